/*
 * Lets the user choose the liveness quality level from three radio buttons, each also reachable by
 * tapping its whole row. A choice writes the level into the shared FaceLiveConfig immediately, so
 * nothing is saved on exit. Radios map to levels as normal→0, low→1 and high→2, matching the
 * values read back in initData. Leaving through the back key or the back icon returns result 101,
 * which SettingActivity uses to refresh its quality label.
 */
package com.baidu.idl.face.example;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

/**
 * 活体检测质量等级
 */
public class QulityControlActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * The rows take taps on the whole line, while the radios show the current level.
     */
    private RelativeLayout mRelativeLow;
    private RelativeLayout mRelativeNormal;
    private RelativeLayout mRelativeHigh;
    private RadioButton mRadioLow;
    private RadioButton mRadioNormal;
    private RadioButton mRadioHigh;

    /**
     * 单选框 互斥
     *
     * @param viewId
     */
    private void disableOthers(int viewId) {
        if (R.id.radio_low != viewId && mRadioLow.isChecked()) {
            mRadioLow.setChecked(false);
        }
        if (R.id.radio_normal != viewId && mRadioNormal.isChecked()) {
            mRadioNormal.setChecked(false);
        }
        if (R.id.radio_high != viewId && mRadioHigh.isChecked()) {
            mRadioHigh.setChecked(false);
        }
    }

    /**
     * Checking an unchecked radio fires onCheckedChanged, which calls back here with the same
     * level. That nested call finds the radio already checked, so no further event fires. Tapping
     * the low row therefore runs setFaceConfig(1) twice and then stops.
     */
    private void handleSelectStatus(int level) {
        // 检测质量控制正常
        if (level == 0) {
            mRadioNormal.setChecked(true);
            setFaceConfig(0);
        }

        // 检测质量控制低
        if (level == 1) {
            mRadioLow.setChecked(true);
            setFaceConfig(1);
        }

        // 检测质量控制高
        if (level == 2) {
            mRadioHigh.setChecked(true);
            setFaceConfig(2);
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Runs before initListener in onCreate, so setting the initial check does not trigger a
        // config write.
        FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
        // 0: 普通 1：宽松 2：严格
        int qualityLevel = faceLiveConfig.getQualityLevel();
        // A level other than 0, 1 or 2 leaves every radio unchecked.
        if (qualityLevel == 0) {
            mRadioNormal.setChecked(true);
        }
        if (qualityLevel == 1) {
            mRadioLow.setChecked(true);
        }
        if (qualityLevel == 2) {
            mRadioHigh.setChecked(true);
        }
    }

    /**
     * 监听器
     */
    private void initListener() {
        mRelativeLow.setOnClickListener(this);
        mRelativeNormal.setOnClickListener(this);
        mRelativeHigh.setOnClickListener(this);

        mRadioLow.setOnCheckedChangeListener(this);
        mRadioNormal.setOnCheckedChangeListener(this);
        mRadioHigh.setOnCheckedChangeListener(this);
    }

    /**
     * 视图初始化
     */
    private void initView() {
        ImageView mImgBack = findViewById(R.id.but_quality_return);
        mImgBack.setOnClickListener(this);

        mRelativeLow = findViewById(R.id.relative_low);
        mRelativeNormal = findViewById(R.id.relative_normal);
        mRelativeHigh = findViewById(R.id.relative_high);

        mRadioLow = findViewById(R.id.radio_low);
        mRadioNormal = findViewById(R.id.radio_normal);
        mRadioHigh = findViewById(R.id.radio_high);
    }

    private void setFaceConfig(int level) {
        try {
            FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
            // 0: 普通 1：宽松 2：严格
            faceLiveConfig.setQualityLevel(this, level);
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only reacts to a button becoming checked. The unchecks made by disableOthers are
        // ignored, which stops the listeners from bouncing.
        if (isChecked) {
            if (buttonView.getId() == R.id.radio_low) {
                handleSelectStatus(1);
            }
            if (buttonView.getId() == R.id.radio_normal) {
                handleSelectStatus(0);
            }
            if (buttonView.getId() == R.id.radio_high) {
                handleSelectStatus(2);
            }
            disableOthers(buttonView.getId());
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Row taps uncheck the other radios first, then select and save the level as if the radio
        // itself were pressed.
        if (viewId == R.id.relative_low) {
            disableOthers(R.id.radio_low);
            handleSelectStatus(1);
        }

        if (viewId == R.id.relative_normal) {
            disableOthers(R.id.radio_normal);
            handleSelectStatus(0);
        }

        if (viewId == R.id.relative_high) {
            disableOthers(R.id.radio_high);
            handleSelectStatus(2);
        }

        if (viewId == R.id.but_quality_return) {
            // Result 101 with the original intent; SettingActivity refreshes only for request 100
            // paired with result 101.
            setResult(101, getIntent());
            finish();
        }
    }

    /**
     * onCreate based on activity status
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_control);
        initView();
        initData();
        initListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled the same as the back icon, so the settings screen refreshes either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(101, getIntent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
