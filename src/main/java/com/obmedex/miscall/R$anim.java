/*
 * Holds six int constants whose values run from 0x7f040000 to 0x7f040005, each used exactly once,
 * so no two names compare equal.
 */
package com.obmedex.miscall;

public final class R$anim {
    public static final int in_from_left2=0x7f040000;
    public static final int in_from_right=0x7f040001;
    public static final int out_to_left=0x7f040002;
    public static final int out_to_right2=0x7f040003;
    public static final int slide_from_bottom0=0x7f040004;
    public static final int slide_out_bottom0=0x7f040005;
}
