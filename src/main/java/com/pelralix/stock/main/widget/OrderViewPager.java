/*
 * Wraps a ViewPager from the inflated ui_order_view_pager layout together with a row of dot
 * indicators. The constructor inflates the layout and finds both views. initViewPager then
 * attaches the adapter, builds one dot per page and, through a page-change listener, keeps the
 * white dot on the selected page.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelralix.stock.R;

public class OrderViewPager extends RelativeLayout {
    /**
     * Null until initViewPager runs. initPageNum reads its count, so initPageNum must not be
     * called before that.
     */
    private PagerAdapter pagerAdapter;
    private LinearLayout llPageNum;
    private ViewPager vpContent;

    public OrderViewPager(Context context) {
        this(context, null);
    }

    /**
     * Rebuilds the dots from scratch and marks page 0 white. If it is called again after the page
     * count changes, the highlight returns to the first dot until the next page change. Margins
     * are 5 px on each side.
     */
    public void initPageNum() {
        llPageNum.removeAllViews();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                imageView.setImageResource(R.drawable.circular_white);
            } else {
                imageView.setImageResource(R.drawable.circular_gray);
            }
            llPageNum.addView(imageView);
        }
    }

    /**
     * Each call adds another page-change listener without removing earlier ones.
     */
    public void initViewPager(PagerAdapter pagerAdapter) {
        vpContent.setAdapter(pagerAdapter);
        this.pagerAdapter = pagerAdapter;
        initPageNum();
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with three pages, selecting position 2 paints dots 0 and 1 gray and dot
                // 2 white.
                for (int i = 0; i < llPageNum.getChildCount(); i++) {
                    ImageView imageView = (ImageView) llPageNum.getChildAt(i);
                    if (i == position) {
                        imageView.setImageResource(R.drawable.circular_white);
                    } else {
                        imageView.setImageResource(R.drawable.circular_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public OrderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_order_view_pager, this, true);
        llPageNum = findViewById(R.id.llPageNum);
        vpContent = findViewById(R.id.vpContent);
        // Keeps up to two pages on each side of the current one alive.
        vpContent.setOffscreenPageLimit(2);
    }
}
