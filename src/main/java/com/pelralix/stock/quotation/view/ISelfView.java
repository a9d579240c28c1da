/*
 * View for followed groups: shows the list of FollowGroupBean groups, reports when fetching them
 * fails, and shows a BroadcastBean message.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.user.bean.BroadcastBean;

import java.util.List;

public interface ISelfView extends BaseView {
    void showGroupList(List<FollowGroupBean> followGroupBeans);

    void fetchGroupsFail();

    void showBroadCast(BroadcastBean broadcastBean);
}
