/*
 * Hosts a SelfStatementFragment for one group id. startActivity puts the id in the GROUP_ID extra,
 * and onCreate hands it to the fragment.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.user.fragment.SelfStatementFragment;

public class SelfStatementActivity extends BaseActivity {
    public static void startActivity(Context context,String groupId){
        Intent intent = new Intent(context, SelfStatementActivity.class);
        intent.putExtra("GROUP_ID", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_statement);

        ButterKnife.bind(this);

        // If the activity is started without that extra, the fragment receives null; the base
        // class's replaceFragment places it in flContainer.
        SelfStatementFragment fragment = SelfStatementFragment.newInstance(getIntent().getStringExtra("GROUP_ID"));
        replaceFragment(R.id.flContainer, fragment);
    }
}
