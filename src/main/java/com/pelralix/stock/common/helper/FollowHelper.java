/*
 * Keeps the user's watchlist in static in-memory collections and changes it through UserRetrofit
 * calls: add, delete, check, reorder. Results are observed on the main thread. On success the
 * in-memory lists are updated before the caller's listener runs, and a toast is shown. Delete and
 * reorder successes also post PushEvent 525 on EventBus so that watchlist screens refresh. When
 * the user is logged out, add, delete and rank open LoginActivity on the top activity instead of
 * calling the server, and some paths still call the listener. The collections are plain static
 * fields shared by every caller and are updated from these main-thread callbacks.
 */
package com.pelralix.stock.common.helper;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.pelralix.core.constant.TrackingConstants;
import com.pelralix.core.utils.TrackingHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.ext.CacheHelpExt;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.SelfStockBean;
import com.pelralix.stock.quotation.helper.LocalFollowManager;
import com.pelralix.stock.trade.bean.PositionBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.user.activity.LoginActivity;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏帮助类
 */
public class FollowHelper {

    /**
     * 用户收藏的美股期权
     */
    public static Set<String> userFavoriteUSOpt = new HashSet<>();
    /**
     * 服务器上的收藏
     */
    public static List<BaseStockBean> userFavorate = new ArrayList<BaseStockBean>() {
        // Rejects a bean whose asset id matches an existing entry ignoring case and returns false.
        // This keeps each id at most once in the list, whatever the case.
        @Override
        public boolean add(BaseStockBean bean) {
            // This is a linear scan of the list itself, done on every add.
            for (BaseStockBean obj : userFavorate) {
                if (obj.getAssetId().equalsIgnoreCase(bean.getAssetId())) {
                    return false;
                }
            }
            return super.add(bean);
        }
    };
    /**
     * 持仓股票
     */
    public static List<String> selfHolderStocks = new ArrayList<>();

    /**
     * 用于区分加关注
     */
    public interface OnAddFollowListener {
        /**
         * Also called when the user is logged out, just before the login screen opens, so it means
         * the flow is finished rather than that the item was added.
         */
        void onAddSuccess();
    }

    /**
     * 用于区分取消关注
     */
    public interface OnDeleteFollowListener {
        /**
         * Also called on a server error and when logged out, so callers should treat it as
         * completion, not confirmed removal.
         */
        void onDeleteSuccess();
    }

    /**
     * The overloads all lead to the four-argument form; symbols default to null and assetType to
     * 0.
     */
    public static void addToFollow(String assetId, OnAddFollowListener onAddFollowListener) {
        addToFollow(assetId, 0, onAddFollowListener);
    }

    public static void addToFollow(String assetId, int assetType, OnAddFollowListener onAddFollowListener) {
        addToFollow(null, new String[]{assetId}, onAddFollowListener, assetType);
    }

    public static void addToFollow(String[] assetIds, OnAddFollowListener onAddFollowListener) {
        addToFollow(null, assetIds, onAddFollowListener);
    }

    public static void addToFollow(String symbol, String assetId, OnAddFollowListener onAddFollowListener) {
        addToFollow(new String[]{symbol}, new String[]{assetId}, onAddFollowListener);
    }

    public static void addToFollow(String[] symbol, String[] assetIds, OnAddFollowListener onAddFollowListener) {
        addToFollow(symbol, assetIds, onAddFollowListener, 0);
    }

