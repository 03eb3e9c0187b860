/*
 * Plain holder pairing a permission string with a has flag; it does not extend BaseParam and has
 * no SerializedName keys, so Gson would use the raw field names.
 */
package com.mt.hook.api.params;

public class PermissionsParams {

    private String permission;
    private boolean has;

    public PermissionsParams(String permission, boolean has) {
        this.permission = permission;
        this.has = has;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isHas() {
        return has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
