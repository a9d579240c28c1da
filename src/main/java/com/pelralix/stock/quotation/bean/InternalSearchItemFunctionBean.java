/*
 * One function entry in search results. It holds a numeric id, a display name, and action, page
 * key and page type strings that describe how the function is opened. None of the strings is
 * interpreted or checked in this class.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class InternalSearchItemFunctionBean extends BaseBean {
    private String functionAction;
    /**
     * An int id, so it defaults to 0 when never set; nothing here marks 0 as invalid.
     */
    private int functionId;
    private String functionName;
    private String functionPageKey;
    private String functionPageType;

    public String getFunctionAction() {
        return functionAction;
    }

    public int getFunctionId() {
        return functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionPageKey() {
        return functionPageKey;
    }

    public String getFunctionPageType() {
        return functionPageType;
    }

    public void setFunctionAction(String functionAction) {
        this.functionAction = functionAction;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionPageKey(String functionPageKey) {
        this.functionPageKey = functionPageKey;
    }

    public void setFunctionPageType(String functionPageType) {
        this.functionPageType = functionPageType;
    }
}
