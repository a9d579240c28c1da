/*
 * Builds a full-screen share popup that shows a scaled preview of the host activity's page next to
 * a QR code, and saves a composed image of the popup to the album. The init block inflates the
 * layout and binds the views. It then renders the preview through setImg and picks the QR target:
 * an invite short URL fetched for logged-in users, otherwise downloadUrl. The status bar is tinted
 * to the popup background on creation and restored in dismiss. Callers may swap the preview with
 * setShareBm and then call show; the save button runs shotScreen, which stitches three view
 * snapshots and writes them to the album.
 */
package com.pelralix.stock.square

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
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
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
import com.pelralix.stock.quotation.activity.InternalOptionActivity
import com.pelralix.stock.quotation.bean.InviteInfoBean
import com.pelralix.stock.quotation.fragment.ConstituentMoreFragment
import com.pelralix.stock.quotation.fragment.InternalBaseOTCDetailFragment
import com.pelralix.stock.quotation.fragment.InternalBaseOptionDetailFragment
import com.pelralix.stock.quotation.fragment.InternalBaseStockDetailFragment
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.UUID

/**
 * parent is only used as the anchor for showAtLocation in show; activity decides which branch of
 * setImg renders the preview.
 */
class SquareSharePopupWIndow(private val activity: BaseActivity, var parent: View) : PopupWindow(activity) {
    lateinit var tvSaveImg: TextView
    lateinit var tvCancel: TextView
    lateinit var ivQrCode: ImageView
    /**
     * Set by setShareBm and read only by the fallback branch of setImg; it is still null when
     * setImg runs from the init block.
     */
    var mBitmap: Bitmap? = null
    lateinit var llContainer: LinearLayout
    lateinit var rlShotScreen: LinearLayout
    lateinit var scrollViewShotScreen: NestedScrollView
    lateinit var ivScreen: ImageView
    lateinit var tvTxt1: TextView
    lateinit var tvTxt2: TextView
    lateinit var iv_share_title: ImageView
    /**
     * Fallback QR target, used when the user is not logged in, when the invite request fails or
     * when an empty URL reaches setQrcodeBitmap; initViews may replace it with a configured URL
     * for certain app types.
     */
    var downloadUrl: String = "https://app.example/download.html"
    lateinit var view_line: View
    lateinit var rltitle: RelativeLayout
    lateinit var ivShareInsideLogo: ImageView
    lateinit var llShareTop: RelativeLayout

    init {
        // Tapping anywhere on the content dismisses the popup; child views with their own click
        // listeners consume their taps first.
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_square_share2, null)
        contentView.setOnClickListener {
            dismiss()
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        downloadUrl = "https://app.example/download.html"
        // Must run after contentView is assigned, because every view is looked up through
        // contentView.findViewById.
        initViews()
        // Outside touches dismiss the popup only because a background drawable is also set below;
        // focusable lets the back key close it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(ColorHelper.getColor(R.color.pop_bg_share)))
        // Tints the current activity's status bar to match the popup; dismiss resets it to
        // page_background.
        CommonStatusBarUtils.setWindowStatusBarColor(BaseApp.currentActivity, R.color.pop_bg_share)

    }

