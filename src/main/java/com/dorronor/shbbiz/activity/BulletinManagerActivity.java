/*
 * Lets the user edit the text in etDeclare and submit it to the server. The screen opens with the
 * text from the info extra and puts the cursor at its end. On commit, the trimmed text is sent as
 * JSON to biz/v3/shop/shop/set_info, and on success it is returned to the caller with RESULT_OK.
 * Leaving with the back arrow or the back key returns the info the screen opened with.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class BulletinManagerActivity extends BaseActivity {

    @BindView(com.lexianggo.waimaibiz.R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_declare)
    EditText etDeclare;
    /**
     * trimmedInfo holds the last committed input; info keeps the value received at open time,
     * which is what goBack returns.
     */
    private String trimmedInfo;
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_manager);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        info = getIntent().getStringExtra("info");
        titleName.setText("公告管理");
        etDeclare.setText(info);
        // The isEmpty check also covers a missing extra, where getStringExtra gives null and
        // info.length() could not be called.
        if (!TextUtils.isEmpty(info)){
            // Places the cursor after the last character, for example at position 5 for a
            // five-character text.
            etDeclare.setSelection(info.length());
        }
    }

    @OnClick({com.lexianggo.waimaibiz.R.id.title_back, R.id.et_declare, R.id.bt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.lexianggo.waimaibiz.R.id.title_back:
                goBack();
                break;
            case R.id.bt_commit:
                // Input made only of spaces trims to empty, so it gets the toast and no request is
                // sent.
                trimmedInfo = etDeclare.getText().toString().trim();
                if (TextUtils.isEmpty(trimmedInfo)){
                    ToastUtil.show(this,"请输入公告信息");
                }else {
                    requestData("biz/v3/shop/shop/set_info",trimmedInfo);
                }
                break;
        }
    }
    private void goBack(){
        Intent intent = new Intent();
        intent.putExtra("info",info);
        setResult(RESULT_OK,intent);
        finish();
    }
    /**
     * The info parameter hides the field of the same name, so the JSON and the success result
     * carry the submitted text.
     */
    public void requestData(String url, String info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();

        // The progress dialog is shown before the request and is dismissed in both the success and
        // failure callbacks.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest(url, param, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                Intent intent = new Intent();
                // The caller receives the newly saved text here, not the text the screen opened
                // with.
                intent.putExtra("info",info);
                setResult(RESULT_OK,intent);
                finish();
                ToastUtil.show(BulletinManagerActivity.this, R.string.保存成功);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the screen stays open with the user's text still in place, and no
                // result is set.
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                // Hands the current activity to Utils.goLogin when the request callback asks for a
                // login.
                Utils.goLogin(BulletinManagerActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // goBack sets the result and finishes the activity before the default back handling runs.
        goBack();
        super.onBackPressed();
    }
}
