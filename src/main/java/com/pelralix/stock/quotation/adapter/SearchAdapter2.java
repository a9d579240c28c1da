/*
 * Same search-row binding as the plain search adapter, but for internal search message items,
 * whose code, name and exist flag all live on the nested quotation object. Followed state is the
 * login-dependent source ORed with FollowHelper.isSelfFavorite. It drives either a single toggling
 * icon in the internal-model branch or an icon and label that swap visibility. Add and delete
 * callbacks write exist back into the quotation and trigger a rebind so convert redraws the
 * control. Each item's quotation must be non-null, since every step dereferences getQuotation().
 */
package com.pelralix.stock.quotation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;
import com.pelralix.stock.quotation.helper.LocalFollowManager;
import com.pelralix.stock.quotation.helper.MarketHelper;

public class SearchAdapter2 extends BaseAdapter<InternalSearchMessageItemBean> {

    /**
     * Passed to FollowHelper.addToFollow. Outside the internal app, empty or null selects the
     * "followed" label and any other value selects "joined group".
     */
    private String groupId;//查询自选是否存在使用的id

    public SearchAdapter2(String groupId) {
        // Uses the same item_search layout as the plain search adapter, so the same view ids must
        // exist.
        this(groupId, R.layout.item_search);
    }

    public SearchAdapter2(String groupId, int layoutId) {
        super(layoutId);
        this.groupId = groupId;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final InternalSearchMessageItemBean stock) {
        // The stock code from the quotation is the key for the market flag, the follow lookups and
        // every add or delete call below.
        final String assetId = stock.getQuotation().getStockCode();

        baseViewHolder.setText(R.id.tvAssetId, assetId)
                .setText(R.id.tvStockName, stock.getQuotation().getStockName());
        // The market type comes from parsing the stock code and only selects the flag drawable.
        final MarketType marketType = MarketType.getMarketType(assetId);


        baseViewHolder.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(marketType));


        final ImageView ivFollow = (ImageView) baseViewHolder.getView(R.id.ivFollow);
        final View tvFollowed = baseViewHolder.getView(R.id.tvFollowed);
        //外部app，第三方
        if (!UserHelper.isInternalApp()) {
            // Both null and "" count as empty here.
            if (TextUtils.isEmpty(groupId)) {
                baseViewHolder.setText(R.id.tvFollowed, R.string.followed);
            } else {
                baseViewHolder.setText(R.id.tvFollowed, R.string.joined_group);
            }
        }

        // Logged in: the quotation's exist flag from the search response. Guest:
        // LocalFollowManager keyed by the stock code.
        boolean isFollowed = UserHelper.isLogin() ? stock.getQuotation().isExist() : LocalFollowManager.getInstance().isFollowed(stock.getQuotation().getStockCode());
        boolean isSelf = FollowHelper.isSelfFavorite(stock.getQuotation().getStockCode());
        // True if either source reports the stock. For example, a guest whose code is only a self
        // favorite still sees the followed state.
        final boolean isAdd = isFollowed || isSelf;

        //内部app，脱敏包
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tvAssetId)).setTextColor(ColorHelper.getColor(R.color.text_h2));
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tvStockName)).setTextColor(ColorHelper.getColor(R.color.text_h1));

            // The icon image shows the current state and the listener performs the opposite
            // action, so the two must stay paired.
            if (isAdd) {
                ivFollow.setImageResource(R.drawable.skin_icon_round_add_red_internal);
                ivFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Requests go out only when ClickUtils.isNotFirstClick allows it.
                        if (ClickUtils.isNotFirstClick()) {
                            FollowHelper.deleteFromFollow(stock.getQuotation().getStockCode(), new FollowHelper.OnDeleteFollowListener() {
                                @Override
                                public void onDeleteSuccess() {
                                    // After deleting, exist mirrors whatever isSelfFavorite still
                                    // reports instead of becoming false unconditionally.
                                    boolean hasFavorite = FollowHelper.isSelfFavorite(stock.getQuotation().getStockCode());
                                    stock.getQuotation().setExist(hasFavorite);
                                    ivFollow.setImageResource(R.drawable.skin_icon_round_delete_internal);
                                    // The row is rebound at its current layout position, and
                                    // convert then recomputes isAdd and installs the matching
                                    // listener.
                                    notifyItemChanged(baseViewHolder.getLayoutPosition());
                                }
                            });
                        }
                    }
                });
            } else {
                ivFollow.setImageResource(R.drawable.skin_icon_round_delete_internal);
                ivFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isNotFirstClick()) {
                            FollowHelper.addToFollow(groupId, stock.getQuotation().getStockCode(), new FollowHelper.OnAddFollowListener() {
                                @Override
                                public void onAddSuccess() {
                                    // Setting exist to true makes the rebind choose the followed
                                    // branch for logged-in users. Guests are read from
                                    // LocalFollowManager instead.
                                    stock.getQuotation().setExist(true);
                                    ivFollow.setImageResource(R.drawable.skin_icon_round_add_red_internal);
                                    notifyItemChanged(baseViewHolder.getLayoutPosition());
                                }
                            });
                        }
                    }
                });

            }
            //外部包
        } else {
            // When followed, the label is shown and acts as the delete control, and the icon is
            // hidden. These taps call FollowHelper directly, without the ClickUtils check.
            if (isAdd) {
                ivFollow.setVisibility(View.GONE);
                tvFollowed.setVisibility(View.VISIBLE);
                tvFollowed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FollowHelper.deleteFromFollow(stock.getQuotation().getStockCode(), new FollowHelper.OnDeleteFollowListener() {
                            @Override
                            public void onDeleteSuccess() {
                                // The label stays visible if the stock is still a self favorite
                                // after the delete; otherwise the add icon returns.
                                boolean hasFavorite = FollowHelper.isSelfFavorite(stock.getQuotation().getStockCode());
                                stock.getQuotation().setExist(hasFavorite);
                                if (hasFavorite) {
                                    tvFollowed.setVisibility(View.VISIBLE);
                                    ivFollow.setVisibility(View.GONE);
                                } else {
                                    tvFollowed.setVisibility(View.GONE);
                                    ivFollow.setVisibility(View.VISIBLE);
                                }
                                // A full refresh rebinds every visible row rather than only this
                                // one.
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {
                // Visibility is reset on both views because a recycled holder may still carry the
                // followed layout from another stock.
                tvFollowed.setVisibility(View.GONE);
                ivFollow.setVisibility(View.VISIBLE);
                ivFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FollowHelper.addToFollow(groupId, stock.getQuotation().getStockCode(), new FollowHelper.OnAddFollowListener() {
                            @Override
                            public void onAddSuccess() {
                                stock.getQuotation().setExist(true);
                                tvFollowed.setVisibility(View.VISIBLE);
                                ivFollow.setVisibility(View.GONE);
                                // After a successful add, the label replaces the icon at once, and
                                // the full refresh then rebinds all rows with the new exist value.
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        }
    }
}
