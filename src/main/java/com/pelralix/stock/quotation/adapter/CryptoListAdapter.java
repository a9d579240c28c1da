/*
 * Binds coin quotes to rows showing base and quote symbols, formatted price, change percent and
 * logo, with the price and change text coloured from the change rate. setData keeps the caller's
 * list in coins. softChange and softPrice sort a fresh copy of it and hand only that copy to the
 * base adapter, so coins itself is never reordered. reStore hands coins back, which returns the
 * rows to the order last given to setData.
 */
package com.pelralix.stock.quotation.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.quotation.bean.CoinBean;
import com.pelralix.stock.quotation.constant.AexGloableDatas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CryptoListAdapter extends BaseAdapter<CoinBean> {


    public final static int TYPE_CHANGE_PERCENT = 4;
    public final static int TYPE_TURNOVER = 5;
    /**
     * Order last given to setData; every sort and reStore starts from here, so sorts never stack
     * on one another.
     */
    List<CoinBean> coins;
    private Context context;
    private int displayType = TYPE_CHANGE_PERCENT;

    public CryptoListAdapter(Context context) {
        this(context,TYPE_CHANGE_PERCENT);
    }

    @Override
    public void setData(List<CoinBean> data) {
        this.coins = data;
        super.setData(data);
    }

    /**
     *
     * @param flag 0 未排序 1升序 -1降序
     */
    public void softChange(final int flag) {

        // Copy so the sort cannot reorder coins; a null coins gives an empty list.
        ArrayList<CoinBean> data = new ArrayList<>();

        if (coins != null) {
            data.addAll(coins);
        }

        // Collections.sort is stable, so flag 0 (every pair equal) keeps the original order.
        // Example: flag 1 with rates 0.5, -1.2 gives -1.2, 0.5; flag -1 swaps the arguments for
        // the reverse.
        Collections.sort(data, new Comparator<CoinBean>() {
            @Override
            public int compare(CoinBean stockBean, CoinBean t1) {
                if (flag == 0) return 0;
                if (flag > 0) return Double.compare(stockBean.getChangeRate(), t1.getChangeRate());
                return Double.compare(t1.getChangeRate(), stockBean.getChangeRate());
            }
        });

        super.setData(data);
    }

    /**
     *
     * @param flag 0 未排序 1升序 -1降序
     */
    public void softPrice(final int flag) {

        ArrayList<CoinBean> data = new ArrayList<>();
        if (coins != null) {
            data.addAll(coins);
        }

        // Same scheme as softChange but keyed on the last price; any positive flag sorts ascending
        // and any negative one descending.
        Collections.sort(data, new Comparator<CoinBean>() {
            @Override
            public int compare(CoinBean stockBean, CoinBean t1) {
                if (flag == 0) return 0;
                if (flag > 0) return Double.compare(stockBean.getLastPrice(), t1.getLastPrice());
                return Double.compare(t1.getLastPrice(), stockBean.getLastPrice());
            }
        });

        super.setData(data);
    }

    public CryptoListAdapter(Context context,int displayType) {
        super(R.layout.item_internal_self_coin);
        this.context = context;
        this.displayType = displayType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinBean item) {

        double lastPrice = item.getLastPrice();

        // Appending "" turns a null code into the text "null" instead of passing null to the
        // formatter.
        String market = item.getCode() + "";
        String priceStr = AexGloableDatas.INSTANCE.formartPrice(lastPrice,market);

        helper.setText(R.id.tvAssetId, item.getBaseStr() + "");
        helper.setText(R.id.tvQuote, "/" + item.getQuoteStr());
        helper.setText(R.id.tvPrice, priceStr);
        helper.setText(R.id.tvChangePercent,
                NumberHelper.formatChangePercent(item.getChangeRate()));

        ImageView ivIcon = (ImageView)helper.getView(R.id.ivIcon);
        Glide.with(ivIcon).load(item.getLogo()).into(ivIcon);

        TextView tvChange = helper.getView(R.id.tvChangePercent);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        // One colour from the change rate is used for both the price and the percentage, so the
        // two always match.
        int priceColor = ColorHelper.getColorByCompare(item.getChangeRate());
        tvPrice.setTextColor(priceColor);
        tvChange.setTextColor(priceColor);
    }

    public void reStore(){
        // Shows coins again in the order given, undoing softChange or softPrice.
        super.setData(coins);
    }

    public void showInChangePercent() {
        this.displayType = TYPE_CHANGE_PERCENT;
    }

    public void showInTurnover() {
        this.displayType = TYPE_TURNOVER;
    }
}
