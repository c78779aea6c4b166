package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with a tip; the category screen declares it and shows none.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }
}
