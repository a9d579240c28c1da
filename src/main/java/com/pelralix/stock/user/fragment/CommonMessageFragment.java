/*
 * Lists push messages from UserRetrofit.commonMessageList, paged by cursor. A refresh always
 * starts again at cursor 0, and load more continues from the inherited mCursor. An empty list
 * shows a light message view instead of rows.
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
 * Description: CommonMessageFragment
 */
public class CommonMessageFragment extends BaseListFragment<PushMessageBean> {

    public static CommonMessageFragment newInstance() {
        return new CommonMessageFragment();
    }

    @Override
    public void initArguments() {

    }

    @Override
    public BaseAdapter<PushMessageBean> getAdapter() {
        return new MessageAdapter();
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.no_message));
        // Sets the empty view's top margin to 130dp, converted to pixels for the current screen.
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public Single<PageResult<PushMessageBean>> loadMoreCall(int pageSize) {
        // mCursor comes from BaseListFragment and marks where the next page starts. The pageSize
        // argument is passed on as the page size of the request.
        return UserRetrofit.getInstance().commonMessageList(mCursor, pageSize);
    }

    @Override
    public Single<PageResult<PushMessageBean>> refreshCall(int pageSize) {
        // A cursor of 0 asks for the first page again, whatever mCursor currently holds.
        return UserRetrofit.getInstance().commonMessageList(0L, pageSize);
    }
}
