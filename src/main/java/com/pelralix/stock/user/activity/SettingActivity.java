/*
 * Presents the settings menu as four rows. The security and address rows open their screens only
 * after a login check, while the about and language rows open their activities directly. onCreate
 * must bind the views before initComp, since every listener is set on a bound row.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.main.router.MainRouter;

public class SettingActivity extends BaseActivity {

    /**
     * Starts the screen with no extras, since it reads no input.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
    @BindView(R.id.rlSecurity)
    RelativeLayout rlSecurity;

    @BindView(R.id.rlLanguage)
    RelativeLayout rlLanguage;

    @BindView(R.id.rlRealAddress)
    RelativeLayout rlRealAddress;

    @BindView(R.id.rlAbout)
    RelativeLayout rlAbout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        ButterKnife.bind(this);
        initComp();
    }

    /**
     * Each row gets exactly one listener here; calling initComp again would only replace them.
     */
    public void initComp() {
        rlSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new LoginStatusManager is made on every click, and navigation happens only
                // when checkLoginStatus returns true.
                if(LoginStatusManager.newInstance(SettingActivity.this).checkLoginStatus()) {
                    MainRouter.gotoSecuritySetting(SettingActivity.this);
                }
            }
        });

        rlRealAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same login gate as the security row.
                if(LoginStatusManager.newInstance(SettingActivity.this).checkLoginStatus()) {
                    MainRouter.gotoAddressSetting(SettingActivity.this);
                }
            }
        });
        // The about and language rows need no login check.
        rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });

        rlLanguage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, LanguageSettingActivity.class);
                startActivity(intent);
            }
        });
    }
}
