package com.pelralix.stock.common.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Coloured and clickable parts of a text. A text that is already a SpannableString gets the span
 * itself and is returned; any other text is copied into a new SpannableString first. A part that
 * the text does not contain leaves it unchanged.
 */
object SpannableUtils {

    /** What a clickable part calls when tapped. */
    interface ClickSpanListener : View.OnClickListener

    private fun spannable(text: CharSequence?): SpannableString =
        text as? SpannableString ?: SpannableString(text ?: "")

    fun getTextColorSpan(context: Context?, text: CharSequence?, part: String?, @ColorInt color: Int): SpannableString {
        val span = spannable(text)
        val start = if (part.isNullOrEmpty()) -1 else span.indexOf(part)
        if (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + part!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    fun getTextColorSpan(context: Context?, text: CharSequence?, start: Int, end: Int, @ColorInt color: Int): SpannableString {
        val span = spannable(text)
        if (start in 0..end && end <= span.length) {
            span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /** The first occurrence of part becomes a link of that colour, underlined when asked. */
    @JvmOverloads
    fun getClickableSpan(context: Context?, text: CharSequence?, part: String?, @ColorInt color: Int,
                         underline: Boolean = false, listener: View.OnClickListener?): SpannableString {
        val span = spannable(text)
        val start = if (part.isNullOrEmpty()) -1 else span.indexOf(part)
        if (start >= 0) {
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, start + part!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    fun getUnderLineClickableSpan(context: Context?, text: CharSequence?, part: String?, @ColorInt color: Int,
                                  listener: View.OnClickListener?): SpannableString =
        getClickableSpan(context, text, part, color, true, listener)

    fun getClickableSpanWithListener(context: Context?, text: CharSequence?, part: String?, @ColorInt color: Int,
                                     underline: Boolean, listener: View.OnClickListener?): SpannableString =
        getClickableSpan(context, text, part, color, underline, listener)

    /** Every match of keyword in text (ignoring case) in the given colour. */
    fun matcherSearchText(@ColorInt color: Int, text: String?, keyword: String?): SpannableString {
        val span = SpannableString(text ?: "")
        if (keyword.isNullOrEmpty()) return span
        var start = span.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = span.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return span
    }

    /** The text followed by the icon, which takes the place of the last character (a space). */
    fun getIconSpan(context: Context, text: String, @DrawableRes iconRes: Int): SpannableString {
        val span = SpannableString(text)
        val drawable = ContextCompat.getDrawable(context, iconRes) ?: return span
        if (text.isEmpty()) return span
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /** Each substring of the map in its colour; firstOnly colours only its first occurrence. */
    fun createMultiColorTextBySubstring(text: String?, colors: Map<String, Int>, firstOnly: Boolean): SpannableString {
        val span = SpannableString(text ?: "")
        colors.forEach { (part, color) ->
            if (part.isEmpty()) return@forEach
            var start = span.indexOf(part)
            while (start >= 0) {
                span.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = if (firstOnly) -1 else span.indexOf(part, start + part.length)
            }
        }
        return span
    }
}
