/*
 * Binds the edit screen that has the et_declare field. bind stores the title and et_declare views
 * on the activity and sends clicks on et_declare, title_back and bt_commit to the activity's
 * onClick. Those three views are kept on the unbinder, so unbind can detach their listeners and
 * clear both activity fields.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lexianggo.waimaibiz.R;

public class BulletinManagerActivity$$ViewBinder<T extends BulletinManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    // et_declare is both a bound field and a click target, so one lookup is cast for the activity
    // field and also kept on the unbinder.
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_declare, "field 'etDeclare' and method 'onClick'");
    target.etDeclare = finder.castView(view, com.dorronor.shbbiz.R.id.et_declare, "field 'etDeclare'");
    unbinder.etDeclare = view;
    // Clicks on et_declare reach onClick, which has no case for that id, so they cause no action
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.bt_commit, "method 'onClick'");
    unbinder.btCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BulletinManagerActivity> implements Unbinder {
    private T target;

    View etDeclare;

    View titleBack;

    View btCommit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each view's listener is removed before its field is cleared; titleBack and btCommit are
     * reached only through the unbinder.
     */
    protected void unbind(T target) {
      target.titleName = null;
      etDeclare.setOnClickListener(null);
      target.etDeclare = null;
      titleBack.setOnClickListener(null);
      btCommit.setOnClickListener(null);
    }
  }
}
