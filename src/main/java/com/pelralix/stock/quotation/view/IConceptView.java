/*
 * Displays the details of one concept carried by a ConceptBean.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.ConceptBean;

public interface IConceptView extends BaseView{
    void showConceptDetail(ConceptBean conceptBean);
}