    /**
     * The order matters: setImg renders the preview first, then the app-type check may overwrite
     * downloadUrl, and only after that is the QR code chosen, so the fallback QR already uses the
     * overwritten URL.
     */
    private fun initViews() {
        ivQrCode = contentView.findViewById(R.id.ivQrCode)
        tvSaveImg = contentView.findViewById(R.id.tvSaveImg)
        tvCancel = contentView.findViewById(R.id.tvCancel)
        rltitle = contentView.findViewById(R.id.rltitle)
        llContainer = contentView.findViewById(R.id.llContainer)
        ivScreen = contentView.findViewById(R.id.ivScreen)
        scrollViewShotScreen = contentView.findViewById(R.id.scrollViewShotScreen)
        tvTxt1 = contentView.findViewById(R.id.tvTxt1)
        tvTxt2 = contentView.findViewById(R.id.tvTxt2)
        iv_share_title = contentView.findViewById(R.id.iv_share_title)
        view_line = contentView.findViewById(R.id.view_line)
        ivShareInsideLogo = contentView.findViewById(R.id.ivShareInsideLogo)
        llShareTop = contentView.findViewById(R.id.llShareTop)

        rlShotScreen = contentView.findViewById(R.id.rlShotScreen)

        tvSaveImg.setOnClickListener {
            save()
        }

        tvCancel.setOnClickListener { dismiss() }
        setImg()
        LogUtil.info("dev", "share_apptype:" + CoreConstants.appType)
        // Case-insensitive match against five app types; each gets the alternate text, a download
        // URL from config (with a fixed fallback when config or its fields are null), the inside
        // logo and a zero left margin on the divider.
        if ("INFAST".equals(CoreConstants.appType, true) || "GXJ".equals(CoreConstants.appType, true) ||
                "EXF".equals(CoreConstants.appType, true) || "EXG".equals(CoreConstants.appType, true) ||
                "EXI".equals(CoreConstants.appType, true)) {
            LogUtil.info("dev", "share_0")
            tvTxt2.text = ResourceHelper.getString(R.string.share_text4)
            downloadUrl = CoreConstants.bsConfig?.localSetting?.downLoadUrl ?: "https://partner.example/download.html"
            ivShareInsideLogo.visibility = View.VISIBLE
            ivShareInsideLogo.setImageResource(R.drawable.share_logo)
            // The margin is changed in place without requestLayout; the popup has not been laid
            // out yet, so its first layout picks the value up.
            val lp = view_line.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = 0
        }
        LogUtil.info("dev", "share_1")
        tvTxt1.text = ResourceHelper.getString(R.string.share_text5, ResourceHelper.getString(R.string.app_name))
        // For logged-in users the QR image stays empty until the invite request answers.
        if (UserHelper.isLogin()) {
            initData()
        } else {
            setQrcodeBitmap(downloadUrl)
        }
    }

    /**
     * Every close path (outside tap, cancel, content tap, successful save) passes through here, so
     * the status bar is always reset before the window goes away.
     */
    override fun dismiss() {
        CommonStatusBarUtils.setWindowStatusBarColor(BaseApp.currentActivity, R.color.page_background)
        super.dismiss()
    }

    /**
     * Results are observed on the main thread because both callbacks write to ivQrCode; an empty
     * shortUrl still falls back to downloadUrl inside setQrcodeBitmap.
     */
    fun initData() {
        UserRetrofit.getInstance().inviteInfo(UserHelper.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<InviteInfoBean>() {
                    override fun onSuccess(inviteInfoBean: InviteInfoBean) {
                        setQrcodeBitmap(inviteInfoBean.shortUrl)
                    }

                    // Any request failure shows the download link instead, so the popup always
                    // ends up with some QR code.
                    override fun handleError(e: Throwable) {
                        setQrcodeBitmap(downloadUrl)
                    }
                })
    }

