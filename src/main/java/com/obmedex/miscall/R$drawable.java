/*
 * Maps drawable resource names to the int identifiers that the Android resource tooling assigns,
 * so that code can name an image by a constant and pass it to resource-loading calls that take an
 * id. The class has only static final int fields and no methods, so there is no shared mutable
 * state, no control flow and no call order to respect. All 490 values share the high sixteen bits
 * 0x7f02. Their low sixteen bits count up by one from 0, in the same order in which the names are
 * listed.
 */
package com.obmedex.miscall;

/**
 * Declared final and holding only static fields, so it is read through its fields and never
 * subclassed. Each value follows the platform's package, type and entry layout. In 0x7f020105, the
 * top byte 0x7f is the package, the next byte 0x02 is the type shared by every field here, and the
 * low bits 0x0105 (261) are the entry's position in the list. Adding or removing a name shifts the
 * value of every name that sorts after it. Such a number is therefore only meaningful within one
 * build and should not be persisted, for example in preferences or a database.
 */
public final class R$drawable {
    /**
     * Entry 0 of the type. Names are listed in ascending character order: an underscore sorts
     * before any letter, and a name sorts before its own longer extensions. The entry index
     * follows that order, so aabbgg, which sorts first, gets low bits 0x0000.
     */
    public static final int aabbgg=0x7f020000;
    /**
     * Every field is a compile-time constant, so Java copies the number into each class that reads
     * it instead of reading this field at run time. If these values change, any class compiled
     * against the old values keeps the old numbers until that class is recompiled too.
     */
    public static final int advice_my_bg=0x7f020001;
    public static final int advice_othe_bg=0x7f020002;
    public static final int auth_follow_cb_chd=0x7f020003;
    public static final int auth_follow_cb_unc=0x7f020004;
    public static final int auth_title_back=0x7f020005;
    public static final int blue_point=0x7f020006;
    public static final int btn_back_nor=0x7f020007;
    /**
     * btn_calldivert_default (0x7f020008) and btn_calldivert_pressed (0x7f020009) are consecutive
     * only because their names sort next to each other. Code must not derive one from the other by
     * adding 1, because any new name that sorts between them would break that.
     */
    public static final int btn_calldivert_default=0x7f020008;
    public static final int btn_calldivert_pressed=0x7f020009;
    public static final int btn_fast_calldivert_xml=0x7f02000a;
    public static final int btn_intercon=0x7f02000b;
    public static final int btn_keyboard=0x7f02000c;
    public static final int btn_press_voice=0x7f02000d;
    public static final int btn_recharge_default=0x7f02000e;
    public static final int btn_recharge_pressed=0x7f02000f;
    public static final int btn_recharge_xml=0x7f020010;
    public static final int btn_relativte_me_xml=0x7f020011;
    public static final int btn_relativte_xml=0x7f020012;
    public static final int chat_expression_bg=0x7f020013;
    public static final int chat_icon_smiles=0x7f020014;
    public static final int chat_icon_smiles_pressed=0x7f020015;
    public static final int chat_item_icon_bg_selector=0x7f020016;
    /**
     * The plain name sorts before its numbered forms. chatfrom_voice_playing is therefore
     * 0x7f020017, and _f1, _f2 and _f3 follow at 0x18, 0x19 and 0x1a. chatto_voice_playing repeats
     * the same four-entry shape at 0x22 to 0x25.
     */
    public static final int chatfrom_voice_playing=0x7f020017;
    public static final int chatfrom_voice_playing_f1=0x7f020018;
    public static final int chatfrom_voice_playing_f2=0x7f020019;
    public static final int chatfrom_voice_playing_f3=0x7f02001a;
    public static final int chatting_setmode_biaoqing_btn_normal=0x7f02001b;
    public static final int chatting_setmode_keyboard_btn_focused=0x7f02001c;
    public static final int chatting_setmode_keyboard_btn_normal=0x7f02001d;
    public static final int chatting_setmode_keyboard_btn_pressed=0x7f02001e;
    public static final int chatting_setmode_voice_btn_focused=0x7f02001f;
    public static final int chatting_setmode_voice_btn_normal=0x7f020020;
    public static final int chatting_setmode_voice_btn_pressed=0x7f020021;
    public static final int chatto_voice_playing=0x7f020022;
    public static final int chatto_voice_playing_f1=0x7f020023;
    public static final int chatto_voice_playing_f2=0x7f020024;
    public static final int chatto_voice_playing_f3=0x7f020025;
    /**
     * check_false precedes check_true alphabetically, which gives 0x7f020026 and 0x7f020027. A
     * boolean must be mapped to one of the two fields by name, not added to check_false, because
     * the adjacency comes only from sort order.
     */
    public static final int check_false=0x7f020026;
    public static final int check_true=0x7f020027;
    public static final int classic_platform_corners_bg=0x7f020028;
    public static final int day_picker_week_view_dayline_holo=0x7f020029;
    /**
     * default_ptr_flip and default_ptr_rotate sort before default_video_poster because p precedes
     * v. The three entries take 0x7f02002a, 0x7f02002b and 0x7f02002c in that order.
     */
    public static final int default_ptr_flip=0x7f02002a;
    public static final int default_ptr_rotate=0x7f02002b;
    public static final int default_video_poster=0x7f02002c;
    public static final int edittext_back=0x7f02002d;
    public static final int emotion_del_down=0x7f02002e;
    public static final int emotion_del_normal=0x7f02002f;
    public static final int emotion_del_selector=0x7f020030;
    public static final int exit_btn_xml=0x7f020031;
    public static final int express_item=0x7f020032;
    /**
     * f_static_000 through f_static_106 are 107 names with zero-padded three-digit suffixes, which
     * keeps their character order equal to their numeric order. Each id is 0x7f020033 plus the
     * suffix: f_static_010 is 0x7f02003d and f_static_100 is 0x7f020097. Any loop that reaches
     * these ids by adding an offset to f_static_000 relies on no other name sorting inside the
     * block.
     */
    public static final int f_static_000=0x7f020033;
    public static final int f_static_001=0x7f020034;
    public static final int f_static_002=0x7f020035;
    public static final int f_static_003=0x7f020036;
    public static final int f_static_004=0x7f020037;
    public static final int f_static_005=0x7f020038;
    public static final int f_static_006=0x7f020039;
    public static final int f_static_007=0x7f02003a;
    public static final int f_static_008=0x7f02003b;
    public static final int f_static_009=0x7f02003c;
    public static final int f_static_010=0x7f02003d;
    public static final int f_static_011=0x7f02003e;
    public static final int f_static_012=0x7f02003f;
    public static final int f_static_013=0x7f020040;
    public static final int f_static_014=0x7f020041;
    public static final int f_static_015=0x7f020042;
    public static final int f_static_016=0x7f020043;
    public static final int f_static_017=0x7f020044;
    public static final int f_static_018=0x7f020045;
    public static final int f_static_019=0x7f020046;
    public static final int f_static_020=0x7f020047;
    public static final int f_static_021=0x7f020048;
    public static final int f_static_022=0x7f020049;
    public static final int f_static_023=0x7f02004a;
    public static final int f_static_024=0x7f02004b;
    public static final int f_static_025=0x7f02004c;
    public static final int f_static_026=0x7f02004d;
    public static final int f_static_027=0x7f02004e;
    public static final int f_static_028=0x7f02004f;
    public static final int f_static_029=0x7f020050;
    public static final int f_static_030=0x7f020051;
    public static final int f_static_031=0x7f020052;
    public static final int f_static_032=0x7f020053;
    public static final int f_static_033=0x7f020054;
    public static final int f_static_034=0x7f020055;
    public static final int f_static_035=0x7f020056;
    public static final int f_static_036=0x7f020057;
    public static final int f_static_037=0x7f020058;
    public static final int f_static_038=0x7f020059;
    public static final int f_static_039=0x7f02005a;
    public static final int f_static_040=0x7f02005b;
    public static final int f_static_041=0x7f02005c;
    public static final int f_static_042=0x7f02005d;
    public static final int f_static_043=0x7f02005e;
    public static final int f_static_044=0x7f02005f;
    public static final int f_static_045=0x7f020060;
    public static final int f_static_046=0x7f020061;
    public static final int f_static_047=0x7f020062;
    public static final int f_static_048=0x7f020063;
    public static final int f_static_049=0x7f020064;
    public static final int f_static_050=0x7f020065;
    public static final int f_static_051=0x7f020066;
    public static final int f_static_052=0x7f020067;
    public static final int f_static_053=0x7f020068;
    public static final int f_static_054=0x7f020069;
    public static final int f_static_055=0x7f02006a;
    public static final int f_static_056=0x7f02006b;
    public static final int f_static_057=0x7f02006c;
    public static final int f_static_058=0x7f02006d;
    public static final int f_static_059=0x7f02006e;
    public static final int f_static_060=0x7f02006f;
    public static final int f_static_061=0x7f020070;
    public static final int f_static_062=0x7f020071;
    public static final int f_static_063=0x7f020072;
    public static final int f_static_064=0x7f020073;
    public static final int f_static_065=0x7f020074;
    public static final int f_static_066=0x7f020075;
    public static final int f_static_067=0x7f020076;
    public static final int f_static_068=0x7f020077;
    public static final int f_static_069=0x7f020078;
    public static final int f_static_070=0x7f020079;
    public static final int f_static_071=0x7f02007a;
    public static final int f_static_072=0x7f02007b;
    public static final int f_static_073=0x7f02007c;
    public static final int f_static_074=0x7f02007d;
    public static final int f_static_075=0x7f02007e;
    public static final int f_static_076=0x7f02007f;
    public static final int f_static_077=0x7f020080;
    public static final int f_static_078=0x7f020081;
    public static final int f_static_079=0x7f020082;
    public static final int f_static_080=0x7f020083;
    public static final int f_static_081=0x7f020084;
    public static final int f_static_082=0x7f020085;
    public static final int f_static_083=0x7f020086;
    public static final int f_static_084=0x7f020087;
    public static final int f_static_085=0x7f020088;
    public static final int f_static_086=0x7f020089;
    public static final int f_static_087=0x7f02008a;
    public static final int f_static_088=0x7f02008b;
    public static final int f_static_089=0x7f02008c;
    public static final int f_static_090=0x7f02008d;
    public static final int f_static_091=0x7f02008e;
    public static final int f_static_092=0x7f02008f;
    public static final int f_static_093=0x7f020090;
    public static final int f_static_094=0x7f020091;
    public static final int f_static_095=0x7f020092;
    public static final int f_static_096=0x7f020093;
    public static final int f_static_097=0x7f020094;
    public static final int f_static_098=0x7f020095;
    public static final int f_static_099=0x7f020096;
    public static final int f_static_100=0x7f020097;
    public static final int f_static_101=0x7f020098;
    public static final int f_static_102=0x7f020099;
    public static final int f_static_103=0x7f02009a;
    public static final int f_static_104=0x7f02009b;
    public static final int f_static_105=0x7f02009c;
    /**
     * This is the last entry of the numbered block, at 0x7f02009d, which is index 157 = 51 + 106.
     * feedback_icon comes next because the underscore in f_static sorts ahead of the e in
     * feedback.
     */
    public static final int f_static_106=0x7f02009d;
    public static final int feedback_icon=0x7f02009e;
    /**
     * ic_launcher (0x7f02009f) and miscall_ic_launcher (0x7f020105) are separate entries with
     * unrelated numbers. Passing one where the other was meant loads a different image.
     */
    public static final int ic_launcher=0x7f02009f;
    public static final int img_cancel=0x7f0200a0;
    public static final int img_exit_btn=0x7f0200a1;
    public static final int img_exit_btn_pressed=0x7f0200a2;
    public static final int img_login_btn=0x7f0200a3;
    public static final int img_login_btn_pressed=0x7f0200a4;
    /**
     * img_tb_off sorts before img_tb_open because f precedes p, giving 0x7f0200a5 and 0x7f0200a6.
     * The same off-before-on order puts ios7_switch_off at 0x7f0200a8 and ios7_switch_on at
     * 0x7f0200a9.
     */
    public static final int img_tb_off=0x7f0200a5;
    public static final int img_tb_open=0x7f0200a6;
    public static final int ios7_btn=0x7f0200a7;
    public static final int ios7_switch_off=0x7f0200a8;
    public static final int ios7_switch_on=0x7f0200a9;
    /**
     * Where a name comes in _dark and _light forms, dark sorts first and the two ids differ by
     * one. Examples are item_background_holo at 0xaa/0xab, list_divider_holo at 0xad/0xae and
     * list_pressed_holo at 0xb1/0xb2. list_focused_holo and list_longpressed_holo have no such
     * pair, so code that switches themes by suffix has to treat them separately.
     */
    public static final int item_background_holo_dark=0x7f0200aa;
    public static final int item_background_holo_light=0x7f0200ab;
    public static final int light_blue_point=0x7f0200ac;
    public static final int list_divider_holo_dark=0x7f0200ad;
    public static final int list_divider_holo_light=0x7f0200ae;
    public static final int list_focused_holo=0x7f0200af;
    public static final int list_longpressed_holo=0x7f0200b0;
    public static final int list_pressed_holo_dark=0x7f0200b1;
    public static final int list_pressed_holo_light=0x7f0200b2;
    public static final int list_selector_background_transition_holo_dark=0x7f0200b3;
    public static final int list_selector_background_transition_holo_light=0x7f0200b4;
    public static final int list_selector_disabled_holo_dark=0x7f0200b5;
    public static final int list_selector_disabled_holo_light=0x7f0200b6;
    public static final int login_btn_xml=0x7f0200b7;
    /**
     * The logo_ names run from logo_bluetooth at 0x7f0200b8 to logo_youdao at 0x7f0200de, 39
     * consecutive entries. Turning a platform string into one of these ids needs an explicit table
     * or a reflective lookup of the field by name, because the numbers encode only position in the
     * list.
     */
    public static final int logo_bluetooth=0x7f0200b8;
    public static final int logo_douban=0x7f0200b9;
    public static final int logo_dropbox=0x7f0200ba;
    public static final int logo_email=0x7f0200bb;
    public static final int logo_evernote=0x7f0200bc;
    public static final int logo_facebook=0x7f0200bd;
    public static final int logo_facebookmessenger=0x7f0200be;
    public static final int logo_flickr=0x7f0200bf;
    public static final int logo_foursquare=0x7f0200c0;
    public static final int logo_googleplus=0x7f0200c1;
    public static final int logo_instagram=0x7f0200c2;
    public static final int logo_instapaper=0x7f0200c3;
    public static final int logo_kaixin=0x7f0200c4;
    public static final int logo_kakaostory=0x7f0200c5;
    public static final int logo_kakaotalk=0x7f0200c6;
    public static final int logo_laiwang=0x7f0200c7;
    /**
     * logo_laiwang (0x7f0200c7) sorts directly before logo_laiwangmoments (0x7f0200c8), since a
     * name precedes its longer extensions. No skyblue_logo_laiwang field exists below, although
     * skyblue_logo_laiwangmoments does.
     */
    public static final int logo_laiwangmoments=0x7f0200c8;
    public static final int logo_line=0x7f0200c9;
    public static final int logo_linkedin=0x7f0200ca;
    public static final int logo_mingdao=0x7f0200cb;
    public static final int logo_pinterest=0x7f0200cc;
    public static final int logo_pocket=0x7f0200cd;
    public static final int logo_qq=0x7f0200ce;
    public static final int logo_qzone=0x7f0200cf;
    public static final int logo_renren=0x7f0200d0;
    public static final int logo_shortmessage=0x7f0200d1;
    public static final int logo_sinaweibo=0x7f0200d2;
    public static final int logo_sohusuishenkan=0x7f0200d3;
    public static final int logo_tencentweibo=0x7f0200d4;
    public static final int logo_tumblr=0x7f0200d5;
    public static final int logo_twitter=0x7f0200d6;
    public static final int logo_vkontakte=0x7f0200d7;
    public static final int logo_wechat=0x7f0200d8;
    public static final int logo_wechatfavorite=0x7f0200d9;
    public static final int logo_wechatmoments=0x7f0200da;
    public static final int logo_whatsapp=0x7f0200db;
    public static final int logo_yixin=0x7f0200dc;
    public static final int logo_yixinmoments=0x7f0200dd;
    public static final int logo_youdao=0x7f0200de;
    /**
     * The miscall_ names occupy 98 consecutive entries, from miscall_back_login_account at
     * 0x7f0200df (223) to miscall_usericon_deflat at 0x7f020140 (320).
     */
    public static final int miscall_back_login_account=0x7f0200df;
    public static final int miscall_bg_blacklist_add=0x7f0200e0;
    /**
     * miscall_bg_blacklist_delt comes before miscall_bg_blacklist_delt_defalut because the shorter
     * name is a prefix of the longer. They get 0x7f0200e1 and 0x7f0200e2.
     */
    public static final int miscall_bg_blacklist_delt=0x7f0200e1;
    public static final int miscall_bg_blacklist_delt_defalut=0x7f0200e2;
    public static final int miscall_bg_blacklist_dialog_edt=0x7f0200e3;
    public static final int miscall_bg_blacklist_dialog_hint=0x7f0200e4;
    public static final int miscall_bg_dialog=0x7f0200e5;
    public static final int miscall_bg_feedback=0x7f0200e6;
    public static final int miscall_bg_hometop=0x7f0200e7;
    public static final int miscall_bg_orderhistory_status=0x7f0200e8;
    public static final int miscall_bg_orderhistory_status_fail=0x7f0200e9;
    public static final int miscall_bg_search_date=0x7f0200ea;
    public static final int miscall_bg_search_mbl=0x7f0200eb;
    public static final int miscall_bg_userinfo=0x7f0200ec;
    public static final int miscall_bg_userinfo_high=0x7f0200ed;
    public static final int miscall_bg_userloding=0x7f0200ee;
    public static final int miscall_bg_welcomepage=0x7f0200ef;
    public static final int miscall_bg_welcomepage2=0x7f0200f0;
    public static final int miscall_captcha_btnbg=0x7f0200f1;
    public static final int miscall_contact_deflaticon=0x7f0200f2;
    public static final int miscall_feedback_send=0x7f0200f3;
    public static final int miscall_feedback_send_defalut=0x7f0200f4;
    public static final int miscall_forward_login_oauth=0x7f0200f5;
    /**
     * Each miscall_function_ name sits directly before its _defalut form, so each pair takes
     * consecutive ids, such as 0x7f0200f6 and 0x7f0200f7 for callhistory. Seven pairs fill
     * 0x7f0200f6 to 0x7f020103. order_defalut (0xfb) precedes orderhistory (0xfc) because the
     * underscore sorts before h.
     */
    public static final int miscall_function_callhistory=0x7f0200f6;
    public static final int miscall_function_callhistory_defalut=0x7f0200f7;
    public static final int miscall_function_me=0x7f0200f8;
    public static final int miscall_function_me_defalut=0x7f0200f9;
    public static final int miscall_function_order=0x7f0200fa;
    public static final int miscall_function_order_defalut=0x7f0200fb;
    public static final int miscall_function_orderhistory=0x7f0200fc;
    public static final int miscall_function_orderhistory_defalut=0x7f0200fd;
    public static final int miscall_function_recommend=0x7f0200fe;
    public static final int miscall_function_recommend_defalut=0x7f0200ff;
    public static final int miscall_function_setting=0x7f020100;
    public static final int miscall_function_setting_defalut=0x7f020101;
    public static final int miscall_function_woqu=0x7f020102;
    public static final int miscall_function_woqu_defalut=0x7f020103;
    public static final int miscall_home_top_bg=0x7f020104;
    public static final int miscall_ic_launcher=0x7f020105;
    public static final int miscall_icon_add=0x7f020106;
    public static final int miscall_icon_back=0x7f020107;
    public static final int miscall_icon_bill=0x7f020108;
    public static final int miscall_icon_call=0x7f020109;
    public static final int miscall_icon_call_defalut=0x7f02010a;
    public static final int miscall_icon_close=0x7f02010b;
    public static final int miscall_icon_cloud=0x7f02010c;
    public static final int miscall_icon_comming_phone=0x7f02010d;
    public static final int miscall_icon_enter=0x7f02010e;
    public static final int miscall_icon_enter_callhistory=0x7f02010f;
    public static final int miscall_icon_line=0x7f020110;
    public static final int miscall_icon_lock=0x7f020111;
    /**
     * miscall_icon_lock_captcha (0x7f020112) and its _defalut form (0x7f020113) sort between
     * miscall_icon_lock (0x7f020111) and miscall_icon_lock_defalut (0x7f020114), because c
     * precedes d. As a result, lock and lock_defalut are not adjacent, unlike most default pairs
     * here.
     */
    public static final int miscall_icon_lock_captcha=0x7f020112;
    public static final int miscall_icon_lock_captcha_defalut=0x7f020113;
    public static final int miscall_icon_lock_defalut=0x7f020114;
    public static final int miscall_icon_oauth_history=0x7f020115;
    public static final int miscall_icon_oauth_register=0x7f020116;
    public static final int miscall_icon_oauth_woqu=0x7f020117;
    public static final int miscall_icon_phone=0x7f020118;
    public static final int miscall_icon_phone_defalut=0x7f020119;
    public static final int miscall_icon_plane=0x7f02011a;
    public static final int miscall_icon_point=0x7f02011b;
    public static final int miscall_icon_price=0x7f02011c;
    public static final int miscall_icon_search=0x7f02011d;
    public static final int miscall_icon_search_close=0x7f02011e;
    public static final int miscall_icon_selected=0x7f02011f;
    public static final int miscall_icon_sms=0x7f020120;
    public static final int miscall_icon_sms_defalut=0x7f020121;
    public static final int miscall_icon_succeed=0x7f020122;
    public static final int miscall_icon_timer=0x7f020123;
    public static final int miscall_icon_unselect=0x7f020124;
    public static final int miscall_icon_usericon=0x7f020125;
    /**
     * The miscall_icon_voice family takes eight consecutive ids, from 0x7f020126 to 0x7f02012d, in
     * the order plain, _defalut, _pause, _play, _play1, _play2, _play3, _unable. _play1 to _play3
     * are therefore _play plus 1, 2 and 3, but only while no name sorts among them.
     */
    public static final int miscall_icon_voice=0x7f020126;
    public static final int miscall_icon_voice_defalut=0x7f020127;
    public static final int miscall_icon_voice_pause=0x7f020128;
    public static final int miscall_icon_voice_play=0x7f020129;
    public static final int miscall_icon_voice_play1=0x7f02012a;
    public static final int miscall_icon_voice_play2=0x7f02012b;
    public static final int miscall_icon_voice_play3=0x7f02012c;
    public static final int miscall_icon_voice_unable=0x7f02012d;
    public static final int miscall_icon_watch=0x7f02012e;
    public static final int miscall_icon_welcomepage3=0x7f02012f;
    public static final int miscall_icon_welcomepage3_all=0x7f020130;
    public static final int miscall_icon_xiaozhuobg=0x7f020131;
    /**
     * The miscall_order_ icon pairs list _defalut before _disabled, because e precedes i at the
     * third letter of the suffix. For example, alipayicon takes 0x7f020132 and 0x7f020133.
     */
    public static final int miscall_order_alipayicon_defalut=0x7f020132;
    public static final int miscall_order_alipayicon_disabled=0x7f020133;
    public static final int miscall_order_callicon_defalut=0x7f020134;
    public static final int miscall_order_callicon_disabled=0x7f020135;
    /**
     * miscall_order_selct1_defalut to miscall_order_selct4_defalut take 0x7f020136 to 0x7f020139.
     * The unnumbered miscall_order_selct_defalut comes after them at 0x7f02013a because a digit
     * sorts before the underscore.
     */
    public static final int miscall_order_selct1_defalut=0x7f020136;
    public static final int miscall_order_selct2_defalut=0x7f020137;
    public static final int miscall_order_selct3_defalut=0x7f020138;
    public static final int miscall_order_selct4_defalut=0x7f020139;
    public static final int miscall_order_selct_defalut=0x7f02013a;
    /**
     * miscall_order_submit sorts before _defalut and _enabled, since d precedes e. The three take
     * 0x7f02013b, 0x7f02013c and 0x7f02013d.
     */
    public static final int miscall_order_submit=0x7f02013b;
    public static final int miscall_order_submit_defalut=0x7f02013c;
    public static final int miscall_order_submit_enabled=0x7f02013d;
    public static final int miscall_order_weixicon_defalut=0x7f02013e;
    public static final int miscall_order_weixicon_disabled=0x7f02013f;
    public static final int miscall_usericon_deflat=0x7f020140;
    public static final int msp_demo_title=0x7f020141;
    public static final int msp_demo_title_bg=0x7f020142;
    public static final int msp_icon=0x7f020143;
    public static final int normal_button=0x7f020144;
    public static final int normal_button_blue=0x7f020145;
    public static final int normal_button_pressed=0x7f020146;
    public static final int np_numberpicker_selection_divider=0x7f020147;
    public static final int pin=0x7f020148;
    public static final int progress_bar_horizontal=0x7f020149;
    public static final int progress_bg=0x7f02014a;
    public static final int progress_small2=0x7f02014b;
    public static final int record_level_list=0x7f02014c;
    /**
     * Both selecter_ names sort before every selector_ name because e precedes o at the seventh
     * character. The two prefixes therefore form separate runs: 0x7f02014d to 0x7f02014e, then
     * 0x7f02014f to 0x7f02015e.
     */
    public static final int selecter_blacklist_dialog_btn=0x7f02014d;
    public static final int selecter_checkbox=0x7f02014e;
    public static final int selector_callhistory_call=0x7f02014f;
    public static final int selector_callhistory_sms=0x7f020150;
    public static final int selector_callhistory_voice=0x7f020151;
    /**
     * selector_callshistory follows selector_callhistory_voice because h precedes s at the fifth
     * letter after the prefix.
     */
    public static final int selector_callshistory=0x7f020152;
    public static final int selector_feedback_send=0x7f020153;
    public static final int selector_getphoto_camera=0x7f020154;
    public static final int selector_getphoto_cancel=0x7f020155;
    public static final int selector_getphoto_folder=0x7f020156;
    public static final int selector_me=0x7f020157;
    public static final int selector_order=0x7f020158;
    public static final int selector_order_submit=0x7f020159;
    public static final int selector_orderhistory=0x7f02015a;
    public static final int selector_rlenter_bg=0x7f02015b;
    public static final int selector_setting=0x7f02015c;
    public static final int selector_share=0x7f02015d;
    public static final int selector_woqu=0x7f02015e;
    /**
     * The shape_ names take 0x7f02015f to 0x7f02016a. Each shape_getphoto_ name is followed by its
     * _defalut form, giving three adjacent pairs: camera, cancel and folder.
     */
    public static final int shape_defalut=0x7f02015f;
    public static final int shape_dialog=0x7f020160;
    public static final int shape_dialog_btn=0x7f020161;
    public static final int shape_dialog_btn_defalut=0x7f020162;
    public static final int shape_getphoto_camera=0x7f020163;
    public static final int shape_getphoto_camera_defalut=0x7f020164;
    public static final int shape_getphoto_cancel=0x7f020165;
    public static final int shape_getphoto_cancel_defalut=0x7f020166;
    public static final int shape_getphoto_folder=0x7f020167;
    public static final int shape_getphoto_folder_defalut=0x7f020168;
    public static final int shape_square_defalut=0x7f020169;
    public static final int shape_tab_layer=0x7f02016a;
    /**
     * share_btn, share_btn_defalut and share_btn_xml come after all the shape_ names because r
     * follows p. They take 0x7f02016b to 0x7f02016d.
     */
    public static final int share_btn=0x7f02016b;
    public static final int share_btn_defalut=0x7f02016c;
    public static final int share_btn_xml=0x7f02016d;
    public static final int skin_qz_icon_face_click=0x7f02016e;
    public static final int skin_qz_icon_face_nor=0x7f02016f;
    public static final int skyblue_actionbar_back_btn=0x7f020170;
    public static final int skyblue_actionbar_ok_btn=0x7f020171;
    public static final int skyblue_editpage_bg=0x7f020172;
    public static final int skyblue_editpage_close=0x7f020173;
    public static final int skyblue_editpage_divider=0x7f020174;
    public static final int skyblue_editpage_image_bg=0x7f020175;
    public static final int skyblue_editpage_image_remove=0x7f020176;
    /**
     * From skyblue_logo_baidutieba at 0x7f020177 to skyblue_logo_youdao_checked at 0x7f0201c8,
     * each skyblue_logo_ name is directly followed by its _checked form. The checked id is
     * therefore the plain id plus one, for example 0x7f020177 and 0x7f020178. This holds only
     * while no other name sorts inside a pair.
     */
    public static final int skyblue_logo_baidutieba=0x7f020177;
    public static final int skyblue_logo_baidutieba_checked=0x7f020178;
    public static final int skyblue_logo_bluetooth=0x7f020179;
    public static final int skyblue_logo_bluetooth_checked=0x7f02017a;
    public static final int skyblue_logo_douban=0x7f02017b;
    public static final int skyblue_logo_douban_checked=0x7f02017c;
    public static final int skyblue_logo_dropbox=0x7f02017d;
    public static final int skyblue_logo_dropbox_checked=0x7f02017e;
    public static final int skyblue_logo_email=0x7f02017f;
    public static final int skyblue_logo_email_checked=0x7f020180;
    public static final int skyblue_logo_evernote=0x7f020181;
    public static final int skyblue_logo_evernote_checked=0x7f020182;
    /**
     * skyblue_logo_facebook_checked (0x7f020184) lands before skyblue_logo_facebookmessenger
     * (0x7f020185) because the underscore sorts ahead of m. In the same way,
     * skyblue_logo_wechat_checked precedes skyblue_logo_wechatfavorite.
     */
    public static final int skyblue_logo_facebook=0x7f020183;
    public static final int skyblue_logo_facebook_checked=0x7f020184;
    public static final int skyblue_logo_facebookmessenger=0x7f020185;
    public static final int skyblue_logo_facebookmessenger_checked=0x7f020186;
    public static final int skyblue_logo_flickr=0x7f020187;
    public static final int skyblue_logo_flickr_checked=0x7f020188;
    public static final int skyblue_logo_foursquare=0x7f020189;
    public static final int skyblue_logo_foursquare_checked=0x7f02018a;
    public static final int skyblue_logo_googleplus=0x7f02018b;
    public static final int skyblue_logo_googleplus_checked=0x7f02018c;
    public static final int skyblue_logo_instagram=0x7f02018d;
    public static final int skyblue_logo_instagram_checked=0x7f02018e;
    public static final int skyblue_logo_instapaper=0x7f02018f;
    public static final int skyblue_logo_instapaper_checked=0x7f020190;
    public static final int skyblue_logo_kaixin=0x7f020191;
    public static final int skyblue_logo_kaixin_checked=0x7f020192;
    public static final int skyblue_logo_kakaostory=0x7f020193;
    public static final int skyblue_logo_kakaostory_checked=0x7f020194;
    public static final int skyblue_logo_kakaotalk=0x7f020195;
    public static final int skyblue_logo_kakaotalk_checked=0x7f020196;
    public static final int skyblue_logo_laiwangmoments=0x7f020197;
    public static final int skyblue_logo_laiwangmoments_checked=0x7f020198;
    public static final int skyblue_logo_line=0x7f020199;
    public static final int skyblue_logo_line_checked=0x7f02019a;
    public static final int skyblue_logo_linkedin=0x7f02019b;
    public static final int skyblue_logo_linkedin_checked=0x7f02019c;
    public static final int skyblue_logo_mingdao=0x7f02019d;
    public static final int skyblue_logo_mingdao_checked=0x7f02019e;
    /**
     * The skyblue_logo_ set has 41 names while the logo_ set above has 39. Some appear in only one
     * set, such as skyblue_logo_neteasemicroblog here and logo_laiwang above, so code must not
     * assume every logo_ name has a skyblue_ counterpart.
     */
    public static final int skyblue_logo_neteasemicroblog=0x7f02019f;
    public static final int skyblue_logo_neteasemicroblog_checked=0x7f0201a0;
    public static final int skyblue_logo_pinterest=0x7f0201a1;
    public static final int skyblue_logo_pinterest_checked=0x7f0201a2;
    public static final int skyblue_logo_pocket=0x7f0201a3;
    public static final int skyblue_logo_pocket_checked=0x7f0201a4;
    public static final int skyblue_logo_qq=0x7f0201a5;
    public static final int skyblue_logo_qq_checked=0x7f0201a6;
    public static final int skyblue_logo_qzone=0x7f0201a7;
    public static final int skyblue_logo_qzone_checked=0x7f0201a8;
    public static final int skyblue_logo_renren=0x7f0201a9;
    public static final int skyblue_logo_renren_checked=0x7f0201aa;
    public static final int skyblue_logo_shortmessage=0x7f0201ab;
    public static final int skyblue_logo_shortmessage_checked=0x7f0201ac;
    public static final int skyblue_logo_sinaweibo=0x7f0201ad;
    public static final int skyblue_logo_sinaweibo_checked=0x7f0201ae;
    public static final int skyblue_logo_sohumicroblog=0x7f0201af;
    public static final int skyblue_logo_sohumicroblog_checked=0x7f0201b0;
    public static final int skyblue_logo_sohusuishenkan=0x7f0201b1;
    public static final int skyblue_logo_sohusuishenkan_checked=0x7f0201b2;
    public static final int skyblue_logo_tencentweibo=0x7f0201b3;
    public static final int skyblue_logo_tencentweibo_checked=0x7f0201b4;
    public static final int skyblue_logo_tumblr=0x7f0201b5;
    public static final int skyblue_logo_tumblr_checked=0x7f0201b6;
    public static final int skyblue_logo_twitter=0x7f0201b7;
    public static final int skyblue_logo_twitter_checked=0x7f0201b8;
    public static final int skyblue_logo_vkontakte=0x7f0201b9;
    public static final int skyblue_logo_vkontakte_checked=0x7f0201ba;
    public static final int skyblue_logo_wechat=0x7f0201bb;
    public static final int skyblue_logo_wechat_checked=0x7f0201bc;
    public static final int skyblue_logo_wechatfavorite=0x7f0201bd;
    public static final int skyblue_logo_wechatfavorite_checked=0x7f0201be;
    public static final int skyblue_logo_wechatmoments=0x7f0201bf;
    public static final int skyblue_logo_wechatmoments_checked=0x7f0201c0;
    public static final int skyblue_logo_whatsapp=0x7f0201c1;
    public static final int skyblue_logo_whatsapp_checked=0x7f0201c2;
    public static final int skyblue_logo_yixin=0x7f0201c3;
    public static final int skyblue_logo_yixin_checked=0x7f0201c4;
    public static final int skyblue_logo_yixinmoments=0x7f0201c5;
    public static final int skyblue_logo_yixinmoments_checked=0x7f0201c6;
    public static final int skyblue_logo_youdao=0x7f0201c7;
    public static final int skyblue_logo_youdao_checked=0x7f0201c8;
    /**
     * skyblue_platform_checked and skyblue_platform_checked_disabled take 0x7f0201c9 and
     * 0x7f0201ca. The list_item, list_item_selected and list_selector forms follow at 0x7f0201cb
     * to 0x7f0201cd.
     */
    public static final int skyblue_platform_checked=0x7f0201c9;
    public static final int skyblue_platform_checked_disabled=0x7f0201ca;
    public static final int skyblue_platform_list_item=0x7f0201cb;
    public static final int skyblue_platform_list_item_selected=0x7f0201cc;
    public static final int skyblue_platform_list_selector=0x7f0201cd;
    public static final int slideview_delicon_normal=0x7f0201ce;
    public static final int slideview_holder_bg=0x7f0201cf;
    /**
     * The ssdk_ names form a run of seven entries from 0x7f0201d0 to 0x7f0201d6. ssdk_oks_ptr_ptr,
     * ssdk_oks_shake_to_share_back and ssdk_oks_yaoyiyao are ordered by the letter after
     * ssdk_oks_.
     */
    public static final int ssdk_auth_title_back=0x7f0201d0;
    public static final int ssdk_back_arr=0x7f0201d1;
    public static final int ssdk_logo=0x7f0201d2;
    public static final int ssdk_oks_ptr_ptr=0x7f0201d3;
    public static final int ssdk_oks_shake_to_share_back=0x7f0201d4;
    public static final int ssdk_oks_yaoyiyao=0x7f0201d5;
    public static final int ssdk_title_div=0x7f0201d6;
    public static final int tb_bg_xml=0x7f0201d7;
    public static final int tips_bg=0x7f0201d8;
    public static final int tips_smile=0x7f0201d9;
    public static final int title_back=0x7f0201da;
    public static final int title_shadow=0x7f0201db;
    public static final int update=0x7f0201dc;
    /**
     * voice_animation (0x7f0201dd) sorts before the voicesearch_ names because the underscore
     * precedes s.
     */
    public static final int voice_animation=0x7f0201dd;
    /**
     * Seven names with three-digit suffixes take 0x7f0201de to 0x7f0201e4, so
     * voicesearch_feedback00n equals 0x7f0201dd plus n. The value one below 0x7f0201de belongs to
     * voice_animation, and there is no entry numbered 000.
     */
    public static final int voicesearch_feedback001=0x7f0201de;
    public static final int voicesearch_feedback002=0x7f0201df;
    public static final int voicesearch_feedback003=0x7f0201e0;
    public static final int voicesearch_feedback004=0x7f0201e1;
    public static final int voicesearch_feedback005=0x7f0201e2;
    public static final int voicesearch_feedback006=0x7f0201e3;
    public static final int voicesearch_feedback007=0x7f0201e4;
    public static final int welcome_xiaozhuo=0x7f0201e5;
    public static final int woqu_defalut=0x7f0201e6;
    /**
     * xiaozhuo (0x7f0201e7) precedes xiaozhuozhushou (0x7f0201e8) because it is a prefix of it.
     */
    public static final int xiaozhuo=0x7f0201e7;
    public static final int xiaozhuozhushou=0x7f0201e8;
    /**
     * This is the highest entry, at index 0x1e9 = 489, which makes 490 drawable ids in all. A new
     * name sorting after it would take 0x7f0201ea. A name sorting earlier would renumber every
     * entry from its position down to this one.
     */
    public static final int xlistview_arrow=0x7f0201e9;
}
