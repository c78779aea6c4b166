/*
 * A menu screen with a title and two rows. One row opens the product list manager, the other opens
 * ProductCategoryManagerActivity, and the back arrow closes this screen.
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

public class ProductManagerActivity extends BaseActivity {

	@BindView(R.id.title_name)
	TextView titleName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.dorronor.shbbiz.R.layout.activity_product_manager);
		ButterKnife.bind(this);
		initData();
	}

	private void initData() {
		titleName.setText(com.dorronor.shbbiz.R.string.商品管理);
	}


	@OnClick({R.id.title_back, com.dorronor.shbbiz.R.id.ll_product_manager, com.dorronor.shbbiz.R.id.ll_product_category_manager})
	public void onClick(View view) {
		// One Intent is built up front and given a target class only in the branches that
		// navigate; the back branch finishes without using it.
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.title_back:
				finish();
				break;

			case com.dorronor.shbbiz.R.id.ll_product_manager:
				intent.setClass(this, OutDeliverProductManagerActivity.class);
				startActivity(intent);
				break;


			case com.dorronor.shbbiz.R.id.ll_product_category_manager:
				intent.setClass(this, ProductCategoryManagerActivity.class);
				startActivity(intent);
				break;

		}
	}

}
