package com.obmedex.miscall;

/**
 * Layout resource IDs, type byte 0x03, pinned in res/values/public.xml.
 */
public final class R$layout {
    public static final int title=0x7f030000;
}
