package com.pelralix.stock.common.helper;

import android.text.TextUtils;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Display formats for prices, volumes and percentages. Values that are null or do not parse show
 * PLACE_HOLDER.
 */
public class NumberHelper {

    public static final String PLACE_HOLDER = "- -";

    /** The most decimals any market shows in a price (US prices under 1). */
    private static final int MAX_PRICE_DECIMALS = 4;

    private static String format(double number, String pattern, RoundingMode mode) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return PLACE_HOLDER;
        }
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(mode);
        return df.format(number);
    }

    private static String fixed(double number, int decimals) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return PLACE_HOLDER;
        }
        return new BigDecimal(Double.toString(number)).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
    }

    private static Double parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Decimals of a price: HK three, US four below 1 and two above, futures two, A shares two. */
    private static int priceDecimals(MarketType marketType, double price) {
        if (marketType == MarketType.HK) {
            return 3;
        } else if (marketType == MarketType.US) {
            return Math.abs(price) < 1 ? 4 : 2;
        }
        return 2;
    }

    public static String formatPrice(MarketType marketType, double price) {
        return fixed(price, priceDecimals(marketType, price));
    }

    public static String formatPrice(MarketType marketType, Number price) {
        return price == null ? PLACE_HOLDER : formatPrice(marketType, price.doubleValue());
    }

    /** Text that is not a number is returned as it is. */
    public static String formatPrice(MarketType marketType, String price) {
        Double value = parse(price);
        return value == null ? price : formatPrice(marketType, value);
    }

    /** Indices show two decimals, options the option format, others the market's price format. */
    public static String formatPrice(MarketType marketType, int subType, double price) {
        if (subType / 100 == 5) {
            return format2Point(price);
        } else if (subType == StockSubType.STOCK_TYPE_OPTION) {
            return formatUsOptPrice(price);
        }
        return formatPrice(marketType, price);
    }

    /** A scale label with the given number of decimals; a negative count uses the market's format. */
    public static String formatPrice(MarketType marketType, int decimals, String price) {
        Double value = parse(price);
        if (value == null) {
            return price;
        }
        return decimals < 0 ? formatPrice(marketType, value) : fixed(value, decimals);
    }

    public static String formatPriceWithSign(MarketType marketType, int subType, double price) {
        return addPlusSign(formatPrice(marketType, subType, price));
    }

    /** Zero means no value and shows the placeholder. */
    public static String formatPriceReplaceZero(MarketType marketType, double price) {
        return price == 0 ? PLACE_HOLDER : formatPrice(marketType, price);
    }

    public static String formatPriceReplaceZero(MarketType marketType, Number price) {
        return price == null ? PLACE_HOLDER : formatPriceReplaceZero(marketType, price.doubleValue());
    }

    public static String formatHkPrice(double price) {
        return fixed(price, 3);
    }

    public static String formatHkPrice(String price) {
        Double value = parse(price);
        return value == null ? PLACE_HOLDER : formatHkPrice(value);
    }

    public static String formatHkPriceWithPlaceHolder(Number price) {
        return price == null || price.doubleValue() == 0 ? PLACE_HOLDER : formatHkPrice(price.doubleValue());
    }

    public static String formatHkPriceWithPlaceHolder(String price) {
        Double value = parse(price);
        return value == null || value == 0 ? PLACE_HOLDER : formatHkPrice(value);
    }

    public static String formatUsPrice(double price) {
        return formatPrice(MarketType.US, price);
    }

    public static String formatUsPrice(String price) {
        Double value = parse(price);
        return value == null ? PLACE_HOLDER : formatUsPrice(value);
    }

    public static String formatUsOptPrice(double price) {
        return format2Point(price);
    }

    public static String formatUsOptPrice(String price) {
        Double value = parse(price);
        return value == null ? PLACE_HOLDER : formatUsOptPrice(value);
    }

    public static String formatBtcFuturePrice(double price) {
        return fixed(price, 2);
    }

    public static String formatBtcFuturePrice(String price) {
        Double value = parse(price);
        return value == null ? PLACE_HOLDER : formatBtcFuturePrice(value);
    }

    public static String formatIndexPrice(double price) {
        return format2Point(price);
    }

    public static String formatIndexPrice(Number price) {
        return price == null ? PLACE_HOLDER : formatIndexPrice(price.doubleValue());
    }

    /** An entrust price keeps two to four decimals. */
    public static String formatTrustPrice(String price) {
        Double value = parse(price);
        return value == null ? PLACE_HOLDER : format(value, "0.00##", RoundingMode.HALF_UP);
    }

    /**
     * The change takes the precision of the price it belongs to: as many decimals as the price
     * text shows (up to MAX_PRICE_DECIMALS), and at least as many as the market shows for that price.
     */
    public static String formatChangeByPrice(MarketType marketType, String change, String price) {
        Double changeValue = parse(change);
        if (changeValue == null) {
            return PLACE_HOLDER;
        }
        Double priceValue = parse(price);
        int decimals = priceDecimals(marketType, priceValue == null ? changeValue : priceValue);
        if (priceValue != null && price.contains(".")) {
            decimals = Math.max(decimals, Math.min(MAX_PRICE_DECIMALS, price.trim().length() - price.trim().indexOf('.') - 1));
        }
        return fixed(changeValue, decimals);
    }

    public static String formatOptChangeByPrice(MarketType marketType, String change, String price) {
        if (marketType == MarketType.US) {
            return formatUsOptPrice(change);
        }
        return formatChangeByPrice(marketType, change, price);
    }

    public static String format2Point(double number) {
        return fixed(number, 2);
    }

    public static String format2Point(Number number) {
        return number == null ? PLACE_HOLDER : format2Point(number.doubleValue());
    }

    public static String format3Point(double number) {
        return fixed(number, 3);
    }

    /** Cuts (does not round) to the given decimals, with thousands separators. */
    public static String formatCutdown2point(String number, int point, String placeHolder) {
        Double value = parse(number);
        if (value == null) {
            return placeHolder;
        }
        try {
            return format(new BigDecimal(number.replace(",", "").trim()).setScale(point, RoundingMode.DOWN).doubleValue(), grouped(point), RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            return placeHolder;
        }
    }

    /** Rounds half up to the given decimals, with thousands separators. */
    public static String formatRound2point(double number, int point, String placeHolder) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return placeHolder;
        }
        return format(number, grouped(point), RoundingMode.HALF_UP);
    }

    private static String grouped(int point) {
        StringBuilder pattern = new StringBuilder("#,##0");
        for (int i = 0; i < point; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        return pattern.toString();
    }

    /** 0.1234 gives "12.34%". */
    public static String formatPercent(double ratio) {
        return formatPercent(ratio, 2);
    }

    public static String formatPercent(double ratio, int decimals) {
        if (Double.isNaN(ratio) || Double.isInfinite(ratio)) {
            return PLACE_HOLDER;
        }
        return fixed(ratio * 100, decimals) + "%";
    }

    public static String formatPercent(Number ratio) {
        return ratio == null ? PLACE_HOLDER : formatPercent(ratio.doubleValue());
    }

    public static String formatPercent(String ratio) {
        Double value = parse(ratio);
        return value == null ? PLACE_HOLDER : formatPercent(value);
    }

    /** A change ratio with its sign: 0.0123 gives "+1.23%". */
    public static String formatChangePercent(double ratio) {
        return addPlusSign(formatPercent(ratio));
    }

    public static String formatChangePercent(Number ratio) {
        return ratio == null ? PLACE_HOLDER : formatChangePercent(ratio.doubleValue());
    }

    /** Puts "+" before a positive number; zero, negatives and other text stay as they are. */
    public static String addPlusSign(String number) {
        if (TextUtils.isEmpty(number) || number.startsWith("+") || number.startsWith("-")) {
            return number;
        }
        Double value = parse(number.replace("%", "").replaceAll("[A-Za-z]+$", ""));
        return value != null && value > 0 ? "+" + number : number;
    }

    public static String addPlusSign(double number) {
        return addPlusSign(format2Point(number));
    }

    public static String getSign(double number) {
        return number > 0 ? "+" : "";
    }

    /** Volumes with K, M and B units and two decimals from a thousand on. */
    public static String formatVolume(double volume) {
        double abs = Math.abs(volume);
        if (abs >= 1e9) {
            return format2Point(volume / 1e9) + "B";
        } else if (abs >= 1e6) {
            return format2Point(volume / 1e6) + "M";
        } else if (abs >= 1e3) {
            return format2Point(volume / 1e3) + "K";
        }
        return format(volume, "0.##", RoundingMode.HALF_UP);
    }

    public static String formatVolume(Number volume) {
        return volume == null ? PLACE_HOLDER : formatVolume(volume.doubleValue());
    }

    public static String formatVolume(String volume) {
        Double value = parse(volume);
        return value == null ? PLACE_HOLDER : formatVolume(value);
    }

    /** Zero means no value and shows the placeholder; with keepDecimals small values keep three decimals. */
    public static String formatVolumeByPlaceHolder(double volume) {
        return formatVolumeByPlaceHolder(volume, false);
    }

    public static String formatVolumeByPlaceHolder(double volume, boolean keepDecimals) {
        if (volume == 0) {
            return PLACE_HOLDER;
        }
        return keepDecimals && Math.abs(volume) < 1e3 ? format3Point(volume) : formatVolume(volume);
    }

    public static String formatTradeByTradeVolume(double volume) {
        return formatVolume(volume);
    }

    public static String formatTradeByTradeVolume(Number volume) {
        return formatVolume(volume);
    }

    public static String formatMoney(double money) {
        return formatVolume(money);
    }

    public static String formatMoney(Number money) {
        return formatVolume(money);
    }

    /** Whole lots in a quantity; a lot size of 0 or less counts each share. */
    public static int getHandNumber(Number quantity, Number handSize) {
        double size = handSize == null ? 0 : handSize.doubleValue();
        double amount = quantity == null ? 0 : quantity.doubleValue();
        return size <= 0 ? (int) amount : (int) (amount / size);
    }

    /** The integer a text holds, or null when it holds none ("12.0" gives 12). */
    public static Integer getIntByString(String value) {
        Double number = parse(value);
        return number == null ? null : number.intValue();
    }
}
