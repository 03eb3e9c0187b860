package com.mt.hook.data.model;

/**
 * Distinct request codes let activity results be told apart.
 */
public class GoogleConfig {
    // Request code used to invoke sign in user interactions
    public static final int RC_SIGN_IN = 100;
    public static final int RC_SHARE = 200;

}
