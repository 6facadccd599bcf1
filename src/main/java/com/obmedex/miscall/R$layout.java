package com.obmedex.miscall;

/**
 * Layout resource IDs, type byte 0x03, pinned in res/values/public*.xml.
 */
public final class R$layout {
    // base
    public static final int title=0x7f030000;
    public static final int top_bar=0x7f030001;

    // login
    public static final int activity_login=0x7f030100;
    public static final int fragment_login_oauth=0x7f030101;
    public static final int fragment_login_account=0x7f030102;
    public static final int activity_register=0x7f030103;

    // call history
    public static final int fragment_callshistory=0x7f030200;
    public static final int item_callshistory=0x7f030201;

    // blacklist
    public static final int fragment_blacklist=0x7f030300;
    public static final int item_blacklist=0x7f030301;
    public static final int dialog_blacklist=0x7f030302;
    public static final int slide_view=0x7f030303;

    // about and feedback; dialog_defalut is shared (DefaultDialogFragment)
    public static final int activity_about=0x7f030400;
    public static final int fragment_feedback=0x7f030401;
    public static final int feedbacklv_item_left=0x7f030402;
    public static final int feedbacklv_item_right=0x7f030403;
    public static final int dialog_defalut=0x7f030404;

    // WoQu and web view
    public static final int activity_woqu=0x7f030500;
    public static final int list_item_woqu=0x7f030501;
    public static final int custom_screen=0x7f030502;
    public static final int progress_horizontal=0x7f030503;

    // buying and orders
    public static final int fragment_order=0x7f030600;
    public static final int fragment_orderhistory=0x7f030601;
    public static final int fragment_orderhistory_detail=0x7f030602;
    public static final int item_gridview=0x7f030603;
    public static final int item_orderhistory=0x7f030604;
    public static final int pay_main=0x7f030605;

    // settings, share, phone backup
    public static final int activity_setting=0x7f030700;
    public static final int activity_setting_notification=0x7f030701;
    public static final int activity_share=0x7f030702;
    public static final int activity_phone_backup=0x7f030703;

    // services
    public static final int zzx_ui_notification=0x7f030800;
    public static final int notification_update=0x7f030801;

    // start and My
    public static final int activity_home=0x7f030900;
    public static final int fragment_miscall_home=0x7f030901;
    public static final int fragment_me=0x7f030902;
    public static final int layout_userinfo=0x7f030906;

    // avatar
    public static final int activity_select_photo=0x7f030a00;
}
