/*
 * Wraps the charge and VIP calls of ChargeApi. Each method builds one request parameter object
 * from its arguments, creates a ChargeApi service through ApiClient and returns the LiveData that
 * the call hands back. The view model keeps no state of its own, so the methods may be called in
 * any order, and callers observe each returned LiveData for its ApiResponse.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.CountryCodeParam;
import com.mt.hook.api.params.CreateChargeParam;
import com.mt.hook.api.params.OpenVipParam;
import com.mt.hook.data.model.ChargeChannel;
import com.mt.hook.data.model.ChargeData;
import com.mt.hook.data.model.ChargeRecord;
import com.mt.hook.data.model.CreateChargeOrder;
import com.mt.hook.data.model.VipData;
import com.mt.hook.data.model.VipPriceData;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.ChargeApi;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

public class ChargeViewModel extends ViewModel {

    /* --查询充值渠道-- */
    public LiveData<ApiResponse<List<ChargeChannel>>> getChargeChannels() {
        BaseParam param = new BaseParam();
        // The BaseParam carries nothing from the caller, so repeated calls send the same request.
        return ApiClient.createService(ChargeApi.class).getChargeAreas(param);
    }

    /* --根据地区查询充值列表-- */
    public LiveData<ApiResponse<ChargeData>> getChargeData(String country) {
        CountryCodeParam param = new CountryCodeParam(country);
        // country is passed unchanged as the code in CountryCodeParam.
        return ApiClient.createService(ChargeApi.class).getChargeList(param);
    }

    /* --创建充值订单-- */
    public LiveData<ApiResponse<CreateChargeOrder>> createChargeOrder(String chargeCode) {
        CreateChargeParam param = new CreateChargeParam(chargeCode);
        // chargeCode is sent as given, and the created order comes back typed as
        // CreateChargeOrder.
        return ApiClient.createService(ChargeApi.class).createCharge(param);
    }

    /* --获取充值记录-- */
    public LiveData<ApiResponse<List<ChargeRecord>>> getChargeRecords(int page, int pageSize) {
        AnchorParam param = new AnchorParam(page, pageSize);
        return ApiClient.createService(ChargeApi.class).getChargeRecords(param);
    }

    /* --获取VIP信息--*/
    public LiveData<ApiResponse<VipData>> getVipData() {
        BaseParam param = new BaseParam();
        return ApiClient.createService(ChargeApi.class).getVipStore(param);
    }

    /* --获取消费记录-- */
    public LiveData<ApiResponse<List<ChargeRecord>>> getConsumeRecords(int page, int pageSize) {
        // Consume records use the same paging parameter and the same ChargeRecord list type as
        // charge records. Only the endpoint differs: getRewardRecords here, getChargeRecords
        // above.
        AnchorParam param = new AnchorParam(page, pageSize);
        return ApiClient.createService(ChargeApi.class).getRewardRecords(param);
    }

    /* --开通vip-- */
    public LiveData<ApiResponse> openVip(VipPriceData vip) {
        // Only the code and multiple of the chosen price are sent, and vip must be non-null
        // because both are read from it. The response is a raw ApiResponse with no typed data.
        OpenVipParam param = new OpenVipParam(vip.getCode(), vip.getMultiple());
        return ApiClient.createService(ChargeApi.class).buyVip(param);
    }

}
