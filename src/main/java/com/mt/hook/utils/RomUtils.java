/*
 * Identifies the device's ROM by querying system properties through the getprop command in a fixed
 * order. It falls back to the build display string and then to the manufacturer name. The chosen
 * name and matching value are kept in static fields for the rest of the process. The convenience
 * checks and getRomName all go through isRom, so whichever is called first runs the detection.
 */
package com.mt.hook.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Detects the device ROM once per process and compares later queries against the cached name;
 * getRomName names it in the "sys_" form.
 */
public class RomUtils {
    private static String romName = null;
    /**
     * Holds the value of the property that matched, the build display string, or "unknown"; it is
     * only ever written during detection.
     */
    private static String romProp = null;

    public static boolean isRom(String rom) {
        // After the first call the result is cached, so property reads happen only once per
        // process.
        if (romName != null) {
            // The comparison is exact and case-sensitive, so callers pass the upper-case names
            // assigned below.
            return romName.equals(rom);
        }


        // Order matters: the first non-empty property wins, and romProp keeps that property's
        // value.
        if (!TextUtils.isEmpty(romProp = getSystemProp("ro.miui.ui.version.name"))) {
            romName = "MIUI";

        } else if (!TextUtils.isEmpty(romProp = getSystemProp("ro.build.version.emui"))) {
            romName = "EMUI";

        } else if (!TextUtils.isEmpty(romProp = getSystemProp("ro.build.version.opporom"))) {
            romName = "OPPO";

        } else if (!TextUtils.isEmpty(romProp = getSystemProp("ro.vivo.os.version"))) {
            romName = "VIVO";

        } else if (!TextUtils.isEmpty(romProp = getSystemProp("ro.smartisan.version"))) {
            romName = "SMARTISAN";

        } else {
            // Without a vendor property, Flyme is recognised from the build display string.
            romProp = android.os.Build.DISPLAY;
            // Build.DISPLAY is upper-cased before the search, so any casing of the marker in the
            // display string matches.
            if (romProp.toUpperCase().contains("FLYME")) {
                romName = "FLYME";
            } else {

                romProp = "unknown";
                // Any other device is named by its upper-cased manufacturer, so isRom can match
                // names beyond the listed ones.
                romName = android.os.Build.MANUFACTURER.toUpperCase();
            }
        }


        return romName.equals(rom);
    }

    /**
     * 读取系统的属性值
     *
     * @param property 属性名
     * @return 属性值
     */
    public static String getSystemProp(String property) {
        BufferedReader reader = null;
        try {
            // Runs the getprop shell command; its first output line is the property value.
            Process process = Runtime.getRuntime().exec("getprop " + property);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Returns null if the command prints nothing, and an empty string for an unset
            // property.
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException e) {
            Log.e("Rom", "Unable to read prop " + property, e);
            // Null on failure reads as empty to TextUtils.isEmpty, so detection moves on to the
            // next property.
            return null;
        } finally {
            // Closing here as well is harmless, since the reader was already closed on the success
            // path.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isEmui() {
        return isRom("EMUI");
    }

    public static boolean isMiui() {
        return isRom("MIUI");
    }

    public static boolean isVivo() {
        return isRom("VIVO");
    }

    public static String getRomName() {
        // The first match wins; every other device, including ones detected under other names,
        // gets the empty string.
        if (isMiui()) {
            return "sys_miui";
        }
        if (isEmui()) {
            return "sys_emui";
        }
        if (isRom("FLYME")) {
            return "sys_flyme";
        }
        return "";
    }
}
