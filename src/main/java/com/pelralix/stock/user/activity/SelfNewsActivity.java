/*
 * Shows a SelfNewsFragment inside the flContainer of its own layout.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.user.fragment.SelfNewsFragment;

public class SelfNewsActivity extends BaseActivity {
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, SelfNewsActivity.class);
        intent.putExtra("GROUP_ID", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_news);

        ButterKnife.bind(this);

        // A new fragment is created on each onCreate and placed into flContainer through the base
        // class's replaceFragment.
        SelfNewsFragment fragment = SelfNewsFragment.newInstance();
        replaceFragment(R.id.flContainer, fragment);
    }
}
