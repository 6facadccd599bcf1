package com.obmedex.miscall;

/**
 * Style resource IDs, type byte 0x0b, pinned in res/values/public*.xml.
 */
public final class R$style {
    // shared: the dialogs of DefaultDialogFragment, ConfirmDialog and the other DialogFragments
    public static final int dialogTheme=0x7f0b0000;

    // avatar (issue 16): the photo sheet (DialogBottom)
    public static final int shareDialogTheme=0x7f0b0001;
}
