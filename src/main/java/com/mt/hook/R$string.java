/*
 * Holds one int constant per named string entry, so other code can pick a string by writing a name
 * such as R$string.cancel instead of a bare number. The class has no methods and no state that
 * changes; all it offers is its static final fields. Values start at 0x7f100000 with Day and go up
 * by exactly one per field, in the same order as the names sorted by character code, ending at
 * 0x7f10048a with zero_min. Each field has a literal initializer, so it is a Java constant
 * variable, and code that reads it has the number written into its own compiled form rather than
 * loading it from this class at run time.
 */
package com.mt.hook;

/**
 * Marking the class final blocks subclassing, and the private constructor at the bottom blocks
 * instances, so the static fields are the only way to use it. The dollar sign is an ordinary
 * identifier character in Java, so source code can name the class as R$string directly.
 */
public final class R$string {
  /**
   * Day comes first because the names sort by character code. Uppercase letters (0x41 to 0x5A)
   * come before the underscore (0x5F), and both come before lowercase letters (0x61 to 0x7A). Its
   * value, 0x7f100000, is 2131755008 in decimal, which helps when matching a logged int against
   * this table: every later field is this number plus its position.
   */
  public static final int Day=0x7f100000;

  /**
   * FOLLOW and follow are two separate constants because Java names are case-sensitive. FOLLOW is
   * 0x7f100001 and follow is 0x7f100157, so a caller that uses the wrong case still compiles but
   * quietly selects a different entry.
   */
  public static final int FOLLOW=0x7f100001;

  /**
   * Immediately_pened (0x7f100002) and immediately_opened (0x7f1001a1) are separate fields 415
   * places apart. Only the exact spelling a caller writes decides which value it gets, since
   * nothing here links the two.
   */
  public static final int Immediately_pened=0x7f100002;

  /**
   * OFF sorts before Open_Now because their second characters are F (0x46) and p (0x70), and the
   * uppercase F has the lower code. Its lowercase counterpart off is a different constant at
   * 0x7f10024d.
   */
  public static final int OFF=0x7f100003;

  /**
   * Open_Now at 0x7f100004 and open_now at 0x7f10025f differ only in case, and so do the UPGRADED
   * and upgraded pair and the OFF and off pair. In each pair the two fields hold different values,
   * so choosing between them matters.
   */
  public static final int Open_Now=0x7f100004;

  /**
   * Pictures (0x7f100005) is not part of the lowercase picture run that starts at 0x7f100293.
   * Because uppercase P (0x50) sorts before every lowercase letter, it sits among the first few
   * fields, far from picture and pictures_and_videos.
   */
  public static final int Pictures=0x7f100005;

  /**
   * UPGRADED is the last uppercase-initial name, at 0x7f100006. That makes six fields beginning
   * with an uppercase letter, from Day up to this one, before the underscore-initial and lowercase
   * names.
   */
  public static final int UPGRADED=0x7f100006;

  /**
   * _return sits at 0x7f100007, after every uppercase-initial name and before every lowercase one,
   * because 0x5F falls between Z (0x5A) and a (0x61). The bare word return is a Java reserved word
   * and cannot be used as a field name.
   */
  public static final int _return=0x7f100007;

  /**
   * The first lowercase-initial name starts here at 0x7f100008. That value is the base plus 8,
   * which matches the eight fields declared above it, zero-based, and shows the one-per-field step
   * holding across the change of initial.
   */
  public static final int abc_action_bar_home_description=0x7f100008;

  public static final int abc_action_bar_up_description=0x7f100009;

  public static final int abc_action_menu_overflow_description=0x7f10000a;

  public static final int abc_action_mode_done=0x7f10000b;

  /**
   * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application on
   * the next field. The two first differ at the thirteenth character, an underscore (0x5F) against
   * c (0x63), and the lower code wins even though the second name is shorter in words.
   */
  public static final int abc_activity_chooser_view_see_all=0x7f10000c;

  public static final int abc_activitychooserview_choose_application=0x7f10000d;

  /**
   * abc_capital_off (0x7f10000e) precedes abc_capital_on (0x7f10000f) because after the shared
   * prefix f (0x66) sorts before n (0x6E). A name's value therefore follows from its spelling, not
   * from any pairing in meaning.
   */
  public static final int abc_capital_off=0x7f10000e;

  public static final int abc_capital_on=0x7f10000f;

  /**
   * The nine abc_menu_..._shortcut_label fields take the consecutive values 0x7f100010 to
   * 0x7f100018, ordered alt, ctrl, delete, enter, function, meta, shift, space, sym.
   * abc_prepend_shortcut_label then follows at 0x7f100019, because abc_p sorts after abc_m.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f100010;

  public static final int abc_menu_ctrl_shortcut_label=0x7f100011;

  public static final int abc_menu_delete_shortcut_label=0x7f100012;

  public static final int abc_menu_enter_shortcut_label=0x7f100013;

  public static final int abc_menu_function_shortcut_label=0x7f100014;

  public static final int abc_menu_meta_shortcut_label=0x7f100015;

  public static final int abc_menu_shift_shortcut_label=0x7f100016;

  public static final int abc_menu_space_shortcut_label=0x7f100017;

  public static final int abc_menu_sym_shortcut_label=0x7f100018;

  public static final int abc_prepend_shortcut_label=0x7f100019;

  public static final int abc_search_hint=0x7f10001a;

  /**
   * The five abc_searchview_description_ fields run from clear at 0x7f10001b to voice at
   * 0x7f10001f. Within the group, order is set by the suffix alone: clear, query, search, submit,
   * voice.
   */
  public static final int abc_searchview_description_clear=0x7f10001b;

  public static final int abc_searchview_description_query=0x7f10001c;

  public static final int abc_searchview_description_search=0x7f10001d;

  public static final int abc_searchview_description_submit=0x7f10001e;

  public static final int abc_searchview_description_voice=0x7f10001f;

  public static final int abc_shareactionprovider_share_with=0x7f100020;

  public static final int abc_shareactionprovider_share_with_application=0x7f100021;

  public static final int abc_toolbar_collapse_description=0x7f100022;

  public static final int about_me=0x7f100023;

  public static final int about_us=0x7f100024;

  public static final int accept=0x7f100025;

  public static final int accept_privacy_policy=0x7f100026;

  public static final int accept_privacy_policy_tips=0x7f100027;

  public static final int account_info=0x7f100028;

  public static final int active=0x7f100029;

  public static final int age=0x7f10002a;

  public static final int agreement=0x7f10002b;

  public static final int album=0x7f10002c;

  public static final int all=0x7f10002d;

  /**
   * all_love and all_permission_tip sort before allow_permissions, since after all the underscore
   * (0x5F) comes before o (0x6F). A shared prefix followed by an underscore always lands ahead of
   * the same prefix followed by any lowercase letter.
   */
  public static final int all_love=0x7f10002e;

  public static final int all_permission_tip=0x7f10002f;

  public static final int allow_permissions=0x7f100030;

  public static final int amazing=0x7f100031;

  public static final int anchor_leaving_room_tips=0x7f100032;

  public static final int androidx_camera_default_config_provider=0x7f100033;

  public static final int answer=0x7f100034;

  /**
   * app_is_running (0x7f100035) precedes app_name (0x7f100036), and both precede
   * appbar_scrolling_view_behavior (0x7f100037). This is the underscore-before-lowercase rule
   * again, applied at the fourth character.
   */
  public static final int app_is_running=0x7f100035;

  public static final int app_name=0x7f100036;

  public static final int appbar_scrolling_view_behavior=0x7f100037;

  public static final int ask_for_gift=0x7f100038;

  public static final int audit_failure=0x7f100039;

  public static final int audit_failure_hint=0x7f10003a;

  public static final int audit_pass=0x7f10003b;

  public static final int audit_pass_hint=0x7f10003c;

  public static final int audit_pass_tips=0x7f10003d;

  public static final int audit_personal_data_info=0x7f10003e;

  public static final int audit_personal_order_info=0x7f10003f;

  public static final int audit_success=0x7f100040;

  public static final int audit_success_content=0x7f100041;

  public static final int audit_tips=0x7f100042;

  public static final int auth_cancel=0x7f100043;

  public static final int auth_failed=0x7f100044;

  public static final int auto_start=0x7f100045;

  public static final int auto_start_content=0x7f100046;

  public static final int available_gold_coins=0x7f100047;

  public static final int avatar=0x7f100048;

  /**
   * bac_start_pop and bac_start_pop_content come before background_to_allow_pop_ups because bac_
   * beats back at the fourth character. A name that is a prefix of another, such as bac_start_pop,
   * always comes immediately before its longer form when nothing sorts between them.
   */
  public static final int bac_start_pop=0x7f100049;

  public static final int bac_start_pop_content=0x7f10004a;

  public static final int background_to_allow_pop_ups=0x7f10004b;

  public static final int bailiang=0x7f10004c;

  public static final int balance_insufficient=0x7f10004d;

  public static final int balance_insufficient_answer=0x7f10004e;

  public static final int banner_adapter_null_error=0x7f10004f;

  public static final int banner_adapter_use_error=0x7f100050;

  public static final int base_setting=0x7f100051;

  public static final int basic_information=0x7f100052;

  public static final int beauty_tooth=0x7f100053;

  public static final int become_vip=0x7f100054;

  public static final int become_vip_first=0x7f100055;

  public static final int become_vip_tips=0x7f100056;

  public static final int berry_live=0x7f100057;

  public static final int big_eyes=0x7f100058;

  public static final int bind_phone_number=0x7f100059;

  public static final int birthday=0x7f10005a;

  public static final int birthday_must_be_greater_than_today=0x7f10005b;

  public static final int blacklist=0x7f10005c;

  public static final int bottom_sheet_behavior=0x7f10005d;

  public static final int bright_eyes=0x7f10005e;

