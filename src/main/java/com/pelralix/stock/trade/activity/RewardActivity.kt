/*
 * Shows the user's usable and expired rewards for a market, lets the user pick at most one usable
 * reward, and returns the pick's index to the caller. onCreate reads the chosen index, order
 * amount, market type and currency code from the intent. onResume reloads both lists every time
 * the screen shows and rebuilds the rows. Row clicks and each reload go through updateChooseView,
 * which keeps iChooseViewIndex and chooseViewMap in step and writes the possible deduction into
 * tvRewardBack. When the reward's currency differs from the caller's, it fetches an exchange rate
 * first.
 */
package com.pelralix.stock.trade.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.gone
import com.pelralix.stock.common.utils.visible
import com.pelralix.stock.main.bean.ExchangeDataBean
import com.pelralix.stock.main.bean.RewardDataBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.trade.net.TradeRetrofit
import com.pelralix.stock.trade.view.RewardItemView
import io.reactivex.android.schedulers.AndroidSchedulers

class RewardActivity : BaseActivity() {

    var emptyView: SimpleEmptyView? = null
    var ivBack: ImageView? = null
    var llCanUse: LinearLayout? = null
    var llNoUse: LinearLayout? = null
    var tvRewardBack: TextView? = null
    var tvNoUse: TextView? = null
    var tvNoUseTag: TextView? = null
    var llConfirm: LinearLayout? = null

    var mRewardDataBean: RewardDataBean? = null
    /**
     * Index into the usable list and chooseViewMap; -1 means no reward is chosen. It is kept
     * across reloads and sent back under CHOOSE_KEY on confirm.
     */
    var iChooseViewIndex: Int = -1                  //记录选择的
    /**
     * Caps the deduction: the shown amount is the smaller of the reward value and this order
     * amount, scaled by a rate when currencies differ.
     */
    var mOrderMoney: Double = 0.0                    //订单金额

    var marketType: String = ""
    /**
     * Currency code of the order. When it is empty, no currency check is made, so no rate is ever
     * fetched.
     */
    var fromCode: String = ""

    /**
     * Extra keys shared with the caller; CHOOSE_KEY carries the index both in and back out.
     */
    companion object {
        val RESULT_CODE = 0
        val CHOOSE_KEY = "CHOOSE_KEY"
        val REWARD_BEAN = "REWARD_BEAN"
        val ORDER_MONEY = "ORDER_MONEY"
        val MARKET_TYPE = "MARKET_TYPE"
        val MARKET_CODE = "MARKET_CODE"
    }


