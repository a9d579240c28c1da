/*
 * Lets the user pick a main chart indicator (MA or BOLL) and a sub chart indicator, and reports
 * both in one map. The layout comes from CloudUIHelp, and its sub container rg2 may be either a
 * RadioGroup or a FlexboxLayout, so onCreate and checkSub handle both forms. Every selection
 * change reads both groups again, writes the results under KEY_MAIN and KEY_SUB in currentSelect,
 * and passes that map to onSelectListener. switchSubChart can preset the sub selection from a
 * numeric chart type.
 */
package com.pelralix.stock.main.widget.bottomdialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.callback.CommonCallback
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils

class BottomSelectChartTypeDialog(context: Context, onSelectListener: CommonCallback<Map<String,String>>?) : BottomSheetDialog(context, R.style.bottom_dialog_style), RadioGroup.OnCheckedChangeListener {

    /**
     * This may be null, in which case a change only updates currentSelect.
     */
    var onSelectListener: CommonCallback<Map<String,String>>?
    var currentSelect = mutableMapOf<String,String>()

    init {

        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(CloudUIHelp.getSelectChartTypeDialogLayout())
        this.onSelectListener = onSelectListener
    }



    // Chart type codes: 2 = MACD, 3 = KDJ, 4 = RSI, anything else = volume
    fun switchSubChart(charType: Int){
        if (charType == 3){
            checkSub(R.id.rbKDJ)
        }else if (charType == 2){
            checkSub(R.id.rbMACD)
        }else if (charType == 4){
            checkSub(R.id.rbRSI)
        }else {
            checkSub(R.id.rbVOLL)
        }
    }

    /**
     * A RadioGroup's check() unchecks its other buttons. Without a group, each of the five buttons
     * is set to whether it matches id, so checking rbVOLL also clears rbQM. Buttons missing from
     * the layout are skipped by the safe call.
     */
    private fun checkSub(id: Int) {
        val group = findViewById<View>(R.id.rg2)
        if (group is RadioGroup) {
            group.check(id)
        } else {
            listOf(R.id.rbVOLL, R.id.rbMACD, R.id.rbKDJ, R.id.rbRSI, R.id.rbQM).forEach {
                findViewById<RadioButton>(it)?.isChecked = it == id
            }
        }
    }

    fun getMainType():String{
        // Any state other than rbMA being checked counts as BOLL, including the case where nothing
        // is checked.
        return if(findViewById<RadioButton>(R.id.rbMA)!!.isChecked) "selectMA" else "selectBOLL"
    }
    /**
     * The buttons are tested in a fixed order and the first checked one wins. rbQM may be absent,
     * hence the null-safe check, and the result falls back to selectVal when none is checked.
     */
    fun getSubType():String{
        if (findViewById<RadioButton>(R.id.rbVOLL)!!.isChecked){
            return "selectVal"
        }else if (findViewById<RadioButton>(R.id.rbMACD)!!.isChecked){
            return "selectMACD"
        }else if (findViewById<RadioButton>(R.id.rbKDJ)!!.isChecked){
            return "selectKDJ"
        }else if (findViewById<RadioButton>(R.id.rbRSI)!!.isChecked){
            return "selectRSI"
        }else if (findViewById<RadioButton>(R.id.rbQM)?.isChecked == true){
            return "selectQM"
        }
        return "selectVal"
    }

    /**
     * The arguments are ignored and both groups are read again, so this serves rg1, rg2 and the
     * manual Flexbox clicks that pass null and 0. The same mutable map is passed every time, so a
     * listener that keeps a reference will see later updates.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        currentSelect[KEY_MAIN] = getMainType()
        currentSelect[KEY_SUB]= getSubType()
        onSelectListener?.call(currentSelect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the opposite of night mode as the system bar flag.
        CommonStatusBarUtils.setupSysBar(window, !UserHelper.isNightApp())
        setCanceledOnTouchOutside(true)
        // In this variant the sub buttons sit in a FlexboxLayout, where RadioGroup exclusivity
        // does not apply.
        if (findViewById<View>(R.id.rg2) is FlexboxLayout) {
            findViewById<FlexboxLayout>(R.id.rg2)
            // The buttons are not inside a RadioGroup here, so keep them mutually exclusive by hand
            val radios = listOf<RadioButton?>(findViewById(R.id.rbVOLL),
                            findViewById(R.id.rbMACD),
                            findViewById(R.id.rbKDJ),
                            findViewById(R.id.rbRSI),
                            findViewById(R.id.rbQM))
            radios.forEach {radio1->
                                radio1?.setOnClickListener {
                                    // The click has already checked radio1, so clearing the others
                                    // leaves only the clicked button checked before listeners are
                                    // notified.
                                    radios.forEach {
                                        if (it != radio1) {
                                            it?.isChecked = false
                                        }
                                    }
                                    onCheckedChanged(null, 0)
                                }
            }
            // In the Flexbox variant, rbQM is shown only to logged-in users.
            findViewById<RadioButton>(R.id.rbQM)?.visibility = if(UserHelper.isLogin()) View.VISIBLE else View.GONE
        }else if (findViewById<RadioGroup>(R.id.rg2) != null) {
            findViewById<RadioGroup>(R.id.rg2)!!.setOnCheckedChangeListener(this)
        }
        // The main-type buttons are always expected inside a RadioGroup; the !! throws if rg1 is
        // missing from the layout.
        findViewById<RadioGroup>(R.id.rg1)!!.setOnCheckedChangeListener(this)
        findViewById<ImageView>(R.id.ivClose)!!.onClick {
            dismiss()
        }


    }

    /**
     * These keys name the entries of the map passed to onSelectListener.
     */
    companion object{
         @JvmStatic
         val KEY_MAIN = "main"
         @JvmStatic
         val KEY_SUB = "sub"
    }
}