  /**
   * brvah_load_end and brvah_load_failed sort ahead of brvah_loading. At the eleventh character
   * the underscore (0x5F) beats i (0x69), so the three values are 0x7f10005f, 0x7f100060 and
   * 0x7f100061.
   */
  public static final int brvah_load_end=0x7f10005f;

  public static final int brvah_load_failed=0x7f100060;

  public static final int brvah_loading=0x7f100061;

  public static final int buffing=0x7f100062;

  public static final int busy=0x7f100063;

  /**
   * call is the shortest name in a run that goes up to calling_cards. Every call_ name, ending
   * with call_you at 0x7f100075, comes before called_you at 0x7f100076, because at the fifth
   * character the underscore (0x5F) sorts before e (0x65).
   */
  public static final int call=0x7f100064;

  public static final int call_canceled=0x7f100065;

  public static final int call_card=0x7f100066;

  public static final int call_data=0x7f100067;

  public static final int call_declined=0x7f100068;

  public static final int call_free_card_tips=0x7f100069;

  public static final int call_gifts_remind=0x7f10006a;

  public static final int call_income=0x7f10006b;

  public static final int call_is_connecting=0x7f10006c;

  public static final int call_matching_tips=0x7f10006d;

  public static final int call_no_permission_tips=0x7f10006e;

  public static final int call_permission_tips=0x7f10006f;

  public static final int call_rejected=0x7f100070;

  public static final int call_time=0x7f100071;

  public static final int call_timeout=0x7f100072;

  public static final int call_times_insufficient=0x7f100073;

  public static final int call_wasnt_answered=0x7f100074;

  public static final int call_you=0x7f100075;

  public static final int called_you=0x7f100076;

  public static final int calling_cards=0x7f100077;

  public static final int camera=0x7f100078;

  public static final int camera_or_microphone=0x7f100079;

  public static final int camera_permission_tip=0x7f10007a;

  /**
   * cancel, like every field here, is a constant expression, so it can serve as a case label in a
   * switch on an int. Two labels that name different fields never clash, because no two fields
   * share a value.
   */
  public static final int cancel=0x7f10007b;

  public static final int canceled=0x7f10007c;

  public static final int card_tips=0x7f10007d;

  public static final int career=0x7f10007e;

  /**
   * channel_not_recharge_method_tips1 and tips2 hold the adjacent values 0x7f10007f and
   * 0x7f100080. Trailing digits sort by their character code, which matches numeric order only
   * while the digits have the same width.
   */
  public static final int channel_not_recharge_method_tips1=0x7f10007f;

  public static final int channel_not_recharge_method_tips2=0x7f100080;

  public static final int character_counter_content_description=0x7f100081;

  public static final int character_counter_pattern=0x7f100082;

  public static final int charge_calling_cards=0x7f100083;

  public static final int charge_success=0x7f100084;

  public static final int charge_wait=0x7f100085;

  public static final int chat=0x7f100086;

  public static final int chat_greeting=0x7f100087;

  public static final int chat_income=0x7f100088;

  public static final int chat_now=0x7f100089;

  public static final int chat_tag_audio_call=0x7f10008a;

  public static final int chat_tag_gift=0x7f10008b;

  public static final int chat_tag_image=0x7f10008c;

  public static final int chat_tag_video=0x7f10008d;

  public static final int chat_tag_video_call=0x7f10008e;

  public static final int chat_tag_voice=0x7f10008f;

  public static final int check_in=0x7f100090;

  public static final int check_in_reward=0x7f100091;

  public static final int check_update=0x7f100092;

  public static final int checkin_success_tips=0x7f100093;

  public static final int choose_age=0x7f100094;

  public static final int choose_height=0x7f100095;

  public static final int choose_time=0x7f100096;

  public static final int choose_weight=0x7f100097;

  public static final int click_and_view=0x7f100098;

  public static final int click_here=0x7f100099;

  public static final int click_link=0x7f10009a;

  public static final int click_to_allow=0x7f10009b;

  public static final int click_upload_avatar=0x7f10009c;

  public static final int close_live=0x7f10009d;

  public static final int close_order_receiving_tips=0x7f10009e;

  /**
   * cm at 0x7f10009f is followed by coin, coins, coins5 and coins_unlock. coins5 comes before
   * coins_unlock because the digit 5 (0x35) has a lower code than the underscore (0x5F).
   */
  public static final int cm=0x7f10009f;

  public static final int coin=0x7f1000a0;

  public static final int coins=0x7f1000a1;

  public static final int coins5=0x7f1000a2;

  public static final int coins_unlock=0x7f1000a3;

  /**
   * The com_ run covers 24 fields, from 0x7f1000a4 to 0x7f1000bb. combo then follows at
   * 0x7f1000bc, because com_ sorts before comb, with the underscore (0x5F) beating b (0x62).
   */
  public static final int com_crashlytics_android_build_id=0x7f1000a4;

  public static final int com_facebook_device_auth_instructions=0x7f1000a5;

  public static final int com_facebook_image_download_unknown_error=0x7f1000a6;

  public static final int com_facebook_internet_permission_error_message=0x7f1000a7;

  public static final int com_facebook_internet_permission_error_title=0x7f1000a8;

  public static final int com_facebook_like_button_liked=0x7f1000a9;

  public static final int com_facebook_like_button_not_liked=0x7f1000aa;

  public static final int com_facebook_loading=0x7f1000ab;

  public static final int com_facebook_loginview_cancel_action=0x7f1000ac;

  public static final int com_facebook_loginview_log_in_button=0x7f1000ad;

  public static final int com_facebook_loginview_log_in_button_continue=0x7f1000ae;

  public static final int com_facebook_loginview_log_in_button_long=0x7f1000af;

  public static final int com_facebook_loginview_log_out_action=0x7f1000b0;

  public static final int com_facebook_loginview_log_out_button=0x7f1000b1;

  public static final int com_facebook_loginview_logged_in_as=0x7f1000b2;

  public static final int com_facebook_loginview_logged_in_using_facebook=0x7f1000b3;

  public static final int com_facebook_send_button_text=0x7f1000b4;

  public static final int com_facebook_share_button_text=0x7f1000b5;

  public static final int com_facebook_smart_device_instructions=0x7f1000b6;

  public static final int com_facebook_smart_device_instructions_or=0x7f1000b7;

  public static final int com_facebook_smart_login_confirmation_cancel=0x7f1000b8;

  public static final int com_facebook_smart_login_confirmation_continue_as=0x7f1000b9;

  public static final int com_facebook_smart_login_confirmation_title=0x7f1000ba;

  public static final int com_facebook_tooltip_default=0x7f1000bb;

  public static final int combo=0x7f1000bc;

  public static final int comment_on_this_call=0x7f1000bd;

  /**
   * commment_success_tips, spelled with three m, sorts after comment_on_this_call (0x7f1000bd). At
   * the fifth character e (0x65) comes before m (0x6D), and the common_ run then starts at
   * 0x7f1000bf because the fifth character o (0x6F) is higher still.
   */
  public static final int commment_success_tips=0x7f1000be;

  /**
   * The common_ run holds 17 fields, from 0x7f1000bf to 0x7f1000cf. It is followed by
   * common_signin_button_text_long at 0x7f1000d0, which is its own longer form, so it comes right
   * after it.
   */
  public static final int common_google_play_services_enable_button=0x7f1000bf;

  public static final int common_google_play_services_enable_text=0x7f1000c0;

  public static final int common_google_play_services_enable_title=0x7f1000c1;

  public static final int common_google_play_services_install_button=0x7f1000c2;

  public static final int common_google_play_services_install_text=0x7f1000c3;

  public static final int common_google_play_services_install_title=0x7f1000c4;

  public static final int common_google_play_services_notification_channel_name=0x7f1000c5;

  public static final int common_google_play_services_notification_ticker=0x7f1000c6;

  public static final int common_google_play_services_unknown_issue=0x7f1000c7;

  public static final int common_google_play_services_unsupported_text=0x7f1000c8;

  public static final int common_google_play_services_update_button=0x7f1000c9;

  public static final int common_google_play_services_update_text=0x7f1000ca;

  public static final int common_google_play_services_update_title=0x7f1000cb;

  public static final int common_google_play_services_updating_text=0x7f1000cc;

  public static final int common_google_play_services_wear_update_text=0x7f1000cd;

  public static final int common_open_on_phone=0x7f1000ce;

  public static final int common_signin_button_text=0x7f1000cf;

  public static final int common_signin_button_text_long=0x7f1000d0;

  public static final int complete=0x7f1000d1;

  public static final int confirm=0x7f1000d2;

  public static final int confirm_exit_now=0x7f1000d3;

  public static final int congratulation=0x7f1000d4;

  public static final int connecting=0x7f1000d5;

  public static final int copy_link=0x7f1000d6;

  public static final int copy_to_clipboard=0x7f1000d7;

  public static final int country=0x7f1000d8;

  public static final int cover_photo=0x7f1000d9;

  public static final int cover_photo_tips=0x7f1000da;

  public static final int crazy=0x7f1000db;

  public static final int create_pwd=0x7f1000dc;

  public static final int current_network_low=0x7f1000dd;

  public static final int daily=0x7f1000de;

  public static final int days=0x7f1000df;

  public static final int declined=0x7f1000e0;

  public static final int default_web_client_id=0x7f1000e1;

  public static final int del_mmoment=0x7f1000e2;

  public static final int delete=0x7f1000e3;

  public static final int describe_yourself=0x7f1000e4;

  public static final int detail=0x7f1000e5;

  public static final int dialog_first_recharge_tips=0x7f1000e6;

  public static final int diamonds=0x7f1000e7;

  public static final int directly_upgrade=0x7f1000e8;

  public static final int discount=0x7f1000e9;

  public static final int dislike=0x7f1000ea;

  public static final int distance_to_upgrade=0x7f1000eb;

  public static final int divorce=0x7f1000ec;

