/*
 * Gson fills a send-cost prompt from the keys textboxData and list. textboxData holds one
 * TextboxData entry and list holds the alternative entries. Each entry's type field carries one of
 * the three constants declared here.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendMsgState {
    /**
     * FREE, VIP and BEANS match TextboxData.getType() values, and callers compare against them.
     */
    public static final String FREE = "FREE";
    public static final String VIP = "VIP";
    public static final String BEANS = "BEANS";
    /**
     * textboxData : {"content":"为您消耗V7权限1条打招呼名额","type":"FREE","value":1}
     * list : [{"content":"不限","type":"VIP","value":3},{"content":"为您消耗90金豆免费打招呼一条","type":"BEANS","value":90}]
     */
    @SerializedName("textboxData")
    private TextboxData mData;
    @SerializedName("list")
    private List<TextboxData> mList;

    public TextboxData getData() {
        return mData;
    }

    public List<TextboxData> getList() {
        return mList;
    }

    public void setData(TextboxData data) {
        mData = data;
    }

    public void setList(List<TextboxData> list) {
        mList = list;
    }
}
