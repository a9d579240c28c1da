/*
 * Mutable, serializable set of five boolean filters for a warrant query, set either through public
 * setters or through the nested Builder. The Builder collects flags, and build copies each one
 * into a new instance through the package-private static assign helpers, so any flag never set
 * stays false.
 */
package com.pelralix.stock.quotation.net;

import java.io.Serializable;

/**
 * @Description: 窝轮个股 查询条件param
 */

public class SearchWarrantParams implements Serializable {
    /**
     * A fixed id stops the serialization runtime from deriving one from the class shape, so adding
     * or removing fields does not by itself reject earlier serialized forms.
     */
    private static final long serialVersionUID = -689856538107300304L;

    /*** 连牛证 */
    private boolean cattle;

    /*** 连熊证 */
    private boolean bear;

    private boolean subscription;

    /*** 购 */
    private boolean buyPut;

    private boolean orderByChangePercent;

    /**
     * Static assign helpers write the field directly, with the same effect as the matching setter;
     * being package-private, they are reachable only from Builder and same-package code.
     */
    static void assignCattle(SearchWarrantParams instance, boolean cattle) {
        instance.cattle = cattle;
    }

    static void assignBear(SearchWarrantParams instance, boolean bear) {
        instance.bear = bear;
    }

    static void assignSubscription(SearchWarrantParams instance, boolean subscription) {
        instance.subscription = subscription;
    }

    static void assignBuyPut(SearchWarrantParams instance, boolean buyPut) {
        instance.buyPut = buyPut;
    }

    static void assignOrderByChangePercent(SearchWarrantParams instance, boolean OrderByChangePercent) {
        instance.orderByChangePercent = OrderByChangePercent;
    }

    public boolean isCattle() {
        return cattle;
    }

    public boolean isBear() {
        return bear;
    }

    public boolean isSubscription() {
        return subscription;
    }

    public boolean isBuyPut() {
        return buyPut;
    }

    public boolean isOrderByChangePercent() {
        return orderByChangePercent;
    }

    public void setCattle(boolean cattle) {
        this.cattle = cattle;
    }

    public void setBear(boolean bear) {
        this.bear = bear;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public void setBuyPut(boolean buyPut) {
        this.buyPut = buyPut;
    }

    public void setOrderByChangePercent(boolean orderByChangePercent) {
        this.orderByChangePercent = orderByChangePercent;
    }

    /**
     * 查询条件构造器
     */
    public static class Builder {
        /**
         * Builder flags default to false, so a fresh Builder builds an instance with all five
         * flags false.
         */
        boolean subscriptionFlag;
        boolean buyPutFlag;
        boolean cattleFlag;
        boolean bearFlag;
        boolean isOrderByChangePercent;

        public Builder() {
        }

        public Builder subscriptionFlag(boolean subscription) {
            subscriptionFlag = subscription;
            return this;
        }

        public Builder buyPutFlag(boolean buyPut) {
            buyPutFlag = buyPut;
            return this;
        }

        public Builder cattleFlag(boolean cattle) {
            cattleFlag = cattle;
            return this;
        }

        public Builder bearFlag(boolean bear) {
            bearFlag = bear;
            return this;
        }

        /**
         * Named like a getter, but acts as a setter that returns the Builder for chaining.
         */
        public Builder isOrderByChangePercent(boolean OrderByChangePercent) {
            isOrderByChangePercent = OrderByChangePercent;
            return this;
        }

        /**
         * Each call creates a new instance and copies the current flags, so later builder changes
         * do not alter objects already built. For example, calling build, then cattleFlag(true),
         * then build gives a first object with cattle false and a second with cattle true.
         */
        public SearchWarrantParams build() {
            SearchWarrantParams warrantParams = new SearchWarrantParams();
            SearchWarrantParams.assignSubscription(warrantParams, subscriptionFlag);
            SearchWarrantParams.assignBuyPut(warrantParams, buyPutFlag);
            SearchWarrantParams.assignCattle(warrantParams, cattleFlag);
            SearchWarrantParams.assignBear(warrantParams, bearFlag);
            SearchWarrantParams.assignOrderByChangePercent(warrantParams, isOrderByChangePercent);
            return warrantParams;
        }
    }
}