  /**
   * do_it, done, dont_save and download_apk follow one another as 0x7f1000ed to 0x7f1000f0. do_
   * beats don because the underscore beats n, done beats dont because e (0x65) beats t (0x74), and
   * dont beats down because n beats w.
   */
  public static final int do_it=0x7f1000ed;

  public static final int done=0x7f1000ee;

  public static final int dont_save=0x7f1000ef;

  /**
   * The four download_apk fields are consecutive, from 0x7f1000f0 to 0x7f1000f3. The bare name
   * comes first, and its suffixed forms follow in the order failed, pending, suspended.
   */
  public static final int download_apk=0x7f1000f0;

  public static final int download_apk_failed=0x7f1000f1;

  public static final int download_apk_pending=0x7f1000f2;

  public static final int download_apk_suspended=0x7f1000f3;

  public static final int download_or_update_play_store=0x7f1000f4;

  public static final int duration=0x7f1000f5;

  public static final int earning=0x7f1000f6;

  public static final int earnings_details=0x7f1000f7;

  public static final int edit=0x7f1000f8;

  public static final int edit_information=0x7f1000f9;

  public static final int edit_moment=0x7f1000fa;

  public static final int edit_moment_upload_photo=0x7f1000fb;

  public static final int edt_personal_info=0x7f1000fc;

  public static final int effective_days=0x7f1000fd;

  public static final int empty=0x7f1000fe;

  public static final int engagement=0x7f1000ff;

  public static final int enter_nickname=0x7f100100;

  public static final int enter_phone_number=0x7f100101;

  /**
   * enter_psd (0x7f100102) and enter_pwd (0x7f100103) are two different constants whose names
   * differ in a single letter. A caller gets whichever one it spells, and s (0x73) before w (0x77)
   * fixes their order.
   */
  public static final int enter_psd=0x7f100102;

  public static final int enter_pwd=0x7f100103;

  public static final int enter_user_id=0x7f100104;

  public static final int enter_verification_code=0x7f100105;

  /**
   * enter_your_greeting is a prefix of enter_your_greeting1, 2 and 3, so the four names take
   * 0x7f100106 through 0x7f100109 with the bare name first. A fifth numbered variant named ...10
   * would sort between 1 and 2, because ordering compares characters, not numbers.
   */
  public static final int enter_your_greeting=0x7f100106;

  public static final int enter_your_greeting1=0x7f100107;

  public static final int enter_your_greeting2=0x7f100108;

  public static final int enter_your_greeting3=0x7f100109;

  public static final int entry_invite_code=0x7f10010a;

  public static final int evaluation=0x7f10010b;

  public static final int evaluation_star=0x7f10010c;

  public static final int evaluation_tips=0x7f10010d;

  public static final int excellent=0x7f10010e;

  public static final int exclusive_identity_display=0x7f10010f;

  public static final int exit_app=0x7f100110;

  /**
   * The exo_ run holds 40 consecutive fields, from exo_controls_fastforward_description at
   * 0x7f100111 to exo_track_unknown at 0x7f100138. 0x138 minus 0x111 is 0x27, or 39, and adding
   * one for the first field gives 40.
   */
  public static final int exo_controls_fastforward_description=0x7f100111;

  public static final int exo_controls_fullscreen_description=0x7f100112;

  public static final int exo_controls_hide=0x7f100113;

  public static final int exo_controls_next_description=0x7f100114;

  public static final int exo_controls_pause_description=0x7f100115;

  public static final int exo_controls_play_description=0x7f100116;

  public static final int exo_controls_previous_description=0x7f100117;

  public static final int exo_controls_repeat_all_description=0x7f100118;

  public static final int exo_controls_repeat_off_description=0x7f100119;

  public static final int exo_controls_repeat_one_description=0x7f10011a;

  public static final int exo_controls_rewind_description=0x7f10011b;

  public static final int exo_controls_show=0x7f10011c;

  public static final int exo_controls_shuffle_off_description=0x7f10011d;

  public static final int exo_controls_shuffle_on_description=0x7f10011e;

  public static final int exo_controls_stop_description=0x7f10011f;

  public static final int exo_controls_vr_description=0x7f100120;

  public static final int exo_download_completed=0x7f100121;

  public static final int exo_download_description=0x7f100122;

  public static final int exo_download_downloading=0x7f100123;

  public static final int exo_download_failed=0x7f100124;

  public static final int exo_download_notification_channel_name=0x7f100125;

  public static final int exo_download_removing=0x7f100126;

  public static final int exo_item_list=0x7f100127;

  public static final int exo_track_bitrate=0x7f100128;

  public static final int exo_track_mono=0x7f100129;

  public static final int exo_track_resolution=0x7f10012a;

  public static final int exo_track_role_alternate=0x7f10012b;

  public static final int exo_track_role_closed_captions=0x7f10012c;

  public static final int exo_track_role_commentary=0x7f10012d;

  public static final int exo_track_role_supplementary=0x7f10012e;

  public static final int exo_track_selection_auto=0x7f10012f;

  public static final int exo_track_selection_none=0x7f100130;

  public static final int exo_track_selection_title_audio=0x7f100131;

  public static final int exo_track_selection_title_text=0x7f100132;

  public static final int exo_track_selection_title_video=0x7f100133;

  /**
   * exo_track_stereo is followed by exo_track_surround, then exo_track_surround_5_point_1, then
   * exo_track_surround_7_point_1. The bare surround name is a prefix of the other two, and 5
   * (0x35) sorts before 7 (0x37), giving 0x7f100134 to 0x7f100137.
   */
  public static final int exo_track_stereo=0x7f100134;

  public static final int exo_track_surround=0x7f100135;

  public static final int exo_track_surround_5_point_1=0x7f100136;

  public static final int exo_track_surround_7_point_1=0x7f100137;

  public static final int exo_track_unknown=0x7f100138;

  /**
   * exp and exp_dynamic come before express_love, since exp_ sorts before expr. The underscore
   * (0x5F) is lower than r (0x72).
   */
  public static final int exp=0x7f100139;

  public static final int exp_dynamic=0x7f10013a;

  public static final int express_love=0x7f10013b;

  public static final int fab_transformation_scrim_behavior=0x7f10013c;

  public static final int fab_transformation_sheet_behavior=0x7f10013d;

  public static final int facebook=0x7f10013e;

  public static final int facebook_app_id=0x7f10013f;

  public static final int facebook_install_tip=0x7f100140;

  public static final int failed=0x7f100141;

  public static final int fans=0x7f100142;

  public static final int fast_matching_call=0x7f100143;

  public static final int fb_login_protocol_scheme=0x7f100144;

  public static final int fcm_fallback_notification_channel_label=0x7f100145;

  public static final int feedback=0x7f100146;

  public static final int feedback_empty_tips=0x7f100147;

  public static final int feedback_tips=0x7f100148;

  public static final int female=0x7f100149;

  public static final int female_perfect_info_content=0x7f10014a;

  public static final int fennen=0x7f10014b;

  public static final int fill_again=0x7f10014c;

  public static final int fill_birthday=0x7f10014d;

  public static final int fill_now=0x7f10014e;

  public static final int find_next=0x7f10014f;

  public static final int finish_call=0x7f100150;

  public static final int firebase_database_url=0x7f100151;

  public static final int first_recharge_tips=0x7f100152;

  /**
   * float_window_permission_not_open sorts ahead of the three floating_window fields because
   * float_ beats floati. Those three then appear in prefix order: the bare name, then _content,
   * then _permission.
   */
  public static final int float_window_permission_not_open=0x7f100153;

  public static final int floating_window=0x7f100154;

  public static final int floating_window_content=0x7f100155;

  public static final int floating_window_permission=0x7f100156;

  public static final int follow=0x7f100157;

  public static final int follow_success=0x7f100158;

  public static final int follow_system=0x7f100159;

  public static final int followed=0x7f10015a;

  public static final int for_order=0x7f10015b;

  public static final int for_you_poster=0x7f10015c;

  public static final int forehead=0x7f10015d;

  public static final int forget_pwd=0x7f10015e;

  public static final int free_time=0x7f10015f;

  public static final int free_view=0x7f100160;

  public static final int free_view_host_private=0x7f100161;

  public static final int gcm_defaultSenderId=0x7f100162;

  public static final int gender=0x7f100163;

  /**
   * After get comes get_1coin (0x7f100165), then get_coin (0x7f100166). The digit 1 (0x31) sorts
   * before every letter, so a digit right after an underscore places a name ahead of letter-led
   * siblings.
   */
  public static final int get=0x7f100164;

  public static final int get_1coin=0x7f100165;

  public static final int get_coin=0x7f100166;

  public static final int get_it_now=0x7f100167;

  public static final int get_more_calling_cards=0x7f100168;

  public static final int get_the_success=0x7f100169;

  public static final int get_unlimited_messages_for_free=0x7f10016a;

  public static final int gift=0x7f10016b;

  public static final int gift_empty=0x7f10016c;

  public static final int gift_times=0x7f10016d;

  public static final int gifts_income=0x7f10016e;

  public static final int gifts_received=0x7f10016f;

  public static final int gifts_send_out=0x7f100170;

  /**
   * give30_coins at 0x7f100171 precedes give_the_video_card at 0x7f100172. The digit 3 (0x33) has
   * a lower code than the underscore (0x5F), the reverse of how an underscore relates to letters.
   */
  public static final int give30_coins=0x7f100171;

  public static final int give_the_video_card=0x7f100172;

  public static final int giving=0x7f100173;

  public static final int gms=0x7f100174;

  public static final int go_ahead=0x7f100175;

  public static final int good=0x7f100176;

  public static final int goods_anchor=0x7f100177;

  public static final int goods_anchor_tips=0x7f100178;

  public static final int google=0x7f100179;

  public static final int google_api_key=0x7f10017a;

  public static final int google_app_id=0x7f10017b;

  public static final int google_client_id=0x7f10017c;

  public static final int google_crash_reporting_api_key=0x7f10017d;

  public static final int google_storage_bucket=0x7f10017e;

  public static final int grade=0x7f10017f;

