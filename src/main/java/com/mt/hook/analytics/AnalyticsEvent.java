/*
 * Defines the fixed set of tracked events, each holding the event name sent to the analytics
 * services. Constants built from one string get a "love_" prefix, because that constructor
 * delegates to the two-argument one with prefix set to true. Constants passed false keep their
 * text as written, so it can be joined with other names. The two recharge constants carry a
 * parameter key instead. A shared, mutable value slot lets callers attach one key/value pair
 * before an event is sent.
 */
package com.mt.hook.analytics;

public enum AnalyticsEvent {

    TAB_HOME("Home"),
    TAB_MATCH("Match"),
    TAB_MOMENT("Moment"),
    TAB_MSG("Message"),
    TAB_ME("Mine"),

    //Home page
    HOME_LIKE("Home_Like"),
    HOME_HOT("Home_Hot"),
    HOME_NEARBY("Home_Nearby"),

    //Login page
    LOGIN_FACEBOOK("ChooseLogin_Facebook"),
    LOGIN_GOOGLE("ChooseLogin_Google"),
    LOGIN_PHONE("ChooseLogin_Phone"),
    LOGIN_ID("ChooseLogin_ID"),
    PHONE_LOGIN_SEND("PhoneLogin_Send"),
    PHONE_LOGIN_NEXT("PhoneLogin_Next"),
    PHONE_LOGIN_SIGN_UP("PhoneLogin_SignUp"),

    //Call List Page
    LIST_CALL("List_Call"),

    //Home page
    HOME_CALL_HOT("HomeCall_Hot"),
    HOME_CALL_RICH("HomeCall_Rich"),

    //Particulars page
    PARTICULARS_CALL("Particulars_Call"),
    PARTICULARS_PHOTO("Particulars_Photo"),
    PARTICULARS_PRIVATEP("Particulars_PrivateP"),
    PARTICULARS_PRIVATEV("Particulars_PrivateV"),
    PARTICULARS_REPORT("Particulars_Report"),
    PARTICULARS_CHAT("Particulars_Chat"),
    PARTICULARS_UNFOLLOW("Particulars_UnFollow"),
    PARTICULARS_FOLLOW("Particulars_Follow"),
    PARTICULARS_WINDOWCALL("Particulars_WindowCall"),


    //Match page
    MATCH_START("Match_Start"),
    MATCH_STOP("Match_Stop"),
    MATCHFAIL_AGAIN("MatchFail_Again"),
    MATCHFAIL_RETURN("MatchFail_Return"),

    //Message List page
    MESSAGELIST_HISTORY("MessageList_History"),
    MESSAGELIST_COMMUNIQUE("MessageList_Communique"),

    //Message History page
    MESSAGE_BEVIP("Message_BeVIP"),
    MESSAGE_CALL("Message_Call"),
    MESSAGE_GIFT("Message_Gift"),
    MESSAGE_GETCOINS("Message_GetCoins"),
    MESSAGEHISTORY_CALL("MessageHistory_Call"),
    MESSAGECOMMUNIQUE_URL("MessageCommunique_URL"),
    MESSAGE_GREET("Message_Greet"),

    //Login
    LOGIN_LOGIN("Login_Login"),

    VIP_OPEN("VIP_Open"),
    VIP_UPGRADE("VIP_Upgrade"),
    VIP_SUCCESS("VIP_SUCCESS"),

    //Getcoins page
    GETCOINS_PRICE("Getcoins_Price"),
    GETCOINS_RECORD("Getcoins_Record"),

    //账号
    ACCOUNT_ID("Account_ID"),
    ZDCALL_CANCEL("ZDCall_Cancel"),//主动取消
    CALLING_RECHARGE("Calling_Recharge"),//通话内点击充值
    CALLING_GIFT("Calling_Gift"),//通话内赠送礼品
    CALLING_GETCOINS("Calling_Getcoins"),//通话内点击getcoins
    CALLING_REPORT("Calling_Report"),//通话内点击report
    CALLING_MUTE("Calling_Mute"),//通话内点击mute
    CALLING_BEAUTY("Calling_Beauty"),//通话内点击beauty
    CALLING_TURN("Calling_Turn"),//通话内点击turn
    CALLING_CLOSED("Calling_Closed"),//通话内点击closed
    CALLING_SEND("Calling_Send"),//通话内点击send
    CALLFINISH_LABEL("CallFinish_Label"),

    CALL_HANG("Call_Hang"),//拨出挂断
    CALL_ANSWER("Call_Answer"),//接听（接听时点击）
    CALL_ANSWER_SUCCESS("Call_AnswerSuccess"),//接听成功
    CALL_ACCEPT("Call_Accept"),//接通（接听时成功接听了）
    CALL_REJECT("Call_Reject"),//拒接（接听时拒绝）

    MAKE_MONEY_OPEN("Make_Money_Open"),
    MAKE_MONEY_CLOSEDN("Make_Money_Closed"),
    MAKE_MONEY_BEAUTY("Make_Money_Beauty"),

    MAKE_MONEY_KICK_ONLINE("Make_Money_Kick_Online"),
    MAKE_MONEY_KICK_FACE("Make_Money_Kick_Face"),

    HOMELIST_MAKEMONEY("Homelist_MakeMoney"),
    HOMELIST_STATE("Homelist_State"),
    HOMELIST_BANNER("Homelist_Banner"),

