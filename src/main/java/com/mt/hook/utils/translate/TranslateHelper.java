/*
 * Translates chat text on a two-thread pool and hands the result to a TranslateCallback through
 * HookApplication.mainHandler. translate() picks a route by mode string: "Y" uses the Google Cloud
 * Translation client, "S" asks the app's backend first and falls back to Google when the answer
 * has no text, and "N" returns the input unchanged. The Google client is built lazily, or ahead of
 * time by initializeAsync. Its request headers carry the package name and the SHA-1 of the signing
 * certificate. The target language comes from the device locale, and a failure on any route posts
 * the untranslated input instead of an error.
 */
package com.mt.hook.utils.translate;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.api.gax.rpc.HeaderProvider;
import com.google.cloud.translate.Translate;
import com.google.cloud.translate.TranslateOptions;
import com.google.cloud.translate.Translation;
import com.google.common.io.BaseEncoding;
import com.mt.hook.HookApplication;
import com.mt.hook.api.params.TranslateParam;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.AppApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.utils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TranslateHelper {

    private static final String TAG = "com.mt.hook.utils.s0.g";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before the constructor's writes are visible.
     */
    private static volatile TranslateHelper instance;
    private String apiKey = "YOUR_GOOGLE_TRANSLATE_API_KEY";
    /**
     * Two worker threads shared by initialization, mode dispatch and Google translation; the
     * Google client calls block, so they run here and not on the caller's thread.
     */
    private ExecutorService service = Executors.newFixedThreadPool(2);
    private Translate translate;
    /**
     * Set only by initialize(); translateWithGoogle rebuilds the client whenever this is false or
     * the client is null, so a failed or skipped initializeAsync is retried on first use.
     */
    private boolean isInit;

    private TranslateHelper() {
    }

    private void initTranslate() {
        translate = TranslateOptions.newBuilder()
                .setHeaderProvider(getHeaderProvider())
                .setApiKey(apiKey)
                .build()
                .getService();
    }

    private HeaderProvider getHeaderProvider() {
        // The lambda defers reading the package name and hashing the certificate until the client
        // asks for headers.
        return () -> {
            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json; charset=UTF-8");
            map.put("Accept", "application/json");
            map.put("X-Android-Package", HookApplication.getInstance().getPackageName());
            final String sha1Hash = getCertificateHash();
            LogUtils.error(TAG, sha1Hash);
            // The hash is null when the package has no readable signature or SHA-1 is unavailable;
            // HashMap accepts the null value.
            map.put("X-Android-Cert", sha1Hash);
            return map;
        };
    }

    /**
     * The unsynchronized first test skips the lock once the instance exists, and the second test
     * inside the lock stops two racing threads from each creating one.
     */
    public static TranslateHelper getInstance() {
        if (instance == null) {
            synchronized (TranslateHelper.class) {
                if (instance == null) {
                    instance = new TranslateHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Hashes the first signing certificate of the app's own package into 40 lowercase hex
     * characters (a 20-byte SHA-1 digest). Returns null when the package lookup fails, no
     * signature is present or SHA-1 is missing.
     */
    public static String getCertificateHash() {
        String signature = null;
        try {
            PackageInfo info = HookApplication.instance.getPackageManager().getPackageInfo(HookApplication.instance.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info != null && info.signatures != null && info.signatures.length != 0 && info.signatures[0] != null) {
                signature = sha1Hex(info.signatures[0]);
            }
        } catch (PackageManager.NameNotFoundException ignore) {
            // ignore this
        }
        return signature;
    }

    private String getTargetLanguage() {
        Resources resources = HookApplication.instance.getResources();
        Configuration configuration = resources.getConfiguration();
        // Only the language code is used, except for Chinese, where the full tag is kept so
        // regions or scripts stay distinct; for example an en-US device yields "en" and a zh-TW
        // device yields "zh-TW".
        String target = configuration.locale.getLanguage();
        if (target.equals("zh")) {
            target = configuration.locale.toLanguageTag();
        }
        LogUtils.info(TAG, String.format("targetLanguage -> %s", target));
        return target;
    }


    private void initialize() {
        try {
            initTranslate();
            LogUtils.info(TAG, "init Success");
            isInit = true;
        } catch (Exception ex) {
            isInit = false;
            LogUtils.info(TAG, "init Failure " + ex.getLocalizedMessage());
        }
    }

    /**
     * Runs on a pool thread, makes up to two blocking requests (detect, then translate) and posts
     * one result on every path.
     */
    private void translateWithGoogle(String input, TranslateCallback handler) {
        try {
            if (!isInit || translate == null) {
                initTranslate();
            }

            final Translate.TranslateOption option = Translate.TranslateOption.model("nmt");
            final String source = translate.detect(input).getLanguage();
            final String target = getTargetLanguage();
            final Translate.TranslateOption sourceLanguage = Translate.TranslateOption.sourceLanguage(source);
            final Translate.TranslateOption targetLanguage = Translate.TranslateOption.targetLanguage(getTargetLanguage());

            // Matching codes, for example "en" detected on an "en" device, skip the translate
            // request and return the input as is.
            if (source.equals(target)) {
                postResult(input, handler);
                LogUtils.info(TAG, String.format("onGoogleTranslate Same language -> %s", input));
            } else {
                Translation translation = translate.translate(input, sourceLanguage, targetLanguage, option);
                postResult(translation.getTranslatedText(), handler);
                LogUtils.info(TAG, String.format("onGoogleTranslate Success -> %s", translation.getTranslatedText()));
            }
        } catch (Exception e) {
            // Any failure, including a client that still cannot be built, falls back to the
            // untranslated input.
            postResult(input, handler);
            LogUtils.info(TAG, String.format("onGoogleTranslate Failure : %s", e.getLocalizedMessage()));
        }
    }

    /**
     * A mode string that matches no case posts nothing, so the callback never fires.
     */
    private void dispatchByMode(String model, String input, TranslateCallback handler) {
        switch (model) {
            case "Y":
                queueGoogleTranslate(input, handler);
                break;
            case "S":
                translateWithService(input, handler);
                break;
            case "N":
                postResult(input, handler);
                LogUtils.info(TAG, String.format("No need translation -> %s", input));
                break;
        }
    }

    private void queueGoogleTranslate(String input, TranslateCallback handler) {
        // Resubmits to the pool so the blocking Google calls never run on the thread that
        // delivered a Retrofit callback.
        service.submit(() -> translateWithGoogle(input, handler));
    }

    private void translateWithService(String input, TranslateCallback handler) {
        try {
            TranslateParam param = new TranslateParam(input, getTargetLanguage());
            ApiClient.createService(AppApi.class).translateMessage(param).enqueue(new Callback<ApiResponse<String>>() {
                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                    ApiResponse<String> body = response.body();
                    // Only an ok body with non-empty data counts as a service translation; an
                    // empty or error answer falls through to Google, while a transport failure in
                    // onFailure returns the input without trying Google.
                    if (body != null && body.isOk() && !TextUtils.isEmpty(body.getData())) {
                        postResult(body.getData(), handler);
                        LogUtils.info(TAG, String.format("onServiceTranslate Success -> %s", body.getData()));
                    } else {
                        queueGoogleTranslate(input, handler);
                        LogUtils.info(TAG, String.format("onServiceTranslate empty -> %s", body != null ? body.getData() : null));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                    postResult(input, handler);
                    LogUtils.info(TAG, String.format("onServiceTranslate Failure -> %s", input));
                }
            });
        } catch (Exception e) {
            postResult(input, handler);
            LogUtils.info(TAG, String.format("onServiceTranslate Catch -> %s", input));
        }
    }

    private void postResult(String result, TranslateCallback handler) {
        // The null check runs inside the posted task, so a null handler is skipped; results are
        // always delivered via mainHandler, never on the pool thread.
        HookApplication.mainHandler.post(() -> {
            if (handler != null) handler.onResult(result);
        });
    }


    /**
     * Digests the raw certificate bytes and encodes them as lowercase base16, two characters per
     * byte, or returns null when SHA-1 is unavailable.
     */
    private static String sha1Hex(Signature signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            byte[] cert = signature.toByteArray();
            byte[] bytes = digest.digest(cert);
            return BaseEncoding.base16().lowerCase().encode(bytes);
        } catch (NoSuchAlgorithmException ignore) {
            return null;
        }
    }

    /**
     * Builds the client on the pool ahead of the first translation; if that fails, isInit stays
     * false and translateWithGoogle tries again.
     */
    public void initializeAsync() {
        service.submit(this::initialize);
    }

    /**
     * Returns at once; dispatch and callback happen later, in whatever order the two pool threads
     * finish, so results for several calls may arrive out of order.
     */
    public void translate(String input, String model, TranslateCallback handler) {
        service.submit(() -> dispatchByMode(model, input, handler));
    }

    public interface TranslateCallback {
        void onResult(String result);
    }

}