    /**
     * Does nothing for null or empty assetIds. Only the first id is sent to tracking, even when
     * several are added at once.
     */
    public static void addToFollow(String[] symbol, String[] assetIds, OnAddFollowListener onAddFollowListener, int assetType) {
        if (null == assetIds || assetIds.length == 0) return;
        if (UserHelper.isLogin()) {
            TrackingHelper.track("add_watchlist", TrackingConstants.ParamTemplates.INSTANCE.watchListParams("stock", assetIds[0]));
            UserRetrofit.getInstance()
                    .addToFollow(symbol, assetIds, assetType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Object>() {
                        @Override
                        public void onSuccess(@NonNull Object o) {
                            // Ids added with type 4 are also recorded in userFavoriteUSOpt. The
                            // single-id deleteFromFollow later checks that set to send type 4
                            // again.
                            if (assetType == 4) {
                                userFavoriteUSOpt.addAll(Arrays.asList(assetIds));
                            }
                            ToastHelper.INSTANCE.show(R.string.add_to_follow_success);
                            for (String assetId : assetIds) {
                                // Duplicate ids are dropped by the overridden add of userFavorate.
                                addLocalFavorite(assetId);
                            }
                            if (null != onAddFollowListener) {
                                onAddFollowListener.onAddSuccess();
                            }
                        }

                        @Override
                        public void handleError(Throwable e) {
                            ToastHelper.INSTANCE.show(R.string.add_to_follow_error);
                        }
                    });
        } else {
            // Logged out: no request is made, the listener runs as if the add had succeeded, and
            // then the login screen opens.
            if (null != onAddFollowListener) {
                onAddFollowListener.onAddSuccess();
            }
            LoginActivity.startActivity(ActivityStackManager.getInstance().getTopActivity());
        }
    }

    /**
     * 根据assetId删除自选
     */
    public static void deleteFromFollow(String assetId, OnDeleteFollowListener onDeleteFollowListener) {
        // A null or empty id returns at once without calling the listener.
        if (TextUtils.isEmpty(assetId)) return;
        if (UserHelper.isLogin()) {
            TrackingHelper.track("stock_remove_watchlist", TrackingConstants.ParamTemplates.INSTANCE.watchListParams("stock", assetId));
            UserRetrofit.getInstance()
                    .deleteFromFollow(null, new String[]{assetId}, userFavoriteUSOpt.contains(assetId) ? 4 : 0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Object>() {
                        @Override
                        public void onSuccess(@Nullable Object o) {
                            ToastHelper.INSTANCE.show(R.string.delete_from_follow_success);
                            removeLocalFavorite(assetId);
                            if (null != onDeleteFollowListener) {
                                onDeleteFollowListener.onDeleteSuccess();
                            }
                            //发送刷新自选消息
                            EventBus.getDefault().post(new PushEvent(525, ""));
                        }

                        @Override
                        public void handleError(Throwable e) {
                            ToastHelper.INSTANCE.show(R.string.delete_from_follow_error);
                            if (null != onDeleteFollowListener) {
                                // On error the listener still runs, for example so the caller can
                                // reset its UI, but the local lists stay unchanged.
                                onDeleteFollowListener.onDeleteSuccess();
                            }
                        }
                    });
        } else {
            if (null != onDeleteFollowListener) {
                onDeleteFollowListener.onDeleteSuccess();
            }
            LoginActivity.startActivity(ActivityStackManager.getInstance().getTopActivity());
        }
    }

    /**
     * 根据assetId删除自选(本地、服务器)
     */
    public static void deleteFromFollow(String[] assetIds, OnDeleteFollowListener onDeleteFollowListener) {
        // Unlike the single-id version, a logged-out call does not notify the listener. assetIds
        // must not be null, because it is iterated below.
        if (!UserHelper.isLogin()) {
            LoginActivity.startActivity(ActivityStackManager.getInstance().getTopActivity());
            return;
        }
        ArrayList<String> otherAssets = new ArrayList<>();
        ArrayList<String> usAssets = new ArrayList<>();
        // Splits the ids by Constants.isOptUS. For ["A","B"] where only B matches, usAssets is [B]
        // and goes out with type 4, and otherAssets is [A] and goes through the plain overload.
        for (String assetId : assetIds) {
            if (Constants.isOptUS(assetId)) {
                usAssets.add(assetId);
            } else {
                otherAssets.add(assetId);
            }
        }
        // One observer serves whichever requests are made. On success it removes every id in
        // assetIds from local state, not only those of one request.
        BaseSingleObserver<Object> singleObserver = new BaseSingleObserver<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                ToastHelper.INSTANCE.show(R.string.delete_from_follow_success);
                for (String assetId : assetIds) {
                    removeLocalFavorite(assetId);
                }
                if (null != onDeleteFollowListener) {
                    onDeleteFollowListener.onDeleteSuccess();
                }
                EventBus.getDefault().post(new PushEvent(525, ""));
            }

