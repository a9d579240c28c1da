/*
 * Shows the face-capture privacy agreement layout; the back view's click handler finishes this
 * activity, returning to whichever screen started it.
 */
package com.baidu.idl.face.example;

import android.os.Bundle;
import android.view.View;

/**
 * 隐私协议页：显示人脸采集的隐私说明，返回键关闭
 */
public class FaceHomeAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_face_activity_agreement);
        findViewById(R.id.core_face_agreement_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
