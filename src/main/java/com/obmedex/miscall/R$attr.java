/*
 * Maps attribute names to int constants that all share the upper 16 bits 0x7f01. The 67 entries
 * take every low value from 0x0000 to 0x0042 exactly once, so no two names compare equal. Lines
 * are grouped by name prefix rather than sorted by value, so the highest value in use
 * (cv_dividerHorizontal, 0x7f010042) is not on the last line. Each field is a static final int set
 * from a literal, which makes it a compile-time constant. javac copies such constants into every
 * class that reads them, so a changed number only takes effect once those classes are recompiled.
 */
package com.obmedex.miscall;

public final class R$attr {
    public static final int centered=0x7f010019;
    public static final int color=0x7f010000;
    public static final int duration=0x7f010003;
    public static final int fillColor=0x7f01001a;
    public static final int pageColor=0x7f01001b;
    public static final int radius=0x7f01001c;
    /**
     * Kept apart from radius by value (0x0002 against 0x001c), so the two names never match each
     * other in a comparison.
     */
    public static final int radius1=0x7f010002;
    public static final int rippleNums=0x7f010004;
    public static final int scale=0x7f010005;
    public static final int snap=0x7f01001d;
    public static final int strokeColor=0x7f01001e;
    public static final int strokeWidth=0x7f01001f;
    /**
     * Holds 0x0001, distinct from strokeWidth at 0x001f, so code testing one of these ids does not
     * also catch the other.
     */
    public static final int strokeWidth1=0x7f010001;
    public static final int vpiCirclePageIndicatorStyle=0x7f010020;
    /**
     * The cv_ entries fill 0x0035 through 0x0042 but are listed out of value order. cv_minDate and
     * cv_maxDate (0x0037 and 0x0038) stay distinct from dp_minDate and dp_maxDate (0x0026 and
     * 0x0027).
     */
    public static final int cv_dateTextAppearance=0x7f010041;
    public static final int cv_dividerHorizontal=0x7f010042;
    public static final int cv_firstDayOfWeek=0x7f010035;
    public static final int cv_focusedMonthDateColor=0x7f01003b;
    public static final int cv_maxDate=0x7f010038;
    public static final int cv_minDate=0x7f010037;
    public static final int cv_selectedDateVerticalBar=0x7f01003f;
    public static final int cv_selectedWeekBackgroundColor=0x7f01003a;
    public static final int cv_showWeekNumber=0x7f010036;
    public static final int cv_shownWeekCount=0x7f010039;
    public static final int cv_unfocusedMonthDateColor=0x7f01003c;
    public static final int cv_weekNumberColor=0x7f01003d;
    public static final int cv_weekSeparatorLineColor=0x7f01003e;
    public static final int cv_weekDayTextAppearance=0x7f010040;
    public static final int dp_calendarViewShown=0x7f010025;
    /**
     * The annotation only makes javac warn at each reference. The constant stays usable and still
     * occupies 0x0023 between dp_startYear and dp_spinnersShown.
     */
    @Deprecated
    public static final int dp_endYear=0x7f010023;
    public static final int dp_internalLayout=0x7f010028;
    public static final int dp_maxDate=0x7f010027;
    public static final int dp_minDate=0x7f010026;
    public static final int dp_spinnersShown=0x7f010024;
    /**
     * Deprecated in the same way as dp_endYear, and it holds the value just below it, 0x0022.
     */
    @Deprecated
    public static final int dp_startYear=0x7f010022;
    public static final int datePickerStyle=0x7f010021;

    public static final int calendarViewStyle=0x7f010034;


    /**
     * These 19 ptr entries take the consecutive values 0x0006 through 0x0018. They sit between
     * scale (0x0005) and centered (0x0019).
     */
    public static final int ptrAdapterViewBackground=0x7f010016;
    public static final int ptrAnimationStyle=0x7f010012;
    public static final int ptrDrawable=0x7f01000c;
    public static final int ptrDrawableBottom=0x7f010018;
    public static final int ptrDrawableEnd=0x7f01000e;
    public static final int ptrDrawableStart=0x7f01000d;
    public static final int ptrDrawableTop=0x7f010017;
    public static final int ptrHeaderBackground=0x7f010007;
    public static final int ptrHeaderSubTextColor=0x7f010009;
    public static final int ptrHeaderTextAppearance=0x7f010010;
    public static final int ptrHeaderTextColor=0x7f010008;
    public static final int ptrListViewExtrasEnabled=0x7f010014;
    public static final int ptrMode=0x7f01000a;
    public static final int ptrOverScroll=0x7f01000f;
    public static final int ptrRefreshableViewBackground=0x7f010006;
    public static final int ptrRotateDrawableWhilePulling=0x7f010015;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f010013;
    public static final int ptrShowIndicator=0x7f01000b;
    public static final int ptrSubHeaderTextAppearance=0x7f010011;

    /**
     * This block covers 0x002a through 0x0033, between numberPickerStyle (0x0029) and
     * calendarViewStyle (0x0034). Its internalLayout (0x0032) is a different value from
     * dp_internalLayout (0x0028).
     */
    public static final int virtualButtonPressedDrawable =0x7f010033;
    public static final int internalLayout =0x7f010032;
    public static final int internalMaxHeight =0x7f01002f;
    public static final int internalMinHeight =0x7f01002e;
    public static final int internalMaxWidth =0x7f010031;
    public static final int internalMinWidth =0x7f010030;
    public static final int selectionDivider =0x7f01002b;
    public static final int selectionDividerHeight =0x7f01002c;
    public static final int solidColor =0x7f01002a;
    public static final int selectionDividersDistance =0x7f01002d;

    public static final int numberPickerStyle=0x7f010029;
    
}
