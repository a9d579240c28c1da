/*
 * Shows an account list fragment under a titled header and opens the add-account screen from a
 * button. It closes itself when a login event with id 101 arrives on the main thread.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.user.fragment.AccountListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckAccountListActivity extends BaseActivity {
  @BindView(R.id.headerBar)
  HeaderBar headerBar;

  @BindView(R.id.rlAddBtn)
  View rlAddBtn;

  public static void start(Context context) {
    Intent intent = new Intent(context, CheckAccountListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up headerBar and rlAddBtn in it.
    setContentView(R.layout.activity_account_list);
    ButterKnife.bind(this);
    headerBar.setTitle(R.string.account_list);
    // The list lives in AccountListFragment, placed in flContainer; this activity holds no list
    // state of its own.
    replaceFragment(R.id.flContainer, AccountListFragment.newInstance());

    rlAddBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        // Launches the add-account screen with the clicked view's context.
        AddAccountActivity.startActivity(p0.getContext());
      }
    });
  }

  @Override
  public boolean isRegisterEventBus() {
    // Returns true so that the LoginEvent handler below takes part in event bus delivery.
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LoginEvent event) {
    // Any other login event id leaves the screen open.
    if (event.getEventId() == 101) {
      finish();
    }
  }
}
