/*
 * Handles sign-in and sign-out. Facebook, Google, SMS, phone-plus-password and
 * user-id-plus-password logins all end in a LoginApi call whose LiveData is observed by
 * handleLoginResult. That method stores the session and posts a LoginResult2 code to loginResult,
 * which the screen observes through getLoginResult. The Facebook and Google paths first store the
 * activity, then start the provider's flow; the activity must forward onActivityResult here so the
 * provider token reaches loginWithFacebook or loginWithGoogle. The remaining methods are thin
 * wrappers returning LiveData for password, SMS and registration checks, while logout clears
 * provider sessions, the stored user and chat settings.
 */
package com.mt.hook.vm;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.CheckParam;
import com.mt.hook.api.params.CheckRegisterParam;
import com.mt.hook.api.params.CheckSMSParam;
import com.mt.hook.api.params.FacebookLoginParam;
import com.mt.hook.api.params.GoogleLoginParam;
import com.mt.hook.api.params.PwdLoginParam;
import com.mt.hook.api.params.SMSParam;
import com.mt.hook.api.params.SetPwdParam;
import com.mt.hook.api.params.UserIdPwdParam;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.IMSettings;
import com.mt.hook.data.model.LoginData;
import com.mt.hook.data.model.RegisterToken;
import com.mt.hook.data.model.SMSCode;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserFull;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.LoginApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ChatSession;
import com.mt.hook.network.response.LoginResult2;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.service.firebase.TopicManager;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.utils.GmsUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hookh.R;

import java.util.Arrays;
import java.util.HashMap;

public class LoginViewModel extends ViewModel {

	/**
	 * Request code for the Google sign-in intent, matched again in onActivityResult.
	 */
	private static final int REQUEST_CODE_GOOGLE = 100;

	private MutableLiveData<LoginResult2> loginResult = new MutableLiveData<>();

	/**
	 * Set by loginFacebook and loginGoogle and used as the LifecycleOwner for those logins; while
	 * it is null a Facebook success is dropped and loginWithGoogle returns early.
	 */
	private BaseActivity activity;

	/**
	 * Receives the forwarded activity results for Facebook login and routes them to the callback
	 * registered in the constructor.
	 */
	private CallbackManager callbackManager = CallbackManager.Factory.create();

