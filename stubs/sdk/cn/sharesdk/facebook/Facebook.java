// Stand-in for ShareSDK (not on Maven Central): lets the app's share code run; shares nothing.
package cn.sharesdk.facebook;

public class Facebook {

    public static final String NAME = "Facebook";
}
