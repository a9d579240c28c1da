/*
 * Shows a failed verification as "code:message", read from the err_code and err_msg intent extras.
 * It registers itself with ExampleApplication under its class name in onCreate and removes that
 * entry in onDestroy.
 */
package com.baidu.idl.face.example;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 认证失败页：显示错误码和错误信息（err_code、err_msg）
 */
public class VerifyFailureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_face_activity_verify_failure);
        ExampleApplication.addDestroyActivity(this, getClass().getName());
        // A missing err_code reads as -1 and a null err_msg as empty, so an intent with no extras
        // shows "-1:".
        int errCode = getIntent().getIntExtra("err_code", -1);
        String errMsg = getIntent().getStringExtra("err_msg");
        TextView tvError = findViewById(R.id.core_face_tv_error);
        tvError.setText(errCode + ":" + (errMsg == null ? "" : errMsg));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExampleApplication.removeDestroyActivity(getClass().getName());
    }

    public void onClose(View view) {
        ExampleApplication.destroyAllActivitys();
    }
}
