/*
 * Tests product management. The menu routing is checked, then the category screen's ListView
 * through load, add, rename, batch delete and select-all. categories() logs in and waits for the
 * first load. titles reads the adapter's data, while row makes the ListView create its item views
 * so their buttons and checkboxes can be clicked. Category editing goes through
 * AddOrModifyClassify, whose result is handed back with returnResult before the list is read
 * again.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.shbbiz.activity.AddOrModifyClassify;
import com.dorronor.shbbiz.activity.OutDeliverProductManagerActivity;
import com.dorronor.shbbiz.activity.ProductCategoryManagerActivity;
import com.dorronor.shbbiz.activity.ProductManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ProductTest extends AppTest {

    @Test
    public void productMenuOpensProductsAndCategories() throws Exception {
        // The menu is built without logIn, since opening its two rows needs no request.
        ProductManagerActivity menu = Robolectric.buildActivity(ProductManagerActivity.class).setup().get();
        click(menu, R.id.ll_product_manager);
        assertTrue(next(menu) instanceof OutDeliverProductManagerActivity);
        click(menu, R.id.ll_product_category_manager);
        assertTrue(next(menu) instanceof ProductCategoryManagerActivity);
    }

    @Test
    public void addsAndRenamesCategoriesThenReloads() throws Exception {
        ProductCategoryManagerActivity screen = categories();
        // This is the order the categories load in, and the later assertions rely on it.
        assertEquals(List.of("热销", "主食", "饮品"), titles(screen));

        click(screen, R.id.fm_add);
        AddOrModifyClassify add = next(screen);
        click(add, R.id.bt_save);
        // An empty title is refused with a toast and the editor stays open. until is used because
        // the toast may come only after the save attempt is answered.
        until(() -> "分类名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        type(add, R.id.et_title, "甜品");
        click(add, R.id.bt_save);
        returnResult(screen, add);
        // A new category is appended at the end, which is why "甜品" is last at the final check.
        until(() -> titles(screen).size() == 4);

        // Edit on row 1 opens the editor filled with "主食". The rename keeps the row's position,
        // giving 热销, 面食, 饮品, 甜品.
        row(screen, 1).findViewById(R.id.tv_edit).performClick();
        AddOrModifyClassify edit = next(screen);
        assertEquals("主食", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        type(edit, R.id.et_title, "面食");
        click(edit, R.id.bt_save);
        returnResult(screen, edit);
        until(() -> titles(screen).contains("面食"));
        assertEquals(List.of("热销", "面食", "饮品", "甜品"), titles(screen));
    }

    @Test
    public void batchModeDeletesTickedCategories() throws Exception {
        ProductCategoryManagerActivity screen = categories();
        TextView right = screen.findViewById(R.id.right_tv);
        // The right_tv label toggles batch mode. In batch mode the label reads "取消", the bottom
        // bar shows, the add button hides and each row shows its checkbox.
        click(screen, R.id.right_tv);
        assertEquals("取消", right.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fm_add).getVisibility());
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.cb_select).getVisibility());

        // Delete with nothing ticked only shows a toast and sends no request.
        click(screen, R.id.tv_delete);
        assertEquals("你还没有选中", ShadowToast.getTextOfLatestToast());

        // Ticking rows 0 and 2 (热销 and 饮品) and deleting leaves only 主食.
        row(screen, 0).findViewById(R.id.cb_select).performClick();
        row(screen, 2).findViewById(R.id.cb_select).performClick();
        click(screen, R.id.tv_delete);
        // Both the success toast and the closed dialog are awaited, so the list and the leaving of
        // batch mode are checked after the reload.
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());

        assertEquals(List.of("主食"), titles(screen));
        // A successful delete also leaves batch mode: the label returns to "批量管理", and the bar and
        // checkboxes are hidden again.
        assertEquals("批量管理", right.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.cb_select).getVisibility());
    }

    @Test
    public void selectAllIconFollowsTicks() throws Exception {
        ProductCategoryManagerActivity screen = categories();
        click(screen, R.id.right_tv);
        ImageView icon = screen.findViewById(R.id.iv_select_bg);

        // The select-all icon tracks the ticks. Select all ticks every row and shows
        // checkbox_on_bg. Unticking any row shows checkbox_off_bg. Ticking that row again restores
        // on. A second select all clears every tick.
        click(screen, R.id.ll_all_select);
        // getCreatedFromResId tells which mipmap the icon was last given.
        assertEquals(R.mipmap.checkbox_on_bg, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(((CheckBox) row(screen, 2).findViewById(R.id.cb_select)).isChecked());

        row(screen, 1).findViewById(R.id.cb_select).performClick();
        assertEquals(R.mipmap.checkbox_off_bg, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row(screen, 1).findViewById(R.id.cb_select).performClick();
        assertEquals(R.mipmap.checkbox_on_bg, shadowOf(icon.getDrawable()).getCreatedFromResId());

        click(screen, R.id.ll_all_select);
        assertEquals(R.mipmap.checkbox_off_bg, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(((CheckBox) row(screen, 0).findViewById(R.id.cb_select)).isChecked());
    }

    private static ProductCategoryManagerActivity categories() throws Exception {
        logIn(VERIFIED);
        ProductCategoryManagerActivity screen = Robolectric.buildActivity(ProductCategoryManagerActivity.class).setup().get();
        until(() -> !titles(screen).isEmpty());
        return screen;
    }

    /**
     * The list is never laid out in these tests, so populateItems is needed to create child views
     * for the adapter items. Without it getChildAt can return null. It is called on every lookup
     * so that rows reflect the current data. The position is a child index, which equals the
     * adapter position here because the first item is child 0.
     */
    private static View row(ProductCategoryManagerActivity screen, int position) {
        ListView list = screen.findViewById(R.id.lv_message);
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    /**
     * Reads titles from the adapter's items rather than from views, so it works without layout and
     * counts rows that may not be drawn. Each item must be a ClassifyModel.
     */
    private static List<String> titles(ProductCategoryManagerActivity screen) {
        ListView list = screen.findViewById(R.id.lv_message);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((ClassifyModel) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }
}
