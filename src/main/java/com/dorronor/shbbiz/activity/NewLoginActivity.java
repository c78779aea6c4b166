/*
 * Login screen that reads a phone number and password, toggles whether the password is visible,
 * and opens the forgot-password or register screens. Logging in runs as two chained requests.
 * request posts the credentials and, when error is "0", saves the returned user and token, resumes
 * JPush if it is stopped, and then calls requestStatus. requestStatus reads the shop's
 * verification state and opens either MainActivity or the identity-verification web page; whenever
 * it does not succeed, it clears App's token.
 */
package com.dorronor.shbbiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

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

public class NewLoginActivity extends BaseActivity {

    /**
     * These package-private fields are assigned by NewLoginActivity$$ViewBinder through
     * ButterKnife.bind in onCreate.
     */
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.cet_passwd)
    EditText cetPasswd;
    @BindView(R.id.iv_express)
    ImageView ivExpress;

    @BindView(R.id.rl_passwd)
    RelativeLayout rlPasswd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    private Context mContext;
    /**
     * This flag is true while the password is shown. It starts false, so the first tap on the eye
     * icon reveals the password.
     */
    private boolean isExpress = false;
    private Data data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        // Binding must follow setContentView, because the required views have to exist by then.
        ButterKnife.bind(this);
        mContext = this;
    }

    @OnClick({R.id.iv_express, R.id.btn_login, R.id.tv_forget_pwd, R.id.tv_enter})
    public void onViewClicked(View view) {
        // The intent is built for every click but is used only by the two navigation cases.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_express://眼睛显示和隐藏
                // ivExpress's selected state mirrors isExpress, so the icon's drawable can reflect
                // the current mode.
                if (isExpress) {
                    //隐藏密码
                    ivExpress.setSelected(false);
                    // The text class with the password variation masks the characters, while the
                    // visible-password variation shows them in plain text.
                    cetPasswd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    isExpress = false;
                } else {
                    ivExpress.setSelected(true);
                    isExpress = true;
                    cetPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.btn_login:
                // Both inputs are trimmed, so a password of "   " counts as empty and triggers the
                // toast instead of a request.
                String phone = cetPhone.getText().toString().trim();
                String passwd = cetPasswd.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(passwd)) {
                    request("biz/account/login",phone,passwd);
                }else {
                    Toast.makeText(mContext, "账号和密码不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_forget_pwd:
                intent.setClass(NewLoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_enter:
                intent.setClass(NewLoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * If building the JSON throws a JSONException, the stack trace is only printed and the request
     * still goes out with whatever keys were added.
     */
    public void request(String path,String phone,String passwd) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile",phone);
            jsonObject.put("passwd",passwd);
            // The registration id is read from Api.REGISTRATION_ID and sent together with the
            // credentials.
            jsonObject.put("register_id", Api.REGISTRATION_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        // The dialog is shown before the call, and both callbacks dismiss it.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest(path, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse rsp) {
                ProgressDialogUtil.dismiss();
                // A response whose error is not "0" is dropped silently here, with no message
                // shown to the user.
                if (rsp.error.equals("0")) {
                    Data data = rsp.data;
                    // The token is kept in three places: in Hawk's store together with the user,
                    // in the static Api.TOKEN, and in App.
                    Hawk.put("user",data);
                    Hawk.put("token", data.token);
                    Api.TOKEN = data.token;
                    App.getInstance().setTOKEN(Api.TOKEN);
                    // Push is resumed only if it had been stopped.
                    if (JPushInterface.isPushStopped(getApplicationContext())) {
                        JPushInterface.resumePush(getApplicationContext());
                    }
                    // The status request starts only after the token has been saved, so it goes
                    // out with the user already logged in.
                    requestStatus("biz/shop/shop/index");

                }

            }

            @Override
            public void onFailure(int errCode, String msg) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(mContext, msg);
            }
        });
    }
    public void requestStatus(String path) {
        JSONObject jsonObject = new JSONObject();
        // The body is always the empty object "{}".
        String body = jsonObject.toString();


        HttpRequestUtil.httpRequest(path, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse rsp) {
                if (rsp.error.equals("0")) {
                    Data data = rsp.data;
                    // Both values are saved before branching, whichever screen opens next.
                    Hawk.put("is_verify", data.is_verify);
                    Hawk.put("tmpl_type", data.tmpl_type);
                    // Only the exact string "1" opens MainActivity. That branch finishes this
                    // screen so Back does not return to login, while the verification branch
                    // leaves this screen on the stack.
                    if ("1".equals(data.is_verify)) {//已认证
                        Intent intent = new Intent();
                        intent.setClass(mContext, MainActivity.class);
                        startActivity(intent);
                        ToastUtil.show(mContext, getString(R.string.登录成功));
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, IdentifyWebViewActivity.class);
                        intent.putExtra("url", Api.IDENTIFY);
                        startActivity(intent);
                    }
                } else {
                    // Only App's token is cleared; the copies in Hawk and Api.TOKEN stay as
                    // request set them.
                    App.getInstance().setTOKEN("");
                    ProgressDialogUtil.dismiss();
                }


            }

            @Override
            public void onFailure(int errCode, String msg) {
                // A transport failure also clears App's token, but no message is shown to the
                // user.
                App.getInstance().setTOKEN("");
                ProgressDialogUtil.dismiss();
            }
        });
    }
}