  public static final int great=0x7f100180;

  public static final int greeting=0x7f100181;

  public static final int greeting_message=0x7f100182;

  public static final int greetings=0x7f100183;

  public static final int guard_back_dialog_tips=0x7f100184;

  public static final int guard_rv_tips=0x7f100185;

  public static final int guard_send_gifts_success=0x7f100186;

  public static final int guardian=0x7f100187;

  /**
   * guest_balance_insufficient_one_min and ..._tow_min sort by their last word, and o (0x6F) comes
   * before t (0x74). The host_balance_insufficient_ pair at 0x7f100190 and 0x7f100191 follows the
   * same order.
   */
  public static final int guest_balance_insufficient_one_min=0x7f100188;

  public static final int guest_balance_insufficient_tow_min=0x7f100189;

  public static final int had_owned_sku=0x7f10018a;

  public static final int has_loved_you=0x7f10018b;

  public static final int height=0x7f10018c;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f10018d;

  public static final int home=0x7f10018e;

  public static final int hook_live=0x7f10018f;

  public static final int host_balance_insufficient_one_min=0x7f100190;

  public static final int host_balance_insufficient_tow_min=0x7f100191;

  public static final int host_banned=0x7f100192;

  public static final int host_call_free_card_tips=0x7f100193;

  public static final int host_call_rule=0x7f100194;

  public static final int host_like_empty_content=0x7f100195;

  public static final int host_match_exit_content=0x7f100196;

  public static final int host_workbench=0x7f100197;

  public static final int hot=0x7f100198;

  public static final int hours_ago=0x7f100199;

  public static final int i_know=0x7f10019a;

  public static final int i_like=0x7f10019b;

  public static final int i_love_the_people=0x7f10019c;

  public static final int icon=0x7f10019d;

  public static final int id_psd_login=0x7f10019e;

  public static final int ijkplayer_dummy=0x7f10019f;

  public static final int image=0x7f1001a0;

  public static final int immediately_opened=0x7f1001a1;

  public static final int immediately_top_up=0x7f1001a2;

  public static final int immediately_unlock=0x7f1001a3;

  /**
   * in is the shortest name in a run that ends with in_total at 0x7f1001a8. income_tips only comes
   * next, at 0x7f1001a9, because in_ beats inc at the third character.
   */
  public static final int in=0x7f1001a4;

  public static final int in_connection=0x7f1001a5;

  public static final int in_living_tips=0x7f1001a6;

  public static final int in_the_connect=0x7f1001a7;

  public static final int in_total=0x7f1001a8;

  public static final int income_tips=0x7f1001a9;

  public static final int indicator_color_error=0x7f1001aa;

  public static final int indicator_null_error=0x7f1001ab;

  public static final int input_capped=0x7f1001ac;

  public static final int input_report_reason=0x7f1001ad;

  public static final int instagram=0x7f1001ae;

  public static final int instagram_install_tip=0x7f1001af;

  public static final int install=0x7f1001b0;

  public static final int instructions=0x7f1001b1;

  public static final int insufficient_level_desc=0x7f1001b2;

  public static final int invite_code=0x7f1001b3;

  public static final int invite_code_error=0x7f1001b4;

  public static final int invite_code_not_exist=0x7f1001b5;

  public static final int jaw=0x7f1001b6;

  public static final int jewel_insufficient=0x7f1001b7;

  public static final int joined_the_room=0x7f1001b8;

  public static final int jump_ad=0x7f1001b9;

  public static final int kg=0x7f1001ba;

  public static final int kick_online=0x7f1001bb;

  public static final int know_the=0x7f1001bc;

  public static final int label=0x7f1001bd;

  public static final int label_of_video=0x7f1001be;

  public static final int language=0x7f1001bf;

  public static final int latest_version=0x7f1001c0;

  public static final int leave_live_room=0x7f1001c1;

  public static final int lengsediao=0x7f1001c2;

  public static final int level_display=0x7f1001c3;

  public static final int level_reached=0x7f1001c4;

  public static final int level_tips=0x7f1001c5;

  public static final int level_up_dialog_tips=0x7f1001c6;

  public static final int like=0x7f1001c7;

  public static final int like_me=0x7f1001c8;

  public static final int like_you=0x7f1001c9;

  public static final int limit_message_hint=0x7f1001ca;

  public static final int limited_time_offers=0x7f1001cb;

  public static final int line=0x7f1001cc;

  public static final int line_install_tip=0x7f1001cd;

  public static final int little_face=0x7f1001ce;

  /**
   * live starts a 13-field run that ends with live_time at 0x7f1001db. load_failed then follows at
   * 0x7f1001dc, because i (0x69) sorts before o (0x6F) at the second character.
   */
  public static final int live=0x7f1001cf;

  public static final int live_bad_name=0x7f1001d0;

  public static final int live_closed_tips=0x7f1001d1;

  public static final int live_days=0x7f1001d2;

  public static final int live_failed=0x7f1001d3;

  public static final int live_follow_tips=0x7f1001d4;

  public static final int live_gift_times_format=0x7f1001d5;

  public static final int live_host_net_recovering=0x7f1001d6;

  public static final int live_net_connect=0x7f1001d7;

  public static final int live_net_recovering=0x7f1001d8;

  public static final int live_slide_disabled=0x7f1001d9;

  public static final int live_streaming_end=0x7f1001da;

  public static final int live_time=0x7f1001db;

  public static final int load_failed=0x7f1001dc;

  public static final int load_failed_hint=0x7f1001dd;

  public static final int loading=0x7f1001de;

  public static final int location=0x7f1001df;

  public static final int location_failed=0x7f1001e0;

  public static final int location_failed_tips=0x7f1001e1;

  public static final int location_permission_tip=0x7f1001e2;

  public static final int login=0x7f1001e3;

  public static final int login_bom_tips=0x7f1001e4;

  public static final int login_id_tips=0x7f1001e5;

  public static final int login_or_signup=0x7f1001e6;

  public static final int login_phone_tips=0x7f1001e7;

  public static final int login_pro_bom_tops=0x7f1001e8;

  public static final int login_with_id=0x7f1001e9;

  public static final int love=0x7f1001ea;

  public static final int love_you=0x7f1001eb;

  public static final int make_money=0x7f1001ec;

  public static final int make_monty_is_stop=0x7f1001ed;

  public static final int male=0x7f1001ee;

  public static final int male_perfect_info_content=0x7f1001ef;

  public static final int marital_status=0x7f1001f0;

  public static final int married=0x7f1001f1;

  public static final int match_again=0x7f1001f2;

  public static final int match_failure_tips=0x7f1001f3;

  public static final int match_recharge_desc=0x7f1001f4;

  public static final int match_success_tips=0x7f1001f5;

  public static final int matching=0x7f1001f6;

  public static final int matchingggg=0x7f1001f7;

  public static final int men=0x7f1001f8;

  public static final int message=0x7f1001f9;

  public static final int messenger_send_button_text=0x7f1001fa;

  public static final int microphone=0x7f1001fb;

  public static final int microphone_permission_tip=0x7f1001fc;

  /**
   * min_for_30 and min_for_60 come before mine_account_content, because after min the underscore
   * beats e. The digits 3 and 6 then order the first two as 0x7f1001fd and 0x7f1001fe.
   */
  public static final int min_for_30=0x7f1001fd;

  public static final int min_for_60=0x7f1001fe;

  public static final int mine_account_content=0x7f1001ff;

  public static final int mine_call_card_content=0x7f100200;

  public static final int mine_coins_content=0x7f100201;

  public static final int mine_setting_content=0x7f100202;

  public static final int mine_share_content=0x7f100203;

  public static final int mine_upgrade_content=0x7f100204;

  public static final int mine_vip_content=0x7f100205;

  public static final int mine_workbench_desc=0x7f100206;

  public static final int minutes_ago=0x7f100207;

  public static final int mobcommon_authorize_dialog_accept=0x7f100208;

  public static final int mobcommon_authorize_dialog_content=0x7f100209;

  public static final int mobcommon_authorize_dialog_reject=0x7f10020a;

  public static final int mobcommon_authorize_dialog_title=0x7f10020b;

  public static final int mobdemo_authorize_dialog_content=0x7f10020c;

  public static final int mobdemo_authorize_dialog_title=0x7f10020d;

  public static final int moment=0x7f10020e;

  public static final int month_statistics=0x7f10020f;

  public static final int monthly=0x7f100210;

  public static final int monthly_time=0x7f100211;

  public static final int more_permissions=0x7f100212;

  public static final int more_setting=0x7f100213;

  public static final int more_use=0x7f100214;

  public static final int mouth=0x7f100215;

  public static final int msg_notify_video_content=0x7f100216;

  public static final int msg_notify_voice_content=0x7f100217;

  public static final int mtrl_chip_close_icon_content_description=0x7f100218;

  public static final int my_feed=0x7f100219;

  public static final int my_information=0x7f10021a;

  public static final int narrow_face=0x7f10021b;

  public static final int natural=0x7f10021c;

  public static final int nearby=0x7f10021d;

  public static final int network_broken=0x7f10021e;

  public static final int network_error=0x7f10021f;

  public static final int network_poor=0x7f100220;

  public static final int network_reconnect=0x7f100221;

  public static final int new_msg=0x7f100222;

  public static final int new_upgrade=0x7f100223;

  public static final int newcome_specials=0x7f100224;

  public static final int newcome_specials_tips=0x7f100225;

  public static final int newcomers_click_free_card_tips=0x7f100226;

  public static final int next=0x7f100227;

  public static final int next_step=0x7f100228;

  public static final int nickname=0x7f100229;

  public static final int no_content=0x7f10022a;

  public static final int no_face=0x7f10022b;

  public static final int no_face_close_tips=0x7f10022c;

  public static final int no_face_tips=0x7f10022d;

  public static final int no_fans=0x7f10022e;

  public static final int no_fans_tips=0x7f10022f;

