/*
 * Maps 331 names to int ids that all share the upper 16 bits 0x7f0a. Because the second byte
 * differs from that of the anim (04), attr (01), bool (07), color (06) and integer (08) groups,
 * none of these ids can equal a constant from those classes. Lines are sorted by name while values
 * are not, so the lowest value (np__increment, 0x0000) and the highest (note_content_iv, 0x014a)
 * sit far apart in the list. As compile-time constants they can serve as case labels in a switch,
 * and javac rejects a switch in which two labels share a value.
 */
package com.obmedex.miscall;

public final class R$id {
    public static final int actionbarLayout=0x7f0a0119;
    public static final int arrow=0x7f0a013b;
    public static final int atDescTextView=0x7f0a0125;
    public static final int atLayout=0x7f0a0120;
    public static final int atTextView=0x7f0a0124;
    public static final int autoCompletetv_history=0x7f0a009e;
    public static final int backImageView=0x7f0a0128;
    public static final int backup_phone_bottom_introduction_tv=0x7f0a0026;
    public static final int backup_phone_top_back_rl=0x7f0a0024;
    public static final int backup_phone_top_back_tv=0x7f0a0025;
    public static final int backup_phone_top_ll=0x7f0a0023;
    public static final int before_recored_layout=0x7f0a00ab;
    /**
     * Holds 0x0002. Together with disabled, manualOnly, the four pull names, flip and rotate, it
     * fills 0x0002 through 0x000a consecutively, directly after the two np__ entries.
     */
    public static final int both=0x7f0a0002;
    public static final int bottom_input=0x7f0a00aa;
    public static final int bt_user_fastPay=0x7f0a0073;
    /**
     * Holds 0x0033, the last value of the run 0x002c to 0x0033 that it shares with btn_sms,
     * btn_pushsms, btn_url, btn_service, btn_activity, btn_note and btn_dialog.
     */
    public static final int btn_=0x7f0a0033;
    public static final int btn_activity=0x7f0a0030;
    public static final int btn_blacklist_add=0x7f0a009a;
    public static final int btn_calldivert=0x7f0a0072;
    public static final int btn_callshistory_begintime=0x7f0a009f;
    public static final int btn_callshistory_overtime=0x7f0a00a0;
    public static final int btn_dialog=0x7f0a0032;
    public static final int btn_dialog_cancel=0x7f0a0081;
    public static final int btn_dialog_sure=0x7f0a0083;
    public static final int btn_feedback_send=0x7f0a00ae;
    public static final int btn_history_search=0x7f0a00a1;
    public static final int btn_home_userinfo_login=0x7f0a006e;
    public static final int btn_login_account_login=0x7f0a00b9;
    public static final int btn_login_oauth_commit=0x7f0a00bd;
    public static final int btn_note=0x7f0a0031;
    public static final int btn_order_submit=0x7f0a00cb;
    public static final int btn_publicTop_back=0x7f0a005f;
    public static final int btn_pushsms=0x7f0a002d;
    /**
     * The register names take the consecutive values 0x0034 to 0x003f. Their iv_, et_, btn_, ll_,
     * cb_ and tv_ prefixes interleave in value order, starting with iv_register_phone and ending
     * with tv_register_service.
     */
    public static final int btn_register_captcha=0x7f0a003b;
    public static final int btn_register_commit=0x7f0a003c;
    public static final int btn_service=0x7f0a002f;
    public static final int btn_setting_userExit=0x7f0a00e9;
    public static final int btn_share_commit=0x7f0a00ec;
    public static final int btn_sms=0x7f0a002c;
    public static final int btn_url=0x7f0a002e;
    public static final int calendar_view=0x7f0a0088;
    public static final int cb_login_account_service=0x7f0a00ba;
    public static final int cb_login_oauth_service=0x7f0a00be;
    public static final int cb_register_service=0x7f0a003e;
    public static final int checkedImageView=0x7f0a012d;
    public static final int closeImageView=0x7f0a011d;
    public static final int cpi_splash=0x7f0a0054;
    public static final int cv_day_names=0x7f0a007a;
    public static final int cv_divider=0x7f0a007b;
    public static final int cv_month_name=0x7f0a0079;
    public static final int datePicker=0x7f0a007c;
    public static final int day=0x7f0a0086;
    public static final int delete=0x7f0a0130;
    public static final int disabled=0x7f0a0003;
    public static final int divider=0x7f0a011e;
    public static final int error_console=0x7f0a0077;
    public static final int et_dialog_name=0x7f0a008d;
    public static final int et_dialog_number=0x7f0a008b;
    public static final int et_feedback_info=0x7f0a00ad;
    public static final int et_login_account_mobile=0x7f0a00b4;
    public static final int et_login_account_password=0x7f0a00b7;
    public static final int et_register_captcha=0x7f0a003a;
    public static final int et_register_mobile=0x7f0a0035;
    public static final int et_register_password=0x7f0a0038;
    public static final int exit_layout=0x7f0a0117;
    public static final int face_iv=0x7f0a0096;
    public static final int ff_splash=0x7f0a0055;
    public static final int fl_dialog_message=0x7f0a0094;
    public static final int flayout_home_fragmentContainer=0x7f0a0027;
    public static final int flip=0x7f0a0009;
    public static final int frameLayout1=0x7f0a0102;
    public static final int fullscreen_custom_content=0x7f0a0076;
    public static final int gridView=0x7f0a012a;
    public static final int gv_order=0x7f0a00ca;
    public static final int gv_order_pay=0x7f0a00c8;
    public static final int hScrollView=0x7f0a0122;
    public static final int holder=0x7f0a012f;
    public static final int ib_feedback_faceswitch=0x7f0a00ac;
    public static final int imageRemoveBtn=0x7f0a0127;
    public static final int imageView=0x7f0a0126;
    /**
     * The digit in these names does not follow value order. imageView1 (0x00c4) is above
     * imageView2 to imageView4 (0x0016, 0x0019, 0x001c), and imageView5 and imageView6 hold 0x0144
     * and 0x0145.
     */
    public static final int imageView1=0x7f0a00c4;
    public static final int imageView2=0x7f0a0016;
    public static final int imageView3=0x7f0a0019;
    public static final int imageView4=0x7f0a001c;
    public static final int imageView5=0x7f0a0144;
    public static final int imageView6=0x7f0a0145;
    public static final int imagesLinearLayout=0x7f0a0123;
    public static final int ivLogo=0x7f0a013c;
    public static final int iv_about_logo=0x7f0a000e;
    public static final int iv_callshistory_call=0x7f0a00f7;
    public static final int iv_callshistory_icon=0x7f0a00f1;
    public static final int iv_callshistory_sms=0x7f0a00f8;
    public static final int iv_callshistory_voice=0x7f0a00f9;
    public static final int iv_canzhao=0x7f0a006d;
    public static final int iv_defalut_dialog_close=0x7f0a0091;
    public static final int iv_dialog_message_shareImg=0x7f0a0095;
    public static final int iv_gridview_pay_selected=0x7f0a00ff;
    public static final int iv_gridview_pay_title=0x7f0a00fe;
    public static final int iv_gridview_selected=0x7f0a00fc;
    public static final int iv_home_userinfo_back=0x7f0a0075;
    public static final int iv_home_userinfo_usericon=0x7f0a006c;
    public static final int iv_layout=0x7f0a0146;
    public static final int iv_login_account_delt=0x7f0a00b5;
    public static final int iv_login_account_lock=0x7f0a00b6;
    public static final int iv_login_account_phone=0x7f0a00b3;
    public static final int iv_notification_icon=0x7f0a010b;
    public static final int iv_orderhistory_detail_tradestatus=0x7f0a00e2;
    public static final int iv_orderhistory_status=0x7f0a0103;
    public static final int iv_publicTop_center_icon=0x7f0a0066;
    public static final int iv_record=0x7f0a0118;
    public static final int iv_register_delt=0x7f0a0036;
    public static final int iv_register_lock=0x7f0a0039;
    public static final int iv_register_lock1=0x7f0a0037;
    public static final int iv_register_phone=0x7f0a0034;
    public static final int iv_splash_restart_line=0x7f0a005a;
    public static final int iv_splash_restart_xiaozhuo=0x7f0a0057;
    public static final int iv_splash_restart_xiaozhuobg=0x7f0a0056;
    public static final int iv_tabitem_icon=0x7f0a005c;
    public static final int iv_title_back=0x7f0a0131;
    public static final int iv_top_function=0x7f0a0063;
    public static final int iv_usericon=0x7f0a0097;
    public static final int lastUpdate=0x7f0a013a;
    public static final int layout=0x7f0a0137;
    public static final int layout_homefragment_top=0x7f0a000b;
    public static final int layout_homefragment_userInfo=0x7f0a00c2;
    public static final int layout_login_top=0x7f0a0068;
    public static final int linearlayout=0x7f0a00e1;
    public static final int ll=0x7f0a00ce;
    public static final int ll1=0x7f0a00d1;
    public static final int ll2=0x7f0a00d4;
    public static final int ll3=0x7f0a00d6;
    public static final int ll4=0x7f0a00d8;
    public static final int ll5=0x7f0a00da;
    public static final int ll6=0x7f0a00dd;
    public static final int ll_about_function=0x7f0a0010;
    public static final int ll_callhistory_search=0x7f0a009d;
    public static final int ll_callshistory_center=0x7f0a00f2;
    public static final int ll_callshistory_left=0x7f0a00f0;
    public static final int ll_callshistory_right=0x7f0a00f3;
    public static final int ll_dialog_message=0x7f0a0092;
    public static final int ll_dialog_name=0x7f0a008c;
    public static final int ll_dialog_number=0x7f0a008a;
    public static final int ll_feedback=0x7f0a00b2;
    public static final int ll_feedback_bottom=0x7f0a00b1;
    public static final int ll_feedback_face=0x7f0a00af;
    public static final int ll_fragmentcontainer=0x7f0a000c;
    public static final int ll_function_container=0x7f0a00c7;
    public static final int ll_hint=0x7f0a00a3;
    public static final int ll_login_account_next=0x7f0a00c0;
    public static final int ll_login_account_pre=0x7f0a00bc;
    public static final int ll_login_container=0x7f0a002b;
    public static final int ll_me_container=0x7f0a00c1;
    public static final int ll_notification_content_bg=0x7f0a010c;
    public static final int ll_order_price=0x7f0a00c9;
    public static final int ll_progressBar=0x7f0a00cc;
    public static final int ll_register_service=0x7f0a003d;
    public static final int ll_selectPhoto_container=0x7f0a0040;
    public static final int ll_setting_parent=0x7f0a00e5;
    public static final int ll_welcome=0x7f0a0052;
    /**
     * Holds 0x0133, the start of a consecutive run up to tips_msg at 0x0143. In between come
     * noData, more, loading, layout, refreshing, tip, lastUpdate, arrow, ivLogo, the two tv_update
     * entries, pbDownload, tvProcess, progress_indicator and tips_icon.
     */
    public static final int loadFull=0x7f0a0133;
    public static final int loading=0x7f0a0136;
    public static final int logoImageView=0x7f0a012b;
    public static final int lstv=0x7f0a006a;
    public static final int lv_blacklist=0x7f0a009c;
    public static final int lv_dialog_container=0x7f0a007e;
    public static final int lv_feedback=0x7f0a00a9;
    public static final int lv_history=0x7f0a00a8;
    public static final int lv_orderhistory=0x7f0a00cd;
    public static final int mainRelLayout=0x7f0a011a;
    public static final int main_content=0x7f0a0078;
    public static final int manualOnly=0x7f0a0004;
    public static final int month=0x7f0a0085;
    public static final int more=0x7f0a0135;
    public static final int my_profile_tracker=0x7f0a0116;
    public static final int nameTextView=0x7f0a012c;
    public static final int noData=0x7f0a0134;
    public static final int note_content_iv=0x7f0a014a;
    public static final int note_icon_iv=0x7f0a0147;
    public static final int note_time_tv=0x7f0a0149;
    public static final int note_title_tv=0x7f0a0148;
    public static final int notification_bottom_introduction_tv=0x7f0a0051;
    public static final int notification_center_headset_rl=0x7f0a004e;
    public static final int notification_center_headset_tb=0x7f0a0050;
    public static final int notification_center_headset_tv=0x7f0a004f;
    /**
     * The notification names occupy 0x0047 to 0x0051 without gaps. Each of the notice, vibrate and
     * headset triples takes rl, tv and tb values in that order.
     */
    public static final int notification_top_ll=0x7f0a0047;
    public static final int notification_top_notice_rl=0x7f0a0048;
    public static final int notification_top_notice_tb=0x7f0a004a;
    public static final int notification_top_notice_tv=0x7f0a0049;
    public static final int notification_top_vibrate_rl=0x7f0a004b;
    public static final int notification_top_vibrate_tb=0x7f0a004d;
    public static final int notification_top_vibrate_tv=0x7f0a004c;
    /**
     * Although listed mid-way, np__increment (0x0000) and np__decrement (0x0001) are the two
     * lowest values in the class.
     */
    public static final int np__decrement=0x7f0a0001;
    public static final int np__increment=0x7f0a0000;
    public static final int np__numberpicker_input=0x7f0a0089;
    public static final int okImageView=0x7f0a0129;
    public static final int pay=0x7f0a0115;
    public static final int pbDownload=0x7f0a013f;
    public static final int pb_about_webview=0x7f0a0021;
    public static final int pb_publicTop_center_pb=0x7f0a0065;
    public static final int pb_update=0x7f0a0110;
    public static final int pickers=0x7f0a0084;
    public static final int product_describe=0x7f0a0113;
    public static final int product_price=0x7f0a0114;
    public static final int product_subject=0x7f0a0112;
    public static final int progress_indicator=0x7f0a0141;
    public static final int pullDownFromTop=0x7f0a0005;
    public static final int pullFromEnd=0x7f0a0006;
    public static final int pullFromStart=0x7f0a0007;
    public static final int pullUpFromBottom=0x7f0a0008;
    public static final int refreshing=0x7f0a0138;
    public static final int ripple_layout=0x7f0a006b;
    /**
     * The about run spans 0x000d to 0x0022. The generically named textView1 to textView6 and
     * imageView2 to imageView4 are interleaved inside it, so their values fall between the
     * rl_about_ entries.
     */
    public static final int rl_about=0x7f0a000d;
    public static final int rl_about_feeExplain=0x7f0a0017;
    public static final int rl_about_feedback=0x7f0a001a;
    public static final int rl_about_functionExplain=0x7f0a0014;
    public static final int rl_about_service=0x7f0a001d;
    public static final int rl_about_updateApp=0x7f0a0011;
    public static final int rl_blacklist_add=0x7f0a0099;
    public static final int rl_center=0x7f0a010d;
    public static final int rl_dialog_defalut=0x7f0a0080;
    public static final int rl_gridview_pay=0x7f0a00fd;
    public static final int rl_gridview_price=0x7f0a00fa;
    public static final int rl_me_backup=0x7f0a00c6;
    public static final int rl_me_blacklist=0x7f0a00c5;
    public static final int rl_me_updateicon=0x7f0a00c3;
    /**
     * Holds 0x00cf, inside the run 0x00ce to 0x00e3. That run also holds ll through ll6, view3,
     * view4, textView7, textView8, linearlayout and the tv_orderhistory_detail_ and
     * iv_orderhistory_detail_ entries.
     */
    public static final int rl_orderhistory_detail=0x7f0a00cf;
    public static final int rl_progressBar=0x7f0a00a2;
    public static final int rl_publicTop_center=0x7f0a0064;
    public static final int rl_selectPhoto_exit=0x7f0a0045;
    public static final int rl_selectPhoto_selectPhoto=0x7f0a0043;
    public static final int rl_selectPhoto_takePhoto=0x7f0a0041;
    public static final int rl_setting_aboutApp=0x7f0a00e8;
    public static final int rl_setting_accountChange=0x7f0a00e4;
    public static final int rl_setting_notification=0x7f0a00e6;
    public static final int rl_setting_push=0x7f0a00e7;
    public static final int rotate=0x7f0a000a;
    public static final int service_item_iv=0x7f0a0109;
    public static final int service_item_tv=0x7f0a010a;
    public static final int tabcontent=0x7f0a002a;
    public static final int tabhost_home_navigation=0x7f0a0028;
    public static final int tabs=0x7f0a0029;
    public static final int text=0x7f0a0132;
    public static final int textCounterTextView=0x7f0a0121;
    public static final int textEditText=0x7f0a011f;
    /**
     * textView1 to textView6 use 0x0012 to 0x0020, while textView7 and textView8 jump to 0x00db
     * and 0x00de, so the suffix gives no hint of where a value lies.
     */
    public static final int textView1=0x7f0a0012;
    public static final int textView2=0x7f0a0015;
    public static final int textView3=0x7f0a0018;
    public static final int textView4=0x7f0a001b;
    public static final int textView5=0x7f0a001e;
    public static final int textView6=0x7f0a0020;
    public static final int textView7=0x7f0a00db;
    public static final int textView8=0x7f0a00de;
    public static final int tip=0x7f0a0139;
    public static final int tips_icon=0x7f0a0142;
    public static final int tips_msg=0x7f0a0143;
    public static final int titleEditText=0x7f0a011c;
    public static final int titleLayout=0x7f0a011b;
    public static final int togb_open_close=0x7f0a0071;
    public static final int top_public_rl=0x7f0a005e;
    public static final int tvProcess=0x7f0a0140;
    public static final int tv_about_servicePhone=0x7f0a001f;
    public static final int tv_about_versionInfo=0x7f0a0013;
    public static final int tv_about_versionNumber=0x7f0a000f;
    public static final int tv_add_hint=0x7f0a009b;
    public static final int tv_blacklist_name=0x7f0a00ee;
    public static final int tv_blacklist_number=0x7f0a00ed;
    public static final int tv_blacklist_time=0x7f0a00ef;
    public static final int tv_callshistory_contact=0x7f0a00f4;
    public static final int tv_callshistory_mobile=0x7f0a00f5;
    public static final int tv_callshistory_time=0x7f0a00f6;
    public static final int tv_defalut_dialog_message=0x7f0a0090;
    public static final int tv_defalut_dialog_title=0x7f0a008f;
    public static final int tv_desc=0x7f0a00a5;
    public static final int tv_desc2=0x7f0a00a7;
    public static final int tv_dialog_message=0x7f0a008e;
    public static final int tv_dialog_message_shareText=0x7f0a0093;
    public static final int tv_dialog_title=0x7f0a007d;
    public static final int tv_exit=0x7f0a0046;
    public static final int tv_gridview_title=0x7f0a00fb;
    public static final int tv_hint=0x7f0a00a4;
    public static final int tv_home_userinfo_number=0x7f0a0070;
    public static final int tv_home_userinfo_time=0x7f0a006f;
    public static final int tv_home_userinfo_title=0x7f0a0074;
    public static final int tv_info=0x7f0a0098;
    public static final int tv_login_account_forget=0x7f0a00b8;
    public static final int tv_login_oauth_service=0x7f0a00bf;
    public static final int tv_notification_time=0x7f0a010f;
    public static final int tv_notification_title=0x7f0a010e;
    public static final int tv_orderhistory_detail_name=0x7f0a00d2;
    public static final int tv_orderhistory_detail_ordernumber=0x7f0a00df;
    public static final int tv_orderhistory_detail_payway=0x7f0a00d5;
    public static final int tv_orderhistory_detail_price=0x7f0a00d0;
    public static final int tv_orderhistory_detail_tradenumber=0x7f0a00dc;
    public static final int tv_orderhistory_detail_tradestatus=0x7f0a00e3;
    public static final int tv_orderhistory_detail_tradetime=0x7f0a00d9;
    public static final int tv_orderhistory_detail_tradetype=0x7f0a00d7;
    public static final int tv_orderhistory_price=0x7f0a0105;
    public static final int tv_orderhistory_status=0x7f0a0104;
    public static final int tv_orderhistory_time=0x7f0a0100;
    public static final int tv_orderhistory_type=0x7f0a0101;
    public static final int tv_percent=0x7f0a0111;
    public static final int tv_publicTop_title=0x7f0a0067;
    public static final int tv_register_service=0x7f0a003f;
    public static final int tv_selectPhoto=0x7f0a0044;
    public static final int tv_setnetwork=0x7f0a00a6;
    public static final int tv_share_appname=0x7f0a00ea;
    public static final int tv_share_appversion=0x7f0a00eb;
    public static final int tv_splash_restart_appname=0x7f0a0058;
    public static final int tv_splash_restart_introduce=0x7f0a0059;
    public static final int tv_splash_restart_website=0x7f0a005b;
    public static final int tv_tabitem_title=0x7f0a005d;
    public static final int tv_takePhoto=0x7f0a0042;
    public static final int tv_terms_service=0x7f0a00bb;
    public static final int tv_top_function=0x7f0a0062;
    public static final int tv_top_title=0x7f0a0061;
    public static final int tv_update_time=0x7f0a013e;
    public static final int tv_update_title=0x7f0a013d;
    /**
     * view1 to view4 rise in value (0x007f, 0x0082, 0x00d3, 0x00e0) but are not adjacent, since
     * other entries hold the values between them.
     */
    public static final int view1=0x7f0a007f;
    public static final int view2=0x7f0a0082;
    public static final int view3=0x7f0a00d3;
    public static final int view4=0x7f0a00e0;
    public static final int view_content=0x7f0a012e;
    public static final int view_temp=0x7f0a0060;
    public static final int vp_feedback_face=0x7f0a00b0;
    public static final int vp_splash=0x7f0a0053;
    public static final int webview_wv=0x7f0a0069;
    /**
     * Listing order here is the reverse of value order. woqu_center_img_iv holds 0x0106,
     * woqu_center_desc_tv holds 0x0107 and woqu_bottom_time_tv holds 0x0108, followed in value by
     * service_item_iv and service_item_tv.
     */
    public static final int woqu_bottom_time_tv=0x7f0a0108;
    public static final int woqu_center_desc_tv=0x7f0a0107;
    public static final int woqu_center_img_iv=0x7f0a0106;
    public static final int wv_about_webview=0x7f0a0022;
    /**
     * Holds 0x0087, inside the consecutive run formed by pickers (0x0084), month, day, year and
     * calendar_view (0x0088).
     */
    public static final int year=0x7f0a0087;
}
