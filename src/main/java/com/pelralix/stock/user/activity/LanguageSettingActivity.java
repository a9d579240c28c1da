package com.pelralix.stock.user.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.BaseApp;

/**
 * Picks the in-app language, Chinese ("zh") or English ("en"). A new choice is stored and the app
 * restarts, so every screen is built again in that language.
 */
public class LanguageSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        RadioGroup rgLanguage = findViewById(R.id.rgLanguage);
        String current = UserHelper.getLocalLanguage();
        rgLanguage.check("zh".equals(current) ? R.id.rbChinese : "en".equals(current) ? R.id.rbEnglish : -1);
        rgLanguage.setOnCheckedChangeListener((group, checkedId) -> {
            String language = checkedId == R.id.rbEnglish ? "en" : "zh";
            if (!language.equals(UserHelper.getLocalLanguage())) {
                UserHelper.setLocalLanguage(language);
                BaseApp.restartApp();
            }
        });
    }
}
