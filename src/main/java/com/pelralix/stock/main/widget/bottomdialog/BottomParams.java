/*
 * Holds the display settings that BottomOptionDialog.Builder writes and build() applies. Every
 * field is public and gets its default when the object is created.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomParams {

    public List<OptionGroup> optionGroupList = new ArrayList<>();
    /**
     * Passed to TextView.setTextSize, which reads it as scaled pixels.
     */
    public float optionTextSize = 12;
    @ColorInt
    public int optionTextColor = ColorHelper.getColor(R.color.text_h1);
    /**
     * Zero unless changed; used as each item's left and right padding.
     */
    public int itemPaddingLR;
    public int itemPaddingTB;
    public boolean itemBlob;
    public int justContent = Gravity.CENTER;
    public int paddingTop;
    public int paddingBottom;
    public boolean showCancle = true;
    public boolean fitNight = false;
    /**
     * 55 dp is converted to pixels once, at creation, and used as each item's height.
     */
    public int itemHeight = UIHelper.dp2px(55);

    @DrawableRes
    public int bgRes = -1;

}
