/*
 * Full-screen share popup that shows a QR code for the user's invite link next to a snapshot of
 * the current stock or OTC detail screen, and can save that layout to the photo album. The
 * constructor inflates the layout and tints the status bar to the popup background, and dismiss
 * puts the page colour back. None of the lateinit views is assigned here, so the caller must set
 * them before calling initData, setImg, shotScreen or save. initData feeds setQrcodeBitmap, setImg
 * draws the host fragment's content into ivScreen, and save renders the title bar plus the scroll
 * view into one bitmap and stores it.
 */
package com.pelralix.stock.main.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.ImageExt
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.QRCodeUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.activity.InternalIndividualOTCActivity
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity
import com.pelralix.stock.quotation.bean.InviteInfoBean
import com.pelralix.stock.quotation.fragment.ConstituentMoreFragment
import com.pelralix.stock.quotation.fragment.InternalBaseOTCDetailFragment
import com.pelralix.stock.quotation.fragment.InternalBaseStockDetailFragment
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.UUID

/**
 * The activity is the host whose fragments setImg snapshots and the context for saving to the
 * album; parent is only the anchor view passed to showAtLocation in show.
 */
class TradeSearchPopupWIndow(private val activity: FragmentActivity, var parent: View) : PopupWindow(activity) {

    /**
     * Fallback QR content, used when the invite request fails or returns an empty short URL.
     */
    var downloadUrl = "https://app.example/download.html"

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.fragment_new_trade_search_internal, null)
        // A tap on the content that no child view consumes closes the popup.
        contentView.setOnClickListener { v ->
            dismiss()
        }
        // Both dimensions are MATCH_PARENT, so the popup covers the whole window, and show places
        // it at 0,0.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        downloadUrl = "https://app.example/download.html"
        // Focusable lets the back key dismiss the popup, and outside touches also close it.
        isOutsideTouchable = true
        isFocusable = true
        val colorId = R.color.pop_bg_share
        //设置背景颜色
        setBackgroundDrawable(ColorDrawable(ColorHelper.getColor(colorId)))
        // This uses the app's current activity, not the constructor's activity, so the bar being
        // tinted is whichever one is in front; dismiss reverts the same one.
        CommonStatusBarUtils.setWindowStatusBarColor(BaseApp.currentActivity, colorId)
    }

    override fun dismiss() {
        // The page colour is restored before the window is removed, so the status bar never keeps
        // the popup tint.
        CommonStatusBarUtils.setWindowStatusBarColor(BaseApp.currentActivity, R.color.page_background)
        super.dismiss()
    }

    lateinit var ivQrCode: ImageView

    lateinit var ivScreen: ImageView


    lateinit var tvCancel: TextView

    lateinit var tvSaveImg: TextView

    /**
     * The call is asynchronous and results arrive on the main thread; success and error both end
     * in setQrcodeBitmap, so ivQrCode must be assigned before the response comes back.
     */
    fun initData() {
        UserRetrofit.getInstance().inviteInfo(UserHelper.getUserId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<InviteInfoBean>() {

                override fun onSuccess(t: InviteInfoBean) {
                    setQrcodeBitmap(t.shortUrl)
                }

                override fun handleError(e: Throwable) {
                    setQrcodeBitmap(downloadUrl)
                }
            })
    }

    /**
     * Picks the capture source from the host activity type: a stock detail fragment or constituent
     * list, or an OTC detail fragment; other cases only log or do nothing.
     */
    fun setImg(){
        try {
            if(activity is InternalIndividualStockActivity){
                var mFragment = activity.mFragments.get(0).second
                if(mFragment is InternalBaseStockDetailFragment){
                    // Snapshot height is the sum of the scroll view's child heights, and each
                    // child gets a white background so the drawn rows are opaque.
                    var height = 0
                    val scrollView = mFragment.mRootView!!.findViewById<NestedScrollView>(R.id.sv)
                    val nsvChildCount = scrollView.childCount;
                    for (i in 0 until nsvChildCount) {
                        height += scrollView.getChildAt(i).height
                        scrollView.getChildAt(i).setBackgroundColor(ColorHelper.getColor(R.color.fit_white))
                    }
                    // When the buy/sell bar is visible, its height plus 10 px is cut from the
                    // bottom of the capture.
                    if ((mFragment.view?.findViewById<View>(R.id.flBuyAndSellActivity) as FlexboxLayout).visibility == View.VISIBLE) {
                        height -= (mFragment.view?.findViewById<View>(R.id.flBuyAndSellActivity) as FlexboxLayout).height + 10
                    }
                    // The preview is 64 dp narrower than the screen and keeps the aspect ratio;
                    // with width 1080, 64 dp = 192 px and height 3000, width is 888 and sHeight =
                    // 888*3000/1080 = 2466 after integer division.
                    val width = scrollView.width - UIHelper.dp2px(64f)
                    val sHeight = (width * height) / scrollView.width
                    // createBitmap throws when height is zero or negative, and the catch block
                    // below absorbs that.
                    val bitmap =
                        Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.WHITE)
                    scrollView.draw(canvas)
                    this.ivScreen.setImageBitmap(bitmap)
                    val lp=  ivScreen.layoutParams as LinearLayout.LayoutParams
                    lp.width = width
                    lp.height = sHeight
                }else{
                    if(mFragment is ConstituentMoreFragment){
                        // For the constituent list, the list is scrolled to the first item and
                        // then measured with an exact width and unspecified height to get a
                        // content height for the capture.
                        val mRecylceView = (mFragment as ConstituentMoreFragment).rvBase
                        val manager: LinearLayoutManager? =  mRecylceView.getLayoutManager() as LinearLayoutManager?
                        manager?.scrollToPositionWithOffset(0, 0);//定位到第一个Item,使完整显示
                        mRecylceView.measure(View.MeasureSpec.makeMeasureSpec(mRecylceView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        mRecylceView.setBackgroundColor(ColorHelper.getColor(R.color.fit_white))
                        var itemCount = (mRecylceView.adapter as BaseAdapter<*>).data.size
                        // 74 dp is taken off the measured height; above 20 items the height is
                        // replaced by a fixed pixel value minus the same 74 dp.
                        var mHeight = mRecylceView.measuredHeight - UIHelper.dp2px(74f)
                        if(itemCount>20){
                            mHeight = (5556) - UIHelper.dp2px(74f)
                        }
                        val width = mRecylceView.width - UIHelper.dp2px(64f)
                        // Preview scaling matches the stock branch: width shrinks by 64 dp and
                        // height scales by width over the list width.
                        val sHeight = (width * mHeight) / mRecylceView.width
                        val bitmap = Bitmap.createBitmap(mRecylceView.width, mHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE)
                        mRecylceView.draw(canvas)
                        this.ivScreen.setImageBitmap(bitmap)
                        val lp=  ivScreen.layoutParams as LinearLayout.LayoutParams
                        lp.width = width
                        lp.height = sHeight
                    }else{
                        LogUtil.info("dev setImg")
                    }
                }
            }else if(activity is InternalIndividualOTCActivity){
                // The OTC branch repeats the stock detail capture, but it checks the first entry
                // of mFragments itself instead of a pair's second element.
                var mFragment = activity.mFragments.get(0)
                if(mFragment is InternalBaseOTCDetailFragment){
                    var height = 0
                    val scrollView = mFragment.mRootView!!.findViewById<NestedScrollView>(R.id.sv)
                    val nsvChildCount = scrollView.childCount;
                    for (i in 0 until nsvChildCount) {
                        height += scrollView.getChildAt(i).height
                        scrollView.getChildAt(i).setBackgroundColor(ColorHelper.getColor(R.color.fit_white))
                    }
                    if ((mFragment.view?.findViewById<View>(R.id.flBuyAndSellActivity) as FlexboxLayout).visibility == View.VISIBLE) {
                        height -= (mFragment.view?.findViewById<View>(R.id.flBuyAndSellActivity) as FlexboxLayout).height + 10
                    }
                    val width = scrollView.width - UIHelper.dp2px(64f)
                    val sHeight = (width * height) / scrollView.width
                    val bitmap =
                        Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.WHITE)
                    scrollView.draw(canvas)
                    this.ivScreen.setImageBitmap(bitmap)
                    val lp=  ivScreen.layoutParams as LinearLayout.LayoutParams
                    lp.width = width
                    lp.height = sHeight
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun setQrcodeBitmap(url: String) {
        // An empty url falls back to downloadUrl, so the code always gets non-empty content.
        val content = if (url.isEmpty()) {
            downloadUrl
        } else {
            url
        }
        // The QR bitmap is 46 dp square, matching the ivQrCode slot.
        val bitmap = QRCodeUtils.createQRCodeBitmap(
            content,
            UIHelper.dp2px(46f), UIHelper.dp2px(46f),
            "UTF-8", "H", "0", -0x1000000, -0x1
        )
        ivQrCode.setImageBitmap(bitmap)
    }


    /**
     * 长截图
     */
    fun shotRecyclerView(view: RecyclerView): Bitmap? {
        // Every adapter item is bound off-screen into a fresh holder, measured at the list width
        // with unlimited height, and its drawing cache is stored by index; the cache limit is one
        // eighth of max heap divided by 1024, so a 256 MB heap gives 262144 / 8 = 32768.
        val adapter = view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        var bigBitmap: Bitmap? = null
        if (adapter != null) {
            val size = adapter.itemCount
            var height = 0
            val paint = Paint()
            val cacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            //缓存大小取最大内存(KB)的1/8
            val bitmapCache: LruCache<String, Bitmap> = LruCache(cacheSize / 8)
            for (i in 0 until size) {
                val holder: RecyclerView.ViewHolder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                adapter.onBindViewHolder(holder, i)
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                holder.itemView.layout(
                    0, 0, holder.itemView.measuredWidth,
                    holder.itemView.measuredHeight
                )
                holder.itemView.isDrawingCacheEnabled = true
                holder.itemView.buildDrawingCache()
                bitmapCache.put(i.toString(), holder.itemView.drawingCache)
                height += holder.itemView.measuredHeight
            }
            // The final bitmap is the list width by the summed item heights; an empty adapter
            // leaves height 0.
            bigBitmap = Bitmap.createBitmap(
                view.measuredWidth, height,
                Bitmap.Config.ARGB_8888
            )
            val bigCanvas = Canvas(bigBitmap!!)
            val lBackground: Drawable? = view.background
            // Only a plain colour background is painted under the items; any other drawable leaves
            // the canvas transparent.
            if (lBackground is ColorDrawable) {
                val lColor: Int = lBackground.color
                bigCanvas.drawColor(lColor)
            }
            var top = 0
            // Items are stacked in adapter order, and top advances by each bitmap height; every
            // cached bitmap is recycled right after it is drawn.
            for (i in 0 until size) {
                val _bitmap = bitmapCache[i.toString()]
                bigCanvas.drawBitmap(_bitmap!!, 0f, top.toFloat(), paint)
                top += _bitmap.height
                _bitmap.recycle()
            }
        }
        return bigBitmap
    }

    lateinit var rlShotScreen: RelativeLayout

    lateinit var scrollViewShotScreen: ScrollView

    lateinit var llContainer: LinearLayout

    lateinit var rltitle: RelativeLayout

    lateinit var ivSaveImg: ImageView

    lateinit var ivCancel: ImageView

    /**
     * Saves the share layout: the title bar on top and the full scroll content below, all rows
     * whitened first so the image has an opaque background.
     */
    fun shotScreen() {
        try {
            var scrollHeight = 0
            val nsvChildCount: Int = scrollViewShotScreen.getChildCount()
            for (i in 0 until nsvChildCount) {
                scrollHeight += (scrollViewShotScreen.getChildAt(i) as View).getHeight()
                (scrollViewShotScreen.getChildAt(i) as View).setBackgroundColor(
                    ColorHelper.getColor(
                        R.color.fit_white
                    )
                )
            }
            if (rltitle != null) {
                scrollHeight += rltitle.height
                rltitle.setBackgroundColor(ColorHelper.getColor(R.color.fit_white))
            }
            // The bitmap height is the scroll children's total plus the title height, so content
            // beyond the visible area is included.
            val bitmap= Bitmap.createBitmap(scrollViewShotScreen.width, scrollHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            if (rltitle != null){
                rltitle.draw(canvas)
                // After the title is drawn, the canvas is shifted down by its height so the scroll
                // view draws starting just below it.
                canvas.save() // save the position of the canvas
                canvas.translate(0F, rltitle.height.toFloat()) // offset
            }
            scrollViewShotScreen.draw(canvas)

            //把截屏的图片保存到相册中
            ImageExt.saveToAlbum(bitmap, activity, "${UUID.randomUUID()}.jpg", "StockShare", 80)
            ToastHelper.show(ResourceHelper.getString(R.string.share_save_succeed))
            // The popup closes only after a successful save; on failure it stays open, shows the
            // failure toast and logs the message.
            dismiss()
        } catch (e: Exception) {
            ToastHelper.show(ResourceHelper.getString(R.string.share_save_fail))
            LogUtil.info("dev shotScrollView error : ${e.message}")
            e.printStackTrace()
        }
    }


    fun show() {
        // The popup is shown only when the current activity's decor view is attached to a window,
        // because showAtLocation needs a valid window token.
        if (BaseApp.currentActivity.window.decorView.windowToken != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Saving has no extra steps and runs the full screenshot path directly.
     */
    fun save() {
        shotScreen()
    }

}
