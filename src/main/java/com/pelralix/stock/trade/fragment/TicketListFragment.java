/*
 * Shows the user's coupons in a paged list and broadcasts the one the user taps. The coupon id
 * already chosen is stored in the arguments by newInstance, read back in initArguments, and passed
 * to the adapter so the list can reflect the current choice. A refresh asks UserRetrofit for the
 * first page starting at cursor 0, and each load-more continues from the inherited mCursor. A tap
 * posts a TicketEvent with EVENT_ID_CHOSEN and the tapped TicketBean on the default EventBus, so
 * whichever screen subscribes receives the selection.
 */
package com.pelralix.stock.trade.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.TicketBean;
import com.pelralix.stock.main.event.TicketEvent;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.trade.adapter.TicketAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券列表Fragment
 */

public class TicketListFragment extends BaseListFragment<TicketBean> {
    /**
     * Bundle key under which newInstance stores the chosen coupon id and initArguments reads it
     * back.
     */
    public static final String CHOSEN_TICKET_ID = "CHOSEN_TICKET_ID";  //已选券id

    /**
     * Set only in initArguments, so getAdapter sees the chosen id only if initArguments has
     * already run; it is 0 when the key is absent.
     */
    private int mChosenTicketId;
    @Override
    public View getEmptyView(ViewGroup parentView) {
        SimpleEmptyView simpleEmptyView = new SimpleEmptyView(getActivity());
        simpleEmptyView.setMessage(ResourceHelper.getString(R.string.no_free_ticket));
        return simpleEmptyView;
    }

    @Override
    public void configFragment() {
        setOnItemClickListener(new OnItemClickListener<TicketBean>() {
            @Override
            public void onItemClick(int position, TicketBean data) {
                // The fragment does not act on the selection itself; it only posts it for any
                // EventBus subscriber.
                EventBus.getDefault().post(new TicketEvent(TicketEvent.EVENT_ID_CHOSEN, data));
            }
        });
    }

    @Override
    public BaseAdapter<TicketBean> getAdapter() {
        return new TicketAdapter(mChosenTicketId);
    }

    @Override
    public Single<PageResult<TicketBean>> refreshCall(int pageSize) {
        // Cursor 0L asks for the list from its start, unlike loadMoreCall, which passes the stored
        // cursor.
        return UserRetrofit.getInstance().fetchTicketList(1,0L, pageSize);
    }

    @Override
    public Single<PageResult<TicketBean>> loadMoreCall(int pageSize) {
        return UserRetrofit.getInstance().fetchTicketList(1,mCursor, pageSize);
    }

    /**
     * Use this factory rather than the constructor: initArguments calls getArguments() with no
     * null check.
     */
    public static TicketListFragment newInstance(int chosenTicketId) {
        TicketListFragment ticketListFragment = new TicketListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CHOSEN_TICKET_ID,chosenTicketId);
        ticketListFragment.setArguments(bundle);
        return ticketListFragment;
    }

    @Override
    public void initArguments() {
        mChosenTicketId = getArguments().getInt(CHOSEN_TICKET_ID);
    }

    @Override
    public void onDataRefresh(List<TicketBean> data) {
        super.onDataRefresh(data);
    }
}
