/*
 * Shows and edits the specification attributes of one product, whose id comes from the
 * "product_id" intent extra. getSpec fetches the list from the server into items and the adapter.
 * Delete, edit and add all go through updateAttr, which posts to set_specification and calls
 * getSpec again on success to reload the list. Edit and add both open NotifyAttrActivity with the
 * same request code. The isAddAttr and notifyPosition fields record which action started it, and
 * onActivityResult reads them to choose the key it sends.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.Attr;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.MyApplication;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.adapter.AddAttrAdapter;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.dorronor.shbbiz.widget.DividerListItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAttributeActivity extends BaseActivity {
    @BindView(com.lexianggo.waimaibiz.R.id.title_back)
    ImageView titleBack;
    @BindView(com.lexianggo.waimaibiz.R.id.title_name)
    TextView titleName;
    @BindView(R.id.rv_attr)
    RecyclerView rvAttr;
    @BindView(R.id.tv_add_attr)
    TextView tvAddAttr;
    private DividerListItemDecoration divider;
    private AddAttrAdapter adapter;
    private String productId;

    /**
     * One request code serves both add and edit, so only isAddAttr tells the two results apart.
     */
    private int NOTIFY_ATTR = 257;
    private List<Attr> items;
    /**
     * Set by the add button and reset by the edit listener or after an add result. A cancelled add
     * leaves it true until the next edit click.
     */
    private boolean isAddAttr = false;
    /**
     * Index into items of the row being edited, read back in onActivityResult.
     */
    private int notifyPosition = 0;
    private StringBuilder sb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_attribute);
        ButterKnife.bind(this);
        initData();
    }

    private void getSpec() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String message = jsonObject.toString();
        // The dialog is dismissed in both onSuccess and onFailure.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest("biz/waimai/product/product/get_specification", message, new HttpRequestCallback() {

            @Override
            public void onSuccess(BizResponse bizResponse) {
                // The listeners index items by adapter position, so the adapter is given this same
                // list.
                items = bizResponse.items;
                adapter.setData(items);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(AddAttributeActivity.this, msg);
            }

            @Override
            public void goLogin() {
                Utils.goLogin(AddAttributeActivity.this);
            }
        });
    }

    private void initData() {
        sb = new StringBuilder();
        productId = getIntent().getStringExtra("product_id");
        titleName.setText("商品属性");
        getSpec();
        divider = new DividerListItemDecoration.Builder(MyApplication.context).setHeight(R.dimen.dp_10)
                .setColorResource(R.color.background).build();
        rvAttr.setLayoutManager(new LinearLayoutManager(AddAttributeActivity.this));
        adapter = new AddAttrAdapter(this);
        rvAttr.addItemDecoration(divider);
        rvAttr.setAdapter(adapter);
        adapter.setOnDeleteListener(new AddAttrAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                Attr attr = items.get(position);
                // A delete sends an empty specification with the row's current key.
                updateAttr("", attr.key);
            }
        });
        adapter.setOnNotifyListener(new AddAttrAdapter.OnNotifyListener() {
            @Override
            public void notify(int position) {
                // Stored before the launch because the edited text comes back later, in
                // onActivityResult.
                notifyPosition = position;
                isAddAttr = false;
                Attr attr = items.get(position);
                Intent intent = new Intent(AddAttributeActivity.this, NotifyAttrActivity.class);
                // The selected Attr goes as an extra so the editor can show it. The add path
                // passes no ATTR extra.
                intent.putExtra("ATTR", attr);
                startActivityForResult(intent, NOTIFY_ATTR);
            }
        });
    }

    /**
     * specification is the new text and key is the old one. Callers pass an empty key to add and
     * an empty specification to delete. Only a successful request reloads the list.
     */
    private void updateAttr(String specification, String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_id", productId);
            jsonObject.put("specification", specification);
            jsonObject.put("old_key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest("biz/waimai/product/product/set_specification", jsonObject.toString(),
                new HttpRequestCallback() {
                    @Override
                    public void goLogin() {
                        Utils.goLogin(AddAttributeActivity.this);
                    }

                    @Override
                    public void onSuccess(BizResponse bizResponse) {
                        getSpec();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.show(AddAttributeActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and send no request.
        if (resultCode == RESULT_OK) {
            if (requestCode == NOTIFY_ATTR) {
                String specification = data.getStringExtra("ATTR_INFO");
                if (isAddAttr) {
                    // An add sends an empty old key. The flag is cleared afterwards so the next
                    // result counts as an edit unless add is pressed again.
                    updateAttr(specification, "");
                    isAddAttr = false;
                } else {
                    // An edit replaces the entry whose key is at the remembered position in the
                    // current items list.
                    updateAttr(specification, items.get(notifyPosition).key);
                }
            }
        }
    }

    @OnClick({com.lexianggo.waimaibiz.R.id.title_back, R.id.tv_add_attr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.lexianggo.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.tv_add_attr:
                // Set before launching so onActivityResult treats the returned text as a new
                // attribute.
                isAddAttr = true;
                startActivityForResult(new Intent(this, NotifyAttrActivity.class), NOTIFY_ATTR);
                break;
        }
    }
}
