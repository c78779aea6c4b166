/*
 * Fills the field from the passed attribute and returns the trimmed text with RESULT_OK on save;
 * leaving by back keeps Android's default canceled result.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.biz.httputils.mode.Attr;
import com.dorronor.shbbiz.R;

/**
 * Edits one product attribute, given as extra "ATTR", and returns the text as "ATTR_INFO".
 */
public class NotifyAttrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_attr);
        EditText etAttr = findViewById(R.id.et_attr);
        Attr attr = (Attr) getIntent().getSerializableExtra("ATTR");
        // With no ATTR extra the field starts empty.
        if (attr != null) {
            etAttr.setText(attr.key);
        }
        findViewById(R.id.bt_save).setOnClickListener(v -> {
            // Only the text goes back, not an Attr, so the starting screen must build or update
            // the attribute from it.
            setResult(RESULT_OK, new Intent().putExtra("ATTR_INFO", etAttr.getText().toString().trim()));
            finish();
        });
    }
}
