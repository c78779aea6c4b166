/*
 * Shows the product categories fetched from the server in a list and manages them. The header's
 * right text toggles between two modes. In normal mode the add button is shown. In batch mode the
 * bottom bar with select-all and delete is shown and the adapter shows checkboxes. The label text
 * itself is the mode state. Delete collects the adapter's selected categories into a
 * comma-separated id list and posts it; on success it leaves batch mode and refetches. Adding or
 * editing opens AddOrModifyClassify for a result, and a RESULT_OK return triggers a refetch.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseDataModel;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.ClassifyModel;
import com.biz.httputils.mode.Item;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.adapter.ProductCategoryManagerAdapter;
import com.dorronor.shbbiz.dialog.ManageDialog;
import com.dorronor.shbbiz.dialog.TipDialog;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductCategoryManagerActivity extends BaseActivity {

    /**
     * One request code is shared by the add and modify launches, so onActivityResult refreshes
     * after either one.
     */
    private static final int REQUEST_CODE_ADD_OR_MODIFY_CLASSIFY = 291;

    public static int REQUEST_SUB_CATE_CODE = 180;

    public static final String TAG = ProductCategoryManagerActivity.class.getSimpleName();

    @BindView(com.lexianggo.waimaibiz.R.id.title_back)
    ImageView titleBack;

    @BindView(com.lexianggo.waimaibiz.R.id.title_name)
    TextView titleName;

    @BindView(R.id.iv_select_bg)
    ImageView ivSelectBg;

    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.lv_message)
    ListView lvMessage;

    @BindView(com.lexianggo.waimaibiz.R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.fm_add)
    FrameLayout fmAdd;


    private TipDialog tipDialog;

    //商品分类的条目
    private List<Item> items = new ArrayList<>();
    //管理页面的适配器
    private ProductCategoryManagerAdapter adapter;
    //添加商品分类的条目的dialog
    private ManageDialog addProductDialog;


    private boolean isEditorShow = true;

    boolean isAllSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_category_manager);
        // Binding must come before initData, which dereferences the bound views.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化页面
     */
    private void initData() {
        titleName.setText(R.string.商品分类管理);
        adapter = new ProductCategoryManagerAdapter(ProductCategoryManagerActivity.this);
        lvMessage.setAdapter(adapter);
        //适配器回调做不同的点击事件
        adapter.setChangeListener((editOrDelete, position, item) -> editClassify(editOrDelete, position, item));
        //全选的状态回调
        adapter.setOnSelectAllChangedListener(isAllSelect -> changeSelectAllBtnState(isAllSelect));

        //全选的按钮的状态回调
        llAllSelect.setOnClickListener(v -> {
            // The adapter's own selection is read on each tap. When only some items are selected,
            // isSelectedAll is false, so the tap selects all; when everything is selected, the tap
            // clears all.
            boolean isAllSelected = adapter.isSelectedAll();
            adapter.selectAllOrNone(!isAllSelected);
            changeSelectAllBtnState(!isAllSelected);
        });

        rightTv.setVisibility(View.VISIBLE);
        // Sets an 8dp gap between the header icon and its text, converted to pixels for the screen
        // density.
        rightTv.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        rightTv.setTextColor(Color.parseColor("#14C0CC"));
        // The screen starts in normal mode. The label string set here is what
        // changeViewsStateOnRightClick later compares to decide which mode is active.
        changeRightTextViewState(getString(R.string.批量管理));
        requestData(true);
    }

    /**
     * 更改头部右侧的状态
     */
    private void changeRightTextViewState(String stateString) {
        // The icon is 14dp, converted to pixels; for example, it becomes 42px at density 3.0.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        Drawable icon = null;
        Rect rect = new Rect(0, 0, iconSize, iconSize);

        // Only the batch-manage label gets the batch icon. Any other text, such as the cancel
        // label, gets the close icon.
        if (getString(R.string.批量管理).equals(stateString)) {
            icon = getResources().getDrawable(R.mipmap.btn_piliang);
        } else {
            icon = getResources().getDrawable(R.mipmap.btn_close_blue);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // before the call.
        icon.setBounds(rect);
        rightTv.setText(stateString);
        rightTv.setCompoundDrawables(icon, null, null, null);
    }

    /**
     * 改变是否全选的状态的按钮
     */
    private void changeSelectAllBtnState(boolean isAllSelect) {
        if (isAllSelect) {
            ivSelectBg.setImageResource(R.mipmap.checkbox_on_bg);
        } else {
            ivSelectBg.setImageResource(R.mipmap.checkbox_off_bg);
        }
    }

    /**
     * 编辑产品分类的条目
     */
    private void editClassify(String editOrDelete, int position, ClassifyModel item) {
        // A null item from the adapter is ignored. editOrDelete and position are not read, so
        // every callback opens the modify screen for the item.
        if (item == null) {
            return;
        }

        Intent intent = AddOrModifyClassify.getModifyIntent(ProductCategoryManagerActivity.this, item);
        startActivityForResult(intent, REQUEST_CODE_ADD_OR_MODIFY_CLASSIFY);
    }

    /**
     * Fetches all categories with an empty JSON object as the body. showProgressDialog only
     * controls whether the spinner appears; dismiss is called on every reply either way.
     */
    public void requestData(final boolean showProgressDialog) {
        JSONObject jsonObject = new JSONObject();
        String data = jsonObject.toString();
        if (showProgressDialog) {
            ProgressDialogUtil.showProgressDialog(ProductCategoryManagerActivity.this);
        }
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/product/cate/all", data, new HttpRequestCallbackWithGenericity<BaseResponse<BaseDataModel<ClassifyModel>>>() {
            @Override
            public void onSuccess(BaseResponse<BaseDataModel<ClassifyModel>> response) {
                ProgressDialogUtil.dismiss();
                super.onSuccess(response);
                List<ClassifyModel> models = response.getData().getItems();
                // A null or empty list returns early and leaves the adapter's current rows as they
                // are.
                if (models == null || models.size() == 0) {
                    return;
                }

                // notifyDataSetChanged makes the ListView redraw with the replaced data.
                adapter.setDatas(models);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                Log.e(TAG, "onFailure: " + msg);
                ProgressDialogUtil.dismiss();
            }
        });
    }

    @OnClick({com.lexianggo.waimaibiz.R.id.title_back, R.id.tv_delete, com.lexianggo.waimaibiz.R.id.right_tv, R.id.fm_add})
    public void onClick(View view) {
        // Back finishes the screen, delete removes the selected categories, add opens the add
        // screen for a result, and the right text toggles batch mode.
        switch (view.getId()) {
            case com.lexianggo.waimaibiz.R.id.title_back: {
                finish();
            }
            break;

            case R.id.tv_delete: {
                deleteSelectedItems();
            }
            break;
            case R.id.fm_add: {
                Intent intent = AddOrModifyClassify.getAddNewIntent(ProductCategoryManagerActivity.this);
                startActivityForResult(intent, REQUEST_CODE_ADD_OR_MODIFY_CLASSIFY);
            }
            break;

            case com.lexianggo.waimaibiz.R.id.right_tv: {
                changeViewsStateOnRightClick();
            }
            break;
        }
    }

    /**
     * 删除选中的条目
     */
    private void deleteSelectedItems() {
        List<ClassifyModel> selectedItem = adapter.getSelectedItem();
        // With nothing selected, a toast is shown and no request is sent.
        if (selectedItem.size() == 0) {
            Toast.makeText(ProductCategoryManagerActivity.this, R.string.你还没有选中, Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("");

        // Joins the ids with commas and no trailing separator; ids 3, 7 and 12 give "3,7,12".
        for (int i = 0; i < selectedItem.size(); i++) {
            stringBuilder.append(selectedItem.get(i).getCate_id());
            if (i != selectedItem.size() - 1) {
                stringBuilder.append(",");
            }
        }
        requestDelete(stringBuilder.toString(), selectedItem);
    }

    /**
     * 控制头部右侧的状态，是否显示底部删除的布局
     */
    private void changeViewsStateOnRightClick() {
        // The visible label is the mode state: the batch-manage label means normal mode, and
        // anything else means batch mode.
        String rightText = rightTv.getText().toString();
        if (TextUtils.isEmpty(rightText)) {
            Toast.makeText(ProductCategoryManagerActivity.this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
            return;
        }
        // Entering batch mode shows the bottom delete bar, hides the add button, relabels the
        // header to cancel and turns on the adapter checkboxes. The else branch reverses each of
        // these steps.
        if (getString(R.string.批量管理).equals(rightText)) {
            llBottom.setVisibility(View.VISIBLE);
            fmAdd.setVisibility(View.GONE);
            changeRightTextViewState(getString(R.string.取消));
            adapter.setCheckboxStatus(true);
        } else {
            llBottom.setVisibility(View.GONE);
            fmAdd.setVisibility(View.VISIBLE);
            changeRightTextViewState(getString(R.string.批量管理));
            adapter.setCheckboxStatus(false);
        }
    }

    /**
     * 请求删除分类的id
     */
    public void requestDelete(String categoryIds, final List<ClassifyModel> selectedItem) {
        JSONObject jsonObject = new JSONObject();

        try {
            // All the ids go as one comma-separated string under cate_id.
            jsonObject.put("cate_id", categoryIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(ProductCategoryManagerActivity.this);
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/product/cate/delete", data, new HttpRequestCallbackWithGenericity<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(ProductCategoryManagerActivity.this, getString(R.string.删除成功));
                // Delete is reachable only in batch mode, so calling changeViewsStateOnRightClick
                // here switches back to normal mode. The local removal updates the list at once,
                // and the refetch then brings it in line with the server.
                lvMessage.clearChoices();
                changeViewsStateOnRightClick();
                adapter.deleteSelectedItem(selectedItem);
                requestData(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the spinner is dismissed; the selection and batch mode stay as
                // they were.
                ProgressDialogUtil.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the sub-category screen triggers a refresh only when it carries the repair
        // extra set to true.
        if (requestCode == REQUEST_SUB_CATE_CODE && resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra("repair", false)) {
                requestData(true);
            }
        }

        // Any successful add or modify refreshes the whole list.
        if (requestCode == REQUEST_CODE_ADD_OR_MODIFY_CLASSIFY && resultCode == RESULT_OK) {
            requestData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
