/*
 * Turns raw quote values into display text and colours. The sentinel -999999.99 shows as "--" in
 * grey, other values are scaled to percent with two decimals and a "+" when positive, and volumes
 * from 10000 up are divided by 10000. Comparisons go through ArithmeticUtil, and the unit labels
 * come from the app's string resources.
 */
package com.pelralix.stock.common.helper;

import android.graphics.Color;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.utils.ArithmeticUtil;
import com.pelralix.stock.main.BaseApp;

import java.text.DecimalFormat;

/**
 * 做数据转换
 */
public class QnDataManager {


    public static String getSigDoubleValueString(double x, boolean b) {
        if (ArithmeticUtil.isEqual(x, -999999.99)) {
            return "--";
        }
        String ext = "";
        if (b) {
            ext = "%";
        }
        DecimalFormat df0 = new DecimalFormat("0.00");
        // Scales by 100, so 0.0123 becomes "+1.23", with "%" added only when b is true.
        double y = ArithmeticUtil.mul(x, 100.0);
        if (ArithmeticUtil.isPositive(y)) {
            return "+" + df0.format(y) + ext;
        } else {
            return df0.format(y) + ext;
        }
    }

    public static void setSignColorText(TextView tv, double value) {
        tv.setTextColor(Color.parseColor(getColor(value)));
        if (ArithmeticUtil.isEqual(value, -999999.99)) {
            tv.setText("--");
        } else {
            // Passing false and then appending "%" gives the same text as passing true; the colour
            // from getColor is set first.
            tv.setText(getSigDoubleValueString(value, false) + "%");
        }
    }

    public static String getColor(double value) {
        String color;
        if (ArithmeticUtil.isPositive(value)) {
            color = "#ff3838";
        } else if (ArithmeticUtil.isEqual(value, 0.0) || ArithmeticUtil.isEqual(value, -999999.99)) {
            color = "#666666";
        } else {
            color = "#009944";
        }
        return color;
    }

    /**
     * 成交量 转化 单位 万
     */
    public static String formatVol(double volNumber) {
        String extractVol;
        if (volNumber >= 10000) {
            // At 10000 and above the volume is divided by 10000 to two places and given the
            // vol_per_10000 label. Below that it shows with two decimals and the vol_per_1 label,
            // so 1234.5 gives "1234.50".
            extractVol = ArithmeticUtil.div(volNumber, 10000.0, 2) + BaseApp.getApp().getString(R.string.vol_per_10000);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            extractVol = decimalFormat.format(volNumber) + BaseApp.getApp().getString(R.string.vol_per_1);
        }
        return extractVol;
    }

}
