/*
 * Lets a user whose phone number was passed in log in with a password. initData takes the phone
 * from the "mobile" intent extra. Tapping login checks that the trimmed password is non-empty and
 * posts the mobile and password to the login endpoint. On success, the returned user data and
 * token are saved with Hawk, the token is set on Api.TOKEN and on the App instance, MainActivity
 * starts and this screen closes.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.biz.httputils.App;
import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.widget.ClearEditText;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopingActivity extends BaseActivity {
    @BindView(com.lexianggo.waimaibiz.R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.et_login_user_pwd)
    ClearEditText etLoginUserPwd;
    /**
     * Set once in initData from the intent, never from user input.
     */
    private String userPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ButterKnife.bind(this);
        initData();

    }


    private void initData() {
        titleName.setText("我要开店");
        userPhone = getIntent().getStringExtra("mobile");
        // With no "mobile" extra the label keeps its layout text. userPhone stays null or empty and
        // is still sent with the login request.
        if (!TextUtils.isEmpty(userPhone)) {
            tvLoginPhone.setText(userPhone);
        }
    }


    private void requestLogin(String url, String userPhone, String passWord) {
        // org.json drops a key whose value is null, so a null userPhone sends a body with only
        // "passwd".
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", userPhone);
            object.put("passwd", passWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                Data data = response.data;
                // The token is stored in three places: inside the saved user data, under its own
                // "token" key, and in Api.TOKEN, which is then copied to the App instance.
                Hawk.put("user", data);
                Hawk.put("token", data.token);
                Api.TOKEN = data.token;
                App.getInstance().setTOKEN(Api.TOKEN);
                Intent intent = new Intent(ShopingActivity.this, MainActivity.class);
                startActivity(intent);
                // The toast is shown with this activity as context before finish is called.
                ToastUtil.show(ShopingActivity.this, getString(R.string.登录成功));
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure dismisses the dialog and shows the server's message.
                ProgressDialogUtil.dismiss();
                ToastUtil.show(ShopingActivity.this, message);
            }
        });
    }


    @OnClick({com.lexianggo.waimaibiz.R.id.title_back, R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.lexianggo.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.bt_login:
                // The password is trimmed, so "   " counts as empty and shows the prompt without a
                // request, while " ab " is sent as "ab".
                String pwd = etLoginUserPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show(this, R.string.请输入密码);
                } else {
                    requestLogin("biz/account/login", userPhone, pwd);
                }
                break;
        }
    }


}
