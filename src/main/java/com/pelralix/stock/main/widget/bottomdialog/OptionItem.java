/*
 * Mutable entry for one selectable option: its text, an optional icon and whether it is currently
 * checked. The shorter constructors leave the icon null and check false.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import android.graphics.drawable.Drawable;

public class OptionItem {
    private Drawable drawable;//图标
    private String option;//业务数据
    private boolean check = false;//当前item是否选中状态

    public OptionItem(String option) {
        this.option = option;
    }
    public OptionItem(String option, Drawable drawable) {
        this.option = option;
        this.drawable = drawable;
    }
    public OptionItem(String option, Drawable drawable, boolean check) {
        this.option = option;
        this.drawable = drawable;
        this.check = check;
    }
    public Drawable getDrawable() {
        return drawable;
    }

    public String getOption() {
        return option;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
