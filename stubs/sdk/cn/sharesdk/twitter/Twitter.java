// Stand-in for ShareSDK (not on Maven Central): lets the app's share code run; shares nothing.
package cn.sharesdk.twitter;

public class Twitter {

    public static final String NAME = "Twitter";
}
