/*
 * Wraps a batch of news headlines as a list of NewsHeadlinesItemBean plus a next string. The class
 * stores both as given, returns the list reference itself, and does not interpret next.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class NewsHeadlinesBean extends BaseBean {
    private List<NewsHeadlinesItemBean> newsHeadlines;
    private String next;

    public List<NewsHeadlinesItemBean> getNewsHeadlines() {
        return this.newsHeadlines;
    }

    public String getNext() {
        return this.next;
    }

    public void setNewsHeadlines(List<NewsHeadlinesItemBean> newsHeadlines) {
        this.newsHeadlines = newsHeadlines;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
