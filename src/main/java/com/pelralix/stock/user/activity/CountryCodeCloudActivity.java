/*
 * Runs the same pick-a-country flow as CountryCodeActivity but with the
 * activity_cloud_country_list layout. It lists countries and returns the chosen dialing code to
 * the opener under "phoneCode".
 */
package com.pelralix.stock.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.user.fragment.CountryListFragment;

public class CountryCodeCloudActivity extends BaseActivity {
  /**
   * Also 8, the same request code CountryCodeActivity uses, so an opener cannot tell the two
   * screens apart by request code alone.
   */
  private final static int COUNTRY_CODE_RESULT_CODE = 8;
  @BindView(R.id.headerBar)
  HeaderBar headerBar;
  /**
   * Needs an Activity context; any other context fails at the cast.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, CountryCodeCloudActivity.class);
    ((Activity) context).startActivityForResult(intent,COUNTRY_CODE_RESULT_CODE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.pelralix.stock.R.layout.activity_cloud_country_list);
    ButterKnife.bind(this);
    headerBar.setTitle(com.pelralix.stock.R.string.country_code_list);
    CountryListFragment fragment = CountryListFragment.newInstance();
    // A picked country goes back to the opener as its dialing code without "+" ("phoneCode").
    fragment.setOnItemClickListener((position, country) -> {
      // The result key "phoneCode" matches CountryCodeActivity, so one result handler can read the
      // result of either screen.
      setResult(RESULT_OK, new Intent().putExtra("phoneCode", country.getShortPhone()));
      finish();
    });
    // The listener is attached before the fragment is placed in flContainer.
    replaceFragment(com.pelralix.stock.R.id.flContainer, fragment);
  }


}
