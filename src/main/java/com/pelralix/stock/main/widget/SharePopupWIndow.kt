/*
 * Builds a full-screen share popup that shows a snapshot of the current quote detail screen next
 * to a QR code, and can save the combined layout as a JPEG in the device album. Construction
 * inflates the layout, binds the views, draws the snapshot from the host activity's first fragment
 * into ivScreen, and fills the QR code from a per-user short link fetched over the network or from
 * downloadUrl. While the popup is built, the status bar takes the popup background color, and
 * dismiss restores the page background color. Both save controls run shotScreen, which renders the
 * title bar and scroll content into one bitmap, stores it, shows a toast and dismisses.
 */
package com.pelralix.stock.main.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.LruCache
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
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
import com.pelralix.stock.quotation.activity.InternalOptionActivity
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.bean.InviteInfoBean
import com.pelralix.stock.quotation.fragment.ConstituentMoreFragment
import com.pelralix.stock.quotation.fragment.InternalBaseOTCDetailFragment
import com.pelralix.stock.quotation.fragment.InternalBaseOptionDetailFragment
import com.pelralix.stock.quotation.fragment.InternalBaseStockDetailFragment
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.UUID

/**
 * The activity is both the source of the snapshot, matched by type in setImg, and the context for
 * inflating and saving. parent is used only as the anchor view passed to showAtLocation.
 */
