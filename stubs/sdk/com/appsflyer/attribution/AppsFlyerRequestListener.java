// Stand-in for the AppsFlyer SDK's request listener: the callbacks the app implements.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int code, String message);
}