    /**
     * Maps each usable row's list position to its view, so expired rows, which get no entry,
     * cannot be chosen. updateChooseView walks keys 0 until size, which works because onSuccess
     * fills them in order from 0.
     */
    var chooseViewMap = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward)
        intent?.let {
            // A missing extra gives 0, not -1, so after a successful load the first usable row
            // comes up chosen.
            iChooseViewIndex = it.getIntExtra(CHOOSE_KEY, 0)
            mOrderMoney = it.getDoubleExtra(ORDER_MONEY, 0.0)
            marketType = it.getStringExtra(MARKET_TYPE) ?: ""
            fromCode = it.getStringExtra(MARKET_CODE) ?: ""
        }

        llCanUse = findViewById(R.id.llCanUse)
        llNoUse = findViewById(R.id.llNoUse)
        ivBack = findViewById(R.id.ivBack)
        llConfirm = findViewById(R.id.llConfirm)
        tvRewardBack = findViewById(R.id.tvRewardBack)
        tvNoUseTag = findViewById(R.id.tvNoUseTag)
        tvNoUse = findViewById(R.id.tvNoUse)
        emptyView = findViewById(R.id.emptyView)

        tvNoUse?.setOnClickListener {
            MainRouter.jumpPage("AwardCenterUsed")
        }

        ivBack?.setOnClickListener {
            finish()
        }

        // Returns whatever index is current, which is -1 if the user cleared the choice.
        llConfirm?.setOnClickListener {
            val intent = Intent()
            intent.putExtra(CHOOSE_KEY, iChooseViewIndex)
            setResult(RESULT_CODE, intent)
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another page refetches both lists and
        // reapplies the kept choice to the new rows.
        TradeRetrofit.getInstance().getAwardUseListForApp("1", marketType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<RewardDataBean>() {
                    override fun onSuccess(rewardDataBean: RewardDataBean) {
                        // Views and map are cleared first so that a repeat load does not stack
                        // duplicate rows.
                        llCanUse?.removeAllViews()
                        llNoUse?.removeAllViews()
                        chooseViewMap.clear()
                        emptyView.gone()
                        mRewardDataBean = rewardDataBean
                        mRewardDataBean?.let { rewardDataBean ->
                            //可用
                            rewardDataBean.awardUseListForApp?.let { list ->
                                for (i in 0 until list.size) {
                                    val rewardItemView = RewardItemView(this@RewardActivity)
                                    rewardItemView.setUseData(list[i])
                                    llCanUse?.addView(rewardItemView)
                                    // The tag holds the row's position for the click handler,
                                    // which passes it with isClick true so that a second tap on
                                    // the same row can clear it.
                                    rewardItemView.tag = i
                                    rewardItemView.setOnClickListener {
                                        updateChooseView(rewardItemView.tag as Int, true)
                                    }
                                    chooseViewMap[i] = rewardItemView
                                }
                            }

                            //过期
                            rewardDataBean.awardUseListLostForApp?.let { list ->
                                if (list.isNotEmpty()) {
                                    tvNoUseTag?.visible()
                                    for (i in 0 until list.size) {
                                        val rewardItemView = RewardItemView(this@RewardActivity)
                                        rewardItemView.setUnUseData(list[i])
                                        llNoUse?.addView(rewardItemView)
                                    }
                                } else {
                                    tvNoUseTag?.gone()
                                }
                            }
                            // Reapplies the kept choice with isClick false, so a reload never
                            // toggles it off. An index outside the new list is cleared and marks no row.
                            if (iChooseViewIndex !in 0 until chooseViewMap.size) iChooseViewIndex = -1
                            updateChooseView(iChooseViewIndex)
                        }
                    }

                    // On failure, all rows and the map are emptied and the empty view is shown.
                    // iChooseViewIndex is left as is, so a later successful load reapplies it if
                    // it still fits the list.
                    override fun handleError(e: Throwable) {
                            llCanUse?.removeAllViews()
                            llNoUse?.removeAllViews()
                            chooseViewMap.clear()
                            emptyView.visible()
                    }

                })
    }

    fun updateChooseView(iChoose: Int, isClick: Boolean? = false) {
        // Each call starts from a zero amount, so a path that waits for a rate shows 0 until the
        // reply arrives.
        tvRewardBack?.text = ResourceHelper.getString(R.string.reward_back, 0)
        for (i in 0 until chooseViewMap.size) {
            if (i == iChoose) {
                // Reached only on a click while nothing is chosen and no rate is needed.
                val iClickCurrency = mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeCurrency
                if (iChooseViewIndex == -1 && (fromCode == "" || iClickCurrency == "" || fromCode == iClickCurrency)) {
                    (chooseViewMap[i] as RewardItemView).setChoose(true)
                    iChooseViewIndex = iChoose
                    val rewardValue = mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeValue
                        ?: 0.0                                                     //奖励返利
                    // Example: a prize value of 50 with an order of 30 in the same currency gives
                    // min(50, 30) = 30, followed by the prize currency.
                    var rewardMoney = NumberUtils.keepPrecision2(Math.min(rewardValue, mOrderMoney))            //最高抵扣金额
                    tvRewardBack?.text = ResourceHelper.getString(R.string.reward_back, rewardMoney) +
                            mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeCurrency
                } else if (iChooseViewIndex == iChoose && isClick == true) {
                    // A second tap on the chosen row clears the choice. A reload passes isClick
                    // false and so never lands here.
                    iChooseViewIndex = -1
                    (chooseViewMap[i] as RewardItemView).setChoose(false)
                    tvRewardBack?.text = ResourceHelper.getString(R.string.reward_back, 0)
                } else {
                    (chooseViewMap[i] as RewardItemView).setChoose(true)
                    // Reached on a reload, on a tap that moves the choice to another row, or on a
                    // tap with nothing chosen when the currencies differ.
                    iChooseViewIndex = iChoose
                    var fExchange = 1.0
                    val iPrizeCurrency = mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeCurrency                  //奖励金额类型
                    // A rate is fetched only when both codes are non-empty and differ. Otherwise
                    // the order amount is used unscaled, with fExchange at 1.0.
                    if (fromCode != "" && iPrizeCurrency != "" && fromCode != iPrizeCurrency) {
                        TradeRetrofit.getInstance().getExchangeProperty(fromCode, iPrizeCurrency)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BaseSingleObserver<ExchangeDataBean>() {
                                    override fun onSuccess(exchangeDataBean: ExchangeDataBean) {
                                        // Drops a reply that arrives after the user picked another
                                        // row or cleared the choice, so a late reply cannot
                                        // overwrite the newer amount.
                                        if (iChooseViewIndex != iChoose) return
                                        fExchange = exchangeDataBean.percentage

                                        val rewardValue = mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeValue
                                                ?: 0.0                                                     //奖励返利
                                        // Example: an order of 100 with percentage 0.5 and a prize
                                        // of 20 gives min(20, 50) = 20; with percentage 0.1 it
                                        // gives min(20, 10) = 10.
                                        var rewardMoney = NumberUtils.keepPrecision2(Math.min(rewardValue, mOrderMoney * fExchange))            //最高抵扣金额
                                        tvRewardBack?.text = ResourceHelper.getString(R.string.reward_back, rewardMoney) +
                                                mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeCurrency
                                    }

                                    override fun handleError(e: Throwable) {
                                        if (iChooseViewIndex != iChoose) return
                                        val rewardValue = mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeValue
                                                ?: 0.0                                                     //奖励返利
                                        // When the rate request fails, fExchange is still 1.0, so
                                        // the unscaled order amount caps the value.
                                        var rewardMoney = NumberUtils.keepPrecision2(Math.min(rewardValue, mOrderMoney * fExchange))            //最高抵扣金额
                                        tvRewardBack?.text = ResourceHelper.getString(R.string.reward_back, rewardMoney) +
                                                mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeCurrency
                                    }

                                })
                    } else {

                        // With no rate needed, fExchange stays 1.0, so this matches the first
                        // branch's same-currency result.
                        val rewardValue = mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeValue
                                ?: 0.0                                                     //奖励返利
                        var rewardMoney = NumberUtils.keepPrecision2(Math.min(rewardValue, mOrderMoney * fExchange))            //最高抵扣金额
                        tvRewardBack?.text = ResourceHelper.getString(R.string.reward_back, rewardMoney) +
                                mRewardDataBean?.awardUseListForApp?.get(iChoose)?.prizeCurrency
                    }
                }
            } else {
                (chooseViewMap[i] as RewardItemView).setChoose(false)
            }
        }
    }
}
