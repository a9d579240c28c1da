/*
 * A RecyclerView adapter that shows an order-book depth list from one flat list of BuyBean and
 * SellBean rows, set through setDatas. Each row is sized so that ten rows fill the chart area.
 * Binding does several things for each row: it colours buy rows with the rise colour and sell rows
 * with the fall colour, numbers each row outward from the list's midpoint, colours the price
 * against comparePrice, and flashes the row background once when the bean's changeDirection is
 * set. The flash animator is kept as a view tag under R.id.ivBackground so that later binds and
 * detaches can find it. Neither setComparePrice nor setDatas notifies the adapter.
 */
package com.pelralix.stock.quotation.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.bean.BuyBean
import com.pelralix.stock.main.bean.BuySellBaseBean
import com.pelralix.stock.main.bean.SellBean
import kotlin.math.abs

class BuyAndSellJHAdapter(context: Context?, marketType: MarketType?) :
        BuyOrderAdapter(context, marketType) {

    //当前价格，用于比较价格颜色
    private var comparePrice = 0.0

    /**
     * The adapter's only data source. setMCustomData can swap it for a caller's list object, and
     * the getters expose the live list.
     */
    private var customData: MutableList<BuySellBaseBean> = ArrayList()

    /**
     * This starting value is overwritten at once by init.
     */
    var itemHeight = ResourceHelper.getDimensionPixelSize(R.dimen.dp_19)

    init {
        // Integer division gives a tenth of what remains after three header heights. For example,
        // pixel sizes of 274, 36, 30 and 18 give (274-36-30-18)/10 = 19.
        itemHeight =
            (ResourceHelper.getDimensionPixelSize(R.dimen.simple_chart_height2)
                    - ResourceHelper.getDimensionPixelSize(R.dimen.dp_36)
                    - ResourceHelper.getDimensionPixelSize(R.dimen.dp_30) //盘口
                    - ResourceHelper.getDimensionPixelSize(R.dimen.dp_18) //盘口
                    ) / 10
    }

    fun setComparePrice(price: Double) {
        comparePrice = price
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BuyOrderAdapter.BuyViewHolder {
        return BuyOrderAdapter.BuyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_buy_order_jh, parent, false)
        )
    }

    /**
     * Ends a running flash and cancels any view animation, then resets alpha to 0. This stops a
     * recycled row from appearing with a leftover highlight.
     */
    override fun onViewDetachedFromWindow(holder: BuyOrderAdapter.BuyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val flashBackground: View = holder.itemView.findViewById(R.id.ivBackground)
        val animatorCompat = ViewCompat.animate(flashBackground)
        val flashAnimator = flashBackground.getTag(R.id.ivBackground)
        if (flashAnimator is ValueAnimator) {
            if (flashAnimator.isRunning) {
                flashAnimator.end()
            }
        }
        animatorCompat.cancel()
        flashBackground.alpha = 0f
    }

    /**
     * Out-of-range positions past the end return null instead of throwing.
     */
    override fun getItem(position: Int): BuySellBaseBean? {
        if (customData.size > position) {
            return customData[position]
        }
        return null
    }

    override fun getItemCount(): Int {
        return customData.size
    }

    /**
     * All rows share a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 2
    }

    private fun onBuyItemClick(
        someBuy: BuyAndSellJHAdapter,
        holderSell: BuyOrderAdapter.BuyViewHolder,
        view: View
    ) {
        // -1 means the holder no longer has a position, so no click is reported. Otherwise the
        // position at click time is sent, not the one at bind time.
        if (someBuy.onItemClickListener != null && holderSell.adapterPosition != -1) {
            someBuy.onItemClickListener!!.onItemClick(view, holderSell.adapterPosition)
        }
    }

    private fun onSellItemClick(
        someBuy: BuyAndSellJHAdapter,
        holderSell: BuyOrderAdapter.BuyViewHolder,
        view: View
    ) {
        // Same rule as onBuyItemClick: the listener gets the position at click time, and -1 is
        // skipped.
        if (someBuy.onItemClickListener != null && holderSell.adapterPosition != -1) {
            someBuy.onItemClickListener!!.onItemClick(view, holderSell.adapterPosition)
        }
    }

    /**
     * 背景闪动
     */
    private fun flashBackground(item: BuySellBaseBean, flashBackground: ImageView) {
        // Clearing changeDirection makes the flash play once per change. Rebinding the same bean
        // afterwards does not flash again.
        if (item.changeDirection != 0) {
            item.changeDirection = 0
            val flashAnimator = flashBackground.getTag(R.id.ivBackground)
            // A flash still running is ended and restarted from the beginning, so a second
            // animator is never stacked on the same view.
            if (flashAnimator is ValueAnimator) {
                if (flashAnimator.isRunning) {
                    flashAnimator.end()
                    flashAnimator.start()
                    return
                }
            }
            // Alpha goes 0 to 1 to 0 over 400 ms.
            val animatorCompat = ObjectAnimator.ofFloat(
                flashBackground,
                "alpha", 0.0f, 1f, 0f
            ).apply {
                duration = 400
            }
            animatorCompat.start()
            flashBackground.setTag(R.id.ivBackground, animatorCompat)
        }
    }


    fun setDatas(datas: List<BuySellBaseBean>?) {
        // Clearing first means that null input, or a list ValidateUtil.validList rejects, empties
        // the adapter.
        customData.clear()
        if (ValidateUtil.validList(datas) && datas != null) {
            customData.addAll(datas)
        }
    }

    override fun onBindViewHolder(holderSell: BuyOrderAdapter.BuyViewHolder, position: Int) {
        LogUtil.info("devlog", "onBindViewHolder position:" + position)
        if (holderSell.adapterPosition == -1) {
            return
        }
        val flRoot = holderSell.itemView.findViewById<View>(R.id.flRoot)
        flRoot.layoutParams?.apply {
            this.height = itemHeight
            flRoot.layoutParams = this
        }

        // Data is read by adapterPosition, while the level and tip below use the position
        // argument.
        val itemData = customData[holderSell.adapterPosition]
        val place = ResourceHelper.getString(R.string.number_place_holder)
        // Levels count outward from the middle. With 10 rows (half = 5), positions 0 to 4 show 5
        // to 1 and positions 5 to 9 show 1 to 5.
        val level = if (position < itemCount / 2) {
            "${abs(position - itemCount / 2)}"
        } else {
            "${abs(position + 1 - itemCount / 2)}"
        }
        // Blue and a price of 0.0 remain only for a row that is neither a BuyBean nor a SellBean.
        var color = ColorHelper.getColor(R.color.blue)
        var price = 0.0
        val flashBackground: ImageView = holderSell.itemView.findViewById(R.id.ivBackground)
        if (itemData is BuyBean) {
            flashBackground.setImageResource(ColorHelper.getRiseAnimBg())
            color = ColorHelper.getRiseColor()
            price = itemData.buyPrice
            // A zero price shows the placeholder and stores 0.0 on the holder.
            if (price == 0.0) {
                holderSell.tvPrice.text = place
                holderSell.price = 0.0
            } else {
                holderSell.tvPrice.text = NumberHelper.formatPrice(marketType, itemData.buyPrice)
                holderSell.price = itemData.buyPrice
            }

            if (itemData.buyQty == 0) {
                holderSell.tvAmount.text = place
            } else if (inHandMode) {
                var count: Int = NumberHelper.getHandNumber(itemData.buyQty, handSize)
                // A nonzero quantity that getHandNumber turns into 0 hands is shown as 1, so a
                // real order never looks empty.
                if (count == 0) {
                    count = 1
                }
                holderSell.tvAmount.text = NumberHelper.formatTradeByTradeVolume(count)
            } else {
                holderSell.tvAmount.text = NumberHelper.formatTradeByTradeVolume(itemData.buyQty)
            }
            holderSell.itemView.setOnClickListener { view ->
                onBuyItemClick(this@BuyAndSellJHAdapter, holderSell, view)
            }
        } else if (itemData is SellBean) {
            color = ColorHelper.getFallColor()
            flashBackground.setImageResource(ColorHelper.getFallAnimBg())
            price = itemData.sellPrice
            if (price == 0.0) {
                holderSell.tvPrice.text = place
                holderSell.price = 0.0
            } else {
                holderSell.tvPrice.text = NumberHelper.formatPrice(marketType, itemData.sellPrice)
                holderSell.price = itemData.sellPrice
            }

            if (itemData.sellQty == 0) {
                holderSell.tvAmount.text = place
            } else if (inHandMode) {
                // Same rounding rule as on the buy side: 0 hands becomes 1.
                var count: Int = NumberHelper.getHandNumber(itemData.sellQty, handSize)
                if (count == 0) {
                    count = 1
                }
                holderSell.tvAmount.text = NumberHelper.formatTradeByTradeVolume(count)
            } else {
                holderSell.tvAmount.text = NumberHelper.formatTradeByTradeVolume(itemData.sellQty)
            }
            holderSell.itemView.setOnClickListener { view ->
                onSellItemClick(this@BuyAndSellJHAdapter, holderSell, view)
            }
        }
        val tvLevelNumber = holderSell.itemView.findViewById<TextView>(R.id.tvLevelNumber)
        tvLevelNumber.text = level
        tvLevelNumber.setTextColor(color)
        // Zero-price placeholder rows are also compared against comparePrice when it is positive.
        holderSell.tvPrice.setTextColor(
            if (this.comparePrice > 0)
                ColorHelper.getColorByCompare(price, this.comparePrice)
            else
                ColorHelper.getColor(R.color.gray)
        )

        // With fewer than 20 rows the tip is blank. Otherwise it shows half the row count, for
        // example "10" for 20 rows.
        holderSell.itemView.findViewById<TextView>(R.id.tvTip).text =
            if (itemCount < 20) "" else ResourceHelper.getString(
                R.string.scroll_to_see,
                "${itemCount / 2}"
            )

        // Only the row at index itemCount / 2, the first row of the second half, shows the tip.
        // For 20 rows that is row 10.
        if (position == itemCount / 2) {
            holderSell.itemView.findViewById<View>(R.id.tvTip).visibility = View.VISIBLE
        } else {
            holderSell.itemView.findViewById<View>(R.id.tvTip).visibility = View.GONE
        }

        // Runs last, after the bean's colour and background image are set, so the flash uses this
        // row's image.
        flashBackground(itemData, flashBackground)
    }


    /**
     * Returns the live list, so changes made through it change the adapter's rows.
     */
    fun getMCustomData(): List<BuySellBaseBean> {
        return customData
    }
    // Property form read by BuyAndSellJHFragment.
    val mCustomData: List<BuySellBaseBean>
        @JvmName("mCustomDataValue") get() = customData

    /**
     * After this call, setDatas clears and refills the caller's list object.
     */
    fun setMCustomData(data: MutableList<BuySellBaseBean>) {
        customData = data
    }

}
