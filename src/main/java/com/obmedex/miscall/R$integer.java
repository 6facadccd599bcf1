/*
 * Holds a single id, 0x7f080000, the first value of its group.
 */
package com.obmedex.miscall;

public final class R$integer {
    public static final int default_circle_indicator_orientation=0x7f080000;
}
