/*
 * Holds an account summary with a list of per-coin entries, and every value is kept as a String.
 * Nothing here parses the strings into numbers, so callers must convert them and handle empty or
 * malformed text themselves. The bean only stores and returns what it is given. AssetsListDTO is
 * the entry type for assets_list, and BalanceLockDTO is declared inside it.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class BBFlutterBean extends BaseBean {

    /**
     * profit_add_up and profit_add_up_rate are separate strings, and the rate is not computed from
     * the amount here, so the two can disagree if they are set inconsistently.
     */
    private String profit_add_up;
    private String profit_add_up_rate;
    private String profit_day;
    private String profit_day_rate;
    /**
     * total_asset and total_asset_convert are independent strings, and no conversion between them
     * happens in this class.
     */
    private String total_asset;
    private String total_asset_convert;
    /**
     * assets_list is null until setAssets_list is called. The setter keeps the caller's list
     * reference rather than a copy, so later changes to that list show through the getter, and
     * callers must handle the null case.
     */
    private java.util.List<AssetsListDTO> assets_list;

    public java.util.List<AssetsListDTO> getAssets_list() {
        return assets_list;
    }

    public String getProfit_add_up() {
        return profit_add_up;
    }



    public String getProfit_add_up_rate() {
        return profit_add_up_rate;
    }

    public String getProfit_day() {
        return profit_day;
    }

    public String getProfit_day_rate() {
        return profit_day_rate;
    }

    public String getTotal_asset() {
        return total_asset;
    }

    public String getTotal_asset_convert() {
        return total_asset_convert;
    }

    public void setAssets_list(java.util.List<AssetsListDTO> assets_list) {
        this.assets_list = assets_list;
    }

    public void setProfit_add_up(String profit_add_up) {
        this.profit_add_up = profit_add_up;
    }

    public void setProfit_add_up_rate(String profit_add_up_rate) {
        this.profit_add_up_rate = profit_add_up_rate;
    }

    public void setProfit_day(String profit_day) {
        this.profit_day = profit_day;
    }

    public void setProfit_day_rate(String profit_day_rate) {
        this.profit_day_rate = profit_day_rate;
    }

    public void setTotal_asset(String total_asset) {
        this.total_asset = total_asset;
    }

    public void setTotal_asset_convert(String total_asset_convert) {
        this.total_asset_convert = total_asset_convert;
    }


    /**
     * One entry of assets_list; like the outer class, it stores each value as an unparsed String.
     */
    public static class AssetsListDTO {

        private String avg_price;
        private String balance;
        private String balance_convert;
        /**
         * balance_lock is typed as a plain String and holds one text value.
         */
        private String balance_lock;
        private String coin;
        /**
         * total_cost, total_profit and total_profit_rate are stored separately, so the class never
         * recomputes profit or rate from cost and balance.
         */
        private String total_cost;
        private String total_profit;
        private String total_profit_rate;

        public String getAvg_price() {
            return avg_price;
        }

        public String getBalance() {
            return balance;
        }

        public String getBalance_convert() {
            return balance_convert;
        }

        public String getBalance_lock() {
            return balance_lock;
        }

        public String getCoin() {
            return coin;
        }

        public String getTotal_cost() {
            return total_cost;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public String getTotal_profit_rate() {
            return total_profit_rate;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBalance_convert(String balance_convert) {
            this.balance_convert = balance_convert;
        }

        public void setBalance_lock(String balance_lock) {
            this.balance_lock = balance_lock;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setTotal_cost(String total_cost) {
            this.total_cost = total_cost;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public void setTotal_profit_rate(String total_profit_rate) {
            this.total_profit_rate = total_profit_rate;
        }

        /**
         * A nested static type with three independent String fields; it holds no reference to an
         * enclosing entry.
         */
        public static class BalanceLockDTO {

            private String business;
            private String otc;
            private String trade;

            public String getBusiness() {
                return business;
            }

            public String getOtc() {
                return otc;
            }

            public String getTrade() {
                return trade;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public void setOtc(String otc) {
                this.otc = otc;
            }

            public void setTrade(String trade) {
                this.trade = trade;
            }
        }
    }
}
