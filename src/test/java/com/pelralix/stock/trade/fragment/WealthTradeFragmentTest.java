/*
 * Inflates WealthTradeFragment's view under the app theme on Robolectric and checks that the
 * keyboard slot holds a TradeKeyboardView, the type the fragment drives it as.
 */
package com.pelralix.stock.trade.fragment;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WealthTradeFragmentTest {

  /** The fragment drives its keyboard as a TradeKeyboardView, so its view must hold one. */
  @Test
  public void tradeViewHoldsTheKeyboardTheFragmentDrives() {
    // ContextThemeWrapper applies AppTheme so that themed attributes in the layout resolve during
    // inflation.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // onCreateView is called directly with a null container and null saved state, so the view is
    // inflated detached, as on a first creation.
    View view = WealthTradeFragment.Companion.newInstance(EntrustType.BUY.getType())
        .onCreateView(inflater, null, null);
    assertTrue(view.findViewById(R.id.keyboardView) instanceof TradeKeyboardView);
  }
}
