package com.pelralix.stock.user.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.AssetModuleEnmu
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.debounceLeading
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.router.MainRouter
import java.math.BigDecimal
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

abstract class AssetSubBaseFragment : Fragment(), View.OnClickListener {

    protected val viewModel: UserViewModel by shareViewModel()
    protected val userModel get() = UserModel.model
    protected var msgView: LottieAnimationView? = null


    private object TitleSpanStyle : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            color(ColorHelper.getColor(R.color.text_h3))
            absoluteSize(12)
        }
    }

    private object ValueSpanStyle : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            // The "--" placeholder is drawn bold. Real values are drawn at size 12 instead.
            if (textSpannable.toString() == "--") {
                style(Typeface.BOLD)
            } else {
                absoluteSize(12)
            }
            lineHeight(23.getDp())
        }
    }

    private inner class AssetSpannableBuilder(
        @StringRes private val titleRes: Int,
        private val tem: String,
        private val isHidden: Boolean,
        private val extraValue: BigDecimal?,
    ) : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            ResourceHelper.getString(titleRes).span { TitleSpanStyle(this) }
            "\n$tem ".style(Typeface.BOLD).lineHeight(23.getDp())
            // 资产类，若有数值，追加显示
            if (!isHidden && extraValue != null) {
                formatValue(extraValue, isHidden, true).span { ValueSpanStyle(this) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected on the view lifecycle scope so both observers stop when the view is destroyed
        // and restart with a new view.
        viewLifecycleOwner.lifecycleScope.launch { observeAssetChanges(view) }
        viewLifecycleOwner.lifecycleScope.launch { observeNewMsg() }
    }

    override fun onClick(v: View?) {
        val mainRouter=MainRouter
        when (v) {
            // 消息中心
            msgView -> mainRouter.jumpPage("MSG_CENTER")
        }
        // 理财中心
        if (v?.id == R.id.toFinTopView) {
            mainRouter.openThirdAccount(AssetModuleEnmu.FIN.code)
        }
    }

    protected fun formatValue(value: BigDecimal, isHidden: Boolean, spanPattern: Boolean = true, useRoundUp: Boolean = false, pointedSize: Int = 8): CharSequence {
        val _parentStr = ResUtils.getString(R.string.per_thousand, 8)
        // True only when the absolute value is strictly below the number parsed from the
        // per_thousand string. That string must parse as a BigDecimal, or this throws.
        val isUnder = value.abs().compareTo(_parentStr.toBigDecimal()) == -1
        val str1 = value.numberFormat(parentStrKey = _parentStr, useRoundUp = useRoundUp, pointedSize = pointedSize)
        // 在1000以下，对后面的小数位进行小号显示
        return if (spanPattern && isUnder) {
            // A pointedSize of 8 marks the last 6 characters. Any other size marks exactly
            // pointedSize characters. The formatted text must be at least that long, or
            // subSequence throws.
            val point = if (pointedSize == 8) 6 else pointedSize
            val str2 = str1.subSequence(str1.length - point, str1.length)
            val endChar = if (str1.toString().isApiCurrencyValue()) AppSettingHelper.currency else str1.last().toString()
            spannable {
                // When hidden, only the hidden symbol is drawn and no digits leak.
                if (!isHidden) {
                    span("${str1.subSequence(0, str1.length - point)}", SpanDsl.numFontStyle)
                    spanNum(str2)
                    span(endChar, SpanDsl.numFontStyle)
                } else span("$HiddenSymbol0", SpanDsl.numFontStyle)
            }
        } else {
            if (useRoundUp) {
                spannable {
                    // Skips the first character of the formatted text.
                    spanNum(str1.subSequence(1, str1.length))
                    // 货币金额自动转货币符号
                    val endChar = if (str1.toString().isApiCurrencyValue()) AppSettingHelper.currency else str1.last().toString()
                    span(endChar, SpanDsl.numFontStyle)
                }
            } else {
                str1
            }
        }
    }

    protected abstract fun refreshUI()

    protected abstract fun msgAnimFile(): String

    private class NonEmptyValueSpan : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            if (textSpannable.toString() != "--") {
                absoluteSize(12)
            }
        }
    }

    private object TotalAssetTitleSpan : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            color(ColorHelper.getColor(R.color.text_h3))
            absoluteSize(12)
        }
    }


    /**
     * 观察资产变化
     * */
    @OptIn(FlowPreview::class)
    private suspend fun observeAssetChanges(rootView: View?) {
        // 此处具备防抖功能
        combine(
            viewModel.isHiddenAsset(),
            viewModel.currentAsset,
            userModel.openStatus,
            userModel.rejectRemark
        ) { _, _, _, _ -> }.debounceLeading(300.milliseconds)
            .collectLatest {
                // A debounced emission can arrive after the fragment is detached, and refreshUI
                // must not run then.
                if (!isAdded) return@collectLatest
                rootView?.let {
                    refreshUI()
                }
            }
    }


    /**
     * Starts as null so the first emission always sets the icon, whether it is true or false.
     */
    protected var lastNew: Boolean? = null

    /**
     * 刷新消息按钮
     * */
    private suspend fun observeNewMsg() {
        userModel.hasNewMsg.collectLatest {
            // Repeated equal values are skipped, so an animation that is already playing is not
            // restarted.
            if (lastNew != it) {
                if (it) {
                    msgView?.setAnimation(msgAnimFile())
                    msgView?.playAnimation()
                } else {
                    msgView?.cancelAnimation()
                    msgView?.setImageResource(if (UserHelper.isAiAccount()) R.drawable.wb_icon_msg_normal_light else R.drawable.wb_icon_msg_normal)
                }
            }
            lastNew = it
        }
    }
}
