package com.mt.hook.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The user's country as an upper-case ISO code: the SIM's, else the mobile network's, else the
 * locale's.
 */
public class CountryCodeHelper {

    public interface Callback {
        void onCountryCode(String code);
    }

    /**
     * The callback runs synchronously, exactly once, before load returns.
     */
    public static void load(Context context, Callback callback) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = manager == null ? null : manager.getSimCountryIso();
        if (TextUtils.isEmpty(code) && manager != null) {
            code = manager.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(code)) {
            // The locale's country can be empty too; then the callback gets an empty string.
            code = Locale.getDefault().getCountry();
        }
        callback.onCountryCode(code.toUpperCase(Locale.ROOT));
    }
}
