/*
 * Turns an inflated layout into its generated binding class. A layout resource id is first
 * narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId works the other way, mapping such a tag back to the resource id, and
 * convertBrIdToString maps BR numbers to variable names. Layouts not in these tables yield null or
 * 0, and collectDependencies lists the base adapters mapper as a further mapper.
 */
package com.dorronor.shbbiz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorronor.shbbiz.databinding.ActivityEditAddressBindingImpl;
import com.dorronor.shbbiz.databinding.ActivityGoodsDetailBindingImpl;
import com.dorronor.shbbiz.databinding.ItemSpecManagerLayoutBindingImpl;
import com.dorronor.shbbiz.databinding.ListItemAddressLayoutBindingImpl;
import com.dorronor.shbbiz.databinding.ListItemEmtpyLayoutBindingImpl;
import com.dorronor.shbbiz.databinding.ListLayoutGoodsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. This lets 0
   * mean "not one of these layouts", which the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACTIVITYEDITADDRESS = 1;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 2;

  private static final int LAYOUT_ITEMSPECMANAGERLAYOUT = 3;

  private static final int LAYOUT_LISTITEMADDRESSLAYOUT = 4;

  private static final int LAYOUT_LISTITEMEMTPYLAYOUT = 5;

  private static final int LAYOUT_LISTLAYOUTGOODSLAYOUT = 6;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The capacity of 6 matches
   * the six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spec_manager_layout, LAYOUT_ITEMSPECMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_layout, LAYOUT_LISTITEMADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_emtpy_layout, LAYOUT_LISTITEMEMTPYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout_goods_layout, LAYOUT_LISTLAYOUTGOODSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is absent from the table gives 0, fails the > 0 test and falls
    // through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout variant was inflated, so a missing tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          // Each layout accepts only its "_0" tag. Any other tag throws, so no binding is built
          // over the wrong view tree.
          if("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECMANAGERLAYOUT: {
          if("layout/item_spec_manager_layout_0".equals(tag)) {
            return new ItemSpecManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spec_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDRESSLAYOUT: {
          if("layout/list_item_address_layout_0".equals(tag)) {
            return new ListItemAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMTPYLAYOUT: {
          if("layout/list_item_emtpy_layout_0".equals(tag)) {
            return new ListItemEmtpyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_emtpy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUTGOODSLAYOUT: {
          if("layout/list_layout_goods_layout_0".equals(tag)) {
            return new ListLayoutGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_goods_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view carries a tag still ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0, the same "no layout" value that getDataBinder treats as unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put in InnerBrLookup, for example 13.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the base adapters mapper from the data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is built only when convertBrIdToString first touches it.
   * Its keys are the same numbers as the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addressInfo");
      sKeys.put(2, "item");
      sKeys.put(3, "cate_data");
      sKeys.put(4, "itemData");
      sKeys.put(5, "singleSpec");
      sKeys.put(6, "showType");
      sKeys.put(7, "specification");
      sKeys.put(8, "goodsInfo");
      sKeys.put(9, "spec");
      sKeys.put(10, "spec_data");
      sKeys.put(11, "sale_sku");
      sKeys.put(12, "photo_img");
    }
  }

  /**
   * Built on the first getLayoutId call. Each tag maps to the same layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_edit_address_0", com.dorronor.shbbiz.R.layout.activity_edit_address);
      sKeys.put("layout/activity_goods_detail_0", com.dorronor.shbbiz.R.layout.activity_goods_detail);
      sKeys.put("layout/item_spec_manager_layout_0", com.dorronor.shbbiz.R.layout.item_spec_manager_layout);
      sKeys.put("layout/list_item_address_layout_0", com.dorronor.shbbiz.R.layout.list_item_address_layout);
      sKeys.put("layout/list_item_emtpy_layout_0", com.dorronor.shbbiz.R.layout.list_item_emtpy_layout);
      sKeys.put("layout/list_layout_goods_layout_0", com.dorronor.shbbiz.R.layout.list_layout_goods_layout);
    }
  }
}
