/*
 * Exercises the attribute list of product "1001": loading it, adding a key through
 * NotifyAttrActivity, renaming one in place, deleting one, and a load that fails. Each test logs
 * in first and then builds AddAttributeActivity with the product_id extra. The editor screen is
 * taken with next, and its result is handed back to the list screen with returnResult. The test
 * then reads the rows again through keys. Waits use until, because the rows change only after the
 * list screen has handled the returned result.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.shbbiz.activity.AddAttributeActivity;
import com.dorronor.shbbiz.activity.NotifyAttrActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AttributeTest extends AppTest {

    @Test
    public void addsEditsAndDeletesAttributes() throws Exception {
        logIn(VERIFIED);
        AddAttributeActivity screen = Robolectric.buildActivity(AddAttributeActivity.class, new Intent().putExtra("product_id", "1001")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_attr);
        until(() -> keys(list).equals(List.of("大份", "小份")));
        // The decoration puts a dp_10 gap under each row except the last. With the two rows shown
        // here, child 0 gets the gap and child 1 gets 0.
        int divider = screen.getResources().getDimensionPixelSize(R.dimen.dp_10);
        assertEquals(divider, list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(0)));
        assertEquals(0, list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(1)));

        click(screen, R.id.tv_add_attr);
        NotifyAttrActivity add = next(screen);
        // In add mode the editor opens with an empty field, unlike edit mode further down.
        assertEquals("", ((EditText) add.findViewById(R.id.et_attr)).getText().toString());
        type(add, R.id.et_attr, "中份");
        click(add, R.id.bt_save);
        returnResult(screen, add);
        // A new key is appended after the existing ones rather than sorted, so "中份" ends up third.
        until(() -> keys(list).equals(List.of("大份", "小份", "中份")));

        // Edit on row 0 opens the editor already filled with that row's key. The saved name
        // replaces the key at the same position.
        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        NotifyAttrActivity edit = next(screen);
        assertEquals("大份", ((EditText) edit.findViewById(R.id.et_attr)).getText().toString());
        type(edit, R.id.et_attr, "特大份");
        click(edit, R.id.bt_save);
        returnResult(screen, edit);
        until(() -> keys(list).equals(List.of("特大份", "小份", "中份")));

        // Delete acts straight away with no confirmation screen: row 1 ("小份") goes and the others
        // keep their order.
        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        until(() -> keys(list).equals(List.of("特大份", "中份")));

        // The back button's id comes from a different R class than the rest of the screen.
        click(screen, com.lexianggo.waimaibiz.R.id.title_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editAfterCanceledAddEditsTheAttribute() throws Exception {
        logIn(VERIFIED);
        AddAttributeActivity screen = Robolectric.buildActivity(AddAttributeActivity.class, new Intent().putExtra("product_id", "1001")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_attr);
        until(() -> keys(list).size() == 2);

        click(screen, R.id.tv_add_attr);
        NotifyAttrActivity add = next(screen);
        // Back on the editor without saving gives a result that returnResult still delivers to the
        // list screen.
        add.onBackPressed();
        returnResult(screen, add);

        list.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        NotifyAttrActivity edit = next(screen);
        type(edit, R.id.et_attr, "中份");
        click(edit, R.id.bt_save);
        returnResult(screen, edit);
        until(() -> keys(list).equals(List.of("大份", "中份")));
    }

    @Test
    public void failedLoadClosesDialogAndSaysWhy() throws Exception {
        logIn(VERIFIED);
        // Product "9999" is expected to fail to load. The test checks that the progress dialog is
        // dismissed and that the reason appears as a toast.
        Robolectric.buildActivity(AddAttributeActivity.class, new Intent().putExtra("product_id", "9999")).setup();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * RecyclerView creates and rebinds its child views only during layout, so a fixed 480×800 pass
     * runs before each read. Without it, getChildCount can be 0 or show rows from before the last
     * change. Only rows that fit in the 800-pixel height are returned.
     */
    private static List<String> keys(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            keys.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_attr)).getText().toString());
        }
        return keys;
    }
}
