/*
 * Shows a country list and returns the chosen country's dialing code to the activity that opened
 * this screen for a result.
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

public class CountryCodeActivity extends BaseActivity {
  /**
   * The request code passed to startActivityForResult; the opener's onActivityResult receives 8.
   */
  private final static int COUNTRY_CODE_RESULT_CODE = 8;

  @BindView(R.id.headerBar)
  HeaderBar headerBar;

  /**
   * The context is cast to Activity, so it must be one; any other context throws
   * ClassCastException.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, CountryCodeActivity.class);
    ((Activity) context).startActivityForResult(intent, COUNTRY_CODE_RESULT_CODE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_country_list);
    ButterKnife.bind(this);
    headerBar.setTitle(R.string.country_code_list);
    CountryListFragment fragment = CountryListFragment.newInstance();
    // A picked country goes back to the opener as its dialing code without "+" ("phoneCode").
    fragment.setOnItemClickListener((position, country) -> {
      setResult(RESULT_OK, new Intent().putExtra("phoneCode", country.getShortPhone()));
      // Finishing right after setResult hands RESULT_OK and the code back to the opener.
      finish();
    });
    // The listener is set before the fragment is added, so the first tap already has a handler.
    replaceFragment(R.id.flContainer, fragment);
  }

}