            @Override
            public void handleError(Throwable e) {
                ToastHelper.INSTANCE.show(R.string.delete_from_follow_error);
            }
        };
        Single<Object> usSingle = null;
        Single<Object> otherSingle = null;
        if (usAssets.size() > 0) {
            usSingle = UserRetrofit.getInstance().deleteFromFollow(null, usAssets.toArray(new String[usAssets.size()]), 4);
        }
        if (otherAssets.size() > 0) {
            otherSingle = UserRetrofit.getInstance().deleteFromFollow(otherAssets.toArray(new String[otherAssets.size()]));
        }
        // With both requests present, zipWith succeeds only when both succeed, and handleError
        // runs once if either fails. The first result is kept and the second discarded.
        if (usSingle != null && otherSingle != null) {
            usSingle.zipWith(otherSingle,
                    new BiFunction<Object, Object, Object>() {
                        @Override
                        public Object apply(Object o, Object o2) throws Exception {
                            return o;
                        }
                    }
            )
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(singleObserver);
        } else {
            // Here at most one request exists. When assetIds is empty, neither branch subscribes
            // and the listener is never called.
            if (usSingle != null) {
                usSingle.observeOn(AndroidSchedulers.mainThread()).subscribe(singleObserver);
            }
            if (otherSingle != null) {
                otherSingle.observeOn(AndroidSchedulers.mainThread()).subscribe(singleObserver);
            }
        }
    }

    /**
     * 检查是否收藏
     */
    public interface OnCheckFollowListener {
        void onCheckFollow();
    }

    public static void checkFollow(String assetId, OnCheckFollowListener onCheckFollowListener) {
        if (!UserHelper.isLogin()) {
            // Logged out: the answer from LocalFollowManager is not used and userFavorate is
            // untouched; only the listener is notified.
            LocalFollowManager.getInstance().isFollowed(assetId);
            if (onCheckFollowListener != null) {
                onCheckFollowListener.onCheckFollow();
            }
        } else {
            UserRetrofit.getInstance()
                    .checkFollowed(assetId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Boolean>() {
                        @Override
                        public void handleError(@NonNull Throwable e) {
                            if (onCheckFollowListener != null) {
                                onCheckFollowListener.onCheckFollow();
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull Boolean aBoolean) {
                            // The server's answer syncs this id into or out of the in-memory list
                            // before the listener runs. On error only the listener runs.
                            if (aBoolean) {
                                addLocalFavorite(assetId);
                            } else {
                                removeLocalFavorite(assetId);
                            }
                            if (onCheckFollowListener != null) {
                                onCheckFollowListener.onCheckFollow();
                            }
                        }
                    });
        }
    }

    /**
     * 是否是选中收藏(包括期货、期权)
     *
     * @param assetId
     * @return
     */
    public static boolean isSelfFavorite(String assetId) {
        // Logged out always gives false, whatever the in-memory collections still hold.
        if (!UserHelper.isLogin()) {
            return false;
        }
        if (!TextUtils.isEmpty(assetId) && userFavorate != null && userFavorate.size() > 0) {
            for (BaseStockBean bean : userFavorate) {
                // This match is case-sensitive, while the overridden add removes duplicates
                // ignoring case.
                if (assetId.equals(bean.getAssetId())) {
                    return true;
                }
            }
        }
        // Also true for ids kept only in the US option set.
        if (userFavoriteUSOpt.contains(assetId)) {
            return true;
        }
        return false;
    }

    static void addLocalFavorite(String assetCode) {
        insertFavoriteBean(assetCode);
    }

    static void removeLocalFavorite(String assetCode) {
        removeFavoriteBean(assetCode);
    }

    private static void insertFavoriteBean(String assetCode) {
        BaseStockBean manstockBean = new BaseStockBean();
        // The bean carries only the asset id; its other fields keep their defaults.
        manstockBean.setAssetId(assetCode);
        userFavorate.add(manstockBean);
    }

    private static void removeFavoriteBean(String assetCode) {
        BaseStockBean deleteItem = null;
        // Finds the first entry whose id matches exactly (case-sensitive).
        if (!TextUtils.isEmpty(assetCode) && null != userFavorate && userFavorate.size() > 0) {
            for (BaseStockBean bean : userFavorate) {
                if (assetCode.equals(bean.getAssetId())) {
                    deleteItem = bean;
                    break;
                }
            }
        }
        // Removing after the loop avoids changing the list while it is being iterated, which would
        // throw ConcurrentModificationException.
        if (null != deleteItem) {
            userFavorate.remove(deleteItem);
        }
        // The id is also dropped from the US option set, whether or not it was found in the list.
        userFavoriteUSOpt.remove(assetCode);
    }

    /**
     * 获取自选列表第一个股票的得分加1，如果自选列表为空返回基础值 0
     *
     * @return
     */
    public static long getTopScore() {
        // Reads the cached watchlist, passing argument 3, and returns the first entry's top score
        // plus one, so an item pinned now ranks above the current top. A top score of 41 gives 42;
        // a null or empty cache gives 0.
        List<SelfStockBean> mSelfStocks = CacheHelpExt.INSTANCE.getSelfStock(3);
        if (mSelfStocks != null && !mSelfStocks.isEmpty()) {
            long topScore = mSelfStocks.get(0).getTopScore();
            return topScore + 1;
        } else {
            return 0;
        }
    }

    public interface OnRankListener {
        void onRank(boolean isSuccess);
    }

    /**
     * Wraps the single map in a list before serialising with Gson, so the server always gets a
     * JSON array; a map {a=1} is sent as [{"a":1}].
     */
    public static void rankMap(Map<String, Object> rankMap, OnRankListener onCheckFollowListener) {
        if (UserHelper.isLogin()) {
            List<Map<String, Object>> rankMaps = new ArrayList<>();
            rankMaps.add(rankMap);
            String rankStr = new Gson().toJson(rankMaps);
            UserRetrofit.getInstance()
                    .rankMap(rankStr)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Object>() {

                        @Override
                        public void handleError(@NonNull Throwable e) {
                            if (null != onCheckFollowListener) {
                                onCheckFollowListener.onRank(false);
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull Object o) {
                            // On success the listener gets true and a refresh event follows; on
                            // error it gets false and no event is posted.
                            if (null != onCheckFollowListener) {
                                onCheckFollowListener.onRank(true);
                            }

                            //发送刷新自选消息
                            EventBus.getDefault().post(new PushEvent(525, ""));
                        }
                    });
        } else {
            LoginActivity.startActivity(ActivityStackManager.getInstance().getTopActivity());
        }
    }

    /**
     * Sends an already serialised payload unchanged; the caller must format it as the server
     * expects.
     */
    public static void rankMap(String rankMapStr, OnRankListener onCheckFollowListener) {
        if (UserHelper.isLogin()) {
            UserRetrofit.getInstance()
                    .rankMap(rankMapStr)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Object>() {
                        @Override
                        public void handleError(@NonNull Throwable e) {
                            if (null != onCheckFollowListener) {
                                onCheckFollowListener.onRank(false);
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull Object response) {
                            if (null != onCheckFollowListener) {
                                onCheckFollowListener.onRank(true);
                            }
                            //发送刷新自选消息
                            EventBus.getDefault().post(new PushEvent(525, ""));
                        }
                    });
        } else {
            // Logged out: the listener is not called, only the login screen opens.
            LoginActivity.startActivity(ActivityStackManager.getInstance().getTopActivity());
        }
    }

    /**
     * 刷新持仓股票列表
     *
     * @param callback 刷新完成后的回调
     */
    public static void refreshHolder(ValueCallback<Boolean> callback) {
        // 刷新持仓
        if (UserHelper.isOpenAccount()) {
            // The callback receives true when the position request succeeds and false when it
            // fails; callback must not be null.
            TradeRetrofit.getInstance().fetchPositionList("").observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new BaseSingleObserver<List<PositionBean>>() {

                        @Override
                        public void onSuccess(List<PositionBean> response) {
                            callback.onReceiveValue(true);
                        }

                        @Override
                        public void handleError(Throwable e) {
                            callback.onReceiveValue(false);
                        }
                    }
            );

        } else {
            // Without an opened account, the holdings list is emptied, so isHolderStock returns
            // false for every id, and the callback reports true.
            selfHolderStocks.clear();
            callback.onReceiveValue(true);
        }
    }

    public static boolean isHolderStock(String assetId) {
        // Exact, case-sensitive membership check against selfHolderStocks.
        return selfHolderStocks.contains(assetId);
    }
}
