package com.mt.hook.utils;

/**
 * The distribution channel this build is for: Google Play, with no sub-channel.
 */
public class AppInfo {

    /**
     * isGoogleChannel and, through it, isBillingSupported are true only while this stays "google".
     */
    private static final String CHANNEL = "google";
    private static final String SUB_CHANNEL = "";

    public static String getChannel() {
        return CHANNEL;
    }

    public static String getSubChannel() {
        return SUB_CHANNEL;
    }

    public static boolean isGoogleChannel() {
        // Compared with the literal, so any other channel value turns billing off.
        return "google".equals(CHANNEL);
    }

    /**
     * Play Billing is only available in the Google channel.
     */
    public static boolean isBillingSupported() {
        return isGoogleChannel();
    }

    /**
     * Prefix of the package id handed to web pages, the same "p_" that BaseParam puts before the
     * channel.
     */
    public static String getPkgPrefix() {
        return "p_";
    }
}
