/*
 * Drives an editable, reorderable list of stock entries. Tapping a row toggles its selection, and
 * the arrow buttons move a row to the top or the bottom. Every full data-set change reaches the
 * registered data observer, which tells onCheckListener whether all rows or any rows are selected.
 * Each move rewrites every entry's topScore from its position, re-sorts a cached group list and
 * sends the scores through FollowHelper.rankMap. Subclasses add per-row styling in configItem,
 * which convert calls after the shared binding.
 */
package com.pelralix.stock.quotation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.quotation.bean.EditStockBean
import com.pelralix.stock.quotation.bean.SelfStockBean

open class InternalEditSelfStockAdapter : BaseAdapter<EditStockBean>(CloudUIHelp.getEditSelfStockItemLayout()) {

    /**
     * Called after every onChanged notification. Only notifyDataSetChanged triggers onChanged;
     * item-range notifications do not reach it.
     */
    var onCheckListener:((isAll:Boolean,hasSelected:Boolean)->Unit)? = null
        /**
         * The default setter would clash on the JVM with setOnCheckListener below, so it gets
         * another name.
         */
        @JvmName("setOnCheckListenerValue") set

    // Call and property forms used by the edit screen and the drag callback.
    fun setOnCheckListener(listener: (isAll: Boolean, hasSelected: Boolean) -> Unit) {
        onCheckListener = listener
    }
    val orderParams: String
        /**
         * Renamed for the same JVM clash, here with getOrderParams. Reading this property has the
         * side effect of rewriting every topScore.
         */
        @JvmName("orderParamsValue") get() = getOrderParams()
    val selectIds: Array<String>
        @JvmName("selectIdsValue") get() = getSelectIds()

    init {
        this.registerAdapterDataObserver(object :RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                val onCheck = onCheckListener
                if(null != onCheck){
                    // On an empty list isSelectAll is true, because all() on an empty collection
                    // returns true, and hasSelected is false.
                    onCheck(isSelectAll(),hasSelected())
                }
            }

        })
    }

    /**
     * Serializes the current order as a JSON list of stockCode/topScore pairs. Scores count down
     * from the list size, so three rows get 3, 2 and 1. Each score is also written back into the
     * entry's srcData.
     */
    fun getOrderParams():String{
        val assetMapList = mutableListOf<Map<String,Any?>>()
        getData().forEachIndexed { index, editStockBean ->
            val assetMap = mutableMapOf<String, Any?>()
            assetMap["stockCode"] =
                    if (editStockBean.srcData.assetType == 4) editStockBean.srcData.symbol else editStockBean.srcData.assetId
            assetMap["topScore"] = data.size - index
            editStockBean.srcData.topScore = (assetMap["topScore"] as Int).toLong()
            assetMapList.add(assetMap)
        }
        return Gson().toJson(assetMapList)
    }

    /**
     * Uses the same id rule as getOrderParams: symbol for asset type 4, assetId otherwise. Entries
     * with a null srcData or a null id are skipped.
     */
    fun getSelectIds():Array<String>{
        val list = mutableListOf<String>()
        data.forEach {
            if(it.isSelect){
                it.srcData?.run{ if (assetType == 4) symbol else assetId}?.let { id -> list.add(id) }
            }
        }
        return list.toTypedArray()
    }

    open fun configItem(helper: BaseViewHolder?) {

    }

    /**
     * The order parameters are computed first, which also refreshes each entry's topScore. After
     * that the cached list is re-sorted and the ranking is sent. A failed send only shows a toast.
     */
    fun saveData(){
        val params = getOrderParams()
        val groupData =
            CacheHelp.getCache(
                "SELF_GROUP_LIST_${UserHelper.getUserId()}3", object : TypeToken<List<SelfStockBean>>() {}
            )
        if (null != groupData) {
            CacheHelp.putCache(
                "SELF_GROUP_LIST_${UserHelper.getUserId()}3",
                groupData.sortedBy { it.topScore }.reversed()
            )
        }
        FollowHelper.rankMap(params){
            if(!it){
                ToastHelper.show(R.string.operation_failed_prompt)
            }
        }
    }

    fun selectAll(check:Boolean){
        data.forEach {
            it.isSelect = check
        }
        notifyDataSetChanged()
    }

    private fun hasSelected():Boolean{
        return data.any { it.isSelect }
    }

    private fun isSelectAll():Boolean{
        return data.all { it.isSelect }
    }

    /**
     * Moving index 2 of [A,B,C] gives [C,A,B], and saveData then assigns the scores 3, 2 and 1. An
     * index out of range makes removeAt throw.
     */
    fun toTop(index:Int){
        data.removeAt(index).apply {
            data.add(0,this)
        }
        notifyDataSetChanged()
        saveData()
    }

    fun toBottom(index:Int){
        data.removeAt(index).apply {
            data.add(this)
        }
        notifyDataSetChanged()
        saveData()
    }

    override fun convert(helper: BaseViewHolder?, item: EditStockBean?) {
        // Rows without srcData are left unbound.
        val srcData = item?.srcData?:return
        if (null!=helper){
            helper.getView<View>(R.id.cb)?.isSelected = item?.isSelect==true
        }
        val asset :String? = if(srcData.assetType == 4)
                                srcData.optionBean.subName
                             else
                                srcData?.assetId
        val name :String? = if(srcData.assetType == 4)
                                srcData.optionBean.shortName
                            else
                               srcData?.name
        helper?.apply {
            setText(R.id.tvAssetId,asset)
            setText(R.id.tvStockName,name)
            getView<View>(R.id.ivTop).setOnClickListener {
                // layoutPosition is read when the click happens, so it reflects where the row is
                // at that moment.
                toTop(layoutPosition)
            }
            getView<View>(R.id.ivBottom).setOnClickListener {
                toBottom(layoutPosition)
            }
            itemView.setOnClickListener {
                item?.apply {
                    isSelect = !isSelect
                    // A full refresh runs the observer, which recomputes the select-all state.
                    this@InternalEditSelfStockAdapter.notifyDataSetChanged()
                }
            }
        }
        configItem(helper)

        // setGone shows a view when its flag is true. The top arrow is hidden on the first row and
        // the bottom arrow on the last.
        val indexOfItem = data?.indexOf(item)?:-1
        if(indexOfItem>=0){
            helper?.setGone(R.id.ivTop,indexOfItem!=0)
            helper?.setGone(R.id.ivBottom,indexOfItem!= data.size - 1)
        }
    }

    /**
     * 返回列表中最大的topScore
     */
    fun getMaxScore():Long{
        // Entries without a score count as 0. maxOf and minOf throw on an empty list.
        return data.maxOf {
            it.srcData?.topScore?:0L
        }
    }
    /**
     * 返回列表中最小的topScore
     */
    fun getMinScore():Long{
        return data.minOf {
            it.srcData?.topScore?:0L
        }
    }

}
