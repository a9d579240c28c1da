/*
 * Shows a stock-pick subject page. The header title, description text and optional cover image
 * come straight from intent extras. The list itself is a StockPickResultFragment placed in
 * flContainer and built from the option-type array. Nothing is kept in fields after onCreate.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ImageHelper;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.quotation.fragment.StockPickResultFragment;

/**
 * 选股平面列表页
 */
public class StockPickPlaneListActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.ivCover)
    ImageView ivCover;

    /**
     * syllabus is stored under the description key. optionTypes is passed through unchanged, so
     * the fragment gets whatever array the caller supplied.
     */
    public static void start(Context context, String title, String syllabus, String img, int[] optionTypes) {
        Intent intent = new Intent(context, StockPickPlaneListActivity.class);
        intent.putExtra(BundleKey.TITLE, title);
        intent.putExtra(BundleKey.STOCK_PICK_SUBJECT_DESCRIPTION, syllabus);
        intent.putExtra(BundleKey.STOCK_PICK_SUBJECT_COVER, img);
        intent.putExtra(BundleKey.STOCK_PICK_OPTION_TYPES, optionTypes);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pick_plane_list);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(BundleKey.TITLE);
        String syllabus = getIntent().getStringExtra(BundleKey.STOCK_PICK_SUBJECT_DESCRIPTION);
        String cover = getIntent().getStringExtra(BundleKey.STOCK_PICK_SUBJECT_COVER);
        // Returns null if the extra is absent; the value is handed to the fragment as it is.
        int[] optionTypes = getIntent().getIntArrayExtra(BundleKey.STOCK_PICK_OPTION_TYPES);
        headerBar.setTitle(title);
        tvDescription.setText(syllabus);
        // The cover is loaded only when the URL is neither null nor empty; otherwise ivCover keeps
        // what the layout sets.
        if (!TextUtils.isEmpty(cover)){
            ImageHelper.displayImage(this, ivCover, cover);
        }
        replaceFragment(R.id.flContainer, StockPickResultFragment.newInstance(optionTypes));
    }
}
