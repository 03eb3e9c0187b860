// Stand-in for ShareSDK (not on Maven Central): lets the app's share code run; shares nothing.
package cn.sharesdk.whatsapp;

public class WhatsApp {

    public static final String NAME = "WhatsApp";
}