  public static final int no_follow=0x7f100230;

  public static final int no_follow_tips=0x7f100231;

  public static final int no_message=0x7f100232;

  public static final int no_message_tip=0x7f100233;

  public static final int no_moment_content=0x7f100234;

  public static final int no_net=0x7f100235;

  public static final int no_private_area=0x7f100236;

  public static final int no_received_gift=0x7f100237;

  public static final int no_result=0x7f100238;

  public static final int no_send_gift=0x7f100239;

  public static final int no_url=0x7f10023a;

  public static final int no_user=0x7f10023b;

  public static final int none_recharge_desc=0x7f10023c;

  public static final int none_recharge_tips=0x7f10023d;

  public static final int not_fill_greeting=0x7f10023e;

  public static final int not_fill_label=0x7f10023f;

  public static final int not_fill_video_tag=0x7f100240;

  public static final int not_permission=0x7f100241;

  public static final int not_revoke_tips=0x7f100242;

  public static final int not_set_price=0x7f100243;

  public static final int notification=0x7f100244;

  public static final int notification_default_content=0x7f100245;

  public static final int notification_not_open=0x7f100246;

  public static final int notification_permission=0x7f100247;

  public static final int notification_permission_content=0x7f100248;

  public static final int notification_permission_not_open=0x7f100249;

  public static final int notification_permissions=0x7f10024a;

  public static final int nuansediao=0x7f10024b;

  public static final int number_audience=0x7f10024c;

  /**
   * off is followed by off_line, official, official_default_content, official_news and then
   * offline. off_line (0x7f10024e) and offline (0x7f100252) are separate constants with four
   * fields between them: off_ beats offi, and offic beats offli.
   */
  public static final int off=0x7f10024d;

  public static final int off_line=0x7f10024e;

  public static final int official=0x7f10024f;

  public static final int official_default_content=0x7f100250;

  public static final int official_news=0x7f100251;

  public static final int offline=0x7f100252;

  public static final int ok=0x7f100253;

  public static final int one_click_hello=0x7f100254;

  public static final int one_to_one_time=0x7f100255;

  public static final int online=0x7f100256;

  public static final int online_days=0x7f100257;

  public static final int online_time=0x7f100258;

  public static final int online_users=0x7f100259;

  public static final int only_choose_three_label=0x7f10025a;

  /**
   * open is the shortest name in a run of open_ names that ends with open_vip_success at
   * 0x7f100263. opinion follows at 0x7f100264, because ope sorts before opi.
   */
  public static final int open=0x7f10025b;

  public static final int open_live=0x7f10025c;

  public static final int open_live_tips=0x7f10025d;

  public static final int open_notification_tips=0x7f10025e;

  public static final int open_now=0x7f10025f;

  public static final int open_receiving_tips=0x7f100260;

  public static final int open_translate_tips=0x7f100261;

  public static final int open_vip_free_send_message=0x7f100262;

  public static final int open_vip_success=0x7f100263;

  public static final int opinion=0x7f100264;

  public static final int order_info=0x7f100265;

  public static final int order_instructions=0x7f100266;

  public static final int order_instructions_tips1=0x7f100267;

  public static final int order_instructions_tips2=0x7f100268;

  public static final int order_receiving_explain=0x7f100269;

  public static final int order_receiving_setting=0x7f10026a;

  public static final int order_receiving_tips=0x7f10026b;

  public static final int order_the_tag=0x7f10026c;

  public static final int other_busy=0x7f10026d;

  public static final int other_busy_tips=0x7f10026e;

  public static final int other_income=0x7f10026f;

  public static final int other_network_is_poor=0x7f100270;

  public static final int other_network_poor=0x7f100271;

  public static final int other_offline=0x7f100272;

  public static final int other_offline_tips=0x7f100273;

  public static final int other_reply_msg_tips=0x7f100274;

  public static final int pag=0x7f100275;

  public static final int pairing=0x7f100276;

  /**
   * password precedes password_toggle_content_description, paste and the four path_password_
   * fields. pass beats past because s (0x73) is lower than t (0x74), and past beats path because s
   * is lower than t again at the fourth character.
   */
  public static final int password=0x7f100277;

  public static final int password_toggle_content_description=0x7f100278;

  public static final int paste=0x7f100279;

  public static final int path_password_eye=0x7f10027a;

  public static final int path_password_eye_mask_strike_through=0x7f10027b;

  public static final int path_password_eye_mask_visible=0x7f10027c;

  public static final int path_password_strike_through=0x7f10027d;

  public static final int perfect_information=0x7f10027e;

  public static final int perfect_information_content=0x7f10027f;

  public static final int permanent_vip_exclusive=0x7f100280;

  public static final int permanent_vip_give_lv6=0x7f100281;

  /**
   * permanent_vip_tips and its numbered forms tips1, tips2 and tips3 take 0x7f100282 to 0x7f100285
   * in a row. permanent_vip_give_lv6, just above, comes earlier because g sorts before t.
   */
  public static final int permanent_vip_tips=0x7f100282;

  public static final int permanent_vip_tips1=0x7f100283;

  public static final int permanent_vip_tips2=0x7f100284;

  public static final int permanent_vip_tips3=0x7f100285;

  /**
   * permission_obtained_successfully precedes permissions_dialog_call_tips because at the eleventh
   * character the underscore (0x5F) beats s (0x73). A plural form therefore sorts after every
   * underscore-suffixed form of its singular.
   */
  public static final int permission_obtained_successfully=0x7f100286;

  public static final int permissions_dialog_call_tips=0x7f100287;

  public static final int permissions_dialog_message_tips=0x7f100288;

  public static final int personal_data=0x7f100289;

  /**
   * personal_info, personal_info_no_true and personal_information run 0x7f10028a to 0x7f10028c.
   * personal_info_ beats personal_infor because the underscore comes before r, so the longer word
   * lands last.
   */
  public static final int personal_info=0x7f10028a;

  public static final int personal_info_no_true=0x7f10028b;

  public static final int personal_information=0x7f10028c;

  public static final int phone=0x7f10028d;

  public static final int phone_binding=0x7f10028e;

  public static final int phone_number=0x7f10028f;

  public static final int phone_permission_tip=0x7f100290;

  public static final int photo_recharge_desc=0x7f100291;

  public static final int pick_up_rate=0x7f100292;

  /**
   * picture starts a 59-field run of picture and picture_ names that ends with picture_video_error
   * at 0x7f1002cd. 0x2cd minus 0x293 is 0x3a, or 58, plus one. pictures_and_videos comes right
   * after at 0x7f1002ce, because picture_ beats pictures.
   */
  public static final int picture=0x7f100293;

  public static final int picture_all_audio=0x7f100294;

  public static final int picture_audio=0x7f100295;

  public static final int picture_audio_empty=0x7f100296;

  public static final int picture_audio_error=0x7f100297;

  public static final int picture_camera=0x7f100298;

  public static final int picture_camera_roll=0x7f100299;

  /**
   * picture_camera_roll_num directly follows picture_camera_roll because the shorter name is a
   * prefix of the longer. Their values, 0x7f100299 and 0x7f10029a, are adjacent.
   */
  public static final int picture_camera_roll_num=0x7f10029a;

  public static final int picture_cancel=0x7f10029b;

  public static final int picture_choose_limit_seconds=0x7f10029c;

  public static final int picture_choose_max_seconds=0x7f10029d;

  public static final int picture_choose_min_seconds=0x7f10029e;

  public static final int picture_completed=0x7f10029f;

  public static final int picture_confirm=0x7f1002a0;

  public static final int picture_data_exception=0x7f1002a1;

  public static final int picture_data_null=0x7f1002a2;

  public static final int picture_done=0x7f1002a3;

  public static final int picture_done_front_num=0x7f1002a4;

  public static final int picture_empty=0x7f1002a5;

  public static final int picture_empty_audio_title=0x7f1002a6;

  public static final int picture_empty_title=0x7f1002a7;

  public static final int picture_error=0x7f1002a8;

  public static final int picture_gif_tag=0x7f1002a9;

  public static final int picture_go_setting=0x7f1002aa;

  public static final int picture_jurisdiction=0x7f1002ab;

  public static final int picture_know=0x7f1002ac;

  public static final int picture_long_chart=0x7f1002ad;

  public static final int picture_message_audio_max_num=0x7f1002ae;

  public static final int picture_message_max_num=0x7f1002af;

  public static final int picture_message_video_max_num=0x7f1002b0;

  public static final int picture_min_img_num=0x7f1002b1;

  public static final int picture_min_video_num=0x7f1002b2;

  public static final int picture_not_crop_data=0x7f1002b3;

  public static final int picture_original_image=0x7f1002b4;

  public static final int picture_pause_audio=0x7f1002b5;

  public static final int picture_photo_camera=0x7f1002b6;

  public static final int picture_photo_pictures=0x7f1002b7;

  public static final int picture_photo_recording=0x7f1002b8;

  public static final int picture_photograph=0x7f1002b9;

  public static final int picture_play_audio=0x7f1002ba;

  public static final int picture_please_select=0x7f1002bb;

  public static final int picture_preview=0x7f1002bc;

  public static final int picture_preview_image_num=0x7f1002bd;

  public static final int picture_preview_num=0x7f1002be;

  public static final int picture_prompt=0x7f1002bf;

  public static final int picture_prompt_content=0x7f1002c0;

  public static final int picture_quit_audio=0x7f1002c1;

  public static final int picture_record_video=0x7f1002c2;

  public static final int picture_recording_time_is_short=0x7f1002c3;

  public static final int picture_rule=0x7f1002c4;

  public static final int picture_save_error=0x7f1002c5;

  public static final int picture_save_success=0x7f1002c6;

  public static final int picture_select=0x7f1002c7;

  public static final int picture_send=0x7f1002c8;

  public static final int picture_send_num=0x7f1002c9;

  public static final int picture_stop_audio=0x7f1002ca;

  public static final int picture_take_picture=0x7f1002cb;

