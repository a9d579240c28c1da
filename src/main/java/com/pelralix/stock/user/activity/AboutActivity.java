/*
 * About screen: it shows the app name with a version label, opens this app's store page and runs a
 * manual update check. onCreate inflates the layout and binds the three view fields before
 * initComp and initData, because both use those fields. In test builds the label also names the
 * host environment. Taps on the app name, handled by their own listener rather than onClick, log
 * APK info.
 */
package com.pelralix.stock.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.core.common.listener.OnContinuousClickListener;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.helper.ApkCheckHelper;
import com.pelralix.stock.common.helper.HostHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UpdateHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvAppName)
    TextView tvAppName;

    @BindView(R.id.rlGrade)
    RelativeLayout rlGrade;

    @BindView(R.id.rlUpdate)
    RelativeLayout rlUpdate;

    public void initComp() {
        rlGrade.setOnClickListener(this);
        rlUpdate.setOnClickListener(this);

        tvAppName.setOnClickListener(new OnContinuousClickListener() {
            @Override
            public void onContinuousClick(View view) {
                ApkCheckHelper.logApkInfo();
            }
        });
    }

    public void initData() {
        String versionName = getString(R.string.app_name) + "V3.1.9";
        // Only test builds get the extra suffix. For example, host type 2 appends
        // '_364_(非上线版_测试环境)' after the name and version.
        if (Config.IS_TEST_ENV) {
            versionName = versionName + "_364_";
            versionName += "(非上线版_";
            // 1 = 开发环境, 2 = 测试环境, 其他 = 生产环境
            switch (HostHelper.getHostType()) {
                case 1:
                    versionName += "开发环境)";
                    break;
                case 2:
                    versionName += "测试环境)";
                    break;
                default:
                    versionName += "生产环境)";
                    break;
            }
        }
        tvAppName.setText(versionName);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK starts a fresh update check; any other result is
        // passed to super and otherwise ignored.
        if (resultCode == RESULT_OK && requestCode==1) {
            UpdateHelper.checkForUpdate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlGrade:
                // This opens the market URI for this package. If no app can handle it,
                // startActivity throws ActivityNotFoundException, which is logged and reported
                // with a toast instead of crashing.
                try {
                    Uri uri = Uri.parse("market://details?id=" + BaseApp.getApp().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtil.error(e, e.getMessage());
                    ToastHelper.INSTANCE.show(R.string.have_no_app_market);
                }
                break;
            case R.id.rlUpdate:
                // onUpdate is empty here, so this screen gives feedback only in the no-update
                // case, as a toast.
                UpdateHelper.checkForUpdate(true, new UpdateHelper.OnUpdateListener() {
                    @Override
                    public void onUpdate(String url) {

                    }

                    @Override
                    public void onNoUpdate() {
                        ToastHelper.INSTANCE.show(R.string.is_latest_version);
                    }
                });
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        initComp();
        initData();
    }
}
