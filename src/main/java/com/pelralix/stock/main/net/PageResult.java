package com.pelralix.stock.main.net;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

/**
 * One page of a list response. The items come as data, or as content or list on the endpoints
 * that name them so. Lists page on by cursor, lastId/last or next, whichever the
 * endpoint sends back; dataTotal and totalPage tell the size of the whole list.
 */
public class PageResult<T> extends BaseBean {
    private List<T> data;
    private List<T> content;
    private List<T> list;
    private long cursor;
    private String lastId;
    private String last;
    private String next;
    private String noticeNext;
    private int pageSize;
    private int dataTotal;
    private int totalPage;

    public List<T> getData() { return data; }

    public void setData(List<T> data) { this.data = data; }

    public List<T> getContent() { return content; }

    public void setContent(List<T> content) { this.content = content; }

    public List<T> getList() { return list; }

    public void setList(List<T> list) { this.list = list; }

    public long getCursor() { return cursor; }

    public void setCursor(long cursor) { this.cursor = cursor; }

    public String getLastId() { return lastId; }

    public void setLastId(String lastId) { this.lastId = lastId; }

    public String getLast() { return last; }

    public void setLast(String last) { this.last = last; }

    public String getNext() { return next; }

    public void setNext(String next) { this.next = next; }

    public String getNoticeNext() { return noticeNext; }

    public void setNoticeNext(String noticeNext) { this.noticeNext = noticeNext; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public int getDataTotal() { return dataTotal; }

    public void setDataTotal(int dataTotal) { this.dataTotal = dataTotal; }

    public int getTotalPage() { return totalPage; }

    public void setTotalPage(int totalPage) { this.totalPage = totalPage; }
}