  public static final int picture_tape=0x7f1002cc;

  public static final int picture_video_error=0x7f1002cd;

  public static final int pictures_and_videos=0x7f1002ce;

  public static final int play_store_invalid=0x7f1002cf;

  public static final int please_call_later=0x7f1002d0;

  public static final int please_choose_age=0x7f1002d1;

  public static final int please_close_make_money=0x7f1002d2;

  public static final int please_enter_about_me=0x7f1002d3;

  public static final int please_enter_guild_code=0x7f1002d4;

  public static final int please_enter_nickname=0x7f1002d5;

  public static final int please_select_country=0x7f1002d6;

  public static final int please_select_gender=0x7f1002d7;

  public static final int please_upload_avatar=0x7f1002d8;

  public static final int please_upload_three_cover_photos=0x7f1002d9;

  public static final int pls_call_other=0x7f1002da;

  public static final int pls_choose=0x7f1002db;

  public static final int pls_choose_reason=0x7f1002dc;

  public static final int pls_enter=0x7f1002dd;

  public static final int pls_enter_career=0x7f1002de;

  public static final int pls_enter_contact=0x7f1002df;

  public static final int pls_enter_engagement=0x7f1002e0;

  public static final int pls_enter_free_time=0x7f1002e1;

  public static final int pls_enter_height=0x7f1002e2;

  public static final int pls_enter_labels=0x7f1002e3;

  public static final int pls_enter_marital_status=0x7f1002e4;

  public static final int pls_enter_message=0x7f1002e5;

  public static final int pls_enter_picture_and_video=0x7f1002e6;

  public static final int pls_enter_text_message=0x7f1002e7;

  public static final int pls_enter_voice_message=0x7f1002e8;

  public static final int pls_enter_weight=0x7f1002e9;

  public static final int pls_get_permissions=0x7f1002ea;

  public static final int pls_open_make_money=0x7f1002eb;

  public static final int pls_restart_make_money=0x7f1002ec;

  public static final int pls_select=0x7f1002ed;

  public static final int pls_set_price=0x7f1002ee;

  public static final int pls_state_age=0x7f1002ef;

  public static final int pls_try_again_later=0x7f1002f0;

  public static final int popular=0x7f1002f1;

  public static final int pornographic_violence=0x7f1002f2;

  public static final int portrait=0x7f1002f3;

  public static final int post=0x7f1002f4;

  public static final int power_saving_strategy=0x7f1002f5;

  public static final int power_saving_strategy_content=0x7f1002f6;

  public static final int preferred_to_seen_by_others=0x7f1002f7;

  public static final int price_set=0x7f1002f8;

  public static final int privacy=0x7f1002f9;

  public static final int privacy_policy=0x7f1002fa;

  public static final int private_area=0x7f1002fb;

  public static final int private_income=0x7f1002fc;

  public static final int private_photo=0x7f1002fd;

  public static final int private_photo_lock_tips=0x7f1002fe;

  public static final int private_video=0x7f1002ff;

  public static final int project_id=0x7f100300;

  public static final int pruchase_successful=0x7f100301;

  public static final int pwd_rule=0x7f100302;

  /**
   * quickly_send_num1 to quickly_send_num4 take four consecutive values, 0x7f100303 to 0x7f100306.
   * Their order matches numeric order only because each suffix is one digit wide.
   */
  public static final int quickly_send_num1=0x7f100303;

  public static final int quickly_send_num2=0x7f100304;

  public static final int quickly_send_num3=0x7f100305;

  public static final int quickly_send_num4=0x7f100306;

  public static final int ranking=0x7f100307;

  public static final int rate_us=0x7f100308;

  /**
   * received (0x7f100309) and recieved (0x7f100315) are distinct constants twelve places apart.
   * rece sorts before rech, and rech before reci, so every rech name falls between them.
   */
  public static final int received=0x7f100309;

  public static final int recently_active=0x7f10030a;

  public static final int recharge=0x7f10030b;

  public static final int recharge_amount=0x7f10030c;

  public static final int recharge_channel=0x7f10030d;

  public static final int recharge_match=0x7f10030e;

  public static final int recharge_success=0x7f10030f;

  public static final int recharge_unlock_photo=0x7f100310;

  public static final int recharge_unlock_video=0x7f100311;

  public static final int recharge_video_call=0x7f100312;

  public static final int recharge_vip_free=0x7f100313;

  public static final int recharge_voice_call=0x7f100314;

  public static final int recieved=0x7f100315;

  public static final int recommend=0x7f100316;

  public static final int record=0x7f100317;

  public static final int record_empty=0x7f100318;

  public static final int record_empty_content=0x7f100319;

  public static final int refresh=0x7f10031a;

  public static final int reject=0x7f10031b;

  public static final int related=0x7f10031c;

  public static final int reminder=0x7f10031d;

  public static final int report=0x7f10031e;

  public static final int report_and_block=0x7f10031f;

  /**
   * report_successful comes after report_and_block, and required_experience follows it at
   * 0x7f100321. repo sorts before requ because o (0x6F) is lower than q (0x71).
   */
  public static final int report_successful=0x7f100320;

  public static final int required_experience=0x7f100321;

  public static final int reselect=0x7f100322;

  public static final int resend=0x7f100323;

  public static final int reset_beauty_confirm=0x7f100324;

  public static final int reset_pwd=0x7f100325;

  public static final int reward=0x7f100326;

  public static final int rich=0x7f100327;

  public static final int rich_man_list=0x7f100328;

  public static final int ring_to_body=0x7f100329;

  public static final int ring_to_title=0x7f10032a;

  public static final int room=0x7f10032b;

  public static final int rosy=0x7f10032c;

  /**
   * save and save_draft precede say_hi, since sav beats say. Their values are 0x7f10032d and
   * 0x7f10032e, and say_hi is 0x7f10032f.
   */
  public static final int save=0x7f10032d;

  public static final int save_draft=0x7f10032e;

  public static final int say_hi=0x7f10032f;

  public static final int say_something=0x7f100330;

  public static final int search=0x7f100331;

  public static final int search_by_uid=0x7f100332;

  public static final int search_menu_title=0x7f100333;

  public static final int see_details=0x7f100334;

  public static final int select_country_region=0x7f100335;

  public static final int select_photo=0x7f100336;

  public static final int send=0x7f100337;

  public static final int send_out=0x7f100338;

  public static final int send_the_gift_you_want=0x7f100339;

  public static final int set_pwd=0x7f10033a;

  public static final int setting=0x7f10033b;

  public static final int seven_days_event=0x7f10033c;

  /**
   * sex_select_content sorts before sex_selection because at the eleventh character the underscore
   * beats i. Values go 0x7f10033d, then 0x7f10033e.
   */
  public static final int sex_select_content=0x7f10033d;

  public static final int sex_selection=0x7f10033e;

  /**
   * share and the share_ names come before sharesdk_agreement_dialog_consent (0x7f100344). share_
   * beats shares at the sixth character, so all the underscore forms, up to share_txt, come first.
   */
  public static final int share=0x7f10033f;

  public static final int share_cancel=0x7f100340;

  public static final int share_failed=0x7f100341;

  public static final int share_succeed=0x7f100342;

  public static final int share_txt=0x7f100343;

  public static final int sharesdk_agreement_dialog_consent=0x7f100344;

  public static final int sharesdk_agreement_dialog_content=0x7f100345;

  public static final int sharesdk_agreement_dialog_refuse=0x7f100346;

  public static final int sign_in=0x7f100347;

  public static final int sign_in_with=0x7f100348;

  public static final int sign_out=0x7f100349;

  public static final int sign_out_confirm=0x7f10034a;

  public static final int sign_up=0x7f10034b;

  public static final int single=0x7f10034c;

  public static final int skip=0x7f10034d;

  public static final int small_window_tips=0x7f10034e;

  public static final int sms_code=0x7f10034f;

  /**
   * sms_countdown follows sms_code because after sms_co the letter d (0x64) beats u (0x75).
   * sms_login and sms_succeed then take 0x7f100351 and 0x7f100352.
   */
  public static final int sms_countdown=0x7f100350;

  public static final int sms_login=0x7f100351;

  public static final int sms_succeed=0x7f100352;

  public static final int splash_no_network=0x7f100353;

  /**
   * The ssdk_ run is the largest in the class: 179 consecutive fields from ssdk_accountkit at
   * 0x7f100354 to ssdk_youtube at 0x7f100406. 0x406 minus 0x354 is 0xb2, or 178, plus one.
   */
  public static final int ssdk_accountkit=0x7f100354;

  public static final int ssdk_alipay=0x7f100355;

  public static final int ssdk_alipay_client_inavailable=0x7f100356;

  public static final int ssdk_alipaymoments=0x7f100357;

  public static final int ssdk_bluetooth=0x7f100358;

  public static final int ssdk_cmcc=0x7f100359;

  public static final int ssdk_cmcc_auth=0x7f10035a;

  public static final int ssdk_cmcc_exchange_account=0x7f10035b;

  public static final int ssdk_cmcc_get_vercode=0x7f10035c;

  public static final int ssdk_cmcc_loading_text=0x7f10035d;

  public static final int ssdk_cmcc_login_again=0x7f10035e;

  public static final int ssdk_cmcc_login_argree=0x7f10035f;

  public static final int ssdk_cmcc_login_grant=0x7f100360;

  public static final int ssdk_cmcc_login_one_key=0x7f100361;

  public static final int ssdk_cmcc_owner_number=0x7f100362;

  public static final int ssdk_cmcc_phone_number=0x7f100363;

  public static final int ssdk_cmcc_quick_login=0x7f100364;

  public static final int ssdk_cmcc_send_again=0x7f100365;

  public static final int ssdk_cmcc_send_sms_bar=0x7f100366;

  public static final int ssdk_cmcc_terms_of_service=0x7f100367;

  public static final int ssdk_cmcc_title_logon=0x7f100368;

