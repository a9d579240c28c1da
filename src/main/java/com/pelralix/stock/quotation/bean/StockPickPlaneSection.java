/*
 * Stands for one row of a sectioned list: header rows are built from a title and an id, and item
 * rows wrap a PlaneSubjectBean.
 */
package com.pelralix.stock.quotation.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.pelralix.stock.user.bean.PlaneSubjectBean;

public class StockPickPlaneSection extends SectionEntity<PlaneSubjectBean> {

    private static final long serialVersionUID = 8986229676982747312L;

    public int id;
    public StockPickPlaneSection(boolean isHeader, String header, int id) {
        super(isHeader, header);
        this.id = id;
    }

    /**
     * id is not set here, so item rows keep id 0.
     */
    public StockPickPlaneSection(PlaneSubjectBean t) {
        super(t);
    }
}
