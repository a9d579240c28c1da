/*
 * Parses a JSON array of K-line rows into KLineDataModel objects. In the same pass it builds
 * candle and volume entries whose x is the row's position among the parsed rows. The three lists
 * are filled together, and the data sets are rebuilt at the end of parseData, so each parse yields
 * new set objects over the refilled lists.
 */
package com.github.mikephil.charting.stockChart.dataManage;

import android.content.Context;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.stockChart.model.KLineDataModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * K 线数据：解析 {"data":[[timeMillis, open, high, low, close, turnover, volume, ma5, ma10, ma20, preClose], ..]}
 * 为蜡烛和成交量数据集，x 为下标
 */
public class KLineDataManage {
    private final Context mContext;
    private final ArrayList<KLineDataModel> kDatas = new ArrayList<>();
    private final ArrayList<CandleEntry> candleEntries = new ArrayList<>();
    private final ArrayList<BarEntry> volumeEntries = new ArrayList<>();
    private CandleDataSet candleDataSet = new CandleDataSet(candleEntries, "KLine");
    private BarDataSet volumeDataSet = new BarDataSet(volumeEntries, "Volume");
    private String assetId = "";
    private double preClosePrice;
    private int kType;

    public KLineDataManage(Context context) {
        mContext = context;
    }

    public void parseData(JSONObject object, String assetId, double preClosePrice, int kType) {
        // Each parse starts from empty lists; earlier rows are not merged.
        resetKLineData();
        this.assetId = assetId == null ? "" : assetId;
        this.preClosePrice = preClosePrice;
        this.kType = kType;
        JSONArray array = object.optJSONArray("data");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONArray item = array.optJSONArray(i);
                // Rows that are not arrays are skipped without taking an index, so x values stay
                // contiguous. For example, with rows [a, null, b], row b gets x 1.
                if (item == null) continue;
                KLineDataModel model = new KLineDataModel();
                model.setDateMills(item.optLong(0));
                // A missing or non-numeric field becomes 0, and a missing time becomes 0 too.
                model.setOpen(item.optDouble(1, 0));
                model.setHigh(item.optDouble(2, 0));
                model.setLow(item.optDouble(3, 0));
                model.setClose(item.optDouble(4, 0));
                model.setTotal(item.optDouble(5, 0));
                model.setVolume(item.optDouble(6, 0));
                model.setMa5(item.optDouble(7, 0));
                model.setMa10(item.optDouble(8, 0));
                model.setMa20(item.optDouble(9, 0));
                // 没有昨收时取上一根的收盘价，第一根取传入的昨收
                double pre = item.optDouble(10, 0);
                // A field that is present but 0 also falls back. For example, closes of 10.2 and
                // then 10.5 give the third row a preClose of 10.5.
                if (pre == 0) pre = kDatas.isEmpty() ? preClosePrice : kDatas.get(kDatas.size() - 1).getClose();
                model.setPreClose(pre);
                addEntries(model, kDatas.size());
                kDatas.add(model);
            }
        }
        // Rebuilt after filling so the new sets compute their bounds from the filled lists.
        candleDataSet = new CandleDataSet(candleEntries, "KLine");
        volumeDataSet = new BarDataSet(volumeEntries, "Volume");
    }

    private void addEntries(KLineDataModel m, int i) {
        // The model is attached as the entry's data so the marker can read its time.
        candleEntries.add(new CandleEntry(i, (float) m.getHigh(), (float) m.getLow(), (float) m.getOpen(), (float) m.getClose(), m));
        // 成交量柱颜色标记：1 涨，-1 跌，0 平（收盘对开盘）
        float flag = m.getClose() > m.getOpen() ? 1f : m.getClose() < m.getOpen() ? -1f : 0f;
        // The flag travels as the bar entry's data object.
        volumeEntries.add(new BarEntry(i, (float) m.getVolume(), flag));
    }

    /**
     * Empties the lists that the current data sets wrap. The set objects themselves are replaced
     * only by parseData.
     */
    public void resetKLineData() {
        kDatas.clear();
        candleEntries.clear();
        volumeEntries.clear();
    }

    public ArrayList<KLineDataModel> getKLineDatas() {
        return kDatas;
    }

    public CandleDataSet getCandleDataSet() {
        return candleDataSet;
    }

    public BarDataSet getVolumeDataSet() {
        return volumeDataSet;
    }

    public String getAssetId() {
        return assetId;
    }

    public double getPreClosePrice() {
        return preClosePrice;
    }

    public int getKType() {
        return kType;
    }
}
