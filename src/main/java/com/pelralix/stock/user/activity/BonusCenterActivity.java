/*
 * Opens the bonus center page inside AdvancedWebActivity and reloads it when refresh events 1106
 * or 1107 arrive on the main thread.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;

import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UrlHelper;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.event.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BonusCenterActivity extends AdvancedWebActivity {
  /**
   * 跳转到奖励中心
   *
   * @param context 用来跳转Activity的上下文
   */
  public static void start(Context context) {
    // The page path is appended to Config.mobile, and the full address is passed through
    // UrlHelper.addToken before use.
    String url = UrlHelper.addToken(Config.mobile + "app/rewards-center.html");
    String title = ResourceHelper.getString(com.pelralix.stock.R.string.bonus_center);
    Intent intent = new Intent(context, BonusCenterActivity.class);
    intent.putExtra(BundleKey.TITLE, title);
    // The title goes under BundleKey.TITLE but the address goes under the literal key "URL"; both
    // keys must match what the web activity reads.
    intent.putExtra("URL", url);
    context.startActivity(intent);
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(RefreshEvent event) {
    int eventId = event.getEventId();
    // Only ids 1106 and 1107 call refreshData; every other id is ignored.
    switch (eventId) {
      case 1106:
      case 1107:
        refreshData();
        break;
      default:
        break;
    }
  }

  @Override
  public boolean isRegisterEventBus() {
    return true;
  }
}
