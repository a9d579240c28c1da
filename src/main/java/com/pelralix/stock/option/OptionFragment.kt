/*
 * Builds the option screen's shell by inflating the header and entry rows, embedding
 * OptionListFragment for the quote list and asking the server for the "helpId" config value. That
 * value is stored in helpJumpId, which both the network callback and the help row's click listener
 * use. The help link therefore works only after a non-empty value has arrived.
 */
package com.pelralix.stock.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.ConfigDataBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 期权列表
 */
class OptionFragment : BaseFragment() {

    var llOptionKP:LinearLayout? = null
    /**
     * Stays empty until the config request succeeds, and while it is empty a click on the help row
     * does nothing.
     */
    var helpJumpId:String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_option_cloud, container, false)
        llOptionKP = view.findViewById<LinearLayout>(R.id.llOptionKP)
        llOptionKP?.setOnClickListener {
            if (helpJumpId != ""){
                MainRouter.gotoUrl(
                    view.context,
                    null,
                    Config.mobile+ "help/detail/" + helpJumpId,
                    null,
                    false
                )
            }
        }

        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Finishes whatever BaseApp reports as the current activity, not a reference held by
            // this fragment.
            BaseApp.currentActivity.finish()
        }

        view.findViewById<LinearLayout>(R.id.ll_option_xj).setOnClickListener {
            // Navigation to the named route happens only when ClickUtils.isNotFirstClick() returns
            // true.
            if (ClickUtils.isNotFirstClick()){
                MainRouter.jumpPage("StockOptions")
            }
        }

        view.findViewById<LinearLayout>(R.id.ll_option_xjjl).setOnClickListener {
            if (ClickUtils.isNotFirstClick()){
                MainRouter.jumpPage("StockOptionsInquiryRecord")
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list lives in its own child container and is added once this fragment's view exists.
        replaceFragment(R.id.fmOptionList, OptionListFragment())

        UserRetrofit.getInstance().findConfig("helpId")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<ConfigDataBean>() {
                override fun onSuccess(data: ConfigDataBean) {
                    helpJumpId = data.configValue
                    // The row is made visible only for a non-empty value; a failure goes to the
                    // empty handleError, so helpJumpId stays empty.
                    if (helpJumpId != ""){
                        llOptionKP?.visibility = View.VISIBLE
                    }
                }

                override fun handleError(e: Throwable) {
                }
            })
    }

    companion object{
        /**
         * Both parameters are ignored and a plain instance is returned.
         */
        fun newInstance(assetId: String, symbol: String) : OptionFragment {
            return OptionFragment()
        }
    }
}
