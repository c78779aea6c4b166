/*
 * Binds the printer settings screen. bind stores the title and count text views on the activity
 * and sends clicks on title_back, printer_sub and printer_add to its onClick. The three clickable
 * views are kept on the unbinder, which unbind later uses to remove their listeners after nulling
 * the two activity fields.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lexianggo.waimaibiz.R;

public class BluPrintSetActivity$$ViewBinder<T extends BluPrintSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both text view lookups are required, so a missing title_name or printer_num makes bind throw
    // before any listener is attached.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.printerNum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.printer_num, "field 'printerNum'"), com.dorronor.shbbiz.R.id.printer_num, "field 'printerNum'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // printer_sub and printer_add share the activity's one onClick; the activity tells them apart
    // by view id.
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.printer_sub, "method 'onClick'");
    unbinder.printerSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.printer_add, "method 'onClick'");
    unbinder.printerAdd = view;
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

  protected static class InnerUnbinder<T extends BluPrintSetActivity> implements Unbinder {
    private T target;

    View titleBack;

    View printerSub;

    View printerAdd;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again after bindings are cleared throws, because target is set to null once
      // the first call completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Activity fields are nulled first, then listeners are detached through the views saved on
     * this unbinder during bind.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.printerNum = null;
      titleBack.setOnClickListener(null);
      printerSub.setOnClickListener(null);
      printerAdd.setOnClickListener(null);
    }
  }
}
