package com.mt.hook.network.response;

import com.mt.hook.data.model.CheckLogin;

/**
 * The outcome of a login as LoginViewModel posts it: 1 main page, 2 refused (with the server's
 * message), 4 gender setup, 5 host not approved (with the host status), 6 cancelled, 7 failed.
 */
public class LoginResult2 {
    /**
     * One of the codes listed above. Nothing here checks its range.
     */
    private int mType;
    private String mMessage;
    private CheckLogin mCheckLogin;

    public LoginResult2(int type) {
        mType = type;
    }

    public LoginResult2(int type, String message) {
        mType = type;
        mMessage = message;
    }

    public LoginResult2(int type, String message, CheckLogin checkLogin) {
        mType = type;
        mMessage = message;
        mCheckLogin = checkLogin;
    }

    public int getType() {
        return mType;
    }

    /**
     * Same field as getType.
     */
    public int getStatus() {
        return mType;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * Null unless the three-argument constructor was used.
     */
    public CheckLogin getCheckLogin() {
        return mCheckLogin;
    }
}
