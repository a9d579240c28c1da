/*
 * Declares the callbacks a screen implements to show follow groups and to react to successful add,
 * rename, delete and reorder operations, identifying groups by list position where needed.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.FollowGroupBean;

import java.util.List;

public interface IFollowGroupView extends BaseView {

    void showGroupList(List<FollowGroupBean> stockGroupList);

    void onAddGroupSuccess(FollowGroupBean bean);

    void onEditGroupSuccess(int position, String name);

    void onDeleteGroupSuccess(int selectPosition);

    void onSortGroupSuccess();
}
