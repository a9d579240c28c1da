/*
 * Holds a broker-queue snapshot with a buy side and a sell side. Each side lists entries whose
 * symbols are either broker numbers or level markers containing "+" or "-". transform2Old splits
 * each side into groups at the markers and records every broker number with its name in the broker
 * map from BrokerTableManager. It then turns the grouped data into a BrokerQueueBean by way of an
 * intermediate BrokerQueueBean2. Entry.getLevelCount counts the markers on one side.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.quotation.helper.BrokerTableManager;

import java.util.ArrayList;
import java.util.List;

public class BrokerQueueSrcBean extends BaseBean {
    private String assetId;
    private Entry buy;
    private Entry sell;

    /**
     * Splits the list into runs of broker numbers, with marker entries as separators. The result
     * starts with one empty group, so entries before the first marker land there, and each marker
     * opens a new group. For example, symbols "1","2","+1","3" give [[1,2],[3]], and "+1","3"
     * gives [[],[3]]. Empty input gives [[]]. Each non-marker symbol must parse as an int, or
     * Integer.parseInt throws NumberFormatException.
     */
    private static ArrayList<List<Integer>> handlerData(List<SimpleBean> list) {//将数据分组
        //集合的集合，多个集合装有多个集合
        ArrayList<List<Integer>> listArrayList = new ArrayList<>();
        ArrayList<Integer> arrayList = new ArrayList<>();
        listArrayList.add(arrayList);

        for (int i = 0; i < list.size(); i++) {
            SimpleBean bean = list.get(i);
            String symbol = bean.getSymbol();
            if (symbol.contains("+") || symbol.contains("-")) {
                arrayList = new ArrayList<>();
                listArrayList.add(arrayList);
                continue;
            }
            // Every broker number seen is written into the shared broker map with its name,
            // replacing any name stored earlier for the same number.
            BrokerTableManager.getBrokerMap().put(Integer.parseInt(bean.getSymbol()), bean.getName());
            arrayList.add(Integer.parseInt(bean.getSymbol()));
        }

        return listArrayList;
    }// 将新的数据适配成老数据

    /**
     * A null buy or sell side becomes an empty list, so each side still yields one empty group.
     * The assetId argument, not the source bean's own assetId, is put on the result.
     */
    public static BrokerQueueBean transform2Old(BrokerQueueSrcBean srcBean, String assetId) {
        Entry buy = srcBean.getBuy();
        Entry sell = srcBean.getSell();

        BrokerQueueBean newBean = new BrokerQueueBean();
        newBean.setAssetId(assetId);

        List<SimpleBean> buyList = buy == null ? new ArrayList<SimpleBean>() : buy.getDetail();
        List<SimpleBean> sellList = sell == null ? new ArrayList<SimpleBean>() : sell.getDetail();

        BrokerQueueBean2 bean2 = new BrokerQueueBean2();
        bean2.setAssetId(assetId);

        bean2.setBuyBrokers(handlerData(buyList));
        bean2.setSellBrokers(handlerData(sellList));//数据集分组

        // The result is built by writing bean2 as JSON and reading it back as a BrokerQueueBean,
        // so the two classes are linked only through their serialized field names.
        String object2Json = JsonUtils.object2Json(bean2);
        return JsonUtils.json2Object(object2Json, BrokerQueueBean.class);
    }

    public String getAssetId() {
        return assetId;
    }

    public Entry getBuy() {
        return buy;
    }

    public Entry getSell() {
        return sell;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setBuy(Entry buy) {
        this.buy = buy;
    }

    public void setSell(Entry sell) {
        this.sell = sell;
    }

    public static class Entry extends BaseBean {
        /**
         * 每个券商对应的档位排序
         */
        private List<SimpleBean> detail;
        String time;

        /**
         * Counts the entries whose symbol contains "+" or "-", which are the markers handlerData
         * splits on, so a side with 2 markers yields 3 groups. detail must be set before this is
         * called.
         */
        public int getLevelCount() {
            int count = 0;
            for (int j = 0; j < detail.size(); j++) {
                String symbol = SimpleBean.symbolOf(detail.get(j));
                if (symbol.contains("+") || symbol.contains("-")) {
                    count++;
                }
            }
            return count;
        }

        public List<SimpleBean> getDetail() {
            return detail;
        }

        public String getTime() {
            return time;
        }

        public void setDetail(List<SimpleBean> detail) {
            this.detail = detail;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class SimpleBean extends BaseBean {
        private String name;
        private String symbol;

        /**
         * Package-private accessor that reads the field directly; getLevelCount uses it while
         * scanning a side.
         */
        static String symbolOf(SimpleBean simpleBean) {
            return simpleBean.symbol;
        }

        public String getName() {
            return name;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
