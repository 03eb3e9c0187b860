/*
 * Request body whose only addition to BaseParam is a fixed apps value of Hook.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class CheckVersion extends BaseParam{
    @SerializedName("apps")
    private String mApps = "Hook";
}
