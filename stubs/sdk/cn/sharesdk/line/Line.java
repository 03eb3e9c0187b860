// Stand-in for ShareSDK (not on Maven Central): lets the app's share code run; shares nothing.
package cn.sharesdk.line;

public class Line {

    public static final String NAME = "Line";
}
