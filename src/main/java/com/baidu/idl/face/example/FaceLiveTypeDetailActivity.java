/*
 * Detail screen for action liveness: it shows how many actions are selected, lets the user choose
 * through an AmountView how many of them are drawn at random, and toggles strict mode. Values are
 * read from and written to the shared FaceLiveConfig held by FaceLiveManager. Tapping the action
 * count opens ActionSelectActivity with request code 106, and a 107 result updates the count and
 * clamps the random amount to it. The random number and the strict switch are written back only in
 * onDestroy.
 */
package com.baidu.idl.face.example;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.baidu.idl.face.example.widget.AmountView;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;

public class FaceLiveTypeDetailActivity extends Activity implements View.OnClickListener {

    private static final String TAG = FaceLiveTypeDetailActivity.class.getName();
    private TextView mTextActionNum;
    private AmountView mAmountRandomCount;   // 随机数量的加减器
    private Switch mSwichStrict;
    /**
     * The config object returned by FaceLiveManager, which setConfig modifies and hands back.
     */
    private FaceLiveConfig mFaceLiveConfig;
    /**
     * Random count as last reported by the AmountView listener; setConfig writes it into
     * actionRandomNumber.
     */
    private int mRandomCount;
    private int mSelectActionCount;
    private boolean mIsOpenStrict;

    /**
     * Both action blocks run only when action liveness is on; otherwise only the strict switch is
     * filled.
     */
    private void initData() {
        mFaceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
        LivenessValueModel model;
        if (mFaceLiveConfig.isOpenActionLive()) {
            model = mFaceLiveConfig.getLivenessValueModel();
            // A null or empty action list is filled with Eye and HeadLeft in the shared model, so
            // the count shown is then 2.
            if (model.actionList == null || model.actionList.size() == 0) {
                if (model.actionList == null) {
                    model.actionList = new ArrayList<>();
                }
                model.actionList.add(LivenessTypeEnum.Eye);
                model.actionList.add(LivenessTypeEnum.HeadLeft);
            }
            mSelectActionCount = model.actionList.size();
            mTextActionNum.setText(mSelectActionCount + "");
        }
        if (mFaceLiveConfig.isOpenActionLive()) {
            model = mFaceLiveConfig.getLivenessValueModel();
            int randomValue = model.actionRandomNumber;
            mRandomCount = randomValue;
            mAmountRandomCount.setAmount(randomValue);
            // Range is 1 to the selected action count in steps of 1; with 2 actions the random
            // count can be 1 or 2.
            mAmountRandomCount.setMinNum(1);
            mAmountRandomCount.setMaxNum(mSelectActionCount);
            mAmountRandomCount.setInterval(1);
            mAmountRandomCount.setQuality("random_count");
            mAmountRandomCount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, String quality) {
                    // The AmountView reports its value as text, which is parsed to an int here.
                    mRandomCount = Integer.valueOf(quality);
                }
            });
        }
        // strict
        mSwichStrict = findViewById(R.id.switch_strict);
        mIsOpenStrict = mFaceLiveConfig.isActiveStrict();
        mSwichStrict.setChecked(mIsOpenStrict);
    }

    private void initView() {
        // return监听
        ImageView imageReturn = findViewById(R.id.btn_live_detail_return);
        imageReturn.setOnClickListener(this);
        // 随机数量加减器
        mAmountRandomCount = findViewById(R.id.amount_random);
        // 动作数量选择器
        mTextActionNum = findViewById(R.id.text_enter_action);
        mTextActionNum.setOnClickListener(this);
    }

    /**
     * Writes the random count and strict flag back to the shared config; a failure is printed and
     * the remaining steps are skipped.
     */
    private void setConfig() {
        try {
            LivenessValueModel model = mFaceLiveConfig.getLivenessValueModel();
            model.actionRandomNumber = mRandomCount;
            mFaceLiveConfig.setLivenessValueModel(model);
            // strict
            mIsOpenStrict = mSwichStrict.isChecked();
            mFaceLiveConfig.setActiveStrict(mIsOpenStrict);

            FaceLiveManager.getInstance().setFaceConfig(mFaceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 107 result for request 106 is handled; any other result leaves the count and
        // amount as they were.
        if (requestCode == 106 && resultCode == 107) {
            if (data != null) {
                // A missing extra gives 0 selected actions.
                mSelectActionCount = data.getIntExtra("intent_action_count", 0);
                mTextActionNum.setText(mSelectActionCount + "");
                // Clamps the amount to the new count: with mRandomCount 3 and 2 actions it shows
                // 2, and with 1 and 4 it stays 1. mRandomCount itself changes only when the
                // AmountView listener fires.
                int actionRandomNum = mSelectActionCount >= mRandomCount ? mRandomCount : mSelectActionCount;
                mAmountRandomCount.setAmount(actionRandomNum);
                mAmountRandomCount.setMinNum(1);
                mAmountRandomCount.setMaxNum(mSelectActionCount);
                mAmountRandomCount.setInterval(1);
                mAmountRandomCount.setQuality("random_count");
                mAmountRandomCount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                    @Override
                    public void onAmountChange(View view, String quality) {
                        mRandomCount = Integer.valueOf(quality);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_live_detail_return) {
            finish();
        } else if (id == R.id.text_enter_action) {
            Intent intent = new Intent(this, ActionSelectActivity.class);
            startActivityForResult(intent, 106);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate: the layout is drawn under a transparent status bar that shows
        // dark icons.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_type_detail);
        // 初始化控件
        initView();
        // 初始化数据配置
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The only place this screen saves, so the return image just finishes and relies on this
        // call.
        setConfig();
    }

}
