/*
 * Hosts UserMessageFragment in flContainer and, on creation, asks the server to mark messages read
 * with the argument "2". On success it clears the user's unread count in MessageHelper. Failures
 * are ignored, so the unread count stays as it was.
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
import com.pelralix.stock.user.fragment.UserMessageFragment;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserMessageActivity extends BaseActivity {

    public UserMessageActivity() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
        ButterKnife.bind(this);
        // The fragment is placed before the network call, so the list appears whatever the
        // mark-read result turns out to be.
        replaceFragment(R.id.flContainer, UserMessageFragment.newInstance());
        // This runs in every onCreate, including when the system recreates the activity, so the
        // mark-read request can be sent more than once.
        UserRetrofit.getInstance().markMessageRead("2")
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object stringObjectHashMap) {
                        MessageHelper.clearUserUnread();
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }
}
