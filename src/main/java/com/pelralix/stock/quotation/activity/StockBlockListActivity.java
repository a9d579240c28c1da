/*
 * Shows the stock list of one block. start passes the block id and name; onCreate sets the name as
 * the header title and places a StockBlockListFragment for that id in flContainer.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.quotation.fragment.StockBlockListFragment;

public class StockBlockListActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);
        ButterKnife.bind(this);
        // Read back as the boxed Integer that start stores; it is null if the activity was
        // launched without this extra.
        Integer recommendBlockId = (Integer) getIntent().getSerializableExtra("RECOMMEND_BLOCK_ID");
        String recommendBlockName = (String) getIntent().getSerializableExtra("RECOMMEND_BLOCK_NAME");
        headerBar.setTitle(recommendBlockName);
        StockBlockListFragment recommendBlockListFragment = StockBlockListFragment.newInstance(recommendBlockId);
        replaceFragment(R.id.flContainer, recommendBlockListFragment);
    }

    public static void start(Context context, String recommendBlockId, String recommendBlockName) {
        Intent intent = new Intent(context, StockBlockListActivity.class);
        // Integer.valueOf throws NumberFormatException for a null or non-numeric id, before the
        // activity is started.
        intent.putExtra("RECOMMEND_BLOCK_ID", Integer.valueOf(recommendBlockId));
        intent.putExtra("RECOMMEND_BLOCK_NAME", recommendBlockName);
        context.startActivity(intent);
    }

}
