package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog for adding a product category; the category screen declares it and shows none.
 */
public class ManageDialog extends Dialog {

    public ManageDialog(Context context) {
        super(context);
    }
}
