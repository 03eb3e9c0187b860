/*
 * Keeps Google Play one-time purchases moving through a locally stored lifecycle, so that a paid
 * item is confirmed to the server and consumed even after a restart or a failed request.
 * launchBillingFlow saves a CREATEED record on the executor. onPurchasesUpdated then marks it
 * PAYED with its token, ack reports it to the charge API and marks it ACKED, and consume asks Play
 * to consume it before the record is deleted. Ack and consume failures are retried on the executor
 * with doubling delays. After each successful connection setup, stored PAYED and ACKED records are
 * replayed and every purchase in the Play history is consumed.
 */
package com.mt.hook.data.model.manager;

import android.app.Activity;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.api.ApiCallback;
import com.mt.hook.api.ApiClient;
import com.mt.hook.api.params.BillingPurchaseAckParam;
import com.mt.hook.data.model.BillingPurchase;
import com.mt.hook.event.StatusHolder;
import com.mt.hook.network.api.ChargeApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.repository.BillingPurchaseRepo;
import com.mt.hook.utils.AppInfo;
import com.mt.hook.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买的商品削耗以及补单(防止重启应用或者服务器连接失败造成的异常)，需要维护一套购买记录。 <p> 购买对象的生命周期:
 * CREATEED->PAYED->ACKED->CONSUMED->DELETE
 */
