/*
 * Shared base for bindings without variables. Construction tags the root as a binding root and
 * schedules a first pass. Each pass only clears the dirty flag, which hasPendingBindings reports
 * until the pass runs.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that binds only its root view and declares no variables.
 */
public abstract class RootBinding extends ViewDataBinding {
    private boolean dirty;

    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so onFieldChange never gets a tracked observable to report.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /**
     * No variables exist, so every id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
    }
}
