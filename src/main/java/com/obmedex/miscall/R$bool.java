/*
 * Holds two ids, 0x7f070000 and 0x7f070001, one per name.
 */
package com.obmedex.miscall;

public final class R$bool {
    public static final int default_circle_indicator_centered=0x7f070000;
    public static final int default_circle_indicator_snap=0x7f070001;
}