public class BillingPurchaseManager
    implements
    BillingClientStateListener,
    PurchasesUpdatedListener {

  private static final String TAG = "BillingPurchaseManager";

  /**
   * Single shared instance, created lazily by getInstance under a lock on the class.
   */
  private static BillingPurchaseManager sInstance;

  /**
   * Created by init; fetchSkuDetails, launchBillingFlow and every consume call use it, so init
   * must have run before them.
   */
  private BillingClient mBillingClient;

  // ack/消耗的最大重试次数
  private static final int RETRY_COUNT = 8;
  // ack/消耗的重试的最小间隔
  private static final int RETRY_INTERVAL = 1000;
  // 购买记录的最大有效期
  private static final long VALIDITY = 1000 * 60 * 60 * 24 * 5L;
  // 接口已经请求的次数
  private final Map<String, Integer> mAckRetryCount = new HashMap<>();
  /**
   * Keyed by purchase token, like the ack map. An entry is dropped on success or once retries run
   * out, so a later failure counts from one again.
   */
  private final Map<String, Integer> mConsumeRetryCount = new HashMap<>();

  /**
   * Runs repository access, recorded-purchase handling and retry waits off the calling thread; a
   * sleeping retry holds one of the two threads for its whole delay.
   */
  private final ExecutorService mExecutorService = Executors.newFixedThreadPool(2);
  private final BillingPurchaseRepo mPurchaseRepo = new BillingPurchaseRepo();
  // google play setup result
  private boolean mSetupSucceed;
  /**
   * Set on the first init call where billing is supported, so every later init call returns
   * without doing anything.
   */
  private boolean mInited;
  /**
   * Row id of the latest CREATEED record, written by createPurchaseRecord on the executor. It is
   * read when Play reports the purchase result or a cancel, so only one in-flight purchase is
   * tracked at a time.
   */
  private long mPurchaseId;

  private BillingPurchaseManager() {
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from creating two
   * instances.
   */
  public static BillingPurchaseManager getInstance() {
    if (sInstance == null) {
      synchronized (BillingPurchaseManager.class) {
        if (sInstance == null) {
          sInstance = new BillingPurchaseManager();
        }
      }
    }
    return sInstance;
  }

  private void initBillingClient() {
    LogUtils.debug(TAG, "init billing client");
    // Built with pending purchases allowed and this object as the listener, so every purchase
    // result arrives in onPurchasesUpdated.
    mBillingClient = BillingClient.newBuilder(HookApplication.getInstance())
        .enablePendingPurchases()
        .setListener(this)
        .build();
  }

  /**
   * BillingClient连接和重连
   */
  private void startConnection() {
    // Skips work when already connected; otherwise the outcome arrives later in
    // onBillingSetupFinished.
    if (mBillingClient.isReady()) {
      LogUtils.debug(TAG, "billing client is ready");
      return;
    }
    LogUtils.debug(TAG, "billing client start connection");
    mBillingClient.startConnection(this);
  }

  /**
   * 查询商品详情
   *
   * @param callback 查询结果回调
   */
  public void fetchSkuDetails(List<String> skuList, SkuDetailsCallback callback) {
    // A null or empty list returns without calling the callback, so the caller gets neither
    // onSucceed nor onFailed.
    if (skuList == null || skuList.isEmpty()) {
      return;
    }
    List<QueryProductDetailsParams.Product> skuDetailsParamsList = new ArrayList<>(skuList.size());
    for (int i = 0; i < skuList.size(); i++) {
      // Every id is queried with the INAPP product type.
      QueryProductDetailsParams.Product skuDetailsParams = QueryProductDetailsParams.Product.newBuilder()
          .setProductId(skuList.get(i))
          .setProductType(BillingClient.ProductType.INAPP)
          .build();
      skuDetailsParamsList.add(skuDetailsParams);
    }
    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
        .setProductList(skuDetailsParamsList)
        .build();
    mBillingClient.queryProductDetailsAsync(params,
        (responseCode, list) -> {
          // Any code other than OK maps to onFailed, dropping the code and the debug message.
          if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            LogUtils.debug(TAG, "query skuDetails successful");
            callback.onSucceed(list);
          } else {
            LogUtils.error(TAG, "query skuDetails failed");
            callback.onFailed();
          }
        });
  }

  /**
   * 发起购买时使用的混淆账号id(uid的Base64)
   */
  private String getObfuscatedAccountId() {
    // Example: uid 123 becomes the bytes of "123", encoded as "MTIz"; NO_WRAP keeps a trailing
    // newline out of the id.
    long uid = UserManager.getInstance().getUser().getUid();
    byte[] bytes = String.valueOf(uid).getBytes();
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }

  private void recordPaidPurchase(List<Purchase> purchases) {
    long uid = UserManager.getInstance().getUser().getUid();
    // Only the record from the latest createPurchaseRecord, and only while it is still CREATEED,
    // can match; if none is found, nothing is recorded or acked here.
    BillingPurchase purchaseRecord = mPurchaseRepo.load(uid,
        mPurchaseId,
        BillingPurchase.Status.CREATEED);
    // Only the first purchase in the list is used; any further entries are ignored.
    Purchase purchase = purchases.get(0);
    // A purchase whose state is not PURCHASED, such as a pending one, fails this check, so no
    // token is stored and no ack is sent in this call.
    if (purchaseRecord != null
        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
      String purchaseToken = purchase.getPurchaseToken();
      // The token is also copied onto the in-memory record, so ack and the later consume can use
      // it without reloading.
      purchaseRecord.setPurchaseToken(purchaseToken);
      mPurchaseRepo.update(uid,
          purchaseRecord.getId(),
          purchaseToken,
          BillingPurchase.Status.PAYED);
      ack(purchaseRecord);
    }
  }

  /**
   * Opens the Play purchase screen, then saves the CREATEED record on the executor. The result
   * comes back through onPurchasesUpdated, which looks up the id that the save stores in
   * mPurchaseId.
   */
  public void launchBillingFlow(Activity activity, ProductDetails skuDetails) {
    String obfuscatedAccountId = getObfuscatedAccountId();
    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(
            ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails)
                .build()))
        .setObfuscatedAccountId(obfuscatedAccountId)
        .build();
    mBillingClient.launchBillingFlow(activity, billingFlowParams);
    savePurchase(skuDetails);
  }

  /**
   * 从数据库中加载已购未ack和已购ack未消耗的物品
   */
  private void processStoredPurchases() {
    long uid = UserManager.getInstance().getUser().getUid();
    // Records older than VALIDITY, five days or 432,000,000 ms, are deleted first, so an
    // unfinished purchase older than that is never retried.
    long lastRecordTime = System.currentTimeMillis() - VALIDITY;
    mPurchaseRepo.deleteExpires(uid, lastRecordTime);
    List<BillingPurchase> needAckPurchases = new ArrayList<>();
    List<BillingPurchase> payedPurchases = mPurchaseRepo.loadAllCompact(uid);
    needAckPurchases.addAll(payedPurchases);
    // 数据库中未被消耗的商品列表
    List<BillingPurchase> list = mPurchaseRepo.loadAll(uid, BillingPurchase.Status.PAYED,
        BillingPurchase.Status.ACKED);
    needAckPurchases.addAll(list);
    // Both queries feed one list, so deduplication makes a record that both return get acked or
    // consumed only once.
    List<BillingPurchase> uniquePurchases = removeDuplicates(needAckPurchases);
    if (uniquePurchases.isEmpty()) {
      LogUtils.debug(TAG, "no purchase need to ack");
      return;
    }
    // PAYED records resume at the server ack and ACKED records at the consume step; records with
    // any other status are skipped.
    for (BillingPurchase purchase : uniquePurchases) {
      BillingPurchase.Status status = purchase.getStatus();
      if (status == BillingPurchase.Status.PAYED) {
        ack(purchase);
      } else if (status == BillingPurchase.Status.ACKED) {
        consume(purchase);
      }
    }
  }

  private void waitAndConsume(BillingPurchase purchase) {
    String purchaseToken = purchase.getPurchaseToken();
    // Per-token backoff: the first retry stores 1 and waits 1000 × 2^1 = 2,000 ms, and each later
    // retry increments before waiting, so the ninth waits 512,000 ms. A tenth call finds 9 >
    // RETRY_COUNT, clears the entry and stops without consuming.
    Integer retryCount = mConsumeRetryCount.get(purchaseToken);
    if (retryCount == null) {
      retryCount = 1;
      mConsumeRetryCount.put(purchaseToken, retryCount);
    } else if (retryCount > RETRY_COUNT) {
      mConsumeRetryCount.remove(purchaseToken);
      return;
    } else {
      retryCount++;
      mConsumeRetryCount.put(purchaseToken, retryCount);
    }
    try {
      long delay = (long) (RETRY_INTERVAL * Math.pow(2, retryCount));
      LogUtils.debug(TAG,
          String.format("waiting %dms and retry consume purchase:%s", delay, purchase.toString()));
      // The sleep blocks the executor thread running this task; an interrupt is only logged, and
      // the consume then runs at once.
      Thread.sleep(delay);
    } catch (InterruptedException e) {
      LogUtils.error(TAG,
          String.format("waiting error:%s, purchase:%s", e.getMessage(), purchase.toString()));
    }
    consume(purchase);
  }

  private void waitAndAck(String purchaseToken, BillingPurchase purchase) {
    // Same schedule as waitAndConsume: nine retries with delays from 2,000 to 512,000 ms, after
    // which the token's count is cleared and the ack is abandoned.
    Integer retryCount = mAckRetryCount.get(purchaseToken);
    if (retryCount == null) {
      retryCount = 1;
      mAckRetryCount.put(purchaseToken, retryCount);
    } else if (retryCount > RETRY_COUNT) {
      mAckRetryCount.remove(purchaseToken);
      return;
    } else {
      retryCount++;
      mAckRetryCount.put(purchaseToken, retryCount);
    }
    try {
      long delay = (long) (RETRY_INTERVAL * Math.pow(2, retryCount));
      LogUtils.debug(TAG,
          String.format("waiting %dms and retry ack purchase:%s", delay, purchase.toString()));
      Thread.sleep(delay);
    } catch (InterruptedException e) {
      LogUtils.error(TAG,
          String.format("waiting error:%s, purchase:%s", e.getMessage(), purchase.toString()));
    }
    ack(purchase);
  }

  private void consume(BillingPurchase purchase) {
    String purchaseToken = purchase.getPurchaseToken();
    ConsumeParams consumeParams = ConsumeParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build();
    // The record and its token are captured so the callback can delete by token and clear the
    // retry count.
    mBillingClient.consumeAsync(consumeParams,
        (billingResult, s) -> onConsumeResult(purchase, purchaseToken, billingResult, s));
  }

  private void consumeOwnedPurchases() {
    // Consumes every in-app purchase that Play lists in history, whether or not a local record
    // exists, without going through the server ack.
    mBillingClient.queryPurchaseHistoryAsync(BillingClient.ProductType.INAPP,
        (billingResult, list) -> {
          onPurchaseHistoryResult(billingResult, list);
        });
  }

  public void ackPurchases() {
    // Public entry for replaying stored purchases; it runs on the executor because it reads and
    // deletes repository rows.
    mExecutorService.submit(this::processStoredPurchases);
  }

  /**
   * Reflects only the latest onBillingSetupFinished result; it stays false before the first setup
   * finishes.
   */
  public boolean setupSucceed() {
    return mSetupSucceed;
  }

  public void init() {
    // Requires billing support and runs only once; the connection outcome arrives in
    // onBillingSetupFinished.
    if (AppInfo.isBillingSupported() && !mInited) {
      mInited = true;
      if (mBillingClient == null) {
        initBillingClient();
        startConnection();
      }
    }
  }

  /**
   * for google play
   */
  @Override
  public void onBillingServiceDisconnected() {
    LogUtils.error(TAG, "onBillingServiceDisconnected");
    // Reconnects immediately on every disconnect, with no delay and no attempt limit.
    startConnection();
  }

  /**
   * for google play
   */
  @Override
  public void onBillingSetupFinished(BillingResult billingResult) {
    // Stored records are replayed and the history is consumed only after a successful setup; a
    // failed setup just clears mSetupSucceed and logs.
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      mSetupSucceed = true;
      LogUtils.debug(TAG, "billing client setup successful");
      ackPurchases();
      consumeOwnedPurchases();
    } else {
      mSetupSucceed = false;
      LogUtils.error(TAG,
          String.format("billing client setup failed:%s", billingResult.getDebugMessage()));
    }
  }

  /**
   * for google play
   */
  @Override
  public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
    // Most codes only log. SERVICE_DISCONNECTED reconnects, USER_CANCELED deletes the CREATEED
    // record, ITEM_ALREADY_OWNED notifies listeners and consumes the history, and OK records and
    // acks the purchase.
    switch (billingResult.getResponseCode()) {
      case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
        LogUtils.error(TAG, "onPurchasesUpdated:FEATURE_NOT_SUPPORTED");
        break;
      case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
        LogUtils.error(TAG, "onPurchasesUpdated:SERVICE_DISCONNECTED");
        // 连接断开, 马上连接
        startConnection();
        break;
      case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
        LogUtils.error(TAG, "onPurchasesUpdated:SERVICE_UNAVAILABLE");
        break;
      case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
        LogUtils.error(TAG, "onPurchasesUpdated:BILLING_UNAVAILABLE");
        break;
      case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
        LogUtils.error(TAG, "onPurchasesUpdated:ITEM_UNAVAILABLE");
        break;
      case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
        LogUtils.error(TAG, "onPurchasesUpdated:DEVELOPER_ERROR");
        break;
      case BillingClient.BillingResponseCode.USER_CANCELED:
        LogUtils.error(TAG, "onPurchasesUpdated:USER_CANCELED");
        // Deletes the record whose id was stored when this purchase was launched.
        deletePurchase(mPurchaseId);
        break;
      case BillingClient.BillingResponseCode.ERROR:
        LogUtils.error(TAG, "onPurchasesUpdated:ERROR");
        break;
      case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
        LogUtils.error(TAG, "onPurchasesUpdated:ITEM_ALREADY_OWNED");
        // for remind
        EventBus.getDefault().post(new StatusHolder(StatusHolder.Status.OWNED));
        consumeOwnedPurchases();
        break;
      case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
        LogUtils.error(TAG, "onPurchasesUpdated:ITEM_NOT_OWNED");
        break;
      case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
        LogUtils.error(TAG, "onPurchasesUpdated:SERVICE_TIMEOUT");
        break;
      case BillingClient.BillingResponseCode.OK:
        LogUtils.debug(TAG, "onPurchasesUpdated:OK");
        // purchases may be null here; ack returns early on null or empty.
        ack(purchases);
        break;
    }
  }

  private void retryAck(BillingPurchase purchase) {
    LogUtils.debug(TAG, String.format("retry ack purchase:%s", purchase.toString()));
    String purchaseToken = purchase.getPurchaseToken();
    // waitAndAck keys its retry counter by this token.
    mExecutorService.submit(() -> this.waitAndAck(purchaseToken, purchase));
  }

  private void retryConsume(BillingPurchase purchase) {
    LogUtils.debug(TAG, String.format("retry consume purchase:%s", purchase.toString()));
    mExecutorService.submit(() -> waitAndConsume(purchase));
  }

  private void onPurchaseHistoryResult(BillingResult billingResult,
      List<PurchaseHistoryRecord> purchaseHistoryRecords) {
    // Returns on a null or empty list; the BillingResult code is never checked, so items listed
    // after an error are still consumed.
    if (purchaseHistoryRecords == null || purchaseHistoryRecords.isEmpty()) {
      LogUtils.debug(TAG, "queryPurchaseHistoryAsync: empty");
      return;
    }
    for (PurchaseHistoryRecord purchase : purchaseHistoryRecords) {
      // Each history entry is consumed separately, and each result is handled in its own callback.
      ConsumeParams consumeParams = ConsumeParams.newBuilder()
          .setPurchaseToken(purchase.getPurchaseToken())
          .build();
      mBillingClient.consumeAsync(consumeParams, (result, s) -> {
        onConsumeHistoryResult(purchase, result, s);
      });
    }
  }

  private void onConsumeHistoryResult(PurchaseHistoryRecord purchase, BillingResult result,
      String s) {
    final int code = result.getResponseCode();
    if (code == BillingClient.BillingResponseCode.OK) {
      LogUtils.debug(TAG, String.format("consumePurchase purchase successful:%s", purchase.toString()));
      // On success, the repository is searched for CREATEED records of the same product so that
      // matching rows can be removed.
      deleteConsumedPurchase(purchase);
    } else {
      LogUtils.error(TAG, String.format("consumePurchase purchase failed:%s", purchase.toString()));
    }
  }

  private void onConsumeResult(BillingPurchase purchase, String purchaseToken,
      BillingResult result, String s) {
    final int code = result.getResponseCode();
    // ITEM_NOT_OWNED and USER_CANCELED only log, with no retry and no delete, so an ACKED record
    // stays and is consumed again on the next replay.
    if (code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        || code == BillingClient.BillingResponseCode.USER_CANCELED) {
      LogUtils.error(TAG,
          String.format("purchase failed(ITEM_NOT_OWNED/USER_CANCELED):%s", purchase.toString()));
    } else if (code == BillingClient.BillingResponseCode.OK) {
      LogUtils.debug(TAG, String.format("purchase successful:%s", purchase.toString()));
      // Success clears the retry count, deletes the record by token, posts COMPETED and records
      // the purchase in analytics.
      mConsumeRetryCount.remove(purchaseToken);
      deletePurchase(purchaseToken);
      EventBus.getDefault().post(new StatusHolder(StatusHolder.Status.COMPETED));
      AnalyticsManager.getInstance().trackPurchase(purchase);
      AnalyticsManager.getInstance().trackRechargeSuccess();
    } else {
      LogUtils.error(TAG, String.format("purchase failed:%s", purchase.toString()));
      // Every other code goes into the backoff retry in waitAndConsume.
      retryConsume(purchase);
    }
  }

  private void ack(List<Purchase> purchases) {
    if (purchases == null || purchases.isEmpty()) {
      return;
    }
    // Runs on the executor because recordPaidPurchase reads and updates the repository.
    mExecutorService.submit(() -> recordPaidPurchase(purchases));
  }

  private void ack(BillingPurchase purchase) {
    // Builds the server request from the stored record, sending the price in micros rather than
    // the formatted string.
    BillingPurchaseAckParam billingPurchaseAckParam = new BillingPurchaseAckParam();
    billingPurchaseAckParam.setSku(purchase.getSku());
    billingPurchaseAckParam.setPurchaseToken(purchase.getPurchaseToken());
    billingPurchaseAckParam.setCurrency(purchase.getCurrency());
    billingPurchaseAckParam.setPrice(purchase.getPriceMicros());
    ChargeApi chargeApi = ApiClient.createService(ChargeApi.class);
    // A failed call and a reply that is not ok both go to retryAck, so they share the same
    // nine-retry limit.
    chargeApi.ackGplayPurchase(billingPurchaseAckParam).enqueue(new ApiCallback<ApiResponse>() {
      @Override
      public void onFailed(String message) {
        LogUtils.error(TAG, String.format("ack purchase failed:%s", purchase.toString()));
        retryAck(purchase);
      }

      @Override
      public void onSucceed(ApiResponse response) {
        if (response.isOk()) {
          LogUtils.debug(TAG, String.format("ack purchase successful:%s", purchase.toString()));
          mAckRetryCount.remove(purchase.getPurchaseToken());
          long uid = UserManager.getInstance().getUser().getUid();
          // The status becomes ACKED before consuming, so if the consume never succeeds, the next
          // replay starts at consume rather than acking again.
          mPurchaseRepo.update(uid, purchase.getId(), BillingPurchase.Status.ACKED);
          consume(purchase);
        } else {
          LogUtils.error(TAG, String.format("ack purchase failed:%s", purchase.toString()));
          retryAck(purchase);
        }
      }
    });
  }

  /**
   * Result of fetchSkuDetails; it is never invoked when the id list is null or empty.
   */
  public interface SkuDetailsCallback {

    void onSucceed(List<ProductDetails> products);

    void onFailed();
  }

  private void deleteConsumedPurchase(PurchaseHistoryRecord purchaseHistoryRecord) {
    // Queues deleteConsumedRecord on the executor so the repository is not read on the billing
    // callback thread.
    mExecutorService.submit(() -> deleteConsumedRecord(purchaseHistoryRecord));
  }

  private void deletePurchase(String purchaseToken) {
    mExecutorService.submit(() -> deletePurchaseByToken(purchaseToken));
  }

  private void deletePurchase(long id) {
    mExecutorService.submit(() -> deletePurchaseById(id));
  }

  private void savePurchase(ProductDetails skuDetails) {
    mExecutorService.submit(() -> createPurchaseRecord(skuDetails));
  }

  private void createPurchaseRecord(ProductDetails skuDetails) {
    long uid = UserManager.getInstance().getUser().getUid();

    ProductDetails.OneTimePurchaseOfferDetails details = skuDetails.getOneTimePurchaseOfferDetails();
    // Without one-time offer details, nothing is saved and mPurchaseId keeps its previous value.
    if (details == null) {
      LogUtils.debug(TAG, "getOneTimePurchaseOfferDetails is null, productId = " + skuDetails.getProductId());
      return;
    }
    BillingPurchase billingPurchase = new BillingPurchase();
    billingPurchase.setUid(uid);
    billingPurchase.setSku(skuDetails.getProductId());
    billingPurchase.setPrice(details.getFormattedPrice());
    billingPurchase.setPriceMicros(details.getPriceAmountMicros());
    billingPurchase.setCurrency(details.getPriceCurrencyCode());
    billingPurchase.setStatus(BillingPurchase.Status.CREATEED);
    billingPurchase.setTime(System.currentTimeMillis());
    // The id returned by the repository becomes mPurchaseId, which recordPaidPurchase and the
    // USER_CANCELED branch use.
    mPurchaseId = mPurchaseRepo.save(billingPurchase);
  }

  private void deletePurchaseByToken(String purchaseToken) {
    long uid = UserManager.getInstance().getUser().getUid();
    mPurchaseRepo.delete(uid, purchaseToken);
  }

  private void deletePurchaseById(long id) {
    long uid = UserManager.getInstance().getUser().getUid();
    mPurchaseRepo.delete(uid, id);
  }

  private void deleteConsumedRecord(PurchaseHistoryRecord purchaseHistoryRecord) {
    long uid = UserManager.getInstance().getUser().getUid();
    List<BillingPurchase> billingPurchases = mPurchaseRepo.loadAll(uid,
        BillingPurchase.Status.CREATEED);
    if (billingPurchases != null && !billingPurchases.isEmpty()) {
      for (BillingPurchase p : billingPurchases) {
        // Only the history record's first product id is compared; each match queues a delete keyed
        // by the history record's token through deletePurchase.
        if (p.getSku().equals(purchaseHistoryRecord.getProducts().get(0))) {
          deletePurchase(purchaseHistoryRecord.getPurchaseToken());
        }
      }
    }
  }

  /**
   * Keeps the first occurrence of each record as judged by BillingPurchase.equals and preserves
   * the input order.
   */
  private List<BillingPurchase> removeDuplicates(List<BillingPurchase> list) {
    List<BillingPurchase> result = new ArrayList<>();
    for (BillingPurchase p : list) {
      if (!result.contains(p)) {
        result.add(p);
      }
    }
    return result;
  }

}
