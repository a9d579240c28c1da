/*
 * Maps rise/fall and buy/sell outcomes to color ints, color resource ids and drawable resources,
 * and adds view-tinting and name-initial/palette utilities. Two static fields shared across the
 * lookups decide the result: riseDownTheme, read from UserHelper when the class loads and
 * replaceable through setRiseDownTheme or initTheme, and isInternal, which picks one of two
 * resource sets. When the theme equals "UP_BLUE_DOWN_RED" ignoring case, rise maps to green
 * resources and fall to red; any other value, the empty string included, reverses that. Color ints
 * are resolved through getColor(int), which prefers the top activity as context.
 */
package com.pelralix.stock.common.helper;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.BaseApp;

import java.util.regex.Pattern;

public class ColorHelper {

    /**
     * Theme key read by most methods and compared case-insensitively against "UP_BLUE_DOWN_RED";
     * the empty initial value is replaced by initTheme during class initialization.
     */
    private static String riseDownTheme = "";

    /**
     * Starts true; a change through setIsInternal takes effect on the next lookup, since every
     * method resolves its resource on each call.
     */
    private static boolean isInternal = true;

    /**
     * Public and non-final; as an ARGB int, -1 has the same bits as opaque white (0xFFFFFFFF).
     */
    public static int INVALID_COLOR = -1;

    /**
     * Delegates to the String overload getColor(String), so the result is a palette hex string
     * rather than a resource color; every call is logged at error level.
     */
    public static String ColorFromText(String key) {
        String color = getColor(key);
        Log.e("ColorHelper", "ColorHelper ColorFromText text:" + key + " color:" + color);
        return color;
    }

    static {
        // Runs once when the class is first loaded, so the theme is taken from UserHelper before
        // any method reads it; later changes need setRiseDownTheme or another initTheme call.
        initTheme();
    }

