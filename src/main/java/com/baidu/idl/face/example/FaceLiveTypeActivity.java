/*
 * Settings screen with three switches that turn action, color and distance liveness on or off in
 * the shared FaceLiveManager configuration. The switches start from that configuration, and the
 * action entry text is visible only while the action switch is on. setFaceConfig copies all three
 * switch states back into the configuration when leaving by the return image or back key, before
 * the action detail screen opens, and again in onDestroy. Leaving sets result code 105.
 */
package com.baidu.idl.face.example;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveTypeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = FaceLiveTypeActivity.class.getSimpleName();

    private Switch mSwitchAction;
    private Switch mSwitchColor;
    private Switch mSwitchDistance;
    private RelativeLayout mRelativeAction;
    private RelativeLayout mRelativeAura;
    private boolean mIsOpenAction;
    private boolean mIsOpenColor;
    private boolean mIsOpenDistance;
    private Context mContext;

    private TextView mTextActionEnter;

    // 防止快速点击
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so it is shared by all instances; it starts at 0, so the first click always passes.
     */
    private static long lastClickTime;

    /**
     * Must run after initView, since it sets the switches found there, and before initListener, so
     * setting the action switch here does not reach the listener; that is why the entry text
     * visibility is set directly.
     */
    private void initData() {
        mIsOpenAction = FaceLiveManager.getInstance().getFaceConfig().isOpenActionLive();
        mSwitchAction.setChecked(mIsOpenAction);
        if (!mIsOpenAction) {
            mTextActionEnter.setVisibility(View.GONE);
        } else {
            mTextActionEnter.setVisibility(View.VISIBLE);
        }

        mIsOpenColor = FaceLiveManager.getInstance().getFaceConfig().isOpenColorLive();
        mSwitchColor.setChecked(mIsOpenColor);

        mIsOpenDistance = FaceLiveManager.getInstance().getFaceConfig().isOpenDistanceLive();
        mSwitchDistance.setChecked(mIsOpenDistance);

    }

    private void initListener() {
        mRelativeAction.setOnClickListener(this);
        mRelativeAura.setOnClickListener(this);
        mTextActionEnter.setOnClickListener(this);
        // Keeps the entry text in step with the switch; the configuration itself is written only
        // by setFaceConfig.
        mSwitchAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    mTextActionEnter.setVisibility(View.GONE);
                } else {
                    mTextActionEnter.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initView() {
        // 返回按钮
        ImageView imageReturn = findViewById(R.id.but_setting_return);
        imageReturn.setOnClickListener(this);

        mRelativeAction = findViewById(R.id.relative_active);
        mRelativeAura = findViewById(R.id.relative_auralive);
        mTextActionEnter = findViewById(R.id.text_action_enter);
        mSwitchAction = findViewById(R.id.switch_action);
        mSwitchColor = findViewById(R.id.switch_color);
        mSwitchDistance = findViewById(R.id.switch_distance);
    }

    /**
     * 检查按钮是否重复点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * Reads the three switches, sets the matching flags on the config object from FaceLiveManager
     * and hands it back; exceptions are printed and ignored.
     */
    private void setFaceConfig() {
        try {
            mIsOpenAction = mSwitchAction.isChecked();
            mIsOpenColor = mSwitchColor.isChecked();
            mIsOpenDistance = mSwitchDistance.isChecked();

            FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
            faceLiveConfig.setIsOpenActionLive(mIsOpenAction);
            faceLiveConfig.setIsOpenColorLive(mIsOpenColor);
            faceLiveConfig.setIsOpenDistanceLive(mIsOpenDistance);
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves first so FaceLiveTypeDetailActivity, which reads FaceLiveManager's config in its
     * initData, sees the current action switch; the screen opens only when isFastClick allows it.
     */
    private void startIntent(int num) {
        if (FaceLiveTypeActivity.isFastClick()) {
            setFaceConfig();
            Intent intent = new Intent(mContext, FaceLiveTypeDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Return saves before finishing, and onDestroy saves the same switch states again.
        if (id == R.id.but_setting_return) {
            // 返回按钮
            setFaceConfig();
            Intent intent = getIntent();
            // Result code 105, with the launch intent reused as the result data.
            setResult(105, intent);
            finish();
        } else if (id == R.id.text_action_enter) {
            startIntent(R.string.setting_action_live_strategy_txt);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_strategy);
        mContext = this;
        // 初始化控件
        initView();
        // 初始化数据配置
        initData();
        // 初始化事件
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves again so the configuration matches the switches however the screen closes.
        setFaceConfig();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves and returns the same result as the return image.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setFaceConfig();
            Intent intent = getIntent();
            setResult(105, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
