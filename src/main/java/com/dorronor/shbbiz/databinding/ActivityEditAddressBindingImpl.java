/*
 * Binding for a layout with no variables; all of its behaviour comes from RootBinding, and the
 * constructor only passes its arguments on.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEditAddressBindingImpl extends RootBinding {

    public ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
