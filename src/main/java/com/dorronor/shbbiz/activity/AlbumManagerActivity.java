/*
 * Shows the album manager screen, sets its title from a string resource once the views are bound,
 * and turns taps into navigation. Back closes the screen, while both album entries open
 * EviAlbumActivity with a type extra that tells them apart.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lexianggo.waimaibiz.R;

public class AlbumManagerActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorronor.shbbiz.R.layout.activity_ablum);
        // Binding must come after setContentView so the views exist, and before initData, which
        // writes to titleName.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(com.dorronor.shbbiz.R.string.相册管理);
    }

    @OnClick({R.id.title_back, com.dorronor.shbbiz.R.id.ll_evi_album, com.dorronor.shbbiz.R.id.ll_product_album})
    public void onClick(View view) {
        // A fresh intent is built on every click, but only the two album cases fill it in and
        // start it; the back case just finishes.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case com.dorronor.shbbiz.R.id.ll_evi_album:
                intent.setClass(this, EviAlbumActivity.class);
                // The type extra is "1" for ll_evi_album and "2" for ll_product_album, and both go
                // to the same activity.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case com.dorronor.shbbiz.R.id.ll_product_album:
                intent.setClass(this, EviAlbumActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                break;
        }
    }
}
