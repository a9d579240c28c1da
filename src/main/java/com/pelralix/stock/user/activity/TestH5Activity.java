/*
 * Screen that opens whatever address is typed into etH5 in AdvancedWebActivity when done is
 * tapped; start launches it from any Context.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.main.activity.AdvancedWebActivity;

public class TestH5Activity extends BaseActivity {

    @BindView(R.id.etH5)
    EditText etH5;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestH5Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_h5);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvDone)
    public void onViewClicked() {
        // The text is passed exactly as typed, with no trimming or check, together with a fixed
        // title and a true flag.
        AdvancedWebActivity.startActivity(this, "测试 H5", etH5.getText().toString(), true);
    }
}
