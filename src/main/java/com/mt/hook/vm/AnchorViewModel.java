/*
 * Builds request parameter objects for host lists, guest lists and host prices, and returns the
 * LiveData produced by a HostListApi service created afresh on each call. The three anchor loaders
 * form a chain that fills omitted filters with empty strings before reaching getHostList.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.GuestAnchorParam;
import com.mt.hook.api.params.HostHomeListParam;
import com.mt.hook.api.params.HostIdParam;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.HostListApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.data.model.GuestList;
import com.mt.hook.data.model.HostPrice;

public class AnchorViewModel extends ViewModel {

    /**
     * Equivalent to loadGuestAnchors(page, count, q, "", "").
     */
    public LiveData<ApiResponse<Anchor>> loadAnchors(int page, int count, String q) {
        return loadAnchorsFiltered(page, count, q, "");
    }

    public LiveData<ApiResponse<Anchor>> loadAnchorsFiltered(int page, int count, String q, String sex) {
        return loadGuestAnchors(page, count, q, sex, "");
    }

    /**
     * All anchor queries end here, and the sex and random filters pass unchanged into
     * GuestAnchorParam.
     */
    public LiveData<ApiResponse<Anchor>> loadGuestAnchors(int page, int count, String q, String sex, String random) {
        GuestAnchorParam param = new GuestAnchorParam(page, count, q, sex,random);
        return ApiClient.createService(HostListApi.class).getHostList(param);
    }

    public LiveData<ApiResponse<HostPrice>> getHostPrice(long id) {
        HostIdParam param = new HostIdParam(id);
        return ApiClient.createService(HostListApi.class).getHostPrice(param);
    }

    public LiveData<ApiResponse<GuestList>> loadGuestList(int page, int count, String q) {
        HostHomeListParam param = new HostHomeListParam(page, count, q);
        return ApiClient.createService(HostListApi.class).getGuestList(param);
    }

}
