/*
 * Opens a screen listing one block's items: start packs an id and a display name into the
 * launching Intent, and onCreate reads both back. The name becomes the header title, and a
 * CryptoBlockListFragment built from the id is placed in the flContainer slot.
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
import com.pelralix.stock.quotation.fragment.CryptoBlockListFragment;

public class CoinBlockListActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;

    /**
     * Both values are stored as String extras under the same keys onCreate reads, so the keys must
     * stay in step on both sides.
     */
    public static void start(Context context, String idx, String name) {
        Intent intent = new Intent(context, CoinBlockListActivity.class);
        intent.putExtra("RECOMMEND_BLOCK_ID", idx);
        intent.putExtra("RECOMMEND_BLOCK_NAME", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);
        // Binding must come after setContentView so headerBar resolves from the inflated layout;
        // binding earlier would leave the field null for the setTitle call below.
        ButterKnife.bind(this);
        // A String put with putExtra is Serializable, so reading it back through
        // getSerializableExtra and casting works; an absent extra gives null.
        String idx = (String) getIntent().getSerializableExtra("RECOMMEND_BLOCK_ID");
        String name = (String) getIntent().getSerializableExtra("RECOMMEND_BLOCK_NAME");

        headerBar.setTitle(name);

        CryptoBlockListFragment blockListFragment = CryptoBlockListFragment.newInstance(idx);

        replaceFragment(R.id.flContainer, blockListFragment);
    }
}
