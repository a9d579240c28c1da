/*
 * Keeps the user's follow groups and the app broadcasts in step with the ISelfView. Groups go out
 * through the shared GroupLiveData singleton rather than the view: first a stored copy, then the
 * server result. Broadcasts go straight to the view after filtering by expiry time and by the ids
 * the user has closed.
 */
package com.pelralix.stock.quotation.presenter;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.live.GroupLiveData;
import com.pelralix.stock.quotation.view.ISelfView;
import com.pelralix.stock.user.bean.BroadcastBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class SelfPresenter extends BasePresenter<ISelfView> {

    public SelfPresenter(ISelfView view) {
        super(view);
    }

    public void getFollowGroups() {
        // Reads the JSON stored under the same per-user key that the CacheTransformer below is
        // given, so a stored list can be shown before the network answers.
        List<FollowGroupBean> groups = JsonUtils.json2Object(new SpCache(BaseApp.getApp())
                        .getAsString("SELF_GROUP_LIST_" + UserHelper.getUserId())
                , new TypeToken<List<FollowGroupBean>>() {
                }.getType());
        // Publishes the stored list only when ValidateUtil.validList accepts it; otherwise
        // GroupLiveData is left untouched.
        if (ValidateUtil.validList(groups))
            GroupLiveData.getInstance().setValue(groups);
        UserRetrofit.getInstance().groupList()
                .compose(new CacheTransformer<>("SELF_GROUP_LIST_" + UserHelper.getUserId(), new TypeToken<List<FollowGroupBean>>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<FollowGroupBean>>() {

                    @Override
                    public void onSuccess(@NonNull List<FollowGroupBean> followGroups) {
                        // Sets the value only when CollectionUtils.equals reports a difference, so
                        // a server list that matches the one already published does not notify
                        // observers a second time.
                        if (!CollectionUtils.equals(GroupLiveData.getInstance().getValue(), followGroups))
                            GroupLiveData.getInstance().setValue(followGroups);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // Only failures go to the view directly; on success it learns of the
                        // groups through GroupLiveData.
                        mView.fetchGroupsFail();
                    }
                });
    }

    public void fetchBroadcast() {
        UserRetrofit.getInstance().appBroadcast()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<BroadcastBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<BroadcastBean> data) {
                        // Each available broadcast is shown in turn, so one response may call
                        // showBroadCast several times; an empty list shows nothing.
                        for (BroadcastBean bean : data) {
                            if (isBroadcastAvailable(bean)) mView.showBroadCast(bean);
                        }
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    private boolean isBroadcastAvailable(BroadcastBean bean) {
        // The closed-id list is read from common preferences and parsed again for every bean
        // checked.
        List<Integer> closed = JsonUtils.json2List(SpHelper.getCommonString(PreferenceKey.CLOSE_BROADCAST_IDS), Integer.class);
        // A broadcast is available while its valid time, compared in milliseconds with
        // System.currentTimeMillis, is still ahead and its id is not closed; a null closed list
        // closes nothing.
        return bean.getValidTime() > System.currentTimeMillis()
                && (closed == null || !closed.contains(bean.getId()));
    }

}
