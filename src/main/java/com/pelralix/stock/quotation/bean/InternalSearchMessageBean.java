/*
 * One page of message search results: the item list, the message type, the page number and the
 * page size.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class InternalSearchMessageBean extends  BaseBean {
    private List<InternalSearchMessageItemBean> list;
    private String messageType;
    /**
     * page and size are stored as received. Nothing here checks that the list length matches size
     * or that page is non-negative.
     */
    private int page;
    private int size;

    public List<InternalSearchMessageItemBean> getList() {
        return list;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setList(List<InternalSearchMessageItemBean> list) {
        this.list = list;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
