/*
 * Binding for a layout declaring no variables; every binding step comes from RootBinding, and the
 * constructor just forwards its arguments.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListLayoutGoodsLayoutBindingImpl extends RootBinding {

    public ListLayoutGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
