/*
 * Binding for a variable-free layout; its constructor passes both arguments to RootBinding, which
 * holds all the binding logic.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListItemAddressLayoutBindingImpl extends RootBinding {

    public ListItemAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
