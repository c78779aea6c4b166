/*
 * Binding for a layout with no variables, relying entirely on RootBinding; the constructor does
 * nothing but pass its arguments on.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListItemEmtpyLayoutBindingImpl extends RootBinding {

    public ListItemEmtpyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
