/*
 * Keeps a print count in num that the plus and minus buttons change one step at a time, and that
 * the buttons hold between 1 and 99. When the screen opens the count is read from Hawk under
 * print_num. Each accepted change is written back to Hawk and shown in printerNum.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorronor.shbbiz.R;
import com.orhanobut.hawk.Hawk;

public class BluPrintSetActivity extends BaseActivity {

    @BindView(com.lexianggo.waimaibiz.R.id.title_name)
    TextView titleName;
    @BindView(R.id.printer_num)
    TextView printerNum;
    private int num = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blu_print_set);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText("打印机设置");
        // Hawk returns the default 1 when print_num was never stored, so the first visit shows 1.
        num = Hawk.get("print_num",1);
        printerNum.setText(num + "");
    }

    @OnClick({com.lexianggo.waimaibiz.R.id.title_back, R.id.printer_add, R.id.printer_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.lexianggo.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.printer_add:
                // At 99 the count is left as it is and a toast is shown. For example, 98 becomes
                // 99 on one tap, and the next tap only shows the toast.
                if (num == 99) {
                    Toast.makeText(BluPrintSetActivity.this, this.getString(R.string.不能再加啦), Toast.LENGTH_SHORT).show();
                } else {
                    num++;
                    // The value is saved before the label is updated, so after each tap the stored
                    // count and the shown count agree.
                    Hawk.put("print_num",num);
                    printerNum.setText(num + "");
                }
                break;
            case R.id.printer_sub:
                // The lower limit works the same way: at 1 a toast is shown and nothing is saved.
                // For example, 2 drops to 1, and a further tap is refused.
                if (num == 1) {
                    Toast.makeText(BluPrintSetActivity.this, this.getString(R.string.不能再减啦), Toast.LENGTH_SHORT).show();
                } else {
                    num--;
                    Hawk.put("print_num",num);
                    printerNum.setText(num + "");
                }
                break;
        }
    }
}
