/*
 * Settings hub that shows the current liveness type, cloud interface and quality level. It reads
 * these from the shared FaceLiveConfig and from preferences. Each row opens a sub-screen for a
 * result, and only the expected request/result pair refreshes the labels. When the screen is
 * destroyed, setFaceConfig makes sure the liveness model has at least a default action list, then
 * writes the config back to the manager.
 */
package com.baidu.idl.face.example;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.idl.face.example.utils.SharedPreferencesUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    private String type = null;
    /**
     * Config snapshot taken in each initData; setFaceConfig writes its liveness model back through
     * this reference.
     */
    private FaceLiveConfig mFaceLiveConfig;

    private RelativeLayout mRelativeLiveStrategy;
    private TextView mTextEnterLiveType;
    private RelativeLayout mRelativeCloudInterface;
    private TextView mTextEnterCloudInterface;
    private RelativeLayout mRelativeCloudControl;
    private TextView mTextEnterCloudControl;

    /**
     * Same key string as HomeActivity.CLOUD_INTERFACE, so both screens share the stored choice.
     */
    public static final String CLOUD_INTERFACE = "cloud_interface";

    /**
     * 数据初始化
     */
    private void initData() {
        mFaceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
        // Distance liveness takes priority over the other flags. Next comes colour and action
        // together, then action alone, then colour alone; with no flags the label is silent
        // liveness.
        if (mFaceLiveConfig.isOpenDistanceLive()) {
            mTextEnterLiveType.setText("远近活体");
        } else {
            if (mFaceLiveConfig.isOpenColorLive() && mFaceLiveConfig.isOpenActionLive()) {
                mTextEnterLiveType.setText(getResources().getString(R.string.setting_action_aura_live));
            } else {
                if (mFaceLiveConfig.isOpenActionLive()) {
                    mTextEnterLiveType.setText(getResources().getString(R.string.setting_action_live));
                } else if (mFaceLiveConfig.isOpenColorLive()) {
                    mTextEnterLiveType.setText(getResources().getString(R.string.setting_aura_live));
                } else {
                    mTextEnterLiveType.setText(getResources().getString(R.string.setting_silence_live));
                }
            }
        }

        // The stored int picks the label: 0, 1 or 2. Any other value leaves the text as it was,
        // from the layout or an earlier result.
        int matchInterface = (int) SharedPreferencesUtil.getData(this, CLOUD_INTERFACE, 0);
        if (matchInterface == 0) {
            mTextEnterCloudInterface.setText(getResources().getString(R.string.setting_face_name_certification));
        } else if (matchInterface == 1) {
            mTextEnterCloudInterface.setText(getResources().getString(R.string.setting_on_the_face));
        } else if (matchInterface == 2) {
            mTextEnterCloudInterface.setText(getResources().getString(R.string.setting_online_pic));
        }


        // 0: 普通 1：宽松 2：严格
        int qualityLevel = FaceLiveManager.getInstance().getFaceConfig().getQualityLevel();
        if (qualityLevel == 0) {
            mTextEnterCloudControl.setText(getResources().getString(R.string.setting_normal));
        }

        if (qualityLevel == 1) {
            mTextEnterCloudControl.setText(getResources().getString(R.string.setting_low));
        }

        if (qualityLevel == 2) {
            mTextEnterCloudControl.setText(getResources().getString(R.string.setting_high));
        }
    }

    /**
     * 监听器
     */
    private void initListener() {
        // This method also binds the views that initData writes into, so onCreate must call it
        // first.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mRelativeLiveStrategy = findViewById(R.id.relative_live_strategy);
        mTextEnterLiveType = findViewById(R.id.text_enter_live_strategy);
        mRelativeCloudInterface = findViewById(R.id.relative_cloud_interface);
        mTextEnterCloudInterface = findViewById(R.id.text_enter_cloud_interface);

        mRelativeCloudControl = findViewById(R.id.relative_cloud_control);
        mTextEnterCloudControl = findViewById(R.id.text_enter_cloud_control);

        // 进入活体检测方式
        mRelativeLiveStrategy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, FaceLiveTypeActivity.class);
                // Refreshes only if FaceLiveTypeActivity answers 104 with result 105.
                startActivityForResult(intent, 104);
            }
        });
        // 质量控制
        mRelativeCloudControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, QulityControlActivity.class);
                // QulityControlActivity saves the level itself; result 101 only triggers a label
                // refresh here.
                startActivityForResult(intent, 100);
            }
        });
        // 云端接口
        mRelativeCloudInterface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, CloudInterfaceActivity.class);
                // The current label is passed so the sub-screen can show the current choice. The
                // label sent back with result 111 is only displayed; it is not written to
                // preferences here.
                intent.putExtra("intent_cloud_interface", mTextEnterCloudInterface.getText().toString().trim());
                startActivityForResult(intent, 110);
            }
        });
    }

    private void setFaceConfig() {
        FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
        FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);

        LivenessValueModel model = null;
        try {
            // With no type, an empty or missing action list gets the default: for example []
            // becomes [Eye, HeadLeft], with actionRandomNumber 2.
            if (type == null) {
                model = mFaceLiveConfig.getLivenessValueModel();
                List<LivenessTypeEnum> actionList = model.actionList;
                if (actionList == null || actionList.size() == 0) {
                    if (model.actionList == null) {
                        model.actionList = new ArrayList<LivenessTypeEnum>();
                    }
                    model.actionList.add(LivenessTypeEnum.Eye);
                    model.actionList.add(LivenessTypeEnum.HeadLeft);
                    model.actionRandomNumber = 2;
                }
            } else {
                // 静默活体
                if (getResources().getString(R.string.setting_silence_live).equals(type)) {
                    model = mFaceLiveConfig.getLivenessValueModel();
                } else if (getResources().getString(R.string.setting_action_live).equals(type)) {
                    // 动作活体
                    model = mFaceLiveConfig.getLivenessValueModel();
                    List<LivenessTypeEnum> actionList = model.actionList;
                    if (actionList == null || actionList.size() == 0) {
                        model.actionList.add(LivenessTypeEnum.Eye);
                        model.actionList.add(LivenessTypeEnum.HeadLeft);
                        model.actionRandomNumber = 2;
                    }
                } else if (getResources().getString(R.string.setting_aura_live).equals(type)) {
                    // 炫彩活体
                    model = mFaceLiveConfig.getLivenessValueModel();
                } else if (getResources().getString(R.string.setting_action_aura_live).equals(type)) {
                    // 动作炫彩活体
                    model = mFaceLiveConfig.getLivenessValueModel();
                    List<LivenessTypeEnum> actionList = model.actionList;
                    if (actionList == null || actionList.size() == 0) {
                        model.actionList.add(LivenessTypeEnum.Eye);
                        model.actionList.add(LivenessTypeEnum.HeadLeft);
                        model.actionRandomNumber = 2;
                    }
                }
            }

            // The snapshot taken in the last initData is written back whole. Any exception in this
            // block is printed and swallowed, and the config is left unsaved.
            mFaceLiveConfig.setLivenessValueModel(model);
            FaceLiveManager.getInstance().setFaceConfig(mFaceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 活体方式
        if (requestCode == 104 && resultCode == 105) {
            initData();
        }
        // 云接口
        if (requestCode == 110 && resultCode == 111) {
            // A missing result intent is ignored, and the label keeps its old text.
            if (data != null) {
                String cloudInterface = data.getStringExtra("intent_cloud_interface");
                mTextEnterCloudInterface.setText(cloudInterface);
            }
        }
        // 质量控制
        if (requestCode == 100 && resultCode == 101) {
            initData();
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
        setContentView(R.layout.activity_setting);
        // initListener binds the TextViews before initData fills them; reversing these calls would
        // write into unbound fields.
        initListener();
        initData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The liveness model is saved as the settings screen is destroyed, after
        // super.onDestroy().
        setFaceConfig();
    }
}
