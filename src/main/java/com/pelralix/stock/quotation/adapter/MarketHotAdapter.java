/*
 * Binds hot-stock rows: name, code, price and change percent colored by sign, up to two tags, a
 * tap that opens the stock page, and a follow icon that adds or removes the stock from the watch
 * list. When logged in, the follow state comes from the item's exist flag. Otherwise it comes from
 * LocalFollowManager. The same rule picks the icon at bind time and the action at click time.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.quotation.bean.HotStockBean;
import com.pelralix.stock.quotation.helper.LocalFollowManager;

public class MarketHotAdapter extends BaseAdapter<HotStockBean> {

    public MarketHotAdapter() {
        super(R.layout.item_market_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotStockBean item) {
        // The market is derived from the asset id and used both to format the price and inside the
        // click handler.
        final MarketType marketType = MarketType.getMarketType(item.getAssetId());
        String price = NumberHelper.formatPrice(marketType, item.getPrice());
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvAssetId, item.getAssetId())
                .setText(R.id.tvPrice, price)
                .setText(R.id.tvChangePercent, NumberHelper.formatChangePercent(item.getChangePercent()));

        // Both tag views are set visible or hidden on every bind, so recycled rows drop a previous
        // item's tags. Only two are shown: with three tags, the first two appear.
        if (ValidateUtil.validList(item.getTags())) {
            helper.setVisible(R.id.tvTag1, true);
            helper.setText(R.id.tvTag1, item.getTags().get(0));
            if (item.getTags().size() > 1) {
                helper.setVisible(R.id.tvTag2, true);
                helper.setText(R.id.tvTag2, item.getTags().get(1));
            } else {
                helper.setVisible(R.id.tvTag2, false);
            }
        } else {
            helper.setVisible(R.id.tvTag1, false);
            helper.setVisible(R.id.tvTag2, false);
        }
        TextView tvChangePercent = helper.getView(R.id.tvChangePercent);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        // One color, from comparing the change percent, is shared by the price and percent texts.
        int color = ColorHelper.getColorByCompare(item.getChangePercent());
        tvPrice.setTextColor(color);
        tvChangePercent.setTextColor(color);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(mContext, item.getAssetId(), item.getName(), item.getSubType());
                // The position is read at click time, so it reflects the row's current place in
                // the list, not where it was when bound.
                if (helper.getAdapterPosition() < 10) {
                    String pageType = "";
                    if (marketType == MarketType.HK) {
                        pageType = "SC-GGTOP";
                    } else {
                        pageType = "SC-MGTOP";
                    }
                }
            }
        });
        final ImageView ivFollow = helper.getView(R.id.ivFollow);
        boolean isFollowed;
        // Logged-in rows use the exist flag carried by the item; logged-out rows ask the local
        // follow store by asset id.
        if (UserHelper.isLogin()) {
            isFollowed = item.isExist();
        } else {
            isFollowed = LocalFollowManager.getInstance().isFollowed(item.getAssetId());
        }
        if (isFollowed) {
            ivFollow.setImageResource(R.drawable.icon_market_delete);
        } else {
            ivFollow.setImageResource(R.drawable.icon_market_add);
        }
        ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle direction follows the same follow state as the icon. The flag and icon change only in
                // the success callbacks.
                if (UserHelper.isLogin() ? item.isExist() : LocalFollowManager.getInstance().isFollowed(item.getAssetId())) {
                    FollowHelper.deleteFromFollow(item.getAssetId(), new FollowHelper.OnDeleteFollowListener() {
                        @Override
                        public void onDeleteSuccess() {
                            // Writing the flag back onto the item keeps the icon right when the
                            // row is bound again after scrolling.
                            item.setExist(false);
                            ivFollow.setImageResource(R.drawable.icon_market_add);
                        }
                    });
                } else {
                    FollowHelper.addToFollow(item.getAssetId(), new FollowHelper.OnAddFollowListener() {
                        @Override
                        public void onAddSuccess() {
                            item.setExist(true);
                            ivFollow.setImageResource(R.drawable.icon_market_delete);
                        }
                    });
                }
            }
        });
    }
}