  public static final int ssdk_cmcc_ver_code=0x7f100369;

  public static final int ssdk_dingding=0x7f10036a;

  public static final int ssdk_dont_keep_activitys_client=0x7f10036b;

  public static final int ssdk_douban=0x7f10036c;

  public static final int ssdk_douyin=0x7f10036d;

  public static final int ssdk_dropbox=0x7f10036e;

  public static final int ssdk_email=0x7f10036f;

  public static final int ssdk_evernote=0x7f100370;

  public static final int ssdk_facebook=0x7f100371;

  public static final int ssdk_facebookmessenger=0x7f100372;

  public static final int ssdk_facebookmessenger_client_inavailable=0x7f100373;

  public static final int ssdk_flickr=0x7f100374;

  public static final int ssdk_foursquare=0x7f100375;

  public static final int ssdk_gender_female=0x7f100376;

  public static final int ssdk_gender_male=0x7f100377;

  public static final int ssdk_google_plus_client_inavailable=0x7f100378;

  public static final int ssdk_googleplus=0x7f100379;

  public static final int ssdk_honoraccount=0x7f10037a;

  public static final int ssdk_hwaccount=0x7f10037b;

  public static final int ssdk_instagram=0x7f10037c;

  public static final int ssdk_instagram_client_inavailable=0x7f10037d;

  /**
   * ssdk_instapager_email_or_password_incorrect and ssdk_instapager_login_html come before
   * ssdk_instapaper. They differ from it at the twelfth character, g (0x67) against p (0x70).
   */
  public static final int ssdk_instapager_email_or_password_incorrect=0x7f10037e;

  public static final int ssdk_instapager_login_html=0x7f10037f;

  public static final int ssdk_instapaper=0x7f100380;

  public static final int ssdk_instapaper_email=0x7f100381;

  public static final int ssdk_instapaper_login=0x7f100382;

  public static final int ssdk_instapaper_logining=0x7f100383;

  public static final int ssdk_instapaper_pwd=0x7f100384;

  public static final int ssdk_kaixin=0x7f100385;

  public static final int ssdk_kakaostory=0x7f100386;

  public static final int ssdk_kakaostory_client_inavailable=0x7f100387;

  public static final int ssdk_kakaotalk=0x7f100388;

  public static final int ssdk_kakaotalk_client_inavailable=0x7f100389;

  public static final int ssdk_kuaishou=0x7f10038a;

  public static final int ssdk_laiwang=0x7f10038b;

  public static final int ssdk_laiwang_client_inavailable=0x7f10038c;

  public static final int ssdk_laiwangmoments=0x7f10038d;

  public static final int ssdk_line=0x7f10038e;

  public static final int ssdk_line_client_inavailable=0x7f10038f;

  public static final int ssdk_linkedin=0x7f100390;

  public static final int ssdk_littleredbook=0x7f100391;

  public static final int ssdk_meipai=0x7f100392;

  public static final int ssdk_mingdao=0x7f100393;

  public static final int ssdk_mingdao_share_content=0x7f100394;

  public static final int ssdk_neteasemicroblog=0x7f100395;

  public static final int ssdk_oasis=0x7f100396;

  public static final int ssdk_oks_cancel=0x7f100397;

  public static final int ssdk_oks_confirm=0x7f100398;

  public static final int ssdk_oks_contacts=0x7f100399;

  public static final int ssdk_oks_multi_share=0x7f10039a;

  public static final int ssdk_oks_pull_to_refresh=0x7f10039b;

  public static final int ssdk_oks_refreshing=0x7f10039c;

  public static final int ssdk_oks_release_to_refresh=0x7f10039d;

  public static final int ssdk_oks_share=0x7f10039e;

  public static final int ssdk_oks_share_canceled=0x7f10039f;

  public static final int ssdk_oks_share_completed=0x7f1003a0;

  public static final int ssdk_oks_share_failed=0x7f1003a1;

  public static final int ssdk_oks_sharing=0x7f1003a2;

  public static final int ssdk_pinterest=0x7f1003a3;

  public static final int ssdk_pinterest_client_inavailable=0x7f1003a4;

  public static final int ssdk_plurk=0x7f1003a5;

  public static final int ssdk_pocket=0x7f1003a6;

  public static final int ssdk_qq=0x7f1003a7;

  public static final int ssdk_qq_client_inavailable=0x7f1003a8;

  public static final int ssdk_qzone=0x7f1003a9;

  public static final int ssdk_reddit=0x7f1003aa;

  public static final int ssdk_renren=0x7f1003ab;

  public static final int ssdk_share_to_facebook=0x7f1003ac;

  public static final int ssdk_share_to_googleplus=0x7f1003ad;

  public static final int ssdk_share_to_mingdao=0x7f1003ae;

  public static final int ssdk_share_to_qq=0x7f1003af;

  public static final int ssdk_share_to_qzone=0x7f1003b0;

  public static final int ssdk_share_to_qzone_default=0x7f1003b1;

  public static final int ssdk_share_to_youtube=0x7f1003b2;

  public static final int ssdk_shortmessage=0x7f1003b3;

  public static final int ssdk_sina_web_close=0x7f1003b4;

  public static final int ssdk_sina_web_login_title=0x7f1003b5;

  public static final int ssdk_sina_web_net_error=0x7f1003b6;

  public static final int ssdk_sina_web_refresh=0x7f1003b7;

  public static final int ssdk_sina_web_title=0x7f1003b8;

  public static final int ssdk_sinaweibo=0x7f1003b9;

  public static final int ssdk_sms_btn_next=0x7f1003ba;

  public static final int ssdk_sms_btn_sende_voice=0x7f1003bb;

  public static final int ssdk_sms_btn_submit=0x7f1003bc;

  public static final int ssdk_sms_china=0x7f1003bd;

  public static final int ssdk_sms_choose_country=0x7f1003be;

  public static final int ssdk_sms_code=0x7f1003bf;

  public static final int ssdk_sms_country_search=0x7f1003c0;

  public static final int ssdk_sms_dialog_btn_back=0x7f1003c1;

  public static final int ssdk_sms_dialog_btn_cancel=0x7f1003c2;

  public static final int ssdk_sms_dialog_btn_login=0x7f1003c3;

  public static final int ssdk_sms_dialog_btn_ok=0x7f1003c4;

  public static final int ssdk_sms_dialog_btn_sure=0x7f1003c5;

  public static final int ssdk_sms_dialog_btn_wait=0x7f1003c6;

  public static final int ssdk_sms_dialog_close_identify_page=0x7f1003c7;

  public static final int ssdk_sms_dialog_confirm_des=0x7f1003c8;

  public static final int ssdk_sms_dialog_confirm_title=0x7f1003c9;

  public static final int ssdk_sms_dialog_error_code=0x7f1003ca;

  public static final int ssdk_sms_dialog_error_des=0x7f1003cb;

  /**
   * ssdk_sms_dialog_error_desc_100 to _109 take ten consecutive values, 0x7f1003cc to 0x7f1003d5.
   * Every suffix has three digits, so character order and numeric order agree.
   * ssdk_sms_dialog_error_title follows at 0x7f1003d6, since error_d beats error_t.
   */
  public static final int ssdk_sms_dialog_error_desc_100=0x7f1003cc;

  public static final int ssdk_sms_dialog_error_desc_101=0x7f1003cd;

  public static final int ssdk_sms_dialog_error_desc_102=0x7f1003ce;

  public static final int ssdk_sms_dialog_error_desc_103=0x7f1003cf;

  public static final int ssdk_sms_dialog_error_desc_104=0x7f1003d0;

  public static final int ssdk_sms_dialog_error_desc_105=0x7f1003d1;

  public static final int ssdk_sms_dialog_error_desc_106=0x7f1003d2;

  public static final int ssdk_sms_dialog_error_desc_107=0x7f1003d3;

  public static final int ssdk_sms_dialog_error_desc_108=0x7f1003d4;

  public static final int ssdk_sms_dialog_error_desc_109=0x7f1003d5;

  public static final int ssdk_sms_dialog_error_title=0x7f1003d6;

  public static final int ssdk_sms_dialog_login_success=0x7f1003d7;

  public static final int ssdk_sms_dialog_net_error=0x7f1003d8;

  public static final int ssdk_sms_dialog_send_success=0x7f1003d9;

  public static final int ssdk_sms_dialog_smart_dec=0x7f1003da;

  public static final int ssdk_sms_dialog_smart_title=0x7f1003db;

  public static final int ssdk_sms_dialog_system_error=0x7f1003dc;

  public static final int ssdk_sms_dialog_voice_text=0x7f1003dd;

  public static final int ssdk_sms_input_code_hint=0x7f1003de;

  public static final int ssdk_sms_input_phone_hint=0x7f1003df;

  public static final int ssdk_sms_input_voice_code=0x7f1003e0;

  public static final int ssdk_sms_login=0x7f1003e1;

  public static final int ssdk_sms_phone=0x7f1003e2;

  public static final int ssdk_sms_send_again=0x7f1003e3;

  public static final int ssdk_sms_top_identify_text=0x7f1003e4;

  public static final int ssdk_sms_top_text=0x7f1003e5;

  public static final int ssdk_sms_zone=0x7f1003e6;

  public static final int ssdk_snapchat=0x7f1003e7;

  public static final int ssdk_sohumicroblog=0x7f1003e8;

  public static final int ssdk_sohusuishenkan=0x7f1003e9;

  public static final int ssdk_symbol_ellipsis=0x7f1003ea;

  public static final int ssdk_taptap=0x7f1003eb;

  public static final int ssdk_telecom=0x7f1003ec;

  public static final int ssdk_telegram=0x7f1003ed;

  public static final int ssdk_telegram_client_inavailable=0x7f1003ee;

  public static final int ssdk_tencentweibo=0x7f1003ef;

  public static final int ssdk_tiktok=0x7f1003f0;

  public static final int ssdk_tumblr=0x7f1003f1;

  public static final int ssdk_twitter=0x7f1003f2;

