/*
 * Binds ExploreCoinDataBean rows into a quote list whose layout and content depend on a scene
 * string and an item type. The item type is either change percent or turnover. Two list references
 * drive ordering. mSrcData keeps the list last passed to setData. mOrderList holds the current
 * order: a sort replaces it with a sorted copy of mSrcData, and reStore points it back at
 * mSrcData. filterData narrows mOrderList by market before handing the result to the base adapter.
 * convert fills each row in stages: names, rank, flag or logo, price and right column,
 * scene-specific overrides, a click route by asset type, and divider and margin adjustments.
 */
package com.pelralix.stock.explore.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.StringHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.explore.ExploreIndustryEnum;
import com.pelralix.stock.explore.bean.ExploreCoinDataBean;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.activity.IndividualConceptActivity;
import com.pelralix.stock.quotation.activity.IndividualIndustryActivity;
import com.pelralix.stock.quotation.helper.MarketHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExploreQuotationListAdapter extends BaseAdapter<ExploreCoinDataBean> {

    /**
     * Values read by the switch in convert; any other item type skips that switch entirely,
     * leaving the right-hand column to the scene branches.
     */
    public static final int TYPE_CHANGE_PERCENT = 4;
    public static final int TYPE_TURNOVER = 5;
    /**
     * Current ordering that filterData narrows; set by setData, the two sort methods and reStore,
     * and null until one of them runs.
     */
    List<ExploreCoinDataBean> mOrderList;
    /**
     * List last given to setData; sorts always start from a copy of it, so its own order survives
     * for reStore.
     */
    List<ExploreCoinDataBean> mSrcData;
    private boolean showTopItemDivider = false;
    public boolean isStockListNameTop = true;
    private boolean isFromMoreRank = false;
    private boolean isConcept = false;
    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.skin_icon_circle_ht_gray);
    /**
     * 是否需要指数背景色
     */
    public boolean isRightTxtNeedBg = true;
    private boolean showBottomItemDivider = true;

    /**
     * 是否改变item样式为卡片轮廓
     */
    public boolean isChangeItemStyle = false;
    /**
     * 当前需要展示是 全部港股，还是美国还是ah
     */
    int currentFilter = 0;

    /**
     * Index 0 keeps every row of mOrderList, 1 keeps only US codes, 2 only HK, 3 SH or SZ; any
     * other index rejects nothing and keeps every row. Example: rows with US, HK and SZ codes and
     * index 3 leave just the SZ row. mOrderList must already be set, since addAll on null throws
     * NullPointerException.
     */
    public void filterData(int index) {
        currentFilter = index;
        List<ExploreCoinDataBean> dataBeans = new ArrayList<>();
        if (currentFilter == 0) {
            dataBeans.addAll(mOrderList);
        } else {
            for (ExploreCoinDataBean dataBean : mOrderList) {
                MarketType marketType = MarketType.getMarketType(dataBean.getCode());
                if (currentFilter == 1 && marketType != MarketType.US) {
                    continue;
                } else if (currentFilter == 2 && marketType != MarketType.HK) {
                    continue;
                } else if (currentFilter == 3 && (marketType != MarketType.SH && marketType != MarketType.SZ)) {
                    continue;
                }
                dataBeans.add(dataBean);
            }
        }
        // Calls the base setData, not this class's override, so mSrcData and mOrderList keep the
        // full list and a later filter change can widen the result again.
        super.setData(dataBeans);
    }

    /**
     * Drops any sort order and reapplies the remembered filter to the list as it came from
     * setData.
     */
    public void reStore() {
        mOrderList = mSrcData;
        filterData(currentFilter);
    }

    /**
     * Both references point at the very list passed in, not a copy; sorts copy before reordering,
     * so this list keeps its order.
     */
    @Override
    public void setData(List<ExploreCoinDataBean> data) {
        mSrcData = data;
        mOrderList = data;
        super.setData(data);
    }

    /**
     * A positive flag sorts ascending by change rate, a negative one descending; flag 0 makes
     * every pair equal, and since Collections.sort is stable the source order stays. Example:
     * rates 1.5, null, -2 with flag 1 become -2, null, 1.5, null counting as 0. The whole sorted
     * list is shown; currentFilter is applied again only when filterData or reStore runs.
     */
    public void softChange(final int flag) {
        List<ExploreCoinDataBean> dataBeans = new ArrayList<>();
        dataBeans.addAll(mSrcData);
        Collections.sort(dataBeans, new Comparator<ExploreCoinDataBean>() {
            @Override
            public int compare(ExploreCoinDataBean o1, ExploreCoinDataBean o2) {
                if (flag == 0) {
                    return 0;
                } else if (flag > 0) {
                    // Null rates are mapped to 0 before unboxing, so missing data sorts as an
                    // unchanged quote instead of throwing.
                    return Double.compare(o1.getChangeRate() == null ? 0 : o1.getChangeRate(), o2.getChangeRate() == null ? 0 : o2.getChangeRate());
                } else {
                    return Double.compare(o2.getChangeRate() == null ? 0 : o2.getChangeRate(), o1.getChangeRate() == null ? 0 : o1.getChangeRate());
                }
            }
        });
        mOrderList = dataBeans;
        super.setData(dataBeans);
    }

    /**
     * Same scheme as softChange but keyed on price: positive ascending, negative descending, zero
     * keeps the order of mSrcData.
     */
    public void softPrice(final int flag) {
        List<ExploreCoinDataBean> dataBeans = new ArrayList<>();
        dataBeans.addAll(mSrcData);
        Collections.sort(dataBeans, new Comparator<ExploreCoinDataBean>() {
            @Override
            public int compare(ExploreCoinDataBean o1, ExploreCoinDataBean o2) {
                if (flag == 0) {
                    return 0;
                } else if (flag > 0) {
                    return Double.compare(o1.getPrice(), o2.getPrice());
                } else {
                    return Double.compare(o2.getPrice(), o1.getPrice());
                }
            }
        });
        mOrderList = dataBeans;
        super.setData(dataBeans);
    }

    /**
     * Context handed to the navigation calls in the row click listener.
     */
    private Context mContext;
    /**
     * Overwritten from each row's code in convert, so the value given to the constructor only
     * lasts until the first row binds.
     */
    private MarketType mMarketType;
    private int mItemType;
    /**
     * Compared with equals throughout convert and onViewRecycled, so it must be non-null there;
     * the four-argument constructor maps null to an empty string.
     */
    private final String mScene;

    @Override
    protected void convert(BaseViewHolder helper, final ExploreCoinDataBean exploreCoinDataBean) {
        // Derived per row and used for price formatting and the flag fallback below.
        mMarketType = MarketType.getMarketType(exploreCoinDataBean.getCode());
        // When true the code goes on tvStockName and the name on tvAssetId; when false they swap
        // and the name passes through displayStockCode.
        if (isStockListNameTop) {
            helper.setText(R.id.tvStockName, exploreCoinDataBean.getCode());
            helper.setText(R.id.tvAssetId, exploreCoinDataBean.getName());
        } else {
            helper.setText(R.id.tvAssetId, exploreCoinDataBean.getCode());
            helper.setText(R.id.tvStockName, StringHelper.displayStockCode(exploreCoinDataBean.getName()));
        }

        // The rank is layout position plus one, so position 0 shows 1; positions 0 to 2 get
        // icon_hot1 and later ones icon_hot2. With BaseViewHolder's setGone, a true argument makes
        // the view visible, so the badge shows only in the MARKET_TAB scene.
        if (!CoreConstants.INSTANCE.getUseBABIModel()) {
            int index = helper.getLayoutPosition();
            helper.setText(R.id.tvRank, index + 1 + "");
            helper.setGone(R.id.flRank, mScene.equals("MARKET_TAB"));
            helper.getView(R.id.flRank).setBackgroundResource(index > 2 ? R.drawable.icon_hot2 : R.drawable.icon_hot1);
        }
        //单独处理美股二级界面的itemtop
        if (mScene.equals(ExploreIndustryEnum.US_ETF.name())) {
            ((ViewGroup.MarginLayoutParams) ((helper.itemView.findViewById(R.id.tvStockName))
                    .getLayoutParams())).leftMargin = 0;
            // This scene drops the flag and pulls the name flush left in place of the flag's
            // space.
            helper.itemView.findViewById(R.id.ivMarketFlag).setVisibility(View.GONE);
        } else {
            // A non-null asset type other than STOCK hides the flag; a null type is treated like
            // STOCK and shows it.
            if (exploreCoinDataBean.getAssetType() != null && !exploreCoinDataBean.getAssetType().equals("STOCK")) {
                helper.getView(R.id.ivMarketFlag).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivMarketFlag).setVisibility(View.VISIBLE);
                if (MarketType.getMarketType(exploreCoinDataBean.getCode()) != MarketType.UNKNOWN) {
                    helper.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(MarketType.getMarketType(exploreCoinDataBean.getCode())));
                } else {
                    helper.setImageResource(R.id.ivMarketFlag, MarketHelper.getMarketFlagRes(mMarketType));
                }
            }
            // Outside US_ETF, the top line shows the code through displayStockCode, replacing the
            // raw code set above.
            if (isStockListNameTop) {
                helper.setText(R.id.tvStockName, StringHelper.displayStockCode(exploreCoinDataBean.getCode()));
            }
        }


        helper.setText(R.id.tvPrice, NumberHelper.formatPrice(mMarketType, exploreCoinDataBean.getPrice()));
        TextView cvChangePercent = (TextView) helper.getView(R.id.tvChangePercent);
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
        // Colour is chosen from the change rate, with a null rate treated as 0; it is reused by
        // several branches below.
        int txtColor = ColorHelper.getColorByCompare(exploreCoinDataBean.getChangeRate() == null ? 0 : exploreCoinDataBean.getChangeRate());
        boolean isAppInternal = UserHelper.isInternalApp();
        // Only the two item types are handled; each case styles the right-hand column, and scene
        // branches after the switch may override it again.
        switch (mItemType) {
            // The change-percent text is written unless the scene is CONNECTED_OPTION or
            // STOCK_HOT, whose branches fill that column themselves; a null rate leaves whatever
            // text the reused view already held.
            case TYPE_CHANGE_PERCENT: {
                //期权与个股热度场景不在此设置涨跌幅
                if (!mScene.equals(ExploreIndustryEnum.CONNECTED_OPTION.name())) {
                    if (!mScene.equals(ExploreIndustryEnum.STOCK_HOT.name()) && exploreCoinDataBean.getChangeRate() != null) {
                        helper.setText(R.id.tvChangePercent, NumberFormatUtils.formatPercent(exploreCoinDataBean.getChangeRate().toString()));
                    }
                }
                if (isChangeItemStyle) {
                    cvChangePercent.setTextColor(txtColor);
                    cvChangePercent.setBackgroundColor(ColorHelper.getColor(R.color.transparent));
                    cvChangePercent.setPadding(0, 0, 0, 0);
                    cvChangePercent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    // Outside card style the text colour is applied unless this is the internal
                    // app and a coloured background is wanted.
                    if (!isAppInternal || !isRightTxtNeedBg) {
                        cvChangePercent.setTextColor(txtColor);
                    }
                }

                // In this scene the right column carries the industry or concept name in neutral
                // colour, and the price column shows that group's change rate to two decimals.
                if (mScene.equals(ExploreIndustryEnum.INDUSTRY_CONCEPT.name())) {
                    cvChangePercent.setText(exploreCoinDataBean.getIndustryConceptName());
                    cvChangePercent.setBackgroundColor(ColorHelper.getColor(R.color.transparent));
                    cvChangePercent.setPadding(0, 0, 0, 0);
                    cvChangePercent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    cvChangePercent.setTextColor(ColorHelper.getColor(R.color.text_h1));
                    tvPrice.setText(NumberHelper.formatPercent(exploreCoinDataBean.getIndustryConceptChangeRate(), 2));
                }
            }
            break;
            // Turnover mode shows the volume as plain text, clearing the padding and background
            // that change-percent styling may have left on a reused view.
            case TYPE_TURNOVER: {
                helper.setText(R.id.tvChangePercent, NumberHelper.formatVolume(exploreCoinDataBean.getVolume()));
                helper.getView(R.id.tvChangePercent).setPadding(0, 0, 0, 0);
                ((TextView) helper.getView(R.id.tvChangePercent)).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                helper.setTextColor(R.id.tvChangePercent, ColorHelper.getColor(R.color.text_h1));
                helper.setBackgroundColor(R.id.tvChangePercent, ColorHelper.getColor(R.color.transparent));
                break;
            }
        }


        // Coin and contract scenes always show the percent when present, and reuse the flag view
        // to show a logo. The logo is cropped to a circle and bound to the current activity
        // through Glide.
        if (mScene.equals(ExploreIndustryEnum.COIN_HOT.name()) ||
                mScene.equals(ExploreIndustryEnum.COIN_SHOW.name()) ||
                mScene.equals(ExploreIndustryEnum.HOT_CONTRACT.name())) {
            if (exploreCoinDataBean.getChangeRate() != null) {
                helper.setText(R.id.tvChangePercent, NumberFormatUtils.formatPercent(exploreCoinDataBean.getChangeRate().toString()));
            }
            if (isChangeItemStyle) {
                cvChangePercent.setTextColor(txtColor);
                cvChangePercent.setBackgroundColor(ColorHelper.getColor(R.color.transparent));
                cvChangePercent.setPadding(0, 0, 0, 0);
                cvChangePercent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            ImageView flagView = helper.itemView.findViewById(R.id.ivMarketFlag);
            flagView.setVisibility(View.VISIBLE);
            // This local RequestOptions shadows the field of the same name; only the circle crop
            // and the placeholder apply to the logo.
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            Glide.with(BaseApp.currentActivity).load(exploreCoinDataBean.getLogo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(requestOptions).placeholder(R.drawable.ht_logo_gray).into(flagView);

        } else if (mScene.equals(ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name())) {
            // Needs a tvVolume view in the layout that CloudUIHelp picks for this scene; getView
            // would return null without it.
            TextView tvVolume = helper.getView(R.id.tvVolume);
            tvVolume.setText(NumberHelper.formatVolume(exploreCoinDataBean.getVolume()));
        } else if (mScene.equals(ExploreIndustryEnum.US_ETF.name())) {//单独处理美股二级界面

        } else if (mScene.equals(ExploreIndustryEnum.INDUSTRY_CONCEPT.name())) {
            // Overrides the names set earlier with the constituent stock's asset name and id.
            helper.setText(R.id.tvAssetId, exploreCoinDataBean.getStockAssetName());
            helper.setText(R.id.tvStockName, StringHelper.displayStockCode(exploreCoinDataBean.getStockAssetId()));
        } else if (mScene.equals(ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name())) {//单独处理短期活跃标的界面
            // isFromMoreRank moves the price from tvPrice and the fmCode block to the separate
            // tvPrice1 view, and hides the former pair.
            helper.setText(R.id.tvStockName, StringHelper.displayStockCode(exploreCoinDataBean.getCode()));
            helper.setText(R.id.tvAssetId, exploreCoinDataBean.getName());
            TextView tvSubCode = helper.itemView.findViewById(R.id.tvCode);
            tvSubCode.setText(StringHelper.displayStockAndCryptoCode(exploreCoinDataBean.getCode()));
            tvSubCode.setTextColor(ColorHelper.getColor(R.color.color_purple));
            tvPrice.setVisibility(isFromMoreRank ? View.GONE : View.VISIBLE);
            helper.itemView.findViewById(R.id.fmCode).setVisibility(isFromMoreRank ? View.GONE : View.VISIBLE);
            TextView tvPrice1 = helper.itemView.findViewById(R.id.tvPrice1);
            tvPrice1.setVisibility(isFromMoreRank ? View.VISIBLE : View.GONE);
            tvPrice1.setText(NumberHelper.formatPrice(mMarketType, exploreCoinDataBean.getPrice()));

        } else if (mScene.equals(ExploreIndustryEnum.CONNECTED_OPTION.name())) {//单独处理连接的期权标的界面
            // Option rows put price and change percent on the name line, coloured by change. The
            // price column shows the strike price, with a null strike printed as 0. The right
            // column shows the premium in grey, and the flag is hidden.
            int txtColorGray = ColorHelper.getColor(R.color.text_h3);
            if (isChangeItemStyle) {
                cvChangePercent.setTextColor(txtColorGray);
                cvChangePercent.setBackgroundColor(ColorHelper.getColor(R.color.transparent));
                cvChangePercent.setPadding(0, 0, 0, 0);
                cvChangePercent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            TextView tvStockName = helper.itemView.findViewById(R.id.tvStockName);
            helper.setText(R.id.tvAssetId, exploreCoinDataBean.getName());
            tvStockName.setTextColor(ColorHelper.getColorByCompareIgZero(exploreCoinDataBean.getChange() == null ? 0 : exploreCoinDataBean.getChange()));
            tvStockName.setText(new StringBuilder().append(exploreCoinDataBean.getPrice()).append(" ")
                    .append(NumberHelper.formatPercent(exploreCoinDataBean.getChangeRate() == null ? 0 : exploreCoinDataBean.getChangeRate())).toString());
            tvPrice.setText(new StringBuilder().append(ResourceHelper.getString(R.string.exercise_price)).append(" ")
                    .append(exploreCoinDataBean.getStrikePrice() == null ? 0 : exploreCoinDataBean.getStrikePrice()).toString());
            tvPrice.setTextColor(ColorHelper.getColor(R.color.text_h3));
            cvChangePercent.setText(ResourceHelper.getString(R.string.opt_premium) + " "
                    + NumberHelper.formatPercent(exploreCoinDataBean.getPremium()));
            helper.itemView.findViewById(R.id.ivMarketFlag).setVisibility(View.GONE);
        } else if (mScene.equals(ExploreIndustryEnum.CONNECTED_WRNT.name())) {//单独处理连接的涡轮界面
            helper.setText(R.id.tvAssetId, exploreCoinDataBean.getName());
            helper.setText(R.id.tvStockName, StringHelper.displayStockCode(exploreCoinDataBean.getCode()));
        } else if (mScene.equals(ExploreIndustryEnum.STOCK_HOT.name())) {//个股热度逻辑
            // The heat scene shows volume in the right column instead of a percent, which is why
            // the switch skipped it.
            cvChangePercent.setText(NumberHelper.formatVolume(exploreCoinDataBean.getVolume()));
            cvChangePercent.setTextColor(ColorHelper.getColor(R.color.primary_red));
        }

        // Routing follows the asset type strings exactly as written; a non-null type matching none
        // of them does nothing. A missing subtype defaults to 0 for stocks and to 4 for warrants.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exploreCoinDataBean.getAssetType() != null) {
                    if (exploreCoinDataBean.getAssetType().equals("CTYPTO")) {
                        MainRouter.openCyptoDetail(exploreCoinDataBean.getCode());
                    } else if (exploreCoinDataBean.getAssetType().equals("STOCK")) {
                        IndividualRouter.jumpToIndividual(mContext, exploreCoinDataBean.getCode(), exploreCoinDataBean.getName()
                                , exploreCoinDataBean.getSubtype() == null ? 0 : exploreCoinDataBean.getSubtype());
                    } else if (exploreCoinDataBean.getAssetType().equals("OPTION")) {
                        MainRouter.INSTANCE.gotoOptUsDetail(exploreCoinDataBean.getTargetStock(), exploreCoinDataBean.getName(), 999, exploreCoinDataBean.getCode());
                    } else if (exploreCoinDataBean.getAssetType().equals("WRNT")) {
                        IndividualRouter.jumpToIndividual(mContext, exploreCoinDataBean.getCode(), exploreCoinDataBean.getName()
                                , exploreCoinDataBean.getSubtype() == null ? 4 : exploreCoinDataBean.getSubtype());
                    }
                } else {
                    if (mScene.equals(ExploreIndustryEnum.INDUSTRY_CONCEPT.name())) {
                        if (isConcept()) {
                            IndividualConceptActivity.startActivity(mContext,
                                    exploreCoinDataBean.getCode(), exploreCoinDataBean.getIndustryConceptName(),
                                    MarketType.getMarketType(exploreCoinDataBean.getCode()));
                        } else {
                            IndividualIndustryActivity.startActivity(mContext,
                                    exploreCoinDataBean.getCode(), exploreCoinDataBean.getIndustryConceptName(),
                                    MarketType.getMarketType(exploreCoinDataBean.getCode()));
                        }
                    } else {
                        IndividualRouter.jumpToIndividual(mContext, exploreCoinDataBean.getCode(), exploreCoinDataBean.getName()
                                , exploreCoinDataBean.getSubtype() == null ? 0 : exploreCoinDataBean.getSubtype());
                    }
                }
            }
        });
        // indexOf finds the first equal element, so a bean appearing twice takes the position of
        // its first copy. The top divider shows only on the first row and only when
        // showTopItemDivider is set.
        if (helper.getView(R.id.line1) != null)
            helper.setGone(R.id.line1, mData.indexOf(exploreCoinDataBean) == 0 && showTopItemDivider);
        // The bottom divider is hidden only on the last row when showBottomItemDivider is false;
        // every other row shows it.
        if ((mData.indexOf(exploreCoinDataBean) == mData.size() - 1) && !showBottomItemDivider) {
            if (helper.getView(R.id.line2) != null)
                helper.setGone(R.id.line2, false);
        } else if (helper.getView(R.id.line2) != null) {
            helper.setGone(R.id.line2, true);
        }
        if (isChangeItemStyle) {
            // line1 has no null check here, so card style needs a layout that contains it.
            ViewGroup.MarginLayoutParams lpView = (ViewGroup.MarginLayoutParams) helper.itemView.findViewById(R.id.line1).getLayoutParams();
            lpView.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            lpView.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);

            if (helper.itemView.findViewById(R.id.line2) != null) {
                ViewGroup.MarginLayoutParams lpLine2 = (ViewGroup.MarginLayoutParams) helper.itemView.findViewById(R.id.line2).getLayoutParams();
                lpLine2.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
                lpLine2.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            }
            if (helper.itemView.findViewById(R.id.rlLeft) != null) {
                ViewGroup.MarginLayoutParams llp = (ViewGroup.MarginLayoutParams) helper.itemView.findViewById(R.id.rlLeft).getLayoutParams();
                llp.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
            }
            //涨跌幅右边的
            if (!mScene.equals(ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name()) && !mScene.equals(ExploreIndustryEnum.CONNECTED_OPTION.name())
                    && !mScene.equals(ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name())) {
                ViewGroup.MarginLayoutParams mt = (ViewGroup.MarginLayoutParams) helper.itemView.findViewById(R.id.cvChangePercent)
                        .getLayoutParams();
                mt.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left);
                ((CardView) helper.itemView.findViewById(R.id.cvChangePercent)).setRadius(UIHelper.dp2px(32));
            }

        }
    }

    /**
     * Clears the Glide logo request when a coin-scene row is recycled, so a reused row does not
     * later receive the old image.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.itemView.findViewById(R.id.ivMarketFlag) != null) {
            if (mScene.equals(ExploreIndustryEnum.COIN_HOT.name()) ||
                    mScene.equals(ExploreIndustryEnum.COIN_SHOW.name()) ||
                    mScene.equals(ExploreIndustryEnum.HOT_CONTRACT.name())) {
                Glide.with(BaseApp.currentActivity).clear(((ImageView) holder.itemView.findViewById(R.id.ivMarketFlag)));
            }
        }
    }

    /**
     * Takes an explicit layout, stores scene unchanged and does not keep marketType, so
     * mMarketType stays null until a row binds.
     */
    public ExploreQuotationListAdapter(Context context, MarketType marketType, int itemType, String scene, int layoutResId) {
        super(layoutResId);
        mContext = context;
        mItemType = itemType;
        mScene = scene;
    }

    /**
     * Defaults to change-percent mode with no scene.
     */
    public ExploreQuotationListAdapter(Context context, MarketType marketType) {
        this(context, marketType, TYPE_CHANGE_PERCENT);
    }

    /**
     * Passes a null scene, which the next constructor turns into an empty string after choosing
     * the layout.
     */
    public ExploreQuotationListAdapter(Context context, MarketType marketType, int itemType) {
        this(context, marketType, itemType, null);
    }

    public ExploreQuotationListAdapter(Context context, MarketType marketType, int itemType, String scene) {
        // The layout is picked from the raw scene, which may still be null at this point.
        super(CloudUIHelp.INSTANCE.getQuotationItemLayout(scene));
        mContext = context;
        mMarketType = marketType;
        mItemType = itemType;
        mScene = scene == null ? "" : scene;
    }

    /**
     * Like the other setters here, this only stores a flag; rows already on screen change only
     * when they are bound again.
     */
    public void setChangeItemStyle(boolean isChangeItemStyle) {
        this.isChangeItemStyle = isChangeItemStyle;
    }

    /**
     * Switches the right column to change percent for rows bound after this call.
     */
    public void showInChangePercent() {
        mItemType = TYPE_CHANGE_PERCENT;
    }

    /**
     * Switches the right column to volume for rows bound after this call.
     */
    public void showInTurnover() {
        mItemType = TYPE_TURNOVER;
    }

    public boolean isConcept() {
        return isConcept;
    }

    /**
     * Read only by the click listener, for industry-concept rows without an asset type.
     */
    public void setConcept(boolean concept) {
        isConcept = concept;
    }

    public boolean isShowTopItemDivider() {
        return showTopItemDivider;
    }

    /**
     * Affects only the first row's line1 divider.
     */
    public void setShowTopItemDivider(boolean showTopItemDivider) {
        this.showTopItemDivider = showTopItemDivider;
    }


    public boolean isShowBottomItemDivider() {
        return showBottomItemDivider;
    }

    /**
     * When false, line2 is hidden on the last row.
     */
    public void setShowBottomItemDivider(boolean showBottomItemDivider) {
        this.showBottomItemDivider = showBottomItemDivider;
    }

    public boolean isStockListNameTop() {
        return isStockListNameTop;
    }

    /**
     * Chooses whether the code or the name goes on the top text line.
     */
    public void setStockListNameTop(boolean stockListNameTop) {
        isStockListNameTop = stockListNameTop;
    }

    public boolean isRightTxtNeedBg() {
        return isRightTxtNeedBg;
    }

    /**
     * Consulted only outside card style, together with the internal-app check, to decide whether
     * to colour the percent text.
     */
    public void setRightTxtNeedBg(boolean rightTxtNeedBg) {
        isRightTxtNeedBg = rightTxtNeedBg;
    }

    public boolean isFromMoreRank() {
        return isFromMoreRank;
    }

    /**
     * Used only in the short-term activity scene to choose which price view is shown.
     */
    public void setFromMoreRank(boolean fromMoreRank) {
        isFromMoreRank = fromMoreRank;
    }
}
