/*
 * Shows the shop settings menu, reloads shop data from the server each time the screen resumes,
 * and routes menu taps to the identity, license, bank, album, bulletin and push screens. onResume
 * calls requestData, whose callback stores the response data, its verify object and its bulletin
 * info, and sets the push label; onClick reads those fields to pass them on. Bulletin text that
 * the bulletin screen returns through onActivityResult (request code 101) replaces info. The
 * activity registers with EventBus in initData during onCreate and unregisters in onDestroy.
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

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.biz.httputils.mode.Verify;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.lexianggo.waimaibiz.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ShopSettingActivity extends BaseActivity {
    @BindView(com.dorronor.shbbiz.R.id.tv_identity_status)
    TextView tvIdentityStatus;
    @BindView(com.dorronor.shbbiz.R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(com.dorronor.shbbiz.R.id.tv_catering_status)
    TextView tvCateringStatus;
    @BindView(com.dorronor.shbbiz.R.id.tv_bank_status)
    TextView tvBankStatus;
    @BindView(com.dorronor.shbbiz.R.id.tv_album)
    TextView tvAlbum;
    @BindView(com.dorronor.shbbiz.R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Stays null until the first successful response; before that, the three verification screens
     * receive a null "verify" extra.
     */
    private Verify verify;
    private Data data;
    /**
     * Written both by the server response and by the bulletin screen's result.
     */
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorronor.shbbiz.R.layout.activity_shop_setting);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Pairs with the unregister in onDestroy; EventBus rejects a register call on a class with
        // no @Subscribe method, and onEventMainThread is that method.
        EventBus.getDefault().register(this);
        titleName.setText(com.dorronor.shbbiz.R.string.店铺设置);
    }

    @OnClick({com.dorronor.shbbiz.R.id.ll_album, R.id.title_back, com.dorronor.shbbiz.R.id.ll_verify_identity,com.dorronor.shbbiz.R.id.ll_business_license
            , com.dorronor.shbbiz.R.id.ll_catering_license, com.dorronor.shbbiz.R.id.ll_bank_setting,com.dorronor.shbbiz.R.id.tv_push,com.dorronor.shbbiz.R.id.ll_bulletin})
    public void onClick(View view) {
        // A fresh Intent and Bundle are built per tap; the bundle is used only by the three
        // verification cases.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case com.dorronor.shbbiz.R.id.ll_album:
                intent.setClass(ShopSettingActivity.this, EviAlbumActivity.class);
                // The type is passed as the string "1", not an int.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.title_back:
                finish();
                break;
            case com.dorronor.shbbiz.R.id.ll_verify_identity:
                intent.setClass(ShopSettingActivity.this, IdentityVerifyActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case com.dorronor.shbbiz.R.id.ll_business_license:
                intent.setClass(ShopSettingActivity.this, BusinessLicenseActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case com.dorronor.shbbiz.R.id.ll_catering_license:
                intent.setClass(ShopSettingActivity.this, CateringLicenseActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case com.dorronor.shbbiz.R.id.ll_bank_setting:
                intent.setClass(this, SetBankActivity.class);
                startActivity(intent);
                break;
            case com.dorronor.shbbiz.R.id.tv_push:
                // Until a response supplies a non-empty url, tapping the push label does nothing.
                if (data != null && !TextUtils.isEmpty(data.url)) {
                    intent.setClass(this, IdentifyWebViewActivity.class);
                    intent.putExtra("url", data.url);
                    startActivity(intent);
                }
                break;
            case com.dorronor.shbbiz.R.id.ll_bulletin:
                intent.setClass(this, BulletinManagerActivity.class);
                intent.putExtra("info", info);
                // 101 must match the request code checked in onActivityResult.
                startActivityForResult(intent,101);
                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any child screen refreshes verify, info and the
        // push label. Because onActivityResult runs before onResume, the info set there is
        // overwritten by the next successful response.
        requestData("biz/shop/info/info");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        if (resultCode==RESULT_OK && requestCode==101){
            info = data.getStringExtra("info");
        }
    }

    public void requestData(String url) {
        // The request body is always the empty object "{}".
        JSONObject object = new JSONObject();
        String body = object.toString();
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                data = response.data;
                verify = data.verify;
                info=data.info;
                // An is_push value of exactly "1" shows the enabled string; any other value, null
                // included, shows the other string.
                tvPush.setText("1".equals(data.is_push) ? com.dorronor.shbbiz.R.string.已开启 : com.dorronor.shbbiz.R.string.未开启);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure leaves data, verify, info and the push label as they were.
                ProgressDialogUtil.dismiss();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        if (event.getmMsg().equals("shop_set")){
        }
    }

}
