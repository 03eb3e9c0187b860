package com.mt.hook.data.im.payload;

/**
 * 消息数据类型枚举
 */
public enum PayloadType {
    // 公告消息
    NOTICE,

    // 文字消息（主播 & 用户）
    USER_TEXT,

    // 图片消息（主播 & 用户）
    USER_IMG,

    // 语音消息（主播 & 用户）
    USER_AUDIO,

    // 视频消息（主播 & 用户）
    USER_VIDEO,

    // 礼物消息
    USER_GIFT,

    // 通话中心消息
    USER_CALL_GIFT,

    // 聊天动作提醒（动作提醒 + 文字提示）
    USER_ACTION,

    // 用户模拟呼叫（服务器请求前，端上模拟来电场景）
    USER_RING,

    // 用户呼叫筛选（筛选过程）
    USER_RING_TO,

    // 用户呼叫记录
    USER_RING_RECORD,

    // 用户呼叫接听
    USER_RING_ACCEPT,

    // 用户呼叫拒绝（忙线/拒接）
    USER_RING_REJECT,

    // 呼叫取消
    USER_RING_CANCEL,

    // 呼叫超时
    USER_RING_TIMEOUT,

    // 呼叫忙线
    USER_RING_BUSY,

    // 升级提醒
    USER_LEVEL_UP,

    // 审核结果
    USER_AUDIT,

    // 账务消息（钻石/lava币）
    USER_ACCOUNT,

    // 提醒消息
    USER_REMIND,

    // 直播结束消息
    USER_LIVE_COMPLETE,

    // 直播间主播操作信息消息
    HOST_USER_LIVE_MSG,

    // 直播间字弹广告
    USER_NOTIFY,

    /**
     * No comment given; the payload class FakeCall carries the data for this type.
     */
    FAKE_CALL,

    FAKE_CALL_MINI,

    // 提示 主播给你拨打电话/赠送礼物/购买任务...
    TIPS,

    // 文字已读（对方已收到消息）
    CALL_TEXT,

    // 语音/视频通话挂断
    CALL_OFF,

    // 通话价值：钻石/积分
    CALL_VAL,

    // 通话不掉星卡
    CALL_FREE_CARD,

    // =========================== 直播间 ===========================
    // 聊天信息
    USER_CHAT,

    // 自己
    USER_SELF,

    // 索要礼物
    CALL_ASK_FOR_GIFT_SELF,

    // 索要礼物（文字说明）
    USER_ASK_GIFT,

    // 直播间用户正常赠送礼物消息
    LIVE_USER_GIFT,

    // 直播间幸运礼物赠送
    LIVE_USER_GIFT_LUCK,

    // 直播平台流动资金
    LIVE_STREAM_VALUE,

    // 直播结束
    LIVE_COMPLETE,

    // 直播间用户动作
    LIVE_USER_ACTION,

    // 直播间人数变化
    LIVE_AUDIENCE_CHANGE,

    // 直播间用户聊天消息
    LIVE_USER_CHAT,

    // 直播间公告消息
    LIVE_NOTICE,

    // 其他消息（直播间大礼物飘屏等）
    LIVE_USER_OTHER,

    // 直播间系统文字
    LIVE_SYS_TEXT;

}
