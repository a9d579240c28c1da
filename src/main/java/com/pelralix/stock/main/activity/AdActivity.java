/*
 * Shows a full-screen ad image with a skip label that counts down, and closes itself when the
 * countdown ends. A caller opens it through startActivity with an AdBean, which onCreate reads
 * back from the intent. The image file comes from AdHelper. The countdown subscription is kept so
 * that a tap on skip, or on the image when the ad has a link, can dispose it before finishing.
 */
package com.pelralix.stock.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.AdHelper;
import com.pelralix.stock.common.helper.ImageHelper;
import com.pelralix.stock.common.utils.RxCountdown;
import com.pelralix.stock.main.bean.AdBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;

import java.io.File;

public class AdActivity extends BaseActivity {

    @BindView(R2.id.ivAdImage)
    ImageView ivAdImage;
    @BindView(R2.id.tvSkipAd)
    TextView tvSkipAd;

    /**
     * Read from the intent in onCreate. Its URL decides whether a tap on the image does anything.
     */
    private AdBean mAdBean;
    /**
     * Disposed by onClick before finish, so that no more label updates or countdown-driven finish
     * calls follow.
     */
    private Disposable mAdCountdownDisposable;

    /**
     * Intent extra key, shared by startActivity for writing and onCreate for reading. AdBean must
     * be Serializable for this extra.
     */
    private static final String AD_BEAN = "adBean";

    public static void startActivity(Context context, AdBean adBean) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra(AD_BEAN, adBean);
        context.startActivity(intent);
    }

    @OnClick({R2.id.tvSkipAd, R2.id.ivAdImage})
    public void onClick(View view) {
        int id = view.getId();
        // Skip always closes the screen, even if the countdown has not reached its end.
        if (id == R.id.tvSkipAd) {
            if (mAdCountdownDisposable != null) {
                mAdCountdownDisposable.dispose();
            }
            finish();
        } else if (id == R.id.ivAdImage) {
            // A null, empty or whitespace-only URL makes the image tap a no-op, so the countdown
            // keeps running.
            if (mAdBean.getUrl() != null && !TextUtils.isEmpty(mAdBean.getUrl().trim())) {
                AdvancedWebActivity.startActivity(this, mAdBean.getTitle(), mAdBean.getUrl(), mAdBean.getTitle(), "");
                if (mAdCountdownDisposable != null) {
                    mAdCountdownDisposable.dispose();
                }
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);

        mAdBean = (AdBean) getIntent().getSerializableExtra(AD_BEAN);

        File file = AdHelper.getAdImg();
        // No-cache display, so a replaced ad file at the same path is shown rather than a stale
        // copy.
        ImageHelper.displayImageNoCache(this, ivAdImage, file);

        // Ticks are moved to the main thread before onNext touches tvSkipAd.
        mAdCountdownDisposable = RxCountdown.countdown(5).observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribeWith(
                new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // For a tick value of 3 the label reads the skip string followed by
                        // "(3s)".
                        tvSkipAd.setText(getString(R.string.mainui_skip) + "(" + integer + "s" + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A countdown error also closes the ad rather than leaving it open.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }
                });
    }
}
