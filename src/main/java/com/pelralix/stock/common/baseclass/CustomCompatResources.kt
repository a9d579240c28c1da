/*
 * Resources subclass that asks skin-support for colors and drawables while a non-default skin is
 * active. When the skin returns nothing, it falls back to the normal resources.
 */
package com.pelralix.stock.common.baseclass

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

import com.pelralix.core.constant.CoreConstants

import java.lang.ref.WeakReference

import skin.support.content.res.SkinCompatResources

class CustomCompatResources(
    val context: WeakReference<Context>,
    assets: AssetManager,
    metrics: DisplayMetrics,
    config: Configuration
) : Resources(assets, metrics, config) {

    override fun getColor(id: Int, theme: Theme?): Int {
        return if (SkinCompatResources.getInstance().isDefaultSkin()) super.getColor(id, theme) else {
            // A result of 0 counts as not found, so a skin color that is exactly 0 (fully
            // transparent) also falls back to the base value.
            val color =  SkinCompatResources.getColor(getContextT(), id, true);
            return if (color == 0) super.getColor(id, theme) else color
        }
    }
    override fun getDrawable(id: Int, theme: Theme?): Drawable {
        return if (SkinCompatResources.getInstance().isDefaultSkin()) super.getDrawable(id, theme) else {
            val drawable = SkinCompatResources.getDrawable(getContextT(), id, true)
            if (drawable != null) drawable else super.getDrawable(id, theme)
        }
    }

    override fun getColor(id: Int): Int {
        // Routes the single-argument form through the themed override, so it follows the skin too.
        return getColor(id, null);
    }

    fun getContextT(): Context {
        // The context is held weakly, and once it is cleared CoreConstants.firstContext is used.
        return context.get() ?: CoreConstants.firstContext
    }
}
