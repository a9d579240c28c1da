/*
 * Shows a BrokerQueueBean, or reports an abnormal load through loadAbnormal with LOAD_EMPTY (0) or
 * LOAD_ERROR (-1).
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.BrokerQueueBean;

public interface IBrokerView extends BaseView {
    int LOAD_EMPTY=0;
    int LOAD_ERROR=-1;
    void loadAbnormal(int loadCode);
    void showBrokerQueue(BrokerQueueBean brokerQueueBean);
}
