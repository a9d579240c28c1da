/*
 * Binds SquareDesoulListDataBean items to item_square_desoul rows. The row at layout position 0 is
 * a fixed entry: it shows the item's name with a bundled default icon, hides the AI tag, and opens
 * the React Native square page. Every later row shows the item's name, its circle-cropped icon and
 * the AI tag, and opens the item's chat link. Both click paths act only when the login check
 * passes.
 */
package com.pelralix.stock.square

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.square.bean.SquareDesoulListDataBean

class SquareDesoulListAdapter() :
    BaseAdapter<SquareDesoulListDataBean>(R.layout.item_square_desoul) {

    /**
     * The circle-crop options are built once and reused for every row's icon load.
     */
    private val requestOptions:RequestOptions
    init {
        requestOptions =RequestOptions.circleCropTransform()
    }
    override fun convert(holder: BaseViewHolder, item: SquareDesoulListDataBean) {
        // Rows are recycled, so each branch sets the AI tag's visibility, the text and the click
        // listener explicitly rather than relying on earlier state.
        if (holder.layoutPosition > 0) {
            val iconView =  holder.itemView.findViewById<ImageView>(R.id.ivFace)
            holder.itemView.findViewById<ImageView>(R.id.ivAiTag).visibility =  View.VISIBLE

            holder.itemView.findViewById<TextView>(R.id.tvDesoulName).text=  item.showName
            // Glide is tied to the current activity, not to the row's view; the placeholder shows
            // until the icon loads.
            Glide.with(BaseApp.currentActivity)
                .load(item.icon)
                .apply(requestOptions)
                .placeholder(R.drawable.skin_icon_circle_ht_gray)
                .into(iconView)
            holder.itemView.setOnClickListener {
                openChatLink(item,it)
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvDesoulName).text=  item.showName
            holder.itemView.findViewById<ImageView>(R.id.ivAiTag).visibility =  View.GONE
            // Loads a local drawable instead of item.icon, with automatic disk caching.
            Glide.with(BaseApp.currentActivity)
                .load(R.drawable.icon_desoul_default)
                .diskCacheStrategy(DiskCacheStrategy. AUTOMATIC)
                .into(holder.itemView.findViewById<ImageView>(R.id.ivFace))
            holder.itemView.setOnClickListener {
                openDesoulPage(it)
            }
        }
    }

    companion object {
        /**
         * The URL is chatLink plus "?t=" and the token. A null extJson or token gives an empty
         * value, so "/chat" becomes "/chat?t=".
         */
        private fun openChatLink(item: SquareDesoulListDataBean,it: View) {
            if (LoginStatusManager.newInstance(BaseApp.currentActivity).checkLoginStatus()) {
                MainRouter.gotoUrl(
                    BaseApp.currentActivity,
                    "",
                    item.chatLink+"?t="+ (item.extJson?.token ?: ""),
                    null,
                    true
                )
            }
        }

        private fun openDesoulPage(it: View) {
            // If the login check fails, no page is opened.
            if (LoginStatusManager.newInstance(BaseApp.currentActivity).checkLoginStatus()) {
                NavigatorModule.startReactPage(BaseApp.currentActivity, RnPageConstans.DESOULSQUARE)
            }
        }
    }
}
