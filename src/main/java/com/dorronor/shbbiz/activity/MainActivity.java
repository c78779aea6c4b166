/*
 * Wires each row of the main layout to the screen it opens, pairing a row id with an activity
 * class by index in two arrays.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dorronor.shbbiz.R;

/**
 * The screen after login: it opens the product, shop setting, album and printer screens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // rows[i] opens screens[i], so the two arrays must keep the same order and length.
        int[] rows = {R.id.main_product, R.id.main_shop_setting, R.id.main_album, R.id.main_print};
        Class<?>[] screens = {ProductManagerActivity.class, ShopSettingActivity.class, AlbumManagerActivity.class, BluPrintSetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // The local copy gives each click lambda its own fixed class for that row.
            Class<?> screen = screens[i];
            findViewById(rows[i]).setOnClickListener(v -> startActivity(new Intent(this, screen)));
        }
    }
}
