/*
 * Lists the user's received push messages page by page through UserRetrofit.userMessageList,
 * rendered by MessageAdapter inside the base list fragment. Refresh starts from cursor 0L and
 * load-more continues from the inherited mCursor. With no items, a light empty view with the
 * no-message text is shown instead.
 */
package com.pelralix.stock.user.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.bean.PushMessageBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.user.adpter.MessageAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

/**
 * ClassName : UserMessageFragment
 * Description : 用户消息Fragment
 */

public class UserMessageFragment extends BaseListFragment<PushMessageBean> {

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView view = new SimpleEmptyView(getActivity());
        view.setLight(true);
        view.setMessage(ResourceHelper.getString(R.string.no_message));
        // The 130 dp top margin is converted to pixels for the current screen density, so the
        // message sits at the same visual height on screens of different density.
        view.setMarginTop(UIHelper.dp2px(130.0F));
        return view;
    }

    public static UserMessageFragment newInstance() {
        return new UserMessageFragment();
    }

    /**
     * Left empty because newInstance sets no arguments to read.
     */
    @Override
    public void initArguments() {

    }

    @Override
    public Single<PageResult<PushMessageBean>> loadMoreCall(int perPageCount) {
        return UserRetrofit.getInstance().userMessageList(mCursor, perPageCount);
    }

    @Override
    public Single<PageResult<PushMessageBean>> refreshCall(int perPageCount) {
        return UserRetrofit.getInstance().userMessageList(0L, perPageCount);
    }
    @Override
    public BaseAdapter<PushMessageBean> getAdapter() {
        return new MessageAdapter();
    }
}
