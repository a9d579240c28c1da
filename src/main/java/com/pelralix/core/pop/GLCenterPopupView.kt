/*
 * Centered dialog with an optional text or image title, a height-capped content text, one or two
 * bottom buttons, an optional close icon and a bottom container. Construction fixes the height cap
 * from the screen height. onCreate then reads popupInfo and sets visibility, text, colors,
 * backgrounds and click handlers in turn. A color, background, image or size given as 0, or an
 * empty string, keeps the layout's own value.
 */
package com.pelralix.core.pop

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.lib_core.R

class GLCenterPopupView(context: Context) : GLBasePopupView(context) {
    var tvTitle:TextView = findViewById(R.id.tvTitle)
    var ivTitle:ImageView = findViewById(R.id.ivTitle)
    var tvContent:TextView = findViewById(R.id.tvContent)
    var fmContainer:FrameLayout = findViewById(R.id.fmContainer)   //底部fm

    var btnSingle:Button = findViewById(R.id.btnSingle)           //底部单按钮
    var dbtnLeft:Button = findViewById(R.id.dbtnLeft)             //底部双按钮左侧
    var dbtnRight:Button = findViewById(R.id.dbtnRight)           //底部双按钮右侧

    var btnClose:ImageView = findViewById(R.id.ivClose)                          //右上角关闭按钮

    /**
     * This is the fraction of the screen height used as the dialog's height cap.
     */
    val DEFAULT_MAX_RATIO = 0.7f //默认最大值比例
    /**
     * This is only a starting value; init overwrites it during construction.
     */
    val DEFAULT_MAX_HEIGHT = 0f   //默认最大值
    var mMaxHeight = DEFAULT_MAX_HEIGHT


    override fun getLayoutId(): Int {
        return R.layout.gl_center_pop
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo?.apply {
            if (isHasTitle){
                if (isTitleText){
                    tvTitle.visibility = View.VISIBLE
                    ivTitle.visibility = View.GONE
                    if (titleContent.isNotEmpty())tvTitle.text = titleContent
                    // The content may use the cap less 169dp. For example, a 1400px cap at density
                    // 2 leaves 1400 - 338 = 1062px. The 75dp top margin places the content under
                    // the text title.
                    tvContent.maxHeight = (mMaxHeight - ScreenUtils.dp2px(context,169f)).toInt()
                    val layoutParams = tvContent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ScreenUtils.dp2px(context,75f)

                    if (titleColor!= 0)tvTitle.setTextColor(titleColor)
                }else{
                    tvTitle.visibility = View.GONE
                    ivTitle.visibility = View.VISIBLE
                    if (titleImgSrc!=0)ivTitle.setImageResource(titleImgSrc)
                    // An image title takes 24dp more than a text title, both in the height
                    // subtracted (193dp) and in the top margin (99dp).
                    tvContent.maxHeight = (mMaxHeight - ScreenUtils.dp2px(context,193f)).toInt()
                    val layoutParams = tvContent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ScreenUtils.dp2px(context,99f)
                }
            }else{
                // ivTitle's visibility is not touched here, so it keeps its layout setting.
                tvTitle.visibility = View.GONE
                // Without a title, only 128dp is taken from the cap, and the content starts 34dp
                // from the top.
                tvContent.maxHeight = (mMaxHeight - ScreenUtils.dp2px(context,128f)).toInt()
                val layoutParams = tvContent.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = ScreenUtils.dp2px(context,34f)

            }
            if (content.isNotEmpty())tvContent.text = content
            // Gravity is applied only when one was given; inside apply, this is the gravity value.
            contentGravity?.apply {
                tvContent.gravity = this
            }
            titleGravity?.apply {
                tvTitle.gravity = this
            }

            if (contentColor!= 0)tvContent.setTextColor(contentColor)

            // Exactly one of the two button modes is made visible. The other mode's buttons are
            // hidden.
            if (isSingleButton){
                btnSingle.visibility = View.VISIBLE
                if (singleBtnContent.isNotEmpty())btnSingle.text = singleBtnContent
                if (singleBtnBg!=0)btnSingle.setBackgroundResource(singleBtnBg)
                if(singleBtnColor!=0)btnSingle.setTextColor(singleBtnColor)
                dbtnLeft.visibility = View.GONE
                dbtnRight.visibility = View.GONE
            }else{
                btnSingle.visibility = View.GONE
                dbtnLeft.visibility = View.VISIBLE
                dbtnRight.visibility = View.VISIBLE
                if (dbBtnLeftContent.isNotEmpty())dbtnLeft.text = dbBtnLeftContent
                if (dbBtnLeftColor!= 0)dbtnLeft.setTextColor(dbBtnLeftColor)
                if (dbBtnLeftBg!=0)dbtnLeft.setBackgroundResource(dbBtnLeftBg)

                if (dbBtnRightContent.isNotEmpty())dbtnRight.text = dbBtnRightContent
                if (dbBtnRightColor!=0)dbtnRight.setTextColor(dbBtnRightColor)
                if (dbBtnRightBg!=0) dbtnRight.setBackgroundResource(dbBtnRightBg)
            }
            // The size is in sp. It is applied even when the single button is hidden.
            if (singleBtnSize!=0f)btnSingle.setTextSize(TypedValue.COMPLEX_UNIT_SP,singleBtnSize)
            // Each button runs its listener first and then closes the dialog if isAutoDismiss is
            // set. A missing listener still lets the dialog close.
            btnSingle.setOnClickListener {
                singleBtnClickListener?.onSingleBtnClick()
                if (isAutoDismiss)dialog?.dismiss()
            }
            dbtnLeft.setOnClickListener {
                dbBtnLeftClickListener?.onDbBtnLeftClick()
                if (isAutoDismiss)dialog?.dismiss()
            }
            dbtnRight.setOnClickListener {
                dbBtnRightClickListener?.onDbBtnRightClick()
                if (isAutoDismiss)dialog?.dismiss()

            }
            // This runs after the button setup above, so it hides all three buttons whatever
            // isSingleButton says. It also gives the container 30dp of bottom padding.
            if (isWithBottomOperationBtn){//使用底部操作栏
                btnSingle.visibility = View.GONE
                dbtnLeft.visibility = View.GONE
                dbtnRight.visibility = View.GONE

                fmContainer.setPadding(0,0,0,ScreenUtils.dp2px(30f))
            }
            // The close icon dismisses the dialog whatever isAutoDismiss says. Without the flag,
            // the icon keeps its layout visibility.
            if (isWithCloseBtn){
                btnClose.visibility = View.VISIBLE
                btnClose.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    }

    init {
        // For example, a 2000px screen gives a cap of 2000 × 0.7 = 1400f.
        mMaxHeight = (ScreenUtils.getScreenHeight(context)* DEFAULT_MAX_RATIO)
    }
}
