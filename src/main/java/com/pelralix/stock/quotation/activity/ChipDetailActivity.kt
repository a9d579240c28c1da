/*
 * Opens a chip detail screen for one asset and lets the user share a snapshot of it. The asset id
 * travels as the ASSET_ID extra, which start sets and onCreate reads. onCreate then places a
 * ChipDetailFragment in the content frame. The header's share button renders that fragment's view
 * to a bitmap and shows it in a share popup.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.main.widget.SharePopupWIndow
import com.pelralix.stock.quotation.fragment.ChipDetailFragment

class ChipDetailActivity : BaseActivity() {
    /**
     * Set in onCreate only when an ASSET_ID extra is present, and read by the share button handler
     * to capture the fragment's view.
     */
    lateinit var mFragment: BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chip_detail)
        val intent = intent
        if (intent != null) {
            val assetId = intent.getStringExtra("ASSET_ID")
            if (assetId != null) {
                mFragment = ChipDetailFragment.newInstance(assetId)
                replaceFragment(R.id.flContent, mFragment)
            }
        }
        (findViewById<InternalHeaderBar>(R.id.headerBar)).setRightButton(R.drawable.icon_share) {
            // The fragment's view stays null until the fragment has created it; in that case the
            // tap does nothing.
            val view = mFragment.view
            if (view != null) {
                //分享
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Fills the bitmap with the page background first, so transparent parts of the
                // view show that colour in the snapshot rather than staying clear.
                canvas.drawColor(ColorHelper.getColor(R.color.page_background))
                view.draw(canvas)
                val popupWindow = SharePopupWIndow(this, view)
                val ivScreen = popupWindow.ivScreen
                ivScreen.setImageBitmap(bitmap)
                popupWindow.show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, assetId: String) {
            // This key must match the one onCreate reads, or no fragment is attached.
            val intent = Intent(context, ChipDetailActivity::class.java).putExtra("ASSET_ID", assetId)
            context.startActivity(intent)
        }
    }
}
