/*
 * Binding for a layout that declares no variables; the constructor hands everything to
 * RootBinding, which does all the binding work.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityGoodsDetailBindingImpl extends RootBinding {

    public ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
