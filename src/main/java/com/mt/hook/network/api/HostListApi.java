/*
 * Declares the main list endpoints: hosts for a guest, guests for a host, and one host's private
 * price. Each endpoint takes its own parameter type and returns through LiveData.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.GuestAnchorParam;
import com.mt.hook.api.params.HostHomeListParam;
import com.mt.hook.api.params.HostIdParam;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.data.model.GuestList;
import com.mt.hook.data.model.HostPrice;
import com.mt.hook.network.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getHostList returns one Anchor model, not a list; LiveApi.getLiveAnchorList returns the same
 * type.
 */
public interface HostListApi {

    /**作用
     * 获取主播列表*/
    @POST("/main/list/host")
    LiveData<ApiResponse<Anchor>> getHostList(@Body GuestAnchorParam param);

    /**作用
     * 获取观众列表*/
    @POST("/main/list/guest")
    LiveData<ApiResponse<GuestList>> getGuestList(@Body HostHomeListParam param);

    /**作用
     * 获取主播私人价格*/
    @POST("/host/private/price")
    LiveData<ApiResponse<HostPrice>> getHostPrice(@Body HostIdParam hostIdParam);
}
