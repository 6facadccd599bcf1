/*
 * Maps 19 colour names to ids sharing the upper 16 bits 0x7f06, with low halves running from
 * 0x0000 to 0x0012 and each used once. Lines are sorted by name, so value order differs. For
 * example, floralwhite holds 0x0000, and the three default_circle_indicator entries hold the top
 * values 0x0010 to 0x0012.
 */
package com.obmedex.miscall;

public final class R$color {
    public static final int background_color=0x7f06000f;
    public static final int brick_red=0x7f060004;
    /**
     * The _default and _pressed names take adjacent values: 0x0007 and 0x0008 here, and 0x0009 and
     * 0x000a for the me_ pair.
     */
    public static final int color_relativte_default=0x7f060007;
    public static final int color_relativte_me_default=0x7f060009;
    public static final int color_relativte_me_pressed=0x7f06000a;
    public static final int color_relativte_pressed=0x7f060008;
    public static final int default_circle_indicator_fill_color=0x7f060010;
    public static final int default_circle_indicator_page_color=0x7f060011;
    public static final int default_circle_indicator_stroke_color=0x7f060012;
    public static final int dimgray=0x7f060001;
    public static final int floralwhite=0x7f060000;
    public static final int gray=0x7f060002;
    public static final int item_text_color=0x7f06000e;
    public static final int red=0x7f060003;
    public static final int rlenter_bg=0x7f06000c;
    public static final int rlenter_bg_defalut=0x7f06000b;
    public static final int theme_color=0x7f060006;
    public static final int thirty_transparent_black=0x7f060005;
    public static final int transparent=0x7f06000d;
}