    // Renders the current page of the host activity into the preview image
    fun setImg() {
        // Any exception (a null root view behind !!, a failed cast, or createBitmap rejecting a
        // zero height) is printed and leaves the preview empty.
        try {
            // The page to capture depends on the host activity type; unknown hosts fall back to
            // the bitmap passed through setShareBm.
            when (activity) {
                is SquareRecommendDetailActivity -> {
                    val nestedScrollView = activity.findViewById<NestedScrollView>(R.id.sv)
                    // Summing the children gives the full scrolled content height, not just the
                    // visible part of the scroll view.
                    val count = nestedScrollView.childCount;
                    var height = 0;
                    for (i in 0 until count) {
                        height += nestedScrollView.getChildAt(i).height;
                    }
                    // The preview is the scroll view width minus 130dp, with the height scaled to
                    // keep the aspect ratio. Example: width 1080, density 3 (390px), content 3000
                    // gives imgWidth 690 and imgHeight 690*3000/1080 = 1916 after integer
                    // division.
                    val imgWidth = nestedScrollView.width - UIHelper.dp2px(130f)
                    val imgHeight: Int = imgWidth * height / nestedScrollView.width

                    // Full-size ARGB_8888 bitmap, so it costs width*height*4 bytes; a 1080x3000
                    // capture is about 13MB.
                    val bitmap = Bitmap.createBitmap(nestedScrollView.width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // The background is set on the live scroll view, so the page keeps
                    // card_background after the popup closes.
                    nestedScrollView.setBackgroundColor(ColorHelper.getColor(R.color.card_background));
                    // White base so any transparent area of the page comes out white instead of
                    // black.
                    canvas.drawColor(Color.WHITE)
                    nestedScrollView.draw(canvas)
                    ivScreen.setImageBitmap(bitmap)
                    // The cast requires ivScreen's parent to be a LinearLayout; the new size is
                    // applied at the view's next layout.
                    val params: LinearLayout.LayoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                    params.width = imgWidth
                    params.height = imgHeight
                }
                is InternalIndividualStockActivity -> {
                    // The stock activity stores its fragments as pairs, and only the first pair's
                    // fragment is captured.
                    val fragment = (activity.mFragments[0] as Pair<*, *>).second as Fragment
                    if (fragment is InternalBaseStockDetailFragment) {
                        val nestedScrollView = fragment.mRootView!!.findViewById<NestedScrollView>(R.id.sv)
                        val count = nestedScrollView.childCount;
                        var height = 0;
                        for (i in 0 until count) {
                            height += nestedScrollView.getChildAt(i).height;
                            // Each child gets an opaque card background before drawing so the
                            // snapshot does not show through to the white base.
                            nestedScrollView.getChildAt(i).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
                        }

                        // When the buy/sell bar is visible, its height plus 10px is cut from the
                        // bitmap height, which drops the bottom of the drawn content. Example:
                        // content 3000 and bar 150 gives 2840.
                        if (fragment.view!!.findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).visibility == View.VISIBLE) {
                            height -= fragment.view!!.findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).height + 10;
                        }

                        // Unlike the detail-activity branch, width comes from the screen width of
                        // BaseApp.currentActivity, and the bitmap uses that full width.
                        val imgWidth = ScreenUtils.getScreenWidth(BaseApp.currentActivity) - UIHelper.dp2px(130f)
                        val imgHeight: Int = imgWidth * height / ScreenUtils.getScreenWidth(BaseApp.currentActivity)
                        val bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(BaseApp.currentActivity), height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE);
                        nestedScrollView.draw(canvas)
                        ivScreen.setImageBitmap(bitmap)
                        val params: LinearLayout.LayoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        params.width = imgWidth
                        params.height = imgHeight
                    } else if (fragment is ConstituentMoreFragment) {
                        // The list is scrolled to the top and measured with its exact width and an
                        // unspecified height, so measuredHeight reports the height of its full
                        // content.
                        val rv = fragment.rvBase;
                        (rv.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(0, 0);
                        rv.measure(
                                View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        rv.setBackgroundColor(ColorHelper.getColor(R.color.card_background))
                        val size: Int = (rv.adapter as BaseAdapter<*>).data.size
                        // 48dp plus 26dp is removed from the measured height; with more than 20
                        // items the height is the fixed 5556px minus the same amount, whatever the
                        // measured size.
                        var height = rv.measuredHeight - UIHelper.dp2px(48f + 26f)
                        if (size > 20) {
                            height = 5556 - UIHelper.dp2px(48f + 26f)
                        }
                        val imgWidth = ScreenUtils.getScreenWidth(BaseApp.currentActivity) - UIHelper.dp2px(130f)
                        val imgHeight: Int = imgWidth * height / ScreenUtils.getScreenWidth(BaseApp.currentActivity)
                        val bitmap: Bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(BaseApp.currentActivity), height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE);
                        rv.draw(canvas)
                        ivScreen.setImageBitmap(bitmap)
                        val params: LinearLayout.LayoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        params.width = imgWidth
                        params.height = imgHeight
                    } else {
                        // Any other fragment type only logs, so the preview stays empty.
                        LogUtil.info("dev setImg")
                    }
                }
                is InternalIndividualOTCActivity -> {
                    // Here mFragments[0] is checked directly as a fragment, unlike the stock and
                    // option branches, which unwrap a Pair.
                    val fragment = activity.mFragments[0]
                    if (fragment is InternalBaseOTCDetailFragment) {
                        val nestedScrollView = fragment.mRootView!!.findViewById<NestedScrollView>(R.id.sv)
                        val count = nestedScrollView.childCount;
                        var height = 0;
                        for (i in 0 until count) {
                            height += nestedScrollView.getChildAt(i).height;
                            nestedScrollView.getChildAt(i).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
                        }

                        // Same buy/sell bar deduction as the stock branch: bar height plus 10px.
                        if (fragment.view!!.findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).visibility == View.VISIBLE) {
                            height -= fragment.view!!.findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).height + 10;
                        }

                        val imgWidth = ScreenUtils.getScreenWidth(BaseApp.currentActivity) - UIHelper.dp2px(130f)
                        val imgHeight: Int = imgWidth * height / ScreenUtils.getScreenWidth(BaseApp.currentActivity)
                        val bitmap: Bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(BaseApp.currentActivity), height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE);
                        nestedScrollView.draw(canvas)
                        ivScreen.setImageBitmap(bitmap)
                        val params: LinearLayout.LayoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        params.width = imgWidth
                        params.height = imgHeight
                    }
                }
                is InternalOptionActivity -> {
                    // Same Pair unwrapping as the stock branch; only the first fragment is
                    // captured.
                    val fragment = (activity.mFragments[0] as Pair<*, *>).second as Fragment
                    if (fragment is InternalBaseOptionDetailFragment) {
                        val nestedScrollView = fragment.mRootView!!.findViewById<NestedScrollView>(R.id.sv)
                        val count = nestedScrollView.childCount;
                        var height = 0;
                        for (i in 0 until count) {
                            height += nestedScrollView.getChildAt(i).height;
                            nestedScrollView.getChildAt(i).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
                        }

                        if (fragment.view!!.findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).visibility == View.VISIBLE) {
                            height -= fragment.view!!.findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).height + 10;
                        }

                        val imgWidth = ScreenUtils.getScreenWidth(BaseApp.currentActivity) - UIHelper.dp2px(130f)
                        val imgHeight: Int = imgWidth * height / ScreenUtils.getScreenWidth(BaseApp.currentActivity)
                        val bitmap: Bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(BaseApp.currentActivity), height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE);
                        nestedScrollView.draw(canvas)
                        ivScreen.setImageBitmap(bitmap)
                        val params: LinearLayout.LayoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        params.width = imgWidth
                        params.height = imgHeight
                    }
                }
                else -> {
                    // A null mBitmap, which is the state during construction, leaves the preview
                    // empty.
                    mBitmap?.also {
                        val imgWidth = ScreenUtils.getScreenWidth(BaseApp.currentActivity) - UIHelper.dp2px(130f)
                        val imgHeight: Int = imgWidth * it.height / ScreenUtils.getScreenWidth(BaseApp.currentActivity)
                        ivScreen.setImageBitmap(it)
                        val params: LinearLayout.LayoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        params.width = imgWidth
                        params.height = imgHeight
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setQrcodeBitmap(url: String) {
        // An empty url is replaced by downloadUrl; the QR code is rendered as a 70dp square in
        // black on white.
        val bitmap = QRCodeUtils.createQRCodeBitmap((if (url.isEmpty()) downloadUrl else url),
                UIHelper.dp2px(70f), UIHelper.dp2px(70f), "UTF-8", "H", "0", Color.BLACK, Color.WHITE)
        ivQrCode.setImageBitmap(bitmap)
    }

    // Shows a prepared screenshot scaled to the preview width
    fun setShareBm(bitmap: Bitmap) {
        // Stored so a later setImg call on a host outside the listed types can show the same
        // bitmap again.
        mBitmap = bitmap
        val imgWidth = ScreenUtils.getScreenWidth(BaseApp.currentActivity) - UIHelper.dp2px(130f)
        // Same scaling as setImg. Example: screen width 1080 with 390px removed and a 2000px
        // bitmap gives 690*2000/1080 = 1277.
        val imgHeight: Int = imgWidth * bitmap.height / ScreenUtils.getScreenWidth(BaseApp.currentActivity)
        ivScreen.setImageBitmap(bitmap)
        val params: LinearLayout.LayoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
        params.width = imgWidth
        params.height = imgHeight
    }

    /**
     * Renders every adapter item off screen: for each position it creates and binds a new
     * ViewHolder, measures it at the list width, lays it out, keeps its drawing cache under the
     * position as key, and finally stacks all items in one bitmap. Returns null when the list has
     * no adapter.
     */
    fun shotRecyclerView(view: RecyclerView): Bitmap? {
        @Suppress("UNCHECKED_CAST")
        val adapter = (view.adapter ?: return null) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val size: Int = adapter.getItemCount()
        var height = 0
        val paint = Paint()
        // maxMemory is in KB. LruCache's default sizeOf counts one per entry, so cacheSize acts as
        // an entry limit: 256MB gives 262144KB, and one eighth of that is 32768 entries.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // 使用最大可用内存值的1/8作为缓存的大小。
        val cacheSize = maxMemory / 8
        val bitmapCache = LruCache<String, Bitmap>(cacheSize)
        for (i in 0 until size) {
            val holder: RecyclerView.ViewHolder = adapter.createViewHolder(view, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            holder.itemView.layout(0, 0, holder.itemView.measuredWidth,
                    holder.itemView.measuredHeight)
            holder.itemView.isDrawingCacheEnabled = true
            holder.itemView.buildDrawingCache()
            val drawingCache: Bitmap = holder.itemView.getDrawingCache()
            bitmapCache.put(i.toString(), drawingCache)
            height += holder.itemView.measuredHeight
        }
        // Width comes from the list's measured width and height from the summed item heights; with
        // no items the height is 0 and createBitmap throws.
        val bigBitmap: Bitmap = Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
        val bigCanvas = Canvas(bigBitmap)
        val lBackground: Drawable? = view.getBackground()
        // The list background is copied only when it is a plain ColorDrawable; any other
        // background leaves the area transparent.
        if (lBackground is ColorDrawable) {
            val lColor = lBackground.color
            bigCanvas.drawColor(lColor)
        }

        var top = 0
        for (i in 0 until size) {
            val bitmap = bitmapCache[i.toString()]
            // Items are drawn top to bottom in adapter order, each offset by the heights of the
            // items before it, and each piece is recycled right after it is drawn.
            bigCanvas.drawBitmap(bitmap, 0f, top.toFloat(), paint)
            top += bitmap.height
            bitmap.recycle()
        }
        return bigBitmap
    }

    /**
     * Captures three parts of the popup and stacks them top to bottom: the header llShareTop, the
     * full scroll content and the rltitle bar. It saves the result as a JPEG in the StockShare
     * album, then toasts success and closes the popup; any failure toasts a failure message and
     * leaves the popup open.
     */
    fun shotScreen(){
        try {
            val count2 = scrollViewShotScreen.childCount;
            var height2 = 0;
            for (i in 0 until count2) {
                height2 += scrollViewShotScreen.getChildAt(i).height;
                scrollViewShotScreen.getChildAt(i).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
            }
            val bitmap = Bitmap.createBitmap(scrollViewShotScreen.width, height2, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            // The title image is swapped before the scroll view is drawn, so the saved image shows
            // share_title_bg; the swap stays visible in the popup.
            iv_share_title.setImageResource(R.drawable.share_title_bg)

            // The opaque header background set here also stays on the view after the capture.
            llShareTop.setBackgroundColor(ColorHelper.getColor(R.color.card_background))
            val bitmap2 = Bitmap.createBitmap(llShareTop.width, llShareTop.height, Bitmap.Config.ARGB_8888)
            val canvas2 = Canvas(bitmap2)
            llShareTop.draw(canvas2)

            scrollViewShotScreen.draw(canvas)

            val bitmap3 = Bitmap.createBitmap(rltitle.width, rltitle.height, Bitmap.Config.ARGB_8888)
            val canvas3 = Canvas(bitmap3)
            rltitle.draw(canvas3)

            val bmpWidth = scrollViewShotScreen.width
            // Example: header 200, scroll content 1500 and title 120 give a 1820px image, with the
            // parts drawn at y offsets 0, 200 and 1700.
            val bmpHeight = bitmap2.height + bitmap.height + bitmap3.height
            val bigBitmap: Bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888)
            val bigCanvas = Canvas(bigBitmap)
            bigCanvas.drawColor(Color.WHITE)
            bigCanvas.drawBitmap(bitmap2, 0f, 0f, null)
            bigCanvas.drawBitmap(bitmap, 0f, bitmap2.height.toFloat(), null)
            bigCanvas.drawBitmap(bitmap3, 0f, bitmap2.height.toFloat() + bitmap.height, null)

            // A random UUID file name keeps repeated saves from colliding.
            ImageExt.saveToAlbum(bigBitmap, activity, UUID.randomUUID().toString() + ".jpg", "StockShare", 80)
            ToastHelper.show(ResourceHelper.getString(R.string.share_save_succeed))
            dismiss()
        } catch (e: Exception) {
            ToastHelper.show(ResourceHelper.getString(R.string.share_save_fail))
            LogUtil.info("dev shotScrollView error : ${e.message}")
            e.printStackTrace()
        }
    }

    fun show() {
        // Shows the popup only when the current activity's window has a token; otherwise the call
        // does nothing, since showAtLocation would fail without a window to attach to.
        if (BaseApp.currentActivity.window.decorView.windowToken != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * The save button's handler; the full capture, save and dismiss sequence lives in shotScreen.
     */
    fun save() {
        shotScreen()
    }
}
