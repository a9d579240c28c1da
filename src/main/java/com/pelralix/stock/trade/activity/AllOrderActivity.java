/*
 * Opens a screen that inflates the same activity_all_order layout as AllMergeOrderActivity and
 * places a new AllOrderFragment in flContainer; the fragment does the real work.
 */
package com.pelralix.stock.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.trade.fragment.AllOrderFragment;

public class AllOrderActivity extends BaseActivity {

    /**
     * Uses a plain explicit intent with no extras, so newInstance below gets no arguments from the
     * caller.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,AllOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order);
        ButterKnife.bind(this);
        AllOrderFragment allOrderFragment = AllOrderFragment.newInstance();
        replaceFragment(R.id.flContainer,allOrderFragment);
    }

}