    /**
     * Selected backgrounds follow the theme, so buy gets green and sell red under UP_BLUE_DOWN_RED
     * and the reverse otherwise; unselected backgrounds ignore both the theme and isInternal.
     */
    public static int getTradeBg(boolean isBuy, boolean isSelected) {
        int re = 0;
        if (isSelected) {
            if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
                re = isBuy ? R.drawable.trade_buy_selected_green : R.drawable.trade_sell_selected_red;
            } else {
                re = isBuy ? R.drawable.trade_buy_selected_red : R.drawable.trade_sell_selected_green;
            }
        } else {
            re = isBuy ? R.drawable.trade_buy_unselected : R.drawable.trade_sell_unselected;
        }
        return re;
    }

    /**
     * getBuyLabelBg and getSellLabelBg always return opposite resources: buy takes green under
     * UP_BLUE_DOWN_RED and red under any other theme.
     */
    @DrawableRes
    public static int getBuyLabelBg() {
        int re = 0;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            re = R.drawable.skin_bg_green_r2_stroke_jh;
        } else {
            re = R.drawable.skin_bg_red_r2_stroke_jh;
        }
        return re;
    }

    @DrawableRes
    public static int getSellLabelBg() {
        int re = 0;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            re = R.drawable.skin_bg_red_r2_stroke_jh;
        } else {
            re = R.drawable.skin_bg_green_r2_stroke_jh;
        }
        return re;
    }

    /**
     * Zero returns the gray gradient before the theme is checked, so the >= 0 test below only sees
     * positive values; for example, 3 under the default theme gives the red gradient and -3 the
     * green one.
     */
    public static int getTradeBgByCompare(int compareValue) {
        int drawable = R.drawable.skin_trade_gradient_gray_internal;
        if (compareValue == 0) {
            return drawable;
        }

        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            drawable = compareValue < 0 ? R.drawable.skin_trade_gradient_red_internal : R.drawable.trade_gradient_green_internal;
        } else {
            drawable = compareValue >= 0 ? R.drawable.skin_trade_gradient_red_internal : R.drawable.trade_gradient_green_internal;
        }
        return drawable;
    }

    /**
     * getCompoundDrawables returns left, top, right, bottom, which is the order passed back below;
     * setCompoundDrawablesWithIntrinsicBounds then resets every bound to the drawable's intrinsic
     * size, replacing any custom bounds.
     */
    public static void tintTextViewDrawable(TextView textView, int tintColor) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                // 使 Drawable 可变，避免修改共享状态
                Drawable newDrawable = drawables[i].mutate();

                if (newDrawable != null) {
                    // SRC_ATOP paints the tint only where the drawable already has pixels, so its
                    // transparent areas stay transparent.
                    newDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                }
                drawables[i] = newDrawable;
            }
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }


    /**
     * A null context falls back to CoreConstants.INSTANCE.getFirstContext(); a non-null one is
     * used as given.
     */
    public static int getColor(Context ctx, @ColorRes int res) {
        if (ctx == null) {
            ctx = CoreConstants.INSTANCE.getFirstContext();
        }
        return ContextCompat.getColor(ctx, res);
    }

    public static int getColor(@ColorRes int res) {
        // The top activity comes first so themed color values resolve against the visible screen;
        // without one, the BaseApp application is used, and CoreConstants.APP only when BaseApp
        // has none.
        Context context = ActivityStackManager.getInstance().getTopActivity();
        if (context == null) {
            if (BaseApp.getApp() == null) {
                context = CoreConstants.APP;
            } else {
                context = BaseApp.getApp();
            }
        }
        return ContextCompat.getColor(context, res);
    }

    /**
     * alpha is a percentage: 50 becomes 50*255/100 = 127 by integer division, so color 0xFFF63843
     * returns 0x7FF63843. Values above 100 clamp to 255 and negatives clamp to 0.
     */
    public static int getColorAlpha(int color, int alpha) {
        int a = alpha * 255 / 100;
        if (a < 0) {
            a = 0;
        }
        if (a > 255) {
            a = 255;
        }
        if (a < 0 || a > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Masking with 0x00ffffff drops the old alpha byte while keeping the RGB bytes, and the
        // shifted value supplies the new alpha.
        return color & 0x00ffffff | (a << 24);
    }

    /**
     * Infinities are decided before MathUtils is consulted: negative infinity gives the fall color
     * and positive infinity the rise color, whatever secondValue is. Otherwise greater means rise,
     * equal as MathUtils.equalThan judges it means the neutral color, and less means fall.
     */
    public static int getColorByCompare(double firstValue, double secondValue) {
        int result;
        if (firstValue == Double.NEGATIVE_INFINITY) {
            result = getFallColor();
        } else if (firstValue == Double.POSITIVE_INFINITY) {
            result = getRiseColor();
        } else {
            if (MathUtils.greaterThan(firstValue, secondValue)) {
                result = getRiseColor();
            } else if (MathUtils.equalThan(firstValue, secondValue)) {
                result = getEqualColor();
            } else {
                result = getFallColor();
            }
        }
        return result;
    }

    public static int getColorByCompare(double d) {
        return getColorByCompare(d, 0d);
    }

    /**
     * Unlike getColorByCompare, zero is not neutral here: the explicit d == 0d check puts exact
     * zero, and -0.0, in the rise color, so only negatives get the fall color.
     */
    public static int getColorByCompareIgZero(double d) {
        int result;
        if (MathUtils.greaterThan(d, 0d) || d == 0d) {
            result = getRiseColor();
        } else {
            result = getFallColor();
        }
        return result;
    }


    /**
     * Neutral color for unchanged values; it ignores the theme and depends only on isInternal.
     */
    public static int getEqualColor() {
        return getColor(isInternal ? R.color.change_equal_color : R.color.gray);
    }

    /**
     * Flash backgrounds swap with the theme: under UP_BLUE_DOWN_RED a fall flashes red and a rise
     * flashes green. isInternal picks the skin variant.
     */
    public static int getFallAnimBg() {
        int fall;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            fall = isInternal ? R.drawable.skin_bling_gradient_red_internal : R.drawable.bling_gradient_red;
        } else {
            fall = isInternal ? R.drawable.skin_bling_gradient_green_internal : R.drawable.bling_gradient_green;
        }
        return fall;
    }

    public static int getRiseAnimBg() {
        int rise;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            rise = isInternal ? R.drawable.skin_bling_gradient_green_internal : R.drawable.bling_gradient_green;
        } else {
            rise = isInternal ? R.drawable.skin_bling_gradient_red_internal : R.drawable.bling_gradient_red;
        }
        return rise;
    }

    /**
     * Resolves the id from getFallColorById through getColor(int), so the theme, isInternal and
     * the top-activity context all take part.
     */
    public static int getFallColor() {
        return getColor(getFallColorById());
    }

    public static int getRiseColor() {
        return getColor(getRiseColorById());
    }

    /**
     * Lighter variants of the same rise/fall mapping; getLightColorByCompare picks between them.
     */
    public static int getLightFallColor() {
        int fall;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            fall = getColor(isInternal ? R.color.fit_red3 : R.color.red);
        } else {
            fall = getColor(isInternal ? R.color.fit_green2 : R.color.green);
        }
        return fall;
    }

    public static int getLightRiseColor() {
        int rise;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            rise = getColor(isInternal ? R.color.fit_green2 : R.color.green);
        } else {
            rise = getColor(isInternal ? R.color.fit_red3 : R.color.red);
        }
        return rise;
    }

    /**
     * Same three-way split as getColorByCompare, but with the light colors and without the special
     * handling of infinities.
     */
    public static int getLightColorByCompare(double firstValue, double secondValue) {
        int result;
        if (MathUtils.greaterThan(firstValue, secondValue)) {
            result = getLightRiseColor();
        } else if (MathUtils.equalThan(firstValue, secondValue)) {
            result = getEqualColor();
        } else {
            result = getLightFallColor();
        }
        return result;
    }

    /**
     * Resolves against BaseApp.getApp() directly instead of the top-activity fallback chain in
     * getColor(int), and ignores the rise/fall theme.
     */
    public static int getPrimaryColor() {
        int riseRes = isInternal ? R.color.primary_red : R.color.blue;
        return ContextCompat.getColor(BaseApp.getApp(), riseRes);
    }

    /**
     * 涨/跌没有透明度
     **/
    public static int getRiseTwinkleColor() {
        return getRiseColor();
    }

    /**
     * 涨/跌没有透明度
     **/
    public static int getFallTwinkleColor() {
        return getFallColor();
    }

    /**
     * Takes a percentage like getColorAlpha but without clamping. 100 gives 255, while 101 gives
     * 257 and -1 gives -2, and both of those throw IllegalArgumentException, so valid input is 0
     * to 100. The rise color is resolved before the check.
     */
    public static int getRiseColorAlpha(int alpha) {
        int a = alpha * 255 / 100;
        int riseColor = getRiseColor();
        if (a < 0 || a > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return riseColor & 0x00ffffff | (a << 24);
    }

    /**
     * Same percentage rule as getRiseColorAlpha, applied to the fall color.
     */
    public static int getFallColorAlpha(int alpha) {
        int a = alpha * 255 / 100;
        int riseColor = getFallColor();
        if (a < 0 || a > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return riseColor & 0x00ffffff | (a << 24);
    }

    /**
     * Returns a color resource id, not a color int, and getColor(int) resolves it. Under
     * UP_BLUE_DOWN_RED fall is red and rise is green; every other theme value reverses them.
     */
    public static int getFallColorById() {
        int fall;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            fall = isInternal ? R.color.primary_red : R.color.red;
        } else {
            fall = isInternal ? R.color.primary_green : R.color.green;
        }
        return fall;
    }

    public static int getRiseColorById() {
        int rise;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            rise = isInternal ? R.color.primary_green : R.color.green;
        } else {
            rise = isInternal ? R.color.primary_red : R.color.red;
        }
        return rise;
    }

    /**
     * Chooses between the edit_text_cursor_themered_internal and edit_text_cursor_red_internal
     * drawables by theme; getFallTextCursorDrawable returns whichever one this method does not.
     */
    public static Drawable getRiseTextCursorDrawable() {
        Drawable cursorDraw;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            cursorDraw = ResourceHelper.getDrawable(R.drawable.edit_text_cursor_themered_internal);
        } else {
            cursorDraw = ResourceHelper.getDrawable(R.drawable.edit_text_cursor_red_internal);
        }
        return cursorDraw;
    }

    public static Drawable getFallTextCursorDrawable() {
        Drawable cursorDraw;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            cursorDraw = ResourceHelper.getDrawable(R.drawable.edit_text_cursor_red_internal);
        } else {
            cursorDraw = ResourceHelper.getDrawable(R.drawable.edit_text_cursor_themered_internal);
        }
        return cursorDraw;
    }

    /**
     * Exact, case-sensitive match on a different key than the other methods test; the empty
     * default and any other value give false.
     */
    public static boolean isRedUp() {
        return "UP_RED_DOWN_BLUE".equals(riseDownTheme);
    }

    /**
     * Depends only on isInternal, not on the rise/fall theme.
     */
    public static Drawable getWebProDrawable() {
        return ResourceHelper.getDrawable(isInternal ? R.drawable.skin_progress_style_green : R.drawable.progress_style);
    }

    @DrawableRes
    public static int getFollowSelectByCompare(double compareData) {
        int followSelect = R.drawable.skin_add_self_select2;
        return followSelect;
    }

    /**
     * Zero counts with positive values: under UP_BLUE_DOWN_RED, 0 and above get the green selector
     * color and negatives red, and other themes reverse this. getBgSelectByCompare and
     * getWarranResByCompare split values the same way.
     */
    public static int getTextColorSelectByCompare(double compareData) {
        int color = R.color.textcolor_green_fit_select_internal;

        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            if (compareData >= 0) {
                color = R.color.textcolor_green_fit_select_internal;
            } else {
                color = R.color.textcolor_red_fit_select_internal;
            }
        } else {
            if (compareData >= 0) {
                color = R.color.textcolor_red_fit_select_internal;
            } else {
                color = R.color.textcolor_green_fit_select_internal;
            }
        }
        return color;
    }

    public static int getBgSelectByCompare(double compareData) {
        int color;

        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            if (compareData >= 0) {
                color = R.drawable.bg_green2transparent_r5_selector_internal;
            } else {
                color = R.drawable.bg_red2transparent_r5_selector_internal;
            }
        } else {
            if (compareData >= 0) {
                color = R.drawable.bg_red2transparent_r5_selector_internal;
            } else {
                color = R.drawable.bg_green2transparent_r5_selector_internal;
            }
        }
        return color;
    }

    /**
     * Three-way like getColorByCompare, with gray for values MathUtils treats as equal to zero;
     * isInternal picks the skin or plain variant of each drawable.
     */
    @DrawableRes
    public static int getBgResByCompare(double compareValue) {
        int drawable = R.drawable.skin_bg_gray_rounded_corner_internal;

        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            if (MathUtils.greaterThan(compareValue, 0d)) {
                drawable = isInternal ? R.drawable.skin_bg_green_rounded_corner_internal : R.drawable.bg_green_rounded_corner;
            } else if (MathUtils.equalThan(compareValue, 0d)) {
                drawable = isInternal ? R.drawable.skin_bg_gray_rounded_corner_internal : R.drawable.bg_gray_rounded_corner;
            } else {
                drawable = isInternal ? R.drawable.skin_bg_red_rounded_corner_internal : R.drawable.bg_red_rounded_corner;
            }
        } else {
            if (MathUtils.greaterThan(compareValue, 0d)) {
                drawable = isInternal ? R.drawable.skin_bg_red_rounded_corner_internal : R.drawable.bg_red_rounded_corner;
            } else if (MathUtils.equalThan(compareValue, 0d)) {
                drawable = isInternal ? R.drawable.skin_bg_gray_rounded_corner_internal : R.drawable.bg_gray_rounded_corner;
            } else {
                drawable = isInternal ? R.drawable.skin_bg_green_rounded_corner_internal : R.drawable.bg_green_rounded_corner;
            }
        }
        return drawable;
    }

    public static int getWarranResByCompare(double compareValue) {
        int drawable = R.drawable.skin_icon_wl_red;

        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            if (compareValue >= 0) {
                drawable = R.drawable.skin_icon_wl_green;
            } else {
                drawable = R.drawable.skin_icon_wl_red;
            }
        } else {
            if (compareValue >= 0) {
                drawable = R.drawable.skin_icon_wl_red;
            } else {
                drawable = R.drawable.skin_icon_wl_green;
            }
        }
        return drawable;
    }

    /**
     * Null views and views without a drawable are ignored; mutate() keeps the color filter from
     * reaching other drawables that share the same resource state.
     */
    public static void tintImageView(ImageView imageView, int color) {
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable().mutate();
        // SRC_IN replaces every visible pixel with the color while keeping the drawable's alpha
        // shape.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        imageView.setImageDrawable(drawable);
    }

    /**
     * The filter is set on the passed drawable itself, without mutate(), and that same instance is
     * returned; callers who want an independent copy must call mutate() first.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * When CoreConstants.INSTANCE.getUseBABIModel() is false, buy and sell share one neutral
     * stroke background regardless of theme; otherwise buy takes the rise color's background and
     * sell the fall color's.
     */
    @DrawableRes
    public static int getBuyBtnBgRes() {
        if (!CoreConstants.INSTANCE.getUseBABIModel()) return R.drawable.bg_theme_bg_r100_stroke;
        int drawable;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            drawable = R.drawable.skin_bg_green_r22_internal;
        } else {
            drawable = R.drawable.bg_red_r22_normal_internal;
        }
        return drawable;
    }

    @DrawableRes
    public static int getSellBtnBgRes() {
        if (!CoreConstants.INSTANCE.getUseBABIModel()) return R.drawable.bg_theme_bg_r100_stroke;
        int drawable;
        if (riseDownTheme.equalsIgnoreCase("UP_BLUE_DOWN_RED")) {
            drawable = R.drawable.bg_red_r22_normal_internal;
        } else {
            drawable = R.drawable.skin_bg_green_r22_internal;
        }
        return drawable;
    }

    /**
     * These setters only store the new value; views pick it up the next time they ask this class
     * for a color or resource.
     */
    public static void setIsInternal(boolean isInternal) {
        ColorHelper.isInternal = isInternal;
    }

    public static String getRiseDownTheme() {
        return riseDownTheme;
    }

    public static void setRiseDownTheme(String riseDownTheme) {
        ColorHelper.riseDownTheme = riseDownTheme;
    }

    /**
     * Reloads riseDownTheme from UserHelper.getQueTheme(); call it after the stored preference
     * changes, because the static block reads it only once.
     */
    public static void initTheme() {
        riseDownTheme = UserHelper.getQueTheme();
    }

    /**
     * Uses "#" as the fallback, so digits, unmatched characters and empty names all give "#".
     */
    public static String getSmartFirstLetter(String name) {
        return getSmartFirstLetter(name, "#");
    }

    /**
     * Null, empty or whitespace-only names return defaultValue. Only the first character after
     * trimming is tested: "  apple" gives "A", "9lives" gives "#", a CJK character goes through
     * getChineseInitial, and anything else, such as punctuation, returns defaultValue.
     */
    public static String getSmartFirstLetter(String name, String defaultValue) {
        if (TextUtils.isEmpty(name)) {
            return defaultValue;
        }
        name = name.trim();
        if (TextUtils.isEmpty(name)) {
            return defaultValue;
        }
        // substring(0, 1) takes one UTF-16 unit, so a character outside the basic plane gives a
        // lone surrogate that matches none of the patterns.
        String firstChar = name.substring(0, 1);
        if (englishLetterPattern.matcher(firstChar).matches()) {
            return firstChar.toUpperCase();
        } else if (digitPattern.matcher(firstChar).matches()) {
            return "#";
        } else if (chinesePattern.matcher(firstChar).matches()) {
            // getChineseInitial returns "#" for characters it does not list, not defaultValue.
            return getChineseInitial(firstChar);
        }
        return defaultValue;
    }

    /**
     * These patterns are applied to a single character, so the trailing ".*" only matches the
     * empty rest, and the leading class alone decides.
     */
    private static final Pattern englishLetterPattern = Pattern.compile("^[a-zA-Z].*");

    private static final Pattern digitPattern = Pattern.compile("^[0-9].*");

    /**
     * Covers the CJK Unified Ideographs range U+4E00 to U+9FA5.
     */
    private static final Pattern chinesePattern = Pattern.compile("^[\u4e00-\u9fa5].*");

    /**
     * Linear scan over a fixed table of single characters paired with letters; the match must be
     * exact, so any character not listed returns "#".
     */
    private static String getChineseInitial(String chinese) {
        String[][] data = {
                {"阿", "A"}, {"啊", "A"}, {"吖", "A"}, {"嗄", "A"},
                {"八", "B"}, {"巴", "B"}, {"吧", "B"}, {"叭", "B"},
                {"擦", "C"}, {"猜", "C"}, {"才", "C"}, {"材", "C"},
                {"大", "D"}, {"打", "D"}, {"达", "D"}, {"答", "D"},
                {"额", "E"}, {"恶", "E"}, {"饿", "E"}, {"哦", "E"},
                {"发", "F"}, {"法", "F"}, {"罚", "F"}, {"乏", "F"},
                {"噶", "G"}, {"嘎", "G"}, {"尬", "G"}, {"该", "G"},
                {"哈", "H"}, {"还", "H"}, {"海", "H"}, {"害", "H"}
        };
        for (int i = 0; i < data.length; i++) {
            String[] items = data[i];
            if (items[0].equals(chinese)) {
                return items[1];
            }
        }
        return "#";
    }

    /**
     * getColor(String) indexes these nine colors by first code point modulo the array length, so
     * adding or removing entries changes the color assigned to existing names.
     */
    private static final String[] colorPalette = {
            "#F63843", // 鲜红色
            "#87B9E7", // 浅蓝色
            "#1871AC", // 深蓝色
            "#FD7036", // 橙色
            "#5EBAD9", // 天蓝色
            "#8962F8", // 紫色
            "#F5B300", // 黄色
            "#46D9B9", // 薄荷绿
            "#4C78F1"  // 亮蓝色
    };

    // 根据文本首字符返回一个颜色
    public static String getColor(String text) {
        if (text == null || text.isEmpty()) {
            return "#808080"; // 无效文本返回灰色
        }

        // 简单的哈希函数，尝试均分颜色
        int colorIndex = Math.abs(text.codePointAt(0)) % colorPalette.length;
        Log.e("ColorHelper", "ColorHelper getColor:" + colorIndex);
        // For "Apple" the code point is 65 and 65 % 9 = 2, which gives "#1871AC"; every text
        // starting with the same character gets the same color.
        return colorPalette[colorIndex];
    }
}
