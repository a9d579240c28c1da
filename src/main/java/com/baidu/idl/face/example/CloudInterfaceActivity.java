/*
 * Screen that lets the user pick one of three cloud interface choices, shown as three rows that
 * each have a radio button. The current choice arrives as display text in the intent extra
 * intent_cloud_interface and is matched against string resources to check the right button.
 * Clicking a row or checking a button goes through handleSelectStatus, which saves index 0, 1 or 2
 * under cloud_interface and records the button's text, while disableOthers unchecks the other two.
 * Leaving by the return image or the back key sends that text back with result code 111.
 */
package com.baidu.idl.face.example;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.baidu.idl.face.example.utils.SharedPreferencesUtil;

/**
 * 云接口选择/云端认证选择
 */
public class CloudInterfaceActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Preference key under which the chosen index 0, 1 or 2 is saved.
     */
    public static final String CLOUD_INTERFACE = "cloud_interface";
    private RelativeLayout mRelativeLow;
    private RelativeLayout mRelativeNormal;
    private RelativeLayout mRelativeHigh;
    private RadioButton mRadioFaceCertification;
    private RadioButton mRadioOnface;
    private RadioButton mRadioOnlinePic;
    /**
     * Display text of the chosen button, returned to the caller; null if the extra is missing and
     * nothing is picked, and it keeps the extra's value if that matches none of the three strings.
     */
    private String mSelectQuality;

    /**
     * Keeps at most one of the three buttons checked by hand: every button other than the given id
     * is unchecked if it is checked.
     */
    private void disableOthers(int id) {
        if (R.id.radio_face_certification != id && mRadioFaceCertification.isChecked()) {
            mRadioFaceCertification.setChecked(false);
        }
        if (R.id.radio_onface != id && mRadioOnface.isChecked()) {
            mRadioOnface.setChecked(false);
        }
        if (R.id.radio_online_pic != id && mRadioOnlinePic.isChecked()) {
            mRadioOnlinePic.setChecked(false);
        }
    }

    /**
     * Runs after initView because it checks the buttons found there, and before initListener, so
     * the initial check does not fire onCheckedChanged and does not rewrite the saved preference.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mSelectQuality = intent.getStringExtra("intent_cloud_interface");
            if (getResources().getString(R.string.setting_face_name_certification).equals(mSelectQuality)) {
                mRadioFaceCertification.setChecked(true);
            } else if (getResources().getString(R.string.setting_on_the_face).equals(mSelectQuality)) {
                mRadioOnface.setChecked(true);
            } else if (getResources().getString(R.string.setting_online_pic).equals(mSelectQuality)) {
                mRadioOnlinePic.setChecked(true);
            }
        }
    }

    /**
     * Maps an index to its button: 0 face certification, 1 on-face, 2 online picture; any other
     * value does nothing. setChecked(true) on a button that is already checked fires no listener,
     * so calling this from onCheckedChanged does not loop.
     */
    private void handleSelectStatus(int num) {
        if (num == 0) {
            mRadioFaceCertification.setChecked(true);
            mSelectQuality = mRadioFaceCertification.getText().toString();
            setFaceConfig(0);
        } else if (num == 1) {
            mRadioOnface.setChecked(true);
            mSelectQuality = mRadioOnface.getText().toString();
            setFaceConfig(1);
        } else if (num == 2) {
            mRadioOnlinePic.setChecked(true);
            mSelectQuality = mRadioOnlinePic.getText().toString();
            setFaceConfig(2);
        }
    }

    private void initListener() {
        mRelativeLow.setOnClickListener(this);
        mRelativeNormal.setOnClickListener(this);
        mRelativeHigh.setOnClickListener(this);
        mRadioFaceCertification.setOnCheckedChangeListener(this);
        mRadioOnface.setOnCheckedChangeListener(this);
        mRadioOnlinePic.setOnCheckedChangeListener(this);
    }

    private void initView() {
        // 返回按钮
        ImageView imageReturn = findViewById(R.id.but_quality_return);
        imageReturn.setOnClickListener(this);

        mRelativeLow = findViewById(R.id.relative_low);
        mRelativeNormal = findViewById(R.id.relative_normal);
        mRelativeHigh = findViewById(R.id.relative_high);

        mRadioFaceCertification = findViewById(R.id.radio_face_certification);
        mRadioOnface = findViewById(R.id.radio_onface);
        mRadioOnlinePic = findViewById(R.id.radio_online_pic);
    }

    /**
     * Save failures are printed and ignored, so the screen still returns its text result.
     */
    private void setFaceConfig(int cloudType) {
        try {
            SharedPreferencesUtil.saveData(this, CLOUD_INTERFACE, cloudType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        // Only a button becoming checked acts; the unchecked callbacks caused by disableOthers are
        // ignored.
        if (isChecked) {
            if (cb.getId() == R.id.radio_face_certification) {
                handleSelectStatus(0);
            }
            if (cb.getId() == R.id.radio_onface) {
                handleSelectStatus(1);
            }
            if (cb.getId() == R.id.radio_online_pic) {
                handleSelectStatus(2);
            }

            // For example, checking radio_onface saves 1, stores its label and then unchecks the
            // other two.
            disableOthers(cb.getId());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Rows relative_low, relative_normal and relative_high select indexes 0, 1 and 2. Because
        // handleSelectStatus checks a button that was unchecked, onCheckedChanged also runs and
        // saves the same index again.
        if (id == R.id.relative_low) {
            disableOthers(R.id.radio_face_certification);
            handleSelectStatus(0);
        } else if (id == R.id.relative_normal) {
            disableOthers(R.id.radio_onface);
            handleSelectStatus(1);
        } else if (id == R.id.relative_high) {
            disableOthers(R.id.radio_online_pic);
            handleSelectStatus(2);
        } else if (id == R.id.but_quality_return) {
            Intent intent = getIntent();
            intent.putExtra("intent_cloud_interface", mSelectQuality);
            // Result code 111 tells the caller the intent carries the chosen text; the activity's
            // own launch intent is reused as the result.
            setResult(111, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_interface);
        // 初始化控件及获取数据
        initView();
        getIntentData();
        // 初始化事件
        initListener();
    }

    /**
     * 监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same result as the return image instead of the default back
        // behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("intent_cloud_interface", mSelectQuality);
            setResult(111, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