class SharePopupWIndow(
    private val activity: FragmentActivity,
    var parent: View
) :
    PopupWindow(activity) {

    /**
     * Every lateinit view is assigned in initViews, which init calls before any other use; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ivQrCode: ImageView
    lateinit var ivSaveImg: ImageView
    lateinit var tvSaveImg: TextView
    lateinit var ivCancel: ImageView
    lateinit var tvCancel: TextView
    lateinit var rltitle: RelativeLayout
    lateinit var llContainer: LinearLayout
    lateinit var ivScreen: ImageView
    lateinit var rlShotScreen: RelativeLayout
    lateinit var scrollViewShotScreen: ScrollView

    /**
     * Fallback QR content, used when no user is logged in, when the invite request fails, or when
     * the fetched link is empty.
     */
    var downloadUrl = "https://app.example/download.html"

    init {

        // The layout is inflated with a null root, so its root LayoutParams are ignored and the
        // size set below applies. A tap on the background, or on any child without its own click
        // listener, dismisses the popup.
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null)
        contentView.setOnClickListener {
            onOutsideClick(it)
        }

        // MATCH_PARENT in both directions makes the popup cover the whole window, so its tinted
        // background works as a dim layer over the page.
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        downloadUrl = "https://app.example/download.html"
        // initViews must run after contentView is set, because it looks up every view from it and
        // at once renders the snapshot and, for logged-out users, the QR code.
        initViews()

        // pop外可触摸
        isOutsideTouchable = true
        // Being focusable and outside-touchable lets a back press or an outside touch close the
        // popup through the overridden dismiss, which also restores the status bar.
        isFocusable = true
        setBackgroundDrawable(
            ColorDrawable(
                ColorHelper.getColor(
                    R.color.pop_bg_share
                )
            )
        )
        // 设置状态栏颜色
        CommonStatusBarUtils.setWindowStatusBarColor(
            BaseApp.currentActivity,
            R.color.pop_bg_share
        )
    }

    /**
     * Binds the views, wires the four buttons, then renders content. The snapshot is drawn
     * synchronously here. The QR code is drawn immediately for logged-out users, or later on the
     * main thread when the invite request returns.
     */
    private fun initViews() {
        ivQrCode = contentView.findViewById(R.id.ivQrCode)
        ivSaveImg = contentView.findViewById(R.id.ivSaveImg)
        tvSaveImg = contentView.findViewById(R.id.tvSaveImg)
        ivCancel = contentView.findViewById(R.id.ivCancel)
        tvCancel = contentView.findViewById(R.id.tvCancel)
        rltitle = contentView.findViewById(R.id.rltitle)
        llContainer = contentView.findViewById(R.id.llContainer)
        ivScreen = contentView.findViewById(R.id.ivScreen)
        rlShotScreen = contentView.findViewById(R.id.rlShotScreen)

        scrollViewShotScreen = contentView.findViewById(R.id.scrollViewShotScreen)
        ivSaveImg.setOnClickListener {
            onSaveImgClick(it)
        }
        tvSaveImg.setOnClickListener {
            onSaveTextClick(it)
        }
        ivCancel.setOnClickListener {
            onCancelImgClick(it)
        }
        tvCancel.setOnClickListener {
            onCancelTextClick(it)
        }

        setImg()
        if (UserHelper.isLogin()) {
            initData()
        } else {
            setQrcodeBitmap(downloadUrl)
        }
    }

    /**
     * Resets the status bar on BaseApp.currentActivity, the same activity init tinted. This runs
     * on every dismissal path: outside touch, back press, cancel buttons and a successful save.
     */
    override fun dismiss() {
        CommonStatusBarUtils.setWindowStatusBarColor(
            BaseApp.currentActivity,
            R.color.page_background
        )
        super.dismiss()
    }

    /**
     * 获取二维码内容
     */
    fun initData() {
        // Requests invite info for the current user id. Results are delivered on the main thread
        // because setQrcodeBitmap writes to ivQrCode.
        UserRetrofit.getInstance()
            .inviteInfo(UserHelper.getUserId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<InviteInfoBean>() {
                override fun onSuccess(t: InviteInfoBean) {
                    // An empty shortUrl is replaced by downloadUrl inside setQrcodeBitmap.
                    val text = t.shortUrl
                    setQrcodeBitmap(text)
                }

                // Any error produces the fallback code, so ivQrCode is not left blank after a
                // failed request.
                override fun handleError(e: Throwable) {
                    setQrcodeBitmap(downloadUrl)
                }
            })
    }

    /**
     * Draws the current detail screen into ivScreen, choosing the source by the host activity's
     * type. Stock, OTC and option screens use the NestedScrollView with id sv in the first
     * fragment, and a ConstituentMoreFragment uses its RecyclerView. Other activities or fragments
     * leave ivScreen empty. Any exception, such as a failed cast, a null root view or a zero
     * height passed to createBitmap, is caught and printed, and the image stays empty.
     */
    fun setImg() {
        try {
            var totalHeight = 0
            when (activity) {
                is InternalIndividualStockActivity -> {
                    // The stock and option activities keep Pair entries in mFragments, with the
                    // fragment as the second element. The OTC activity stores fragments directly.
                    // Only index 0 is captured.
                    val mFragments =
                        (activity as InternalIndividualStockActivity).mFragments[0] as (Pair<*, *>)
                    val fragment = mFragments.second as Fragment
                    if (fragment is InternalBaseStockDetailFragment) {
                        val sv =
                            (fragment.mRootView!!.findViewById<View>(
                                R.id.sv
                            ) as NestedScrollView)
                        // Summing the child heights gives the full scroll content height, not only
                        // the visible part. Each child is also painted white, so transparent areas
                        // come out white; this changes the live screen too.
                        val count = sv.childCount
                        for (i in 0 until count) {
                            val childAt = sv.getChildAt(i)
                            totalHeight += childAt.height
                            childAt.setBackgroundColor(
                                ColorHelper.getColor(R.color.fit_white)
                            )
                        }

                        // 减去底部买卖栏高度
                        if ((fragment.view?.findViewById<View>(R.id.flBuyAndSellActivity) as FlexboxLayout).visibility == View.VISIBLE) {
                            // Removes the visible buy/sell bar plus 10 pixels from the bottom.
                            // Example: content 3000 px and bar 150 px give 2840.
                            totalHeight -=
                                (fragment.view?.findViewById<View>(
                                    R.id.flBuyAndSellActivity
                                ) as FlexboxLayout).height + 10
                        }

                        // Shrinks the preview to the view width minus 64dp and keeps the aspect
                        // ratio with integer division. Example: width 1080 and 64dp = 192 px at
                        // density 3 give imgWidth 888, and totalHeight 2840 gives 888*2840/1080 =
                        // 2335.
                        val imgWidth = sv.width - UIHelper.dp2px(64f)
                        val imgHeight = (imgWidth * totalHeight) / sv.width

                        // The bitmap is the full scroll view size; only the ImageView layout
                        // params scale it down for display. White is filled first, so content
                        // drawn over transparent regions stays opaque.
                        val drawingCache =
                            Bitmap.createBitmap(sv.width, totalHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(drawingCache)
                        canvas.drawColor(Color.WHITE)
                        sv.draw(canvas)
                        ivScreen.setImageBitmap(drawingCache)

                        // The params object is changed in place without requestLayout. It takes
                        // effect on the next layout pass, which happens when the popup is shown.
                        val layoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = imgWidth
                        layoutParams.height = imgHeight
                    } else if (fragment is ConstituentMoreFragment) {
                        // Scrolls the list back to the top, then measures it with an unspecified
                        // height so measuredHeight can cover items beyond the visible area.
                        val rvBase = fragment.rvBase
                        (rvBase.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                            0,
                            0
                        )
                        // 3.内容重新measure
                        rvBase.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                rvBase.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        rvBase.setBackgroundColor(
                            ColorHelper.getColor(
                                R.color.fit_white
                            )
                        )
                        // The adapter cast is unchecked, so another adapter type fails here and is
                        // caught. The height is the measured height minus 74dp, for example 2000 -
                        // 222 = 1778 at density 3. Lists with more than 20 items use the fixed
                        // value 5556 minus 74dp instead.
                        val size = (rvBase.adapter as BaseAdapter<BaseStockBean>).data.size
                        totalHeight = rvBase.measuredHeight - UIHelper.dp2px(74f)
                        if (size > 20) {
                            totalHeight = 5556 - UIHelper.dp2px(74f)
                        }

                        val imgWidth = rvBase.width - UIHelper.dp2px(64f)
                        val imgHeight = (imgWidth * totalHeight) / rvBase.width

                        val drawingCache =
                            Bitmap.createBitmap(rvBase.width, totalHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(drawingCache)
                        canvas.drawColor(Color.WHITE)
                        rvBase.draw(canvas)
                        ivScreen.setImageBitmap(drawingCache)

                        val layoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = imgWidth
                        layoutParams.height = imgHeight
                    } else {
                        LogUtil.info("xyz setImg")

                    }
                }
                is InternalIndividualOTCActivity -> {
                    // The OTC activity stores the fragment itself at index 0, with no Pair around
                    // it.
                    val mFragments =
                        (activity as InternalIndividualOTCActivity).mFragments[0] as Fragment
                    if (mFragments is InternalBaseOTCDetailFragment) {
                        val sv = (mFragments.mRootView!!.findViewById<View>(
                            R.id.sv
                        ) as NestedScrollView)
                        val count = sv.childCount
                        for (i in 0 until count) {
                            val childAt = sv.getChildAt(i)
                            totalHeight += childAt.height
                            childAt.setBackgroundColor(
                                ColorHelper.getColor(R.color.fit_white)
                            )
                        }

                        // 减去底部买卖栏高度
                        if ((mFragments.view?.findViewById<View>(R.id.flBuyAndSellActivity) as FlexboxLayout).visibility == View.VISIBLE) {
                            totalHeight -=
                                (mFragments.view?.findViewById<View>(
                                    R.id.flBuyAndSellActivity
                                ) as FlexboxLayout).height + 10
                        }

                        val imgWidth = sv.width - UIHelper.dp2px(64f)
                        val imgHeight = (imgWidth * totalHeight) / sv.width

                        val drawingCache =
                            Bitmap.createBitmap(sv.width, totalHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(drawingCache)
                        canvas.drawColor(Color.WHITE)
                        sv.draw(canvas)
                        ivScreen.setImageBitmap(drawingCache)

                        val layoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = imgWidth
                        layoutParams.height = imgHeight
                    }
                }
                is InternalOptionActivity -> {

                    // The option activity uses the same Pair layout as the stock activity, with
                    // the fragment as the second element.
                    val mFragments =
                        (activity as InternalOptionActivity).mFragments[0] as (Pair<*, *>)
                    val fragment = mFragments.second as Fragment
                    if (fragment is InternalBaseOptionDetailFragment) {
                        val sv = (fragment.mRootView!!
                            .findViewById<View>(
                                R.id.sv
                            ) as NestedScrollView)
                        val count = sv.childCount
                        for (i in 0 until count) {
                            val childAt = sv.getChildAt(i)
                            totalHeight += childAt.height
                            childAt.setBackgroundColor(
                                ColorHelper.getColor(R.color.fit_white)
                            )
                        }

                        // 减去底部买卖栏高度
                        if ((fragment.view?.findViewById<View>(R.id.flBuyAndSellActivity) as FlexboxLayout).visibility == View.VISIBLE) {
                            totalHeight -=
                                (fragment.view?.findViewById<View>(
                                    R.id.flBuyAndSellActivity
                                ) as FlexboxLayout).height + 10
                        }

                        val imgWidth = sv.width - UIHelper.dp2px(64f)
                        val imgHeight = (imgWidth * totalHeight) / sv.width

                        val drawingCache =
                            Bitmap.createBitmap(sv.width, totalHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(drawingCache)
                        canvas.drawColor(Color.WHITE)
                        sv.draw(canvas)
                        ivScreen.setImageBitmap(drawingCache)

                        val layoutParams = ivScreen.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = imgWidth
                        layoutParams.height = imgHeight
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 根据内容生成二维码图片
    fun setQrcodeBitmap(url: String) {
        // The code is a square 46dp wide, for example 138 px at density 3. An empty url is
        // replaced by downloadUrl before encoding.
        val width = UIHelper.dp2px(46f)
        val bitmap = QRCodeUtils.createQRCodeBitmap(
            if (url.isEmpty()) downloadUrl else url, width, width, "UTF-8", "H", "0", Color.BLACK,
            Color.WHITE
        )
        ivQrCode.setImageBitmap(bitmap)
    }

    /**
     * 截长图，只适合RecyclerView
     * @param view
     */
    fun shotRecyclerView(view: RecyclerView): Bitmap? {
        // Returns null when there is no adapter. For each position it creates and binds a fresh
        // ViewHolder, measures it at the list width with unbounded height, lays it out, and keeps
        // its drawing cache. The captures are then stacked vertically into one bitmap as tall as
        // all items together.
        val adapter = view.adapter ?: return null
        val size = adapter.itemCount
        var height = 0
        val paint = Paint()
        var bitmap: Bitmap? = null

        // The limit is an eighth of the max heap in KB. sizeOf is not overridden, so each bitmap
        // counts as one entry and the limit works as an item count; a 256 MB heap gives 32768.
        val cacheBitmap = LruCache<String, Bitmap>(((Runtime.getRuntime().maxMemory() / 1024).toInt()) / 8)
        for (i in 0 until size) {
            val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            // 3.内容重新measure
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // 4.内容重新layout
            holder.itemView.layout(
                0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight
            )
            // 启用当前viewholder的绘图缓存，即把viewholder中的内容绘制到一张图片缓存，通过getDrawingCache取回
            holder.itemView.isDrawingCacheEnabled = true
            // 绘制缓存
            holder.itemView.buildDrawingCache()
            // 获取之前启用的缓存
            val drawingCache = holder.itemView.drawingCache
            // 5.存入缓存
            cacheBitmap.put(i.toString(), drawingCache)
            // 6.修改自增高度
            height += holder.itemView.measuredHeight
        }
        // 7.生成对应高度bitmap
        bitmap = Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
        // 8.绘制bitmap
        val canvas = Canvas(bitmap)
        // Only a ColorDrawable background is painted into the result. Any other background leaves
        // the bitmap transparent behind the items.
        val bgDrawable = view.background
        if (bgDrawable is ColorDrawable) {
            // 绘制RecyclerView背景
            canvas.drawColor(bgDrawable.color)
        }
        // top grows by each piece's height so items stack without gaps. Heights 120 and 80 are
        // drawn at y = 0 and y = 120, filling 200 px.
        var top = 0
        for (i in 0 until size) {
            val bitmap1 = cacheBitmap[i.toString()]
            // 绘制的位置高
            canvas.drawBitmap(bitmap1, 0f, top.toFloat(), paint)
            // 累加每个item的高，也是bitmap绘制开始的高
            top += bitmap1.height
            // 9.缓存用完就释放
            bitmap1.recycle()
        }
        return bitmap
    }

    /**
     * Saves the title bar on top of the full scroll content. The height is the title height plus
     * the sum of the scroll children, which are painted white as in setImg. Example: title 150 and
     * content 2400 give a 2550 px bitmap, with the scroll view drawn from y = 150 after the
     * translate. The file gets a random UUID name in the SharedImages album at quality 80. Success
     * shows a toast and dismisses. Any exception shows the failure toast and keeps the popup open.
     */
    fun shotScreen() {
        try {
            var totalHeight = 0
            val count = scrollViewShotScreen.childCount
            for (i in 0 until count) {
                val childAt = scrollViewShotScreen.getChildAt(i)
                totalHeight += childAt.height
                childAt.setBackgroundColor(
                    ColorHelper.getColor(R.color.fit_white)
                )
            }

            if (rltitle != null) {
                totalHeight += rltitle.height
                rltitle.setBackgroundColor(
                    ColorHelper
                        .getColor(R.color.fit_white)
                )
            }

            val drawingCache =
                Bitmap.createBitmap(
                    scrollViewShotScreen.width,
                    totalHeight,
                    Bitmap.Config.ARGB_8888
                )

            val canvas = Canvas(drawingCache)
            canvas.drawColor(Color.WHITE)



            if (rltitle != null) {
                rltitle.draw(canvas)
                canvas.save()
                canvas.translate(0f, rltitle.height.toFloat())
            }

            scrollViewShotScreen.draw(canvas)

            ImageExt.saveToAlbum(
                drawingCache,
                activity,
                "${UUID.randomUUID()}.jpg",
                "SharedImages",
                80
            )

            ToastHelper.show(ResourceHelper.getString(R.string.share_save_succeed))

            dismiss()
        } catch (e: Exception) {
            ToastHelper.show(ResourceHelper.getString(R.string.share_save_fail))
            LogUtil.info("xyz shotScrollView error : ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Shows only if the current activity's decor view has a window token, since showing without
     * one throws a BadTokenException; otherwise nothing happens. The popup fills the window, so
     * the 0,0 position with NO_GRAVITY puts it at the top-left.
     */
    fun show() {
        val windowToken = BaseApp.currentActivity.window.decorView.windowToken
        if (windowToken != null) {
            showAtLocation(this.parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }


    /**
     * The image and text version of each button route to the same action, so either tap target
     * behaves the same.
     */
    private fun onOutsideClick(view: View) {
        dismiss()
    }

    private fun onSaveImgClick(view: View) {
        save()
    }

    private fun onSaveTextClick(view: View) {
        save()
    }

    private fun onCancelImgClick(view: View) {
        dismiss()
    }

    private fun onCancelTextClick(view: View) {
        dismiss()
    }

    /**
     * Saving is just shotScreen; the popup closes only if the image was stored without an
     * exception.
     */
    fun save() {
        shotScreen()
    }
}
