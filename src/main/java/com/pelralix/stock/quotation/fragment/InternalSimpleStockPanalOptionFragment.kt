/*
 * Option variant of the simple stock panel: after the base panel is filled it shows the option
 * group and name and hides two labels, and a card click starts a quote request through
 * OptionPresenter. The request makes sure a turnover value is loaded, asks for the price using the
 * panel's market value, and on success posts a PushEvent. The isReqing flag is shared by the click
 * handler and startReqAsk and blocks repeat requests.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.presenter.OptionPresenter
import com.pelralix.stock.quotation.view.IOptionView
import org.greenrobot.eventbus.EventBus

class InternalSimpleStockPanalOptionFragment: InternalSimpleStockPanalFragment(), IOptionView {

    lateinit var mPresenter:OptionPresenter
    /**
     * Set on click and cleared only in the reqAskPrice callback, so clicks are ignored from the
     * moment a request starts until that callback runs.
     */
    var isReqing=false

    override fun initPanelInfo(panelBean: PanelBean?) {
        super.initPanelInfo(panelBean)
        requireView().findViewById<Group>(R.id.gpOption).visibility=View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvName).visibility=View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvCGSX).visibility=View.GONE
        requireView().findViewById<TextView>(R.id.tvLevel).visibility=View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if mAssetID is still null at this point.
        mPresenter= OptionPresenter(this,mAssetID!!)
        requireView().findViewById<CardView>(R.id.tvXJ).onClick {
            if (isReqing){
                return@onClick
            }
            isReqing=true
            // A turnover of zero or less counts as not yet loaded, so it is fetched first and the
            // ask runs in its callback; otherwise the cached value is used at once.
            if (mPresenter.currentTurnOver<=0){
                mPresenter.getTurnOver{
                    startReqAsk()
                }
            }else{
                startReqAsk()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_xjjl).onClick {
            MainRouter.jumpPage("OPTION_ASK_HISTORY")
        }
    }

    fun startReqAsk(){
        mPresenter.reqAskPrice(mPresenter.currentTurnOver,mPanelPresenter.mPanelBean.marketValue){
            isReqing=false
            if (it){
                val map= mutableMapOf(
                    "ASSET_ID" to mAssetID,
                    "STOCK_NAME" to mPanelPresenter.mPanelBean.name
                )
                // Posted only on success, with the asset id and stock name map serialized to JSON.
                EventBus.getDefault().post(
                    PushEvent(521,JsonUtils.object2Json(map))
                )
            }
        }
    }


    companion object{
        fun newInstance(assetId:String): InternalSimpleStockPanalOptionFragment {
            val data=Bundle()
            data.putString("ASSET_ID",assetId)
            val f=InternalSimpleStockPanalOptionFragment()
            f.arguments=data
            return f
        }
    }
}