  public static final int ssdk_use_login_button=0x7f1003f3;

  public static final int ssdk_vkontakte=0x7f1003f4;

  public static final int ssdk_watermelonvideo=0x7f1003f5;

  public static final int ssdk_website=0x7f1003f6;

  public static final int ssdk_wechat=0x7f1003f7;

  public static final int ssdk_wechat_client_inavailable=0x7f1003f8;

  public static final int ssdk_wechatfavorite=0x7f1003f9;

  public static final int ssdk_wechatmoments=0x7f1003fa;

  public static final int ssdk_weibo_oauth_regiseter=0x7f1003fb;

  public static final int ssdk_weibo_upload_content=0x7f1003fc;

  public static final int ssdk_wework=0x7f1003fd;

  public static final int ssdk_whatsapp=0x7f1003fe;

  public static final int ssdk_whatsapp_client_inavailable=0x7f1003ff;

  public static final int ssdk_xmaccount=0x7f100400;

  public static final int ssdk_yinxiang=0x7f100401;

  public static final int ssdk_yixin=0x7f100402;

  public static final int ssdk_yixin_client_inavailable=0x7f100403;

  public static final int ssdk_yixinmoments=0x7f100404;

  public static final int ssdk_youdao=0x7f100405;

  public static final int ssdk_youtube=0x7f100406;

  public static final int state=0x7f100407;

  public static final int status_bar_notification_info_overflow=0x7f100408;

  public static final int step_one=0x7f100409;

  public static final int step_two=0x7f10040a;

  public static final int stop_matching=0x7f10040b;

  public static final int storage=0x7f10040c;

  public static final int storage_permission_tip=0x7f10040d;

  public static final int submit_successful=0x7f10040e;

  public static final int successful=0x7f10040f;

  public static final int super_man=0x7f100410;

  public static final int super_star=0x7f100411;

  public static final int sure=0x7f100412;

  public static final int sure_open_vip=0x7f100413;

  public static final int tab_new=0x7f100414;

  public static final int take_picture=0x7f100415;

  public static final int take_video=0x7f100416;

  public static final int talking_is_not_civilized=0x7f100417;

  public static final int task=0x7f100418;

  public static final int temporary_vip_tips3=0x7f100419;

  public static final int text_message=0x7f10041a;

  public static final int the_host_is_on_call=0x7f10041b;

  public static final int the_line_is_busy=0x7f10041c;

  public static final int thin_face=0x7f10041d;

  public static final int thin_nose=0x7f10041e;

  public static final int through_to_quantity=0x7f10041f;

  /**
   * times at 0x7f100420 and times500 at 0x7f100421 are adjacent because the shorter name is a
   * prefix of the longer. The trailing 500 only affects the name's sort position, not the value.
   */
  public static final int times=0x7f100420;

  public static final int times500=0x7f100421;

  public static final int tips_not_wifi=0x7f100422;

  public static final int tips_not_wifi_cancel=0x7f100423;

  public static final int tips_not_wifi_confirm=0x7f100424;

  public static final int to_chat=0x7f100425;

  public static final int to_make_money=0x7f100426;

  public static final int today_time=0x7f100427;

  public static final int todo=0x7f100428;

  /**
   * top_up, top_up_ and top_up_now are three different constants, 0x7f100429 to 0x7f10042b.
   * top_up_ differs from top_up only by a trailing underscore, so a caller that drops or adds that
   * character gets the neighboring value.
   */
  public static final int top_up=0x7f100429;

  public static final int top_up_=0x7f10042a;

  public static final int top_up_now=0x7f10042b;

  public static final int top_up_vip=0x7f10042c;

  public static final int total_balance=0x7f10042d;

  public static final int total_revenue=0x7f10042e;

  public static final int total_time=0x7f10042f;

  public static final int treasure_box_content=0x7f100430;

  public static final int treasure_box_title=0x7f100431;

  public static final int twitter=0x7f100432;

  public static final int twitter_install_tip=0x7f100433;

  /**
   * The ucrop_ run holds nine fields, 0x7f100434 to 0x7f10043c. unbelievable follows at
   * 0x7f10043d, because uc sorts before un.
   */
  public static final int ucrop_crop=0x7f100434;

  public static final int ucrop_error_input_data_is_absent=0x7f100435;

  public static final int ucrop_gif_tag=0x7f100436;

  public static final int ucrop_label_edit_photo=0x7f100437;

  public static final int ucrop_label_original=0x7f100438;

  public static final int ucrop_menu_crop=0x7f100439;

  public static final int ucrop_mutate_exception_hint=0x7f10043a;

  public static final int ucrop_rotate=0x7f10043b;

  public static final int ucrop_scale=0x7f10043c;

  public static final int unbelievable=0x7f10043d;

  public static final int unbound=0x7f10043e;

  public static final int under_review=0x7f10043f;

  public static final int under_review_content=0x7f100440;

  public static final int unfollow=0x7f100441;

  public static final int unlimited_times=0x7f100442;

  public static final int unsupport_gms=0x7f100443;

  public static final int update=0x7f100444;

  public static final int update_content=0x7f100445;

  public static final int update_now=0x7f100446;

  /**
   * upgrade is followed by its underscore forms and only then by upgraded at 0x7f10044c. upgrade_
   * beats upgraded because the underscore (0x5F) is lower than d (0x64).
   */
  public static final int upgrade=0x7f100447;

  public static final int upgrade_distance=0x7f100448;

  public static final int upgrade_immediately=0x7f100449;

  public static final int upgrade_immediately_tips=0x7f10044a;

  public static final int upgrade_now=0x7f10044b;

  public static final int upgraded=0x7f10044c;

  public static final int upload_avatar_tips=0x7f10044d;

  public static final int upload_cover_picture_tips=0x7f10044e;

  public static final int upload_failed=0x7f10044f;

  public static final int upload_picture_success=0x7f100450;

  public static final int upload_private_picture_tips=0x7f100451;

  public static final int upload_private_video_tips=0x7f100452;

  public static final int upload_video_success=0x7f100453;

  public static final int uploading=0x7f100454;

  public static final int user_id=0x7f100455;

  public static final int user_pwd=0x7f100456;

  /**
   * v_face at 0x7f100457 sorts before video because v_ beats vi. It is the only name in the v
   * range with a single-letter first word.
   */
  public static final int v_face=0x7f100457;

  public static final int video=0x7f100458;

  public static final int video_call_recharge_desc=0x7f100459;

  public static final int video_card=0x7f10045a;

  public static final int video_empty_content=0x7f10045b;

  public static final int video_empty_title=0x7f10045c;

  public static final int video_history=0x7f10045d;

  public static final int video_income_tips=0x7f10045e;

  public static final int video_match=0x7f10045f;

  public static final int video_match_tips=0x7f100460;

  public static final int video_recharge_desc=0x7f100461;

  public static final int videos=0x7f100462;

  public static final int view_you_private_photo=0x7f100463;

  /**
   * viewed_you (0x7f100464) follows view_you_private_photo (0x7f100463) because view_ beats viewe
   * at the fifth character.
   */
  public static final int viewed_you=0x7f100464;

  public static final int vip=0x7f100465;

  public static final int vip_date_due=0x7f100466;

  public static final int vip_free_msg_tips=0x7f100467;

  public static final int vip_free_tips=0x7f100468;

  public static final int vip_not_open=0x7f100469;

  public static final int vip_recharge_desc=0x7f10046a;

  public static final int vip_rights=0x7f10046b;

  public static final int vip_send_message_unlimit=0x7f10046c;

  public static final int voice_call_recharge_desc=0x7f10046d;

  public static final int voice_income_tips=0x7f10046e;

  public static final int voice_message=0x7f10046f;

  public static final int voice_not_enough_time_tips=0x7f100470;

  public static final int voyeur_end_tips=0x7f100471;

  public static final int voyeur_no_times_tips=0x7f100472;

  /**
   * wait_for_review and wait_for_review_hint precede waiting and waiting_time_order, because wait_
   * beats waiti. The four values are consecutive, 0x7f100473 to 0x7f100476.
   */
  public static final int wait_for_review=0x7f100473;

  public static final int wait_for_review_hint=0x7f100474;

  public static final int waiting=0x7f100475;

  public static final int waiting_time_order=0x7f100476;

  public static final int wallet=0x7f100477;

  public static final int wallet_balance=0x7f100478;

  public static final int week_time=0x7f100479;

  public static final int weekly=0x7f10047a;

  public static final int weight=0x7f10047b;

  public static final int welcome_to_pro=0x7f10047c;

  public static final int welcome_to_the_room=0x7f10047d;

  public static final int whatsapp=0x7f10047e;

  public static final int whatsapp_install_tip=0x7f10047f;

  public static final int whitening=0x7f100480;

  public static final int why_need_fill_in=0x7f100481;

  public static final int win=0x7f100482;

  public static final int women=0x7f100483;

  public static final int workbench_tips=0x7f100484;

  public static final int xiaoqingxin=0x7f100485;

  /**
   * you, you_blocked and you_like_her come before your_id, because the underscore (0x5F) is lower
   * than r (0x72). their values run 0x7f100486 to 0x7f100489.
   */
  public static final int you=0x7f100486;

  public static final int you_blocked=0x7f100487;

  public static final int you_like_her=0x7f100488;

  public static final int your_id=0x7f100489;

  /**
   * zero_min is the last and highest value, 0x7f10048a, which is the base plus 0x48a, or 1162. The
   * class therefore holds 1163 fields, and the largest, 2131756170 in decimal, stays well below
   * the int limit of 0x7fffffff. Keeping values contiguous and in name order while adding a name
   * in the middle would mean renumbering every field after it, and callers built against the old
   * numbers would keep those numbers and point at different entries.
   */
  public static final int zero_min=0x7f10048a;

  /**
   * This empty private constructor replaces the default public one, so code outside the class
   * cannot write new R$string().
   */
  private R$string() {}
}
