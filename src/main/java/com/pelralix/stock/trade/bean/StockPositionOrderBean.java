/*
 * Groups one position with its done and undone order lists into a single value.
 */
package com.pelralix.stock.trade.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class StockPositionOrderBean extends BaseBean {
    /**
     * Lists are stored and returned by reference, so callers share and can change the same list,
     * and each field is null until set.
     */
    private List<OrderBean> doneOrders;
    private PositionBean position;
    private List<OrderBean> undoneOrders;

    public List<OrderBean> getDoneOrders() {
        return doneOrders;
    }

    public PositionBean getPosition() {
        return position;
    }

    public List<OrderBean> getUndoneOrders() {
        return undoneOrders;
    }

    public void setDoneOrders(List<OrderBean> doneOrders) {
        this.doneOrders = doneOrders;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public void setUndoneOrders(List<OrderBean> undoneOrders) {
        this.undoneOrders = undoneOrders;
    }
}
