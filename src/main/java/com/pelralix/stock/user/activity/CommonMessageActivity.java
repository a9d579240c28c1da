/*
 * Shows the common message list in a fragment and, on opening, asks the server to mark messages
 * read. The locally kept unread state is cleared only after that request succeeds.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.MessageHelper;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.fragment.CommonMessageFragment;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommonMessageActivity extends BaseActivity {
  /**
   * 跳转到通用消息页面
   *
   * @param context 用来跳转Activity的上下文
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, CommonMessageActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_message);
    ButterKnife.bind(this);
    // The fragment is placed before the request is sent, so the list appears without waiting for
    // the server.
    replaceFragment(R.id.flContainer, CommonMessageFragment.newInstance());
    // The response is delivered on the main thread and passes through the activity's lifecycle
    // transformer before reaching the observer.
    UserRetrofit.getInstance().markMessageRead("1")
        .observeOn(AndroidSchedulers.mainThread())
        .as(getLifecycleTransformer())
        .subscribe(new BaseSingleObserver<Object>() {
          @Override
          public void handleError(Throwable throwable) {

          }

          @Override
          public void onSuccess(Object o) {
            // Runs only on success, so the local unread state changes only when the server has
            // accepted the request.
            MessageHelper.clearCommonUnread();
          }
        });

  }
}
