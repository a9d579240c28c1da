/*
 * Holds one internal search result item: a message type string, a search id, a creation time as a
 * long, and one field for each of eight payload beans (education, function page, help center,
 * newNews, news, playground, quotation and report). Each getter returns the stored reference and
 * each setter replaces it, with no checks or copying. Nothing here links the message type to which
 * payload field is filled, so every payload may be null and several may be set at once.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class InternalSearchMessageItemBean extends BaseBean {

    /**
     * Starts at 0 until setCreateTime is called, and the class attaches no unit or epoch to the
     * value.
     */
    private long createTime;
    private InternalSearchItemEducationBean education;
    private InternalSearchItemFunctionBean functionPage;
    private InternalSearchItemHelpBean helpCenter;
    /**
     * Free-form string that no method here validates or uses to pick among the payload fields, so
     * code that switches on it must still null-check the matching payload.
     */
    private String messageType;
    private InternalSearchItemNewnewsBean newNews;
    private InternalSearchItemNewsBean news;
    private InternalSearchItemPlayGroundBean playground;
    private InternalSearchItemQuotationBean quotation;
    private InternalSearchItemReportBean report;
    private String searchId;

    public long getCreateTime() {
        return createTime;
    }

    public InternalSearchItemEducationBean getEducation() {
        return education;
    }

    public InternalSearchItemFunctionBean getFunctionPage() {
        return functionPage;
    }

    public InternalSearchItemHelpBean getHelpCenter() {
        return helpCenter;
    }

    public String getMessageType() {
        return messageType;
    }

    public InternalSearchItemNewnewsBean getNewNews() {
        return newNews;
    }

    public InternalSearchItemNewsBean getNews() {
        return news;
    }

    public InternalSearchItemPlayGroundBean getPlayground() {
        return playground;
    }

    public InternalSearchItemQuotationBean getQuotation() {
        return quotation;
    }

    public InternalSearchItemReportBean getReport() {
        return report;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEducation(InternalSearchItemEducationBean education) {
        this.education = education;
    }

    public void setFunctionPage(InternalSearchItemFunctionBean functionPage) {
        this.functionPage = functionPage;
    }

    public void setHelpCenter(InternalSearchItemHelpBean helpCenter) {
        this.helpCenter = helpCenter;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNewNews(InternalSearchItemNewnewsBean newNews) {
        this.newNews = newNews;
    }

    public void setNews(InternalSearchItemNewsBean news) {
        this.news = news;
    }

    public void setPlayground(InternalSearchItemPlayGroundBean playground) {
        this.playground = playground;
    }

    public void setQuotation(InternalSearchItemQuotationBean quotation) {
        this.quotation = quotation;
    }

    public void setReport(InternalSearchItemReportBean report) {
        this.report = report;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
