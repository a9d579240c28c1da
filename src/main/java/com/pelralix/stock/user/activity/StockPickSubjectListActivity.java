/*
 * Hosts a StockPickSubjectListFragment for one category. The header title and category id are read
 * from the intent in onCreate, and the fragment is put into flContainer. There is no other state.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.user.fragment.StockPickSubjectListFragment;

public class StockPickSubjectListActivity extends BaseActivity {
    @BindView(R.id.headerBar)
    HeaderBar headerBar;

    /**
     * The title and category id must use the keys that onCreate reads.
     */
    public static void start(Context context, String title, int categoryId) {
        Intent intent = new Intent(context, StockPickSubjectListActivity.class);
        intent.putExtra(BundleKey.TITLE, title);
        intent.putExtra(BundleKey.STOCK_PICK_CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pick_subject_list);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(BundleKey.TITLE);
        // Defaults to 0 when the caller gave no category id; that 0 is still passed to the
        // fragment.
        int catgoryId = getIntent().getIntExtra(BundleKey.STOCK_PICK_CATEGORY_ID,0);
        headerBar.setTitle(title);
        replaceFragment(R.id.flContainer, StockPickSubjectListFragment.newInstance(catgoryId));
    }
}
