/*
 * Binds Hong Kong IPO rows: the subscription end time, name, code, price range, first-hand funds
 * and an industry label looked up from a code map. Tapping the row and tapping the buy button both
 * open the React page "ShareDetail" with the IPO id. The buy button is disabled for certain status
 * codes and relabelled once a purchase exists. A like icon toggles the follow state through
 * FollowHelper. It reads that state from the bean's exist flag for logged-in users and from
 * LocalFollowManager for guests, then rebinds the row after each successful change.
 */
package com.pelralix.stock.explore.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.explore.bean.ExploreHKIPODataBean;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.quotation.helper.LocalFollowManager;
import com.pelralix.stock.rn.module.NavigatorModule;

import java.util.HashMap;

public class ExploreHKIPOAdapter extends BaseAdapter<ExploreHKIPODataBean> {

    private Context mContext;
    /**
     * Maps industry codes "0" to "18", as strings, to localized names. It is filled once per
     * adapter in the constructor.
     */
    private HashMap<String, String> industryMap = new HashMap<String, String>();


    public ExploreHKIPOAdapter(Context mContext) {
        this(mContext, R.layout.item_explore_type_hk_ipo);
    }

    public ExploreHKIPOAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        // Lookups are by String key, so getIndustry() must match one of these strings exactly. For
        // a missing code the map returns null and the industry label is left blank.
        industryMap.put("0", ResourceHelper.getString(R.string.explore_industry_0));
        industryMap.put("1", ResourceHelper.getString(R.string.explore_industry_1));
        industryMap.put("2", ResourceHelper.getString(R.string.explore_industry_2));
        industryMap.put("3", ResourceHelper.getString(R.string.explore_industry_3));
        industryMap.put("4", ResourceHelper.getString(R.string.explore_industry_4));
        industryMap.put("5", ResourceHelper.getString(R.string.explore_industry_5));
        industryMap.put("6", ResourceHelper.getString(R.string.explore_industry_6));
        industryMap.put("7", ResourceHelper.getString(R.string.explore_industry_7));
        industryMap.put("8", ResourceHelper.getString(R.string.explore_industry_8));
        industryMap.put("9", ResourceHelper.getString(R.string.explore_industry_9));
        industryMap.put("10", ResourceHelper.getString(R.string.explore_industry_10));
        industryMap.put("11", ResourceHelper.getString(R.string.explore_industry_11));
        industryMap.put("12", ResourceHelper.getString(R.string.explore_industry_12));
        industryMap.put("13", ResourceHelper.getString(R.string.explore_industry_13));
        industryMap.put("14", ResourceHelper.getString(R.string.explore_industry_14));
        industryMap.put("15", ResourceHelper.getString(R.string.explore_industry_15));
        industryMap.put("16", ResourceHelper.getString(R.string.explore_industry_16));
        industryMap.put("17", ResourceHelper.getString(R.string.explore_industry_17));
        industryMap.put("18", ResourceHelper.getString(R.string.explore_industry_18));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ExploreHKIPODataBean exploreHKIPODataBean) {
        // Adds 8 × 60 × 60 × 1000 = 28,800,000 ms to the purchase end time before formatting it as
        // "MM/dd HH:mm". The price range shows as "min~maxHKD", for example "3.5~4.2HKD", and the
        // code is wrapped in parentheses.
        baseViewHolder.setText(R.id.tvTime, ResourceHelper.getString(R.string.hk_ipo_txt1, DateUtils.timeMillis2Str(exploreHKIPODataBean.getPurchaseEndTime() + 8 * 60 * 60 * 1000L, "MM/dd HH:mm")))
                .setText(R.id.tvName, exploreHKIPODataBean.getStockName())
                .setText(R.id.tvStockId, "(" + exploreHKIPODataBean.getStockCode() + ")")
                .setText(R.id.tvPrice, exploreHKIPODataBean.getIpoMinPrice() + "~" + exploreHKIPODataBean.getIpoMaxPrice() + "HKD")
                .setText(R.id.tvFirstHandPrice, exploreHKIPODataBean.getFirstHandFunds() + "HKD")
                .setText(R.id.tvIndustry, industryMap.get(exploreHKIPODataBean.getIndustry()));
        // Tapping the row and tapping tvBuy do the same thing: open the "ShareDetail" React page
        // with the id converted to a string and launched from BaseApp.currentActivity.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isNotFirstClick()) {
                    return;
                }
                Bundle b = new Bundle();
                b.putString("id", String.valueOf(exploreHKIPODataBean.getId()));
                NavigatorModule.startReactPage(BaseApp.currentActivity, "ShareDetail", b);
            }
        });

        baseViewHolder.itemView.findViewById(R.id.tvBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isNotFirstClick()) {
                    return;
                }
                Bundle b = new Bundle();
                b.putString("id", String.valueOf(exploreHKIPODataBean.getId()));
                NavigatorModule.startReactPage(BaseApp.currentActivity, "ShareDetail", b);
            }
        });
        // Statuses 1, 2, 4, 5 and 8 disable the buy button. All other status codes leave its
        // enabled state as it is.
        if (exploreHKIPODataBean.getStatus() == 1 || exploreHKIPODataBean.getStatus() == 2
                || exploreHKIPODataBean.getStatus() == 4 || exploreHKIPODataBean.getStatus() == 5
                || exploreHKIPODataBean.getStatus() == 8) {
            baseViewHolder.itemView.findViewById(R.id.tvBuy).setEnabled(false);
            baseViewHolder.itemView.findViewById(R.id.tvBuy).setEnabled(false);
        }

        // When getPurchaseStatus() is true, the button reads cancel_buy. Otherwise its text is not
        // touched here.
        if (exploreHKIPODataBean.getPurchaseStatus()) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tvBuy)).setText(ResourceHelper.getString(R.string.cancel_buy));
        }
        // Logged-in users take the follow state from the server-provided exist flag, while guests
        // take it from the local follow store, keyed by stock code.
        boolean isFollowed;
        final ImageView ivLike = baseViewHolder.itemView.findViewById(R.id.ivLike);
        if (UserHelper.isLogin()) {
            isFollowed = exploreHKIPODataBean.getExist();
            LogUtil.error("jdoe isFollowed0 : " + isFollowed);
        } else {
            isFollowed = LocalFollowManager.getInstance().isFollowed(exploreHKIPODataBean.getStockCode());
            LogUtil.error("jdoe isFollowed1 : " + isFollowed);
        }
        LogUtil.error("jdoe isFollowed2 : " + isFollowed);
        // The listener attached here always performs the opposite of the current state. On success
        // it updates the bean and the icon, then notifyItemChanged rebinds the row so the listener
        // swaps direction.
        if (isFollowed) {
            ivLike.setImageResource(R.drawable.icon_follow_purple);
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowHelper.deleteFromFollow(exploreHKIPODataBean.getStockCode(), new FollowHelper.OnDeleteFollowListener() {
                        @Override
                        public void onDeleteSuccess() {
                            exploreHKIPODataBean.setExist(false);
                            ivLike.setImageResource(R.drawable.icon_self_add_foot);
                            // The position is read when the callback fires rather than when the
                            // row was bound, so it points at the row's current place.
                            ExploreHKIPOAdapter.this.notifyItemChanged(baseViewHolder.getLayoutPosition());
                        }
                    });
                }
            });
        } else {
            ivLike.setImageResource(R.drawable.icon_self_add_foot);
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowHelper.addToFollow(exploreHKIPODataBean.getStockCode(), new FollowHelper.OnAddFollowListener() {
                        @Override
                        public void onAddSuccess() {
                            exploreHKIPODataBean.setExist(true);
                            ivLike.setImageResource(R.drawable.icon_follow_purple);
                            ExploreHKIPOAdapter.this.notifyItemChanged(baseViewHolder.getLayoutPosition());
                        }
                    });
                }
            });
        }
        // The tag holds the follow state from this bind. The rebind triggered after a successful
        // change sets it again.
        ivLike.setTag(isFollowed);

    }

    /**
     * Returns the view from the base adapter unchanged.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = super.getItemView(layoutResId, parent);
        return view;
    }
}
