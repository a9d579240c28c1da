/*
 * Displays the details of one industry carried by an IndustryBean.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.IndustryBean;

public interface IIndustryView extends BaseView{
    void showIndustryDetail(IndustryBean industryBean);
}
