/*
 * A refresh header that grows a WaveLoadingView as the user pulls and runs its fill animation only
 * while a refresh is in progress. The layout library calls it through IRefreshStatus. pullProgress
 * resizes the image, refreshing starts the wave, and reset stops it. The constructor calls reset,
 * so the wave stays still until the first refresh.
 */
package com.pelralix.stock.main.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dinuscxj.refresh.IRefreshStatus;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.utils.LogUtil;

public class ScaleRefreshLayout extends LinearLayout implements IRefreshStatus {

    private final WaveLoadingView refreshView;
    private int mRefreshWidth;
    private int mRefreshHeight;

    public ScaleRefreshLayout(Context context) {
        this(context, null);
    }

    public ScaleRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.scale_refresh_layout, this);

        refreshView = findViewById(R.id.refreshView);
        refreshView.setImageRes(R.drawable.bga_refresh_moooc);
        refreshView.setWaveColor(ColorHelper.getColor(R.color.blue));

        reset();
    }

    @Override
    public void pullProgress(float pullDistance, float pullProgress) {
        // Past full progress the size stays at its last value, so overscroll does not grow the
        // image beyond 108 px.
        if (pullProgress > 1F) {
            return;
        }
        // This cast requires the inflated refreshView to sit directly inside a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)refreshView.getLayoutParams();
        // Width and height scale together, so the image stays square, for example 0.5 progress
        // gives 54 px by 54 px.
        layoutParams.height = (int) (pullProgress * 108);
        layoutParams.width = (int) (pullProgress * 108);
        refreshView.requestLayout();
    }

    @Override
    public void pullToRefresh() {
        LogUtil.info("ScaleRefreshLayout_pullToRefresh");

    }

    @Override
    public void releaseToRefresh() {
        LogUtil.info("ScaleRefreshLayout_releaseToRefresh");

    }

    @Override
    public void refreshing() {
        LogUtil.info("ScaleRefreshLayout_refreshing");
        // The wave is restarted from the bottom each time a refresh begins.
        refreshView.startLoading();

    }

    @Override
    public void reset() {
        LogUtil.info("ScaleRefreshLayout_reset");

        // This only stops further frames, so the fill stays wherever it was when reset was called.
        refreshView.stopLoading();
    }
}
