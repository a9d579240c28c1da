/*
 * Manages follow groups for the view: creating, deleting, renaming, listing and reordering them,
 * each as one server request observed on the main thread. Successful results go to the matching
 * view callback. The list position or new name is captured from the call, so the view can update
 * the right row. Every handleError here is empty, so a failure produces no callback and the view
 * keeps its current state.
 */
package com.pelralix.stock.user.presenter;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.IFollowGroupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class FollowGroupPresenter extends BasePresenter<IFollowGroupView> {

    public FollowGroupPresenter(IFollowGroupView mView) {
        super(mView);
    }

    /**
     * The view receives the server's bean for the new group, not the name passed in.
     */
    public void addFollowGroup(String groupName, String[] stockIds) {
        UserRetrofit.getInstance().createGroup(groupName, stockIds)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<FollowGroupBean>() {
                    @Override
                    public void onSuccess(@NonNull FollowGroupBean followGroupBean) {
                        mView.onAddGroupSuccess(followGroupBean);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    public void deleteFollowGroup(final int position, String groupId) {
        // The single id is wrapped in a one-element array. position is only echoed back so the
        // view can remove that row.
        UserRetrofit.getInstance().deleteGroup(new String[]{groupId})
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        mView.onDeleteGroupSuccess(position);
                    }
                });
    }

    public void editFollowGroup(final int position, String groupId, final String groupName) {
        // The view gets the name passed in here; the server's reply object is ignored.
        UserRetrofit.getInstance().editGroup(groupId, groupName)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        mView.onEditGroupSuccess(position, groupName);
                    }
                });
    }

    public void getFollowGroups() {
        // The whole list arrives in one reply, with no paging or cursor.
        UserRetrofit.getInstance().groupList()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<FollowGroupBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<FollowGroupBean> groupBeanList) {
                        mView.showGroupList(groupBeanList);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    public void sortFollowGroup(String[] groupIds) {
        // Unlike the other requests here, this one is not bound through getLifecycleTransformer.
        // The order of groupIds is the order sent.
        UserRetrofit.getInstance().sortGroup(groupIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        mView.onSortGroupSuccess();
                    }
                });
    }
}