    HOME_LIKE_MESSAGE("Home_LikeMessage"),
    HOME_LIKE_CALL("Home_LikeCall"),
    HOME_NEARBY_CALL("Home_Nearby_Call"),

    //工作台，编辑信息
    WORKBENCH_LOV("Workbench_LOV"),
    WORKBENCH_PS("Workbench_PS"),
    WORKBENCH_L("Workbench_L"),
    WORKBENCH_G("Workbench_G"),
    EDIT_GIC("Edit_GIC"),
    EDIT_A("Edit_A"),
    EDIT_N("Edit_N"),
    EDIT_AGE("Edit_Age"),
    EDIT_AM("Edit_AM"),
    EDIT_CP("Edit_CP"),

    TREASURE_TIME("Treasure_Time"),
    TREASURE_TIMES("Treasure_Times"),
    TREASURE_GIFT("Treasure_Gift"),

    /**
     * Both constants share the id "Firebase_Purchase" and differ only in parameter key; this
     * constructor adds no "love_" prefix. Until setValue is called the value is null, so the
     * managers send the event without the extra parameter.
     */
    RECHARGE_SOURCE("Firebase_Purchase", "source"),
    RECHARGE_TYPE("Firebase_Purchase", "type"),

    RANK_BEST("Rank_Best"),
    RANK_GUARD("Rank_Guard"),

    MOMENT_ADD("Moment_Add"),//发动态
    MOMENT_ALL_LOVE("Moment_All_Love"),
    MOMENT_POST("Moment_Post"),
    MOMENT_DELETE("Moment_Delete"),
    MOMENT_MESSAGE("Moment_Message"),//动态私信
    MOMENT_CALL("Moment_Call"),//动态中拨打
    MOMENT_VIEW("Moment_View"),//用户点击进入全部动态页面
    MOMENT_DETAIL("Moment_Detail"),//用户进入动态的详情页展示

    AUTHORITY_ALL("Authority_All"),

    CALLING_SUCCESS("Calling_Success"),//通话成功

    /**
     * Sent by trackSendGift once the saved gift count reaches 5; its id becomes
     * "love_user_send_gift5".
     */
    USER_SEND_GIFT5("user_send_gift5"), // 用户累计发送5个礼物

    //假设叫
    FAKE_CALL("fake_call"),

    HOME_RECHARGE("home_recharge"),


    /**
     * These ids stay unprefixed so they can be joined: trackRechargeSuccess appends
     * RECHARGE_SUCCESS's id to the pending event's id. For example, RECHARGE_A followed by it
     * gives "RechargeA_RechargeSuccess".
     */
    RECHARGE_LIST("RechargeList", false),
    RECHARGE_FIRST("RechargeFirst", false),
    RECHARGE_A("RechargeA", false),
    RECHARGE_B("RechargeB", false),
    RECHARGE_C("RechargeC", false),
    RECHARGE_D("RechargeD", false),
    RECHARGE_E("RechargeE", false),
    RECHARGE_F("RechargeF", false),
    RECHARGE_G("RechargeG", false),
    RECHARGE_H("RechargeH", false),
    RECHARGE_I("RechargeI", false),
    RECHARGE_J("RechargeJ", false),
    RECHARGE_K("RechargeK", false),
    RECHARGE_L("RechargeL", false),
    RECHARGE_M("RechargeM", false),
    RECHARGE_N("RechargeN", false),
    RECHARGE_O("RechargeO", false),
    RECHARGE_P("RechargeP", false),
    RECHARGE_Q("RechargeQ", false),
    RECHARGE_R("RechargeR", false),
    /**
     * The leading underscore acts as the separator when this id is appended to another event's id.
     */
    RECHARGE_SUCCESS("_RechargeSuccess", false),

    /**
     * Joined the same way by trackCallSuccess: CALL_B followed by CALL_SUCCESS gives
     * "CallB_CallSuccess".
     */
    CALL_A("CallA", false),
    CALL_B("CallB", false),
    CALL_C("CallC", false),
    CALL_D("CallD", false),
    CALL_E("CallE", false),
    CALL_F("CallF", false),
    CALL_G("CallG", false),
    CALL_H("CallH", false),
    /**
     * Ends the constant list with a semicolon, which the enum needs before any fields,
     * constructors or methods can follow.
     */
    CALL_SUCCESS("_CallSuccess", false);

    /**
     * Every constructor sets mId. Only the (String, String) constructor sets mKey, so it is null
     * for all other constants. mValue stays null until setValue.
     */
    private String mId;
    private String mKey;
    private String mValue;

    /**
     * Adds the prefix by default; TAB_HOME("Home") ends with id "love_Home".
     */
    AnalyticsEvent(String id) {
        this(id, true);
    }

    public String getId() {
        return mId;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Each enum constant is one shared instance, so a value set here stays on that constant for
     * every later send until it is overwritten. It is only sent when the key is non-empty too.
     */
    public void setValue(String value) {
        this.mValue = value;
    }


    /**
     * With prefix true the id becomes "love_" + id; with false it is stored unchanged, and the key
     * stays null.
     */
    AnalyticsEvent(String id, boolean prefix) {
        if (prefix) {
            this.mId = "love_" + id;
        } else {
            this.mId = id;
        }
    }

    /**
     * Stores the id as given, with no prefix, and records the key under which a value set later is
     * sent.
     */
    AnalyticsEvent(String id, String key) {
        this.mId = id;
        this.mKey = key;
    }
}
