/*
 * Lets the user pick the Chinese or English abbreviation rule and marks the current one with a
 * visible icon. The stored SHORT_RULE value decides which icon shows when the screen opens. Each
 * row's listener flips both icons and writes its own value to the same setting, which
 * DisplaySettingActivity reads again when it restarts.
 */
package com.pelralix.stock.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.main.BaseApp;

public class DisplayShortSettingActivity extends BaseActivity {
  @BindView(R.id.ivChinese)
  ImageView ivChinese;
  @BindView(R.id.rlChinese)
  RelativeLayout rlChinese;
  @BindView(R.id.ivEnglish)
  ImageView ivEnglish;
  @BindView(R.id.rlEnglish)
  RelativeLayout rlEnglish;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.setting_display_short_activity);

    ButterKnife.bind(this);
    initComp();
    initData(savedInstanceState);

  }

  public void initComp() {
    // Each row gets its own listener that carries the exact value it will store.
    rlChinese.setOnClickListener(new UnitItemOnclickListener("SHORT_RULE_CHINESE"));
    rlEnglish.setOnClickListener(new UnitItemOnclickListener("SHORT_RULE_ENGLISH"));

  }

  public void initData(Bundle savedInstanceState) {
    // A missing setting counts as the Chinese rule, the same default DisplaySettingActivity uses.
    String shortRule = NullUtils.null2String(SpHelper.getCommonString("SHORT_RULE", "SHORT_RULE_CHINESE"));
    // Only the matching icon is made visible here; the other keeps the visibility the layout gives
    // it.
    if (shortRule.equals("SHORT_RULE_CHINESE")) {
      ivChinese.setVisibility(View.VISIBLE);
    }
    if (shortRule.equals("SHORT_RULE_ENGLISH")) {
      ivEnglish.setVisibility(View.VISIBLE);
    }
  }


  /**
   * An inner class, so its listeners can reach both icons of the enclosing activity.
   */
  private class UnitItemOnclickListener implements View.OnClickListener {
    String value;

    private UnitItemOnclickListener(String unit) {
      this.value = unit;
    }

    @Override
    public void onClick(View view) {
      // The value is compared with the same two strings; any other value would make a click do
      // nothing.
      if (value.equals("SHORT_RULE_CHINESE")) {
        LogUtil.info(BaseApp.getApp().getString(R.string.log_onclick, "切换中文缩写规则"));
        ivChinese.setVisibility(View.VISIBLE);
        ivEnglish.setVisibility(View.INVISIBLE);
        // The value is saved on every click, even when that rule was already selected.
        SpHelper.putCommonString("SHORT_RULE", value);
      } else if (value.equals("SHORT_RULE_ENGLISH")) {
        LogUtil.info(BaseApp.getApp().getString(R.string.log_onclick, "切换英文缩写规则"));
        ivChinese.setVisibility(View.INVISIBLE);
        ivEnglish.setVisibility(View.VISIBLE);
        SpHelper.putCommonString("SHORT_RULE", value);
      }
    }
  }
}
