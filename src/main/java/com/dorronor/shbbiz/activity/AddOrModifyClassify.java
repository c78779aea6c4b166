/*
 * One screen serves both adding and renaming a category. The presence of the cate_id extra picks
 * the mode, and the title extra fills the field. Save posts the trimmed title to the create or
 * update path. A progress dialog covers the request and is dismissed on success and on failure.
 */
package com.dorronor.shbbiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a product category, or renames the one given as extras; returns RESULT_OK once the server
 * took the change.
 */
public class AddOrModifyClassify extends BaseActivity {

    /**
     * The intent has no extras, so save sees a null cate_id and creates a category.
     */
    public static Intent getAddNewIntent(Context context) {
        return new Intent(context, AddOrModifyClassify.class);
    }

    /**
     * Puts the item's id and title in the extras that onCreate reads; a null id from the model
     * makes save create rather than update.
     */
    public static Intent getModifyIntent(Context context, ClassifyModel item) {
        return getAddNewIntent(context).putExtra("cate_id", item.getCate_id()).putExtra("title", item.getTitle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_modify_classify);
        EditText etTitle = findViewById(R.id.et_title);
        String cateId = getIntent().getStringExtra("cate_id");
        etTitle.setText(getIntent().getStringExtra("title"));
        // cateId is read once, when the screen is created, but the title is read and trimmed at
        // each click, so edits made after the screen opens are sent.
        findViewById(R.id.bt_save).setOnClickListener(v -> save(cateId, etTitle.getText().toString().trim()));
    }

    private void save(String cateId, String title) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            // Only an update sends cate_id; a create body holds just the title, e.g.
            // {"title":"Drinks"}.
            if (cateId != null) {
                jsonObject.put("cate_id", cateId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialogUtil.showProgressDialog(this);
        // The path is chosen by the same null check as the body, so a create never carries an id
        // and an update always does.
        HttpRequestUtil.httpRequest(cateId == null ? "biz/waimai/product/cate/create" : "biz/waimai/product/cate/update",
                jsonObject.toString(), new HttpRequestCallback() {
                    @Override
                    public void onSuccess(BizResponse response) {
                        ProgressDialogUtil.dismiss();
                        // The result is set before finish, so the screen that started this one
                        // receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ProgressDialogUtil.dismiss();
                        // The message is the server's text, or the exception message when the
                        // request or the parsing fails.
                        ToastUtil.show(AddOrModifyClassify.this, message);
                    }
                });
    }
}
