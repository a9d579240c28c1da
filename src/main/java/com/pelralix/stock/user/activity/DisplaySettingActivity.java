/*
 * Shows which abbreviation rule is stored in the shared settings and opens the screen that changes
 * it. The label is read when the screen is created and read again each time it restarts, so a
 * choice made on the other screen shows on return.
 */
package com.pelralix.stock.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.utils.NullUtils;

public class DisplaySettingActivity extends BaseActivity {
  @BindView(R.id.tvShort)
  TextView tvShort;
  @BindView(R.id.rlShort)
  RelativeLayout rlShort;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_display_setting);
    ButterKnife.bind(this);
    initComp();
    initData(savedInstanceState);
  }



  @Override
  protected void onRestart() {
    super.onRestart();
    // Returning from DisplayShortSettingActivity passes through onRestart, so reading the setting
    // again here updates the label with the new rule.
    restoreData(null);
  }

  public void initComp() {
    rlShort.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The opened screen saves the chosen rule itself; no result comes back to this activity.
        Intent intent = new Intent(DisplaySettingActivity.this, DisplayShortSettingActivity.class);
        startActivity(intent);

      }
    });
  }

  public void initData(Bundle savedInstanceState) {
    initShortRule();
  }

  private void initShortRule() {
    // A missing SHORT_RULE key reads as SHORT_RULE_CHINESE, so a fresh install shows the Chinese
    // label.
    String shortRule = NullUtils.null2String(SpHelper.getCommonString("SHORT_RULE", "SHORT_RULE_CHINESE"));
    if (shortRule.equals("SHORT_RULE_CHINESE")) {
      tvShort.setText(getResources().getString(R.string.abbreviation_chinese));
    } else if (shortRule.equals("SHORT_RULE_ENGLISH")) {
      tvShort.setText(getResources().getString(R.string.abbreviation_english));
    }
  }


  public void restoreData(Bundle savedInstanceState) {
    initShortRule();
  }


}
