/*
 * Keeps the category list and a separate list of selected categories, both compared with equals,
 * which ClassifyModel does not override, so by object identity. A checkbox click toggles its
 * category and reports whether every row is now selected. The edit control reports its row to the
 * ChangeListener. Batch mode only shows or hides the checkboxes, and the selection survives it.
 */
package com.dorronor.shbbiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.shbbiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of product categories: a checkbox shown only in batch mode, the title and an edit control.
 */
public class ProductCategoryManagerAdapter extends BaseAdapter {

    public interface ChangeListener {
        /**
         * This adapter only ever passes "edit".
         */
        void onChange(String editOrDelete, int position, ClassifyModel item);
    }

    public interface OnSelectAllChangedListener {
        void onSelectAllChanged(boolean isAllSelect);
    }

    private final Context context;
    private final List<ClassifyModel> datas = new ArrayList<>();
    /**
     * A subset of datas holding the same objects, so identity checks match them.
     */
    private final List<ClassifyModel> selected = new ArrayList<>();
    private boolean showCheckbox;
    private ChangeListener changeListener;
    private OnSelectAllChangedListener onSelectAllChangedListener;

    public ProductCategoryManagerAdapter(Context context) {
        this.context = context;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setOnSelectAllChangedListener(OnSelectAllChangedListener listener) {
        this.onSelectAllChangedListener = listener;
    }

    /**
     * retainAll drops selections missing from the new list; because matching is by identity, a
     * freshly parsed list of the same categories clears every selection. The view is not refreshed
     * here, so the caller must call notifyDataSetChanged.
     */
    public void setDatas(List<ClassifyModel> models) {
        datas.clear();
        datas.addAll(models);
        selected.retainAll(models);
    }

    /**
     * False on an empty list, so an empty screen never reports all selected; e.g. 3 rows with 3
     * selected gives true.
     */
    public boolean isSelectedAll() {
        return !datas.isEmpty() && selected.size() == datas.size();
    }

    public void selectAllOrNone(boolean selectAll) {
        selected.clear();
        if (selectAll) {
            selected.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a copy, so the caller can pass it to deleteSelectedItem while that method changes
     * the lists held here.
     */
    public List<ClassifyModel> getSelectedItem() {
        return new ArrayList<>(selected);
    }

    public void setCheckboxStatus(boolean show) {
        showCheckbox = show;
        notifyDataSetChanged();
    }

    /**
     * Removes the items from both lists, so a deleted category does not stay selected.
     */
    public void deleteSelectedItem(List<ClassifyModel> items) {
        datas.removeAll(items);
        selected.removeAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ClassifyModel getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; the checkbox state and both listeners are set
        // again on every call, so a recycled row acts for its new item.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_product_category, parent, false);
        ClassifyModel item = datas.get(position);
        CheckBox checkBox = view.findViewById(R.id.cb_select);
        checkBox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected.contains(item));
        checkBox.setOnClickListener(v -> {
            // remove returns false when the item was not selected, so one click toggles it: a
            // selected item leaves and any other joins.
            if (!selected.remove(item)) {
                selected.add(item);
            }
            if (onSelectAllChangedListener != null) {
                // Only the listener learns the new state; the list is not redrawn, since the
                // checkbox already shows the click.
                onSelectAllChangedListener.onSelectAllChanged(isSelectedAll());
            }
        });
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            if (changeListener != null) {
                // position and item are captured when the row is drawn, so they stay valid only
                // until the list changes and rows are drawn again.
                changeListener.onChange("edit", position, item);
            }
        });
        return view;
    }
}
