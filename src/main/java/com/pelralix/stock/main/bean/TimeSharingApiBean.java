/*
 * Holds an intraday time-sharing response for one asset: its id, opening status, previous close
 * and a list of TimeSharingBean points. toJsonSrcElement flattens each point into a six-element
 * row [time, nowPrice, averagePrice, volume, open, total] inside a SrcData. SrcData.cover converts
 * that back into a TimeSharingApiBean by writing it to JSON and parsing the result. Row times come
 * from getTimeMillis, which already adds eight hours; passing subtractOffset as true removes that
 * shift again.
 */
package com.pelralix.stock.main.bean;

import com.pelralix.stock.common.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回的分时api
 */
public class TimeSharingApiBean {
    private String assetId;

    private int openingStatus;

    private float preClose;

    private List<TimeSharingBean> data;

    /**
     * Keeps the eight-hour shift from getTimeMillis in each row's time.
     */
    public SrcData toJsonSrcElement() {
        return toJsonSrcElement(false);
    }

    public SrcData toJsonSrcElement(boolean subtractOffset) {
        SrcData transformData = new SrcData();
        transformData.setAssetId(getAssetId());
        transformData.setOpeningStatus(getOpeningStatus());
        transformData.setPreClose(getPreClose());

        // Rows are raw ArrayLists because each one mixes long, float and double values.
        ArrayList<ArrayList> dataList = new ArrayList<>();
        transformData.setData(dataList);

        // When data is null, the result still carries an empty row list rather than null.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                final TimeSharingBean element = data.get(i);
                final ArrayList<Object> elementData = new ArrayList<>();
                // Example: a stored time of 1,000 gives 1,000 + 28,800,000 = 28,801,000 from
                // getTimeMillis, and with subtractOffset the row holds 1,000 again.
                if (subtractOffset) {
                    //去掉getTimeMillis中加上的8小时
                    elementData.add(element.getTimeMillis() - 8 * 60 * 60 * 1000);
                } else {
                    elementData.add(element.getTimeMillis());
                }
                // This order must match the TimeSharingDeserializer indexes 0 to 5, or parsed rows
                // put values in the wrong fields.
                elementData.add(element.getNowPrice());
                elementData.add(element.getAveragePrice());
                elementData.add(element.getVolume());
                elementData.add(element.getOpen());
                elementData.add(element.getTotal());
                dataList.add(elementData);
            }
        }

        return transformData;
    }

    public String getAssetId() {
        return assetId;
    }

    public List<TimeSharingBean> getData() {
        // Returns a fresh empty list when data is null, so adding to that list stores nothing in
        // this bean.
        return data == null ? new ArrayList<TimeSharingBean>() : data;
    }

    public int getOpeningStatus() {
        return openingStatus;
    }

    public float getPreClose() {
        return preClose;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setData(List<TimeSharingBean> data) {
        this.data = data;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }

    public void setPreClose(float preClose) {
        this.preClose = preClose;
    }

    /**
     * 接口返回并经过转换的分时api
     */
    public static class SrcData extends BaseBean {
        private String assetId;

        private int openingStatus;

        private float preClose;

        private ArrayList<ArrayList> data;

        /**
         * If JsonUtils parses with Gson, each row goes through TimeSharingDeserializer, which
         * stores the row time raw; getTimeMillis then adds eight hours again. Only rows built with
         * subtractOffset true therefore keep their original times after cover.
         */
        public TimeSharingApiBean cover() {
            return JsonUtils.json2Object(JsonUtils.object2Json(this), TimeSharingApiBean.class);
        }

        public String getAssetId() {
            return assetId;
        }

        public ArrayList getData() {
            return data;
        }

        public int getOpeningStatus() {
            return openingStatus;
        }

        public float getPreClose() {
            return preClose;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setData(ArrayList data) {
            this.data = data;
        }

        public void setOpeningStatus(int openingStatus) {
            this.openingStatus = openingStatus;
        }

        public void setPreClose(float preClose) {
            this.preClose = preClose;
        }
    }
}
