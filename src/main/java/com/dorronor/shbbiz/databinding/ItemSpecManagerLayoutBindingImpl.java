/*
 * Binding for a layout without variables; RootBinding supplies all its behaviour, so the
 * constructor simply passes on its arguments.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSpecManagerLayoutBindingImpl extends RootBinding {

    public ItemSpecManagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
