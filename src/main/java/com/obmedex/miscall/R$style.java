package com.obmedex.miscall;

/**
 * Style resource IDs, type byte 0x0b, pinned in res/values/public.xml. The dialogs look them up by
 * name through IdUtils.
 */
public final class R$style {
    public static final int dialogTheme=0x7f0b0000;
    public static final int shareDialogTheme=0x7f0b0001;
}
