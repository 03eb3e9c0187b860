// Part of the stand-in API server (see ApiServer): LoginApi (SMS, passwords, Google, Facebook, check).
package com.mt.hook.server;

import com.mt.hook.server.ApiServer.ApiError;

import java.util.Map;

import static com.mt.hook.server.ApiServer.Status.F_FAIL;
import static com.mt.hook.server.ApiServer.Status.F_NOT_FOUND;
import static com.mt.hook.server.Views.obj;

public final class LoginHandlers {

    private LoginHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/tour/sms", LoginHandlers::sendSms);
        s.post("/tour/login/smscode", LoginHandlers::loginSms);
        s.post("/tour/bind/smscode", LoginHandlers::bindSms);
        s.post("/tour/check/register", LoginHandlers::checkRegister);
        s.post("/tour/login/pwd", LoginHandlers::loginPassword);
        s.post("/tour/login/phoneAndPwd", LoginHandlers::loginPhonePassword);
        s.post("/tour/login/facebook", r -> loginToken(r, "accessToken", false));
        s.post("/tour/login/googleplus", r -> loginToken(r, "idToken", true));
        s.post("/tour/check", LoginHandlers::checkLogin);
        s.post("/host/set/pwd", LoginHandlers::setPassword);
        s.post("/guest/reset/pwd", LoginHandlers::resetPassword);
        s.post("/host/confirm/audit", LoginHandlers::confirmAudit);
    }

    /** LoginData: the user, the loginKey (token), the broker settings, host info and the popup data. */
    public static Map<String, Object> loginData(Req r, Account a, boolean register) {
        State s = r.state;
        String key = s.login(a);
        return obj("fullUser", Views.userFull(s, a), "token", key,
                "messaging", obj("serverUrl", s.imUrl, "username", a.imUser, "pwd", a.imPwd, "clientId", a.imClientId),
                "hostUserInfo", a.status == null ? null : Views.hostUserBase(a), "register", register, "popupData", checkLoginData(r, a));
    }

    /** CheckLogin: what the main screen needs after login (the check-in page). */
    static Map<String, Object> checkLoginData(Req r, Account a) {
        return obj("checkin", obj("checkinUrl", r.base() + "/activity/checkin.html?uid=" + a.uid));
    }

    private static Object sendSms(Req r) throws ApiError {
        // No text message is sent in this stub: the six-digit code is returned in the response,
        // whereas a real SMS sign-in only delivers it to the phone.
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        r.state.smsCodes.put(State.phoneKey(r.need("countryCode"), r.need("phoneNumber")), code);
        return obj("smsCode", code);
    }

    private static void checkSms(Req r) throws ApiError {
        String sent = r.state.smsCodes.get(State.phoneKey(r.need("countryCode"), r.need("phoneNumber")));
        if (sent == null || !sent.equals(r.str("smsCode"))) {
            throw new ApiError(F_FAIL, "Wrong verification code");
        }
    }

    /** Signs in the phone's account, or signs up a new one (gender not chosen yet). */
    private static Object loginSms(Req r) throws ApiError {
        checkSms(r);
        Account a = r.state.byPhone(r.str("countryCode"), r.str("phoneNumber"));
        boolean register = a == null;
        if (register) {
            a = r.state.create("none");
            a.countryCode = r.str("countryCode");
            a.phone = r.str("phoneNumber");
            a.name = "User" + a.shortId;
            // Set by /host/set/pwd; until then the number counts as not registered.
            a.pwd = null;
        }
        return loginData(r, a, register);
    }

    private static Object bindSms(Req r) throws ApiError {
        Account me = r.me();
        checkSms(r);
        Account owner = r.state.byPhone(r.str("countryCode"), r.str("phoneNumber"));
        if (owner != null && owner != me) {
            throw new ApiError(F_FAIL, "This phone number is bound to another account");
        }
        me.countryCode = r.str("countryCode");
        me.phone = r.str("phoneNumber");
        return null;
    }

    private static Object checkRegister(Req r) throws ApiError {
        Account a = r.state.byPhone(r.need("countryCode"), r.need("phoneNumber"));
        return obj("registerToken", State.token(8), "isRegister", a != null && a.pwd != null);
    }

    private static Object loginPassword(Req r) throws ApiError {
        long shortId;
        try {
            shortId = Long.parseLong(r.need("shortId"));
        } catch (NumberFormatException e) {
            throw new ApiError(F_FAIL, "Wrong ID or password");
        }
        return checkPassword(r, r.state.byShortId(shortId), "Wrong ID or password");
    }

    private static Object loginPhonePassword(Req r) throws ApiError {
        Account a = r.state.byPhone(r.need("countryCode"), r.need("phoneNumber"));
        return checkPassword(r, a, "Wrong phone number or password");
    }

    private static Object checkPassword(Req r, Account a, String error) throws ApiError {
        if (a == null || a.pwd == null || !a.pwd.equals(r.str("pwd"))) {
            throw new ApiError(F_FAIL, error);
        }
        return loginData(r, a, false);
    }

    /** Google and Facebook: the provider's token names the account (the stand-ins hand out fixed ones). */
    private static Object loginToken(Req r, String field, boolean google) throws ApiError {
        // The provider token is never checked with Google or Facebook here: any string is matched
        // as-is against stored tokens, and an unknown one signs up a new account, whereas a real
        // sign-in first verifies the token with the provider.
        String token = r.need(field);
        Account a = null;
        for (Account x : r.state.accounts.values()) {
            if (token.equals(google ? x.googleToken : x.facebookToken)) {
                a = x;
            }
        }
        boolean register = a == null;
        if (register) {
            a = r.state.create("none");
            a.name = "User" + a.shortId;
            if (google) {
                a.googleToken = token;
            } else {
                a.facebookToken = token;
            }
        }
        return loginData(r, a, register);
    }

    /** /tour/check: the session is still valid; records the position when sent. */
    private static Object checkLogin(Req r) throws ApiError {
        Account me = r.me();
        me.lastSeen = System.currentTimeMillis();
        double lat = r.has("lat") ? r.dbl("lat") : r.dbl("latitude");
        double lon = r.has("lon") ? r.dbl("lon") : r.dbl("longitude");
        if (lat != 0 || lon != 0) {
            me.lat = lat;
            me.lon = lon;
        }
        return checkLoginData(r, me);
    }

    /** Sets the password of the signed-in account after SMS sign-up or binding a phone. */
    private static Object setPassword(Req r) throws ApiError {
        Account me = r.me();
        checkSms(r);
        Account owner = r.state.byPhone(r.str("countryCode"), r.str("phoneNumber"));
        if (owner != null && owner != me) {
            throw new ApiError(F_FAIL, "This phone number is bound to another account");
        }
        me.countryCode = r.str("countryCode");
        me.phone = r.str("phoneNumber");
        me.pwd = r.need("pwd");
        return null;
    }

    /** Forgotten password: the SMS code proves the phone; no session needed. */
    private static Object resetPassword(Req r) throws ApiError {
        checkSms(r);
        Account a = r.state.byPhone(r.str("countryCode"), r.str("phoneNumber"));
        if (a == null) {
            throw new ApiError(F_NOT_FOUND, "No account has this phone number");
        }
        a.pwd = r.need("pwd");
        // The code is used up and the old sessions end.
        r.state.smsCodes.remove(State.phoneKey(r.str("countryCode"), r.str("phoneNumber")));
        a.loginKeys.clear();
        return null;
    }

    /** The host has seen her audit result; the success dialog is not shown again. */
    private static Object confirmAudit(Req r) throws ApiError {
        Account me = r.me();
        if (!me.isHost()) {
            throw new ApiError(F_FAIL, "Only hosts have an audit");
        }
        if ("ALL_COMPLETE".equals(me.infoStatus)) {
            me.infoStatus = "CONFIRMED";
        }
        return null;
    }
}
