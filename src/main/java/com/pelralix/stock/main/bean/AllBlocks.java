/*
 * Holds two lists of RecommendBlock entries, one under contentList and one under codeList; both
 * stay null until their setters are called.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

public class AllBlocks {

    List<RecommendBlock> contentList;
    List<RecommendBlock> codeList;

    public List<RecommendBlock> getCodeList() {
        return codeList;
    }

    public List<RecommendBlock> getContentList() {
        return contentList;
    }

    public void setCodeList(List<RecommendBlock> codeList) {
        this.codeList = codeList;
    }

    public void setContentList(List<RecommendBlock> contentList) {
        this.contentList = contentList;
    }
}
