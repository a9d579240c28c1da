/*
 * Holds one intraday price series plus a previous close, and keeps a price range around that close
 * symmetric and up to date. parseData replaces the series, while addLast and updateLast change its
 * tail. All three pass each point through fillChange and finish by recomputing max and min.
 * getDataTypeMaxCount and getOneDayXLabels turn kType and the asset id into a screen width in
 * points and evenly spaced axis labels.
 */
package com.github.mikephil.charting.stockChart.dataManage;

import com.github.mikephil.charting.stockChart.model.TimeDataModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 分时图数据：解析 {"preClose":..,"data":[[time, nowPrice, averagePrice, volume, open, total], ..]}
 */
public class TimeDataManage {
    private final ArrayList<TimeDataModel> datas = new ArrayList<>();
    private double preClose;
    private String assetId = "";
    private int kType;
    private float max;
    private float min;

    /**
     * preClosePrice 大于 0 时用它作昨收，否则取 json 的 preClose
     */
    public void parseData(JSONObject object, String assetId, double preClosePrice, int kType) {
        datas.clear();
        this.assetId = assetId == null ? "" : assetId;
        this.kType = kType;
        // Set before the loop because fillChange reads it for every point.
        preClose = preClosePrice > 0 ? preClosePrice : object.optDouble("preClose", 0);
        JSONArray array = object.optJSONArray("data");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONArray item = array.optJSONArray(i);
                if (item == null) continue;
                TimeDataModel model = new TimeDataModel();
                model.setTimeMills(item.optLong(0));
                model.setNowPrice(item.optDouble(1, 0));
                model.setAveragePrice(item.optDouble(2, 0));
                model.setVolume(item.optLong(3));
                model.setOpen(item.optDouble(4, 0));
                model.setTotal(item.optDouble(5, 0));
                fillChange(model);
                datas.add(model);
            }
        }
        calcMinMax();
    }

    private void fillChange(TimeDataModel model) {
        // Change is the price minus the previous close, and per is their ratio: 10.3 against 10
        // gives about 0.3 and 0.03. With no previous close, per is 0 rather than Infinity or NaN.
        model.setPreClose(preClose);
        model.setCha(model.getNowPrice() - preClose);
        model.setPer(preClose == 0 ? 0 : model.getCha() / preClose);
    }

    /**
     * 纵轴范围以昨收为中线上下对称，包住现价和均价
     */
    private void calcMinMax() {
        double range = 0;
        for (TimeDataModel m : datas) {
            // The half-range is the largest distance from preClose, and averages of 0 or below are
            // ignored. For example, preClose 10, prices 10.3 and 9.8 and average 10.1 give range
            // 0.3, so max is 10.3 and min is 9.7.
            range = Math.max(range, Math.abs(m.getNowPrice() - preClose));
            if (m.getAveragePrice() > 0) {
                range = Math.max(range, Math.abs(m.getAveragePrice() - preClose));
            }
        }
        // An empty or flat series falls back to 1% of preClose, giving 9.9 to 10.1 around 10. With
        // preClose 0, both bounds are 0.
        if (range == 0) range = preClose * 0.01;
        max = (float) (preClose + range);
        min = (float) (preClose - range);
    }

    /** 添加一个点（新的一分钟） */
    public void addLast(TimeDataModel model) {
        fillChange(model);
        datas.add(model);
        calcMinMax();
    }

    /** 更新最后一个点 */
    public void updateLast(TimeDataModel model) {
        if (datas.isEmpty()) {
            addLast(model);
            return;
        }
        TimeDataModel last = datas.get(datas.size() - 1);
        // A zero time keeps the replaced point's time, so an update without a timestamp stays at
        // the same position.
        if (model.getTimeMills() == 0) model.setTimeMills(last.getTimeMills());
        fillChange(model);
        datas.set(datas.size() - 1, model);
        calcMinMax();
    }

    public ArrayList<TimeDataModel> getDatas() {
        return datas;
    }

    public double getPreClose() {
        return preClose;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getKType() {
        return kType;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public TimeDataModel getLastData() {
        return datas.isEmpty() ? null : datas.get(datas.size() - 1);
    }

    private boolean isUS() {
        // Matches any asset id containing US in any letter case.
        return assetId.toUpperCase(Locale.ROOT).contains("US");
    }

    /**
     * 一屏的点数：0 当日，1 五日，2 盘前，3 盘后，其它按数据个数
     */
    public int getDataTypeMaxCount() {
        switch (kType) {
            case 0:
                return isUS() ? 391 : 331;
            case 1:
                return isUS() ? 1950 : 1650;
            case 2:
                return 331;
            case 3:
                return 241;
            default:
                // Other kTypes fit all loaded points, with a floor of 1 so an empty series still
                // gets a positive width.
                return Math.max(datas.size(), 1);
        }
    }

    /**
     * 横轴标签，等距分布（竖屏 3 个，横屏 5 个）：五日图为日期，其它为时分
     */
    public String[] getOneDayXLabels(boolean landscape) {
        int count = landscape ? 5 : 3;
        String[] labels = new String[count];
        int maxCount = getDataTypeMaxCount();
        boolean fiveDay = kType == 1;
        SimpleDateFormat format = new SimpleDateFormat(fiveDay ? "MM-dd" : "HH:mm", Locale.getDefault());
        long start = datas.isEmpty() ? 0 : datas.get(0).getTimeMills();
        for (int i = 0; i < count; i++) {
            // Non-five-day labels span index 0 to maxCount - 1: 331 in landscape gives 0, 82, 165,
            // 247 and 330. Five-day labels start each equal segment: 1650 in portrait gives 0, 550
            // and 1100.
            int index = fiveDay ? maxCount * i / count : (maxCount - 1) * i / (count - 1);
            if (index < datas.size()) {
                labels[i] = format.format(new Date(datas.get(index).getTimeMills()));
            } else if (!fiveDay && start > 0) {
                // Past the loaded data, the time is projected as one minute per index after the
                // first point, so index 165 shows the first time plus 165 minutes. Five-day or
                // timeless series get empty labels.
                labels[i] = format.format(new Date(start + index * 60_000L));
            } else {
                labels[i] = "";
            }
        }
        return labels;
    }
}