	/**
	 * Registers the Facebook callback once per ViewModel; success reaches loginWithFacebook only
	 * when an activity has been set, cancel posts code 6 and error posts code 7.
	 */
	public LoginViewModel() {
		LoginManager.getInstance().registerCallback(
				callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(final LoginResult result) {
						if (activity != null) {
							final String accessToken = result.getAccessToken().getToken();
							loginWithFacebook(accessToken);
						}
					}

					@Override
					public void onCancel() {
						// canceled
						loginResult.postValue(new LoginResult2(6));
					}

					@Override
					public void onError(FacebookException error) {
						// failed
						loginResult.postValue(new LoginResult2(7));
					}
				}
		);
	}

	/**
	 * Does nothing when the response carries no data; otherwise it persists the token, full user
	 * and host info, saves the IM settings and makes the returned user current.
	 */
	private void saveLoginData(ApiResponse<LoginData> response) {
		LoginData data = response.getData();
		if (data == null) {
			return;
		}

		// The registration analytics event is logged only for accounts the server reports as newly
		// registered.
		if (data.isRegister()) {
			AnalyticsManager.getInstance().logEvent(
					"af_complete_registration",
					new HashMap<>(),
					null
			);
		}

		String token = data.getToken();
		UserFull fullUser = data.getFullUser();
		IMSettings messaging = data.getMessaging();

		User user = new UserRepo().save(token, fullUser, data.getHostInfo());
		new ChatSession().saveSettings(messaging);

		UserManager.getInstance().setUser(user);
	}

	/**
	 * Clears the login_visitor preference before the request; observing with activity requires it
	 * to be set.
	 */
	private void loginWithFacebook(final String fbToken) {
		SpUtils.getDefault().putBoolean("login_visitor", false);

		FacebookLoginParam param = new FacebookLoginParam(fbToken);
		ApiClient.createService(LoginApi.class).loginFacebook(param).observe(activity, getLoginObserver());
	}

	/**
	 * A new observer per call, so each login LiveData is observed independently, yet all of them
	 * end in handleLoginResult.
	 */
	private androidx.lifecycle.Observer<ApiResponse<LoginData>> getLoginObserver() {
		return response -> handleLoginResult(response);
	}

	private void loginWithGoogle(String idToken) {
		if (activity == null) {
			return;
		}
		SpUtils.getDefault().putBoolean("login_visitor", false);

		GoogleLoginParam param = new GoogleLoginParam(idToken);
		ApiClient.createService(LoginApi.class).loginGoogle(param).observe(activity,
				getLoginObserver());

	}

	/**
	 * Builds a client with the same client id as loginGoogle but from the application context, so
	 * sign-out works without an activity.
	 */
	private void signOutGoogle() {
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
				GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken(HookApplication.getInstance().getString(R.string.google_client_id))
				.build();

		GoogleSignInClient signInClient = GoogleSignIn.getClient(
				HookApplication.getInstance(), gso);
		signInClient.signOut();
	}

	/**
	 * getResult throws ApiException on failure; both cancel codes post 6 and every other code
	 * posts 7.
	 */
	private void handleGoogleSignIn(Task<GoogleSignInAccount> completedTask) {
		try {
			GoogleSignInAccount account = completedTask.getResult(ApiException.class);
			loginWithGoogle(account.getIdToken());
		} catch (ApiException e) {
			int code = e.getStatusCode();
			// check if cancelled
			if (code == GoogleSignInStatusCodes.SIGN_IN_CANCELLED ||
					code == CommonStatusCodes.CANCELED) {
				loginResult.postValue(new LoginResult2(6));
			} else {
				// login failed
				loginResult.postValue(new LoginResult2(7));
			}
		}
	}

	/**
	 * equals on the literal tolerates a null gender, but a missing full user or inner user would
	 * throw.
	 */
	private boolean isFemale(LoginData data) {
		String gender = data.getFullUser().getUser().getGender();
		return "female".equals(gender);
	}

	private boolean isGenderNone(LoginData data) {
		String gender = data.getFullUser().getUser().getGender();
		return "none".equals(gender);
	}

	/**
	 * Any status other than S_OK posts code 2 with the English message; on S_OK the session is
	 * saved before a result is posted, so the user is current when observers react.
	 */
	private void handleLoginResult(ApiResponse response) {
		String message = response.getMessageEn();

		switch (response.getStatus()) {
			case S_OK: {

				ImClient.reconnect();
				saveLoginData(response);

				// The AppsFlyer customer id becomes the user's uid as a string, and logout resets
				// it to empty.
				AppsFlyerLib.getInstance().setCustomerUserId(
						String.valueOf(
								((LoginData)response.getData()).getFullUser().getUser().getUid())
				);
				// Login success
				LoginData data = (LoginData) response.getData();
				// Routing order: gender "none" posts 4, "female" goes through the host status
				// check, and anything else posts 1.
				if (isGenderNone(data)) {
					// Go to gender setting page
					loginResult.postValue(
							new LoginResult2(
									4,
									message,
									((LoginData) response.getData()).getCheckLogin()
							)
					);
				} else if (isFemale(data)) {
					handleVisitorPass(data);
				} else {
					// Go to main page
					loginResult.postValue(
							new LoginResult2(
									1,
									message,
									((LoginData) response.getData()).getCheckLogin()
							)
					);
				}


			}
			break;
			default:
			loginResult.postValue(new LoginResult2(2, message));
			break;
		}
	}

	/**
	 * A host status of "PASS" posts 1 with an empty message; any other value, including null,
	 * posts 5 with the status as the message.
	 */
	private void handleVisitorPass(LoginData data) {
		String status = data.getHostInfo().getStatus();
		if ("PASS".equals(status)) {
			loginResult.postValue(new LoginResult2(1, "", data.getCheckLogin()));
		} else {
			loginResult.postValue(new LoginResult2(5, status));
		}
	}

	/**
	 * This calls the setPassword endpoint while setPassword below calls resetPassword; both fill
	 * SetPwdParam by position, so the second field is the code here and the phone there.
	 */
	public LiveData<ApiResponse> resetPassword(String smsToken, String code,
	                                           String newPwd, String confirm) {

		SetPwdParam param = new SetPwdParam(smsToken, code, newPwd, confirm);
		return ApiClient.createService(LoginApi.class).setPassword(param);
	}

	public LiveData<ApiResponse> setPassword(String pwdToken, String phone,
	                                         String newPwd, String confirm) {
		SetPwdParam param = new SetPwdParam(pwdToken, phone, newPwd, confirm);
		return ApiClient.createService(LoginApi.class).resetPassword(param);
	}

	public LiveData<ApiResponse<SMSCode>> requestSmsCode(String phone, String areaId) {
		SMSParam param = new SMSParam(phone, areaId);
		return ApiClient.createService(LoginApi.class).sendSms(param);
	}

	/**
	 * Sends the confirmAudit request with a default BaseParam.
	 */
	public LiveData<ApiResponse> logoutSession() {
		return ApiClient.createService(LoginApi.class).confirmAudit(new BaseParam());
	}

	/**
	 * Sends phone, code and area id to the bindSms endpoint.
	 */
	public LiveData<ApiResponse> verifySmsCode(String phone, String code, String areaId) {
		CheckSMSParam param = new CheckSMSParam(phone, code, areaId);
		return ApiClient.createService(LoginApi.class).bindSms(param);
	}

	public LiveData<ApiResponse<CheckLogin>> checkLogin(String uid, double lat, double lon) {
		CheckParam param = new CheckParam(uid, lat, lon);
		return ApiClient.createService(LoginApi.class).checkLogin(param);
	}

	public LiveData<ApiResponse<RegisterToken>> checkRegister(String phone, String areaId) {
		CheckRegisterParam param = new CheckRegisterParam(phone, areaId);
		return ApiClient.createService(LoginApi.class).checkRegister(param);
	}

	/**
	 * Uses the same CheckSMSParam type as verifySmsCode, but with a token in the first position
	 * instead of a phone number.
	 */
	public void loginWithSms(LifecycleOwner owner, String token, String code, String areaId) {
		SpUtils.getDefault().putBoolean("login_visitor", false);

		CheckSMSParam param = new CheckSMSParam(token, code, areaId);
		ApiClient.createService(LoginApi.class).loginSms(param).observe(owner, getLoginObserver());
	}

	/**
	 * An active Facebook token is reused directly; otherwise the login flow starts and its result
	 * comes back through onActivityResult and callbackManager.
	 */
	public void loginFacebook(BaseActivity activity) {
		this.activity = activity;
		if (AccessToken.isCurrentAccessTokenActive()) {
			// Already logged in
			AccessToken accessToken = AccessToken.getCurrentAccessToken();
			loginWithFacebook(accessToken.getToken());
		} else {
			LoginManager.getInstance().logIn(activity, Arrays.asList("public_profile"));
		}
	}

	public MutableLiveData<LoginResult2> getLoginResult() {
		return loginResult;
	}

	public boolean isLoggedIn() {
		User u = UserManager.getInstance().getUser();
		return u != null && u.isLogin();
	}

	/**
	 * Returns without showing loading when the Play services check fails; otherwise it starts the
	 * sign-in intent, whose result is matched on REQUEST_CODE_GOOGLE.
	 */
	public void loginGoogle(BaseActivity activity) {
		this.activity = activity;
		// Check Google Play Service is available
		if (!GmsUtils.checkGooglePlayServices(activity, true)) {
			return;
		}
		this.activity.showLoading();

		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
				GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken(activity.getString(R.string.google_client_id))
				.build();
		GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
		Intent signInIntent = googleSignInClient.getSignInIntent();
		activity.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE);
	}

	/**
	 * Unlike the other login paths here, this one leaves the login_visitor preference unchanged.
	 */
	public void loginByUserId(LifecycleOwner owner, String uid, String pwd) {
		UserIdPwdParam param = new UserIdPwdParam(uid, pwd);
		ApiClient.createService(LoginApi.class).loginPassword(param).observe(
				owner,
				getLoginObserver()
		);
	}

	/**
	 * Clears the AppsFlyer id, push topic subscription and both provider sessions, then the
	 * in-memory user, stored users and chat settings.
	 */
	public void logout() {
		AppsFlyerLib.getInstance().setCustomerUserId("");

		TopicManager.unsubscribeUnicast();
		ImClient.reconnect();
		signOutGoogle();
		LoginManager.getInstance().logOut();

		UserManager.getInstance().reset();
		new UserRepo().deleteAll();
		new ChatSession().clear();
	}

	/**
	 * Facebook's login request code goes to callbackManager and REQUEST_CODE_GOOGLE to the Google
	 * handler; any other code is ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
			callbackManager.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == REQUEST_CODE_GOOGLE) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			handleGoogleSignIn(task);
		}
	}

	/**
	 * Clears the login_visitor preference and sends phone, password and area id; the response goes
	 * through handleLoginResult.
	 */
	public void loginByPassword(LifecycleOwner owner, String phone, String pwd, String areaId) {
		SpUtils.getDefault().putBoolean("login_visitor", false);

		PwdLoginParam param = new PwdLoginParam(phone, pwd, areaId);
		ApiClient.createService(LoginApi.class).loginPhonePassword(param).observe(
				owner,
				getLoginObserver()
		);
	}
}
