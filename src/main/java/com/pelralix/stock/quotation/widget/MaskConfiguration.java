/*
 * Preset for MaterialIntro guide overlays: no dot marker, a 100 ms delay, dismissal on touch, the
 * mask_bg colour and the minimum focus type.
 */
package com.pelralix.stock.quotation.widget;

import co.mobiwise.materialintro.MaterialIntroConfiguration;
import co.mobiwise.materialintro.shape.Focus;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;

public class MaskConfiguration extends MaterialIntroConfiguration {

    public MaskConfiguration(){
        super();
        setDotViewEnabled(false);
        setDelayMillis(100);
        setDismissOnTouch(true);
        setMaskColor(ColorHelper.getColor(R.color.mask_bg));
        setFocusType(Focus.MINIMUM);
    }

}
