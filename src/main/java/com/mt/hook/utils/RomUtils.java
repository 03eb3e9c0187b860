package com.mt.hook.utils;

/**
 * Names the device ROM in the "sys_" form; the detection itself is RomUtils2's.
 */
public class RomUtils {

    /**
     * The checks run in this order and the first match wins; an unknown ROM gives "", not null.
     */
    public static String getRomName() {
        if (RomUtils2.isMiui()) {
            return "sys_miui";
        }
        if (RomUtils2.isEmui()) {
            return "sys_emui";
        }
        if (RomUtils2.isRom("FLYME")) {
            return "sys_flyme";
        }
        return "";
    }
}
