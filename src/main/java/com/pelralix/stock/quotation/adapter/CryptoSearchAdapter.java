/*
 * Binds coin search results to rows with code, name, market flag and a follow control that either
 * adds the coin or removes it. Whether a row starts as followed depends on login: a logged-in user
 * gets the bean's exist flag, anyone else the local follow list, and FollowHelper's self-favourite
 * check can also mark it followed. Success callbacks update the bean as well as the visible
 * controls, so the state holds after a rebind.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.quotation.bean.CoinFollowBean;
import com.pelralix.stock.quotation.helper.LocalFollowManager;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class CryptoSearchAdapter extends BaseAdapter<CoinFollowBean> {

    /**
     * Group that added coins go to; null or empty changes the followed label's text.
     */
    private String groupId;

    public CryptoSearchAdapter(String groupId) {
        this(groupId, R.layout.item_search);
    }

    public CryptoSearchAdapter(String groupId, int layoutResId) {
        super(layoutResId);
        this.groupId = groupId;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CoinFollowBean coinFollowBean) {
        final String assetId = coinFollowBean.getCode();
        holder.setText(R.id.tvAssetId, assetId)
                .setText(R.id.tvStockName, coinFollowBean.getName());

        // The market type is derived from the code itself, so the flag icon needs no extra field.
        int marketFlag = MarketHelper.getMarketFlagRes(MarketType.getMarketType(assetId));
        holder.setImageResource(R.id.ivMarketFlag, marketFlag);
        final ImageView ivFollow = holder.getView(R.id.ivFollow);
        final View tvFollowed = holder.getView(R.id.tvFollowed);

        // Label text is set only outside the internal app; otherwise the label keeps whatever text
        // it already has.
        if (!UserHelper.isInternalApp()) {
            if (TextUtils.isEmpty(groupId)) {
                holder.setText(R.id.tvFollowed, R.string.followed);
            } else {
                holder.setText(R.id.tvFollowed, R.string.joined_group);
            }
        }

        boolean isFollowed = UserHelper.isLogin() ? coinFollowBean.isExist() : LocalFollowManager.getInstance().isFollowed(coinFollowBean.getCode());
        // Both branches set the visibility of both views and attach a listener to the visible one,
        // because recycled rows would otherwise keep a previous coin's state.
        if (isFollowed || FollowHelper.isSelfFavorite(coinFollowBean.getCode())) {
            tvFollowed.setVisibility(View.VISIBLE);
            ivFollow.setVisibility(View.GONE);
            tvFollowed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowHelper.deleteFromFollow(coinFollowBean.getCode(), new FollowHelper.OnDeleteFollowListener() {
                        @Override
                        public void onDeleteSuccess() {
                            // After deleting, the self-favourite check is asked again instead of
                            // assuming the coin is gone, and the controls follow its answer.
                            boolean isFollowed = FollowHelper.isSelfFavorite(coinFollowBean.getCode());
                            coinFollowBean.setExist(isFollowed);
                            ivFollow.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
                            tvFollowed.setVisibility(isFollowed ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            });
        } else {
            tvFollowed.setVisibility(View.GONE);
            ivFollow.setVisibility(View.VISIBLE);
            ivFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowHelper.addToFollow(groupId, coinFollowBean.getCode(), new FollowHelper.OnAddFollowListener() {
                        @Override
                        public void onAddSuccess() {
                            // exist is set so a later rebind of this bean while logged in still
                            // shows it as followed.
                            coinFollowBean.setExist(true);
                            tvFollowed.setVisibility(View.VISIBLE);
                            ivFollow.setVisibility(View.GONE);
                        }
                    });
                }
            });
        }
    }
}
