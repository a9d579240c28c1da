/*
 * A reusable title bar. It inflates one of two layouts depending on UserHelper.isInternalApp. It
 * reads the title, light and showSearch attributes from XML and paints either a white scheme or a
 * primary-colored scheme. Tapping the back icon, or the cancel text in the internal layout, ends
 * the host Activity. Background resources go through a SkinCompatBackgroundHelper, so applySkin
 * can re-apply them when the skin changes.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.quotation.activity.SearchActivity;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class HeaderBar extends RelativeLayout implements View.OnClickListener, SkinCompatSupportable {

    public ImageView ivBack;
    public TextView tvTitle;
    private final Context mContext;
    ImageView rightImageView;
    private TextView tvCancel;
    private boolean showSearch;

    /**
     * Both fields are set before the constructor body runs, so the setLight call in initViews can
     * already use them for the light scheme.
     */
    protected int titleColor = ColorHelper.getColor(R.color.text_h1);
    protected int backIconRes = R.drawable.icon_back_blue;

    protected SkinCompatBackgroundHelper skinHelper;

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper is created before inflation because initViews calls setLight, which calls
        // setBackgroundResource, and that override hands the resource to the helper.
        skinHelper = new SkinCompatBackgroundHelper(this);
        mContext = context;
        skinHelper.loadFromAttributes(attrs, 0);
        final LayoutInflater inflater = LayoutInflater.from(context);
        if (UserHelper.isInternalApp()) {
            View view = inflater.inflate(R.layout.header_bar_internal, this, true);
            initViews(view, attrs);
            // Only the internal layout wires tvCancel. setLight null-checks tvCancel, since the
            // other layout may not provide it.
            tvCancel.setOnClickListener(this);
        } else {
            View view = inflater.inflate(R.layout.header_bar, this, true);
            initViews(view, attrs);
        }
    }

    private void initViews(View view, AttributeSet attrs) {
        tvTitle = view.findViewById(R.id.tvTitle);
        ivBack = view.findViewById(R.id.ivBack);
        tvCancel = view.findViewById(R.id.tvCancel);
        rightImageView = view.findViewById(R.id.ivRight);
        String title = "";
        // Without attributes, as when built in code, the bar defaults to light. With XML
        // attributes but no light value, getBoolean's default false gives the primary-colored
        // scheme.
        boolean isLight = true;
        if (attrs != null) {
            TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.HeaderBar);
            title = a.getString(R.styleable.HeaderBar_title);
            isLight = a.getBoolean(R.styleable.HeaderBar_light, false);
            showSearch = a.getBoolean(R.styleable.HeaderBar_showSearch, false);
            a.recycle();
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        ivBack.setOnClickListener(this);

        setLight(isLight);

        // When showSearch is set, the right image becomes a search icon that opens SearchActivity.
        if (showSearch) {
            setRightButton(R.drawable.icon_search, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchActivity.startActivity(mContext);
                }
            });
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void onClick(View v) {
        // Acts only when the context is an Activity. An AdvancedWebActivity receives
        // onBackPressed; any other Activity is finished directly.
        if (v.getId() == R.id.ivBack || v.getId() == R.id.tvCancel) {
            if (mContext != null && mContext instanceof Activity) {
                Activity view = (Activity) mContext;
                if (view instanceof AdvancedWebActivity) {
                    view.onBackPressed();
                } else {
                    view.finish();
                }
            }
        }
    }

    public TextView getTvTitleView() {
        return tvTitle;
    }

    @Override
    public void setBackgroundResource(int resid) {
        // skinHelper is null until the constructor assigns it, so any call before that falls back
        // to the plain View implementation.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        } else {
            super.setBackgroundResource(resid);
        }
    }

    public void setTitle(String titleString) {
        // An empty or null title is ignored and the current text stays.
        if (!TextUtils.isEmpty(titleString)) {
            tvTitle.setText(titleString);
        }
    }

    public void setTitle(@StringRes int stringRes) {
        // A resource id of 0 is ignored.
        if (stringRes != 0) {
            tvTitle.setText(ResourceHelper.getString(stringRes));
        }
    }

    public void setLeftButton(@DrawableRes int icon) {
        ivBack.setImageResource(icon);
        // The drawable id is kept as the view's tag so callers can read it back with getTag.
        ivBack.setTag(icon);
    }

    public void hideBackButton() {
        ivBack.setVisibility(GONE);
    }

    public void setTitleColor(int color) {
    }


    public void setBackClickListener(OnClickListener listener) {
        // Replaces this bar as the back listener, so the default finish behavior no longer runs.
        ivBack.setOnClickListener(listener);
    }

    public void setLight(boolean light) {
        if (light) {
            setBackgroundResource(R.color.white);
            ivBack.setImageResource(backIconRes);
            ivBack.setBackgroundResource(R.drawable.white_bg_selector);
            tvTitle.setTextColor(titleColor);
        } else {
            setBackgroundResource(R.color.primary);
            ivBack.setImageResource(R.drawable.icon_back_white);
            ivBack.setBackgroundResource(R.drawable.primary_bg_selector);
            tvTitle.setTextColor(ColorHelper.getColor(R.color.white_text));
        }
        // The cancel text copies whatever color the title has just received, so it follows either
        // scheme.
        if (tvCancel != null) tvCancel.setTextColor(tvTitle.getCurrentTextColor());
    }

    public void setRightButton(@DrawableRes int id, OnClickListener listener) {
        rightImageView.setImageResource(id);
        rightImageView.setOnClickListener(listener);
    }
}
