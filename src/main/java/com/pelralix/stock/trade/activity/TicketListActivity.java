/*
 * Hosts a ticket list in a fragment and returns the user's choice to the caller through the
 * activity result. The incoming ticket id is passed on to the fragment; event-bus events then
 * drive the screen: a total event updates the count header and a chosen-ticket event finishes with
 * that ticket in the result. The not-use link also finishes with RESULT_OK but with no data, so
 * callers tell "no ticket" from a choice by whether the CHOSEN_TICKET extra is present.
 */
package com.pelralix.stock.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.event.TicketEvent;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.trade.fragment.TicketListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketListActivity extends BaseActivity {

    /**
     * Result extra holding the chosen ticket bean.
     */
    public static final String CHOSEN_TICKET = "CHOSEN_TICKET";
    public static final String CHOSEN_TICKET_ID = "CHOSEN_TICKET_ID";
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);
        ButterKnife.bind(this);

        // Defaults to 0 when the caller passed no id.
        int chosenTicketId = getIntent().getIntExtra(CHOSEN_TICKET_ID, 0);
        replaceFragment(R.id.flContainer, TicketListFragment.newInstance(chosenTicketId));
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TotalEvent event) {
        switch (event.getEventId()) {
            case TotalEvent.EVENT_ID_FREE_TICKET:
                // Only free-ticket totals update the header; other event ids are ignored.
                tvTotal.setText(ResourceHelper.getString(R.string.ticket_total, event.getTotal()));
                break;
            default:
                ;
        }
    }

    @OnClick({R.id.tvUseRules, R.id.tvNotUse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvUseRules:
                MainRouter.gotoTicketUseRules(this);
                break;
            case R.id.tvNotUse:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                ;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TicketEvent event) {
        switch (event.getEventId()) {
            // Carries the chosen bean back under CHOSEN_TICKET and closes the screen.
            case TicketEvent.EVENT_ID_CHOSEN:
                Intent intent = new Intent();
                intent.putExtra(CHOSEN_TICKET, event.getTicketBean());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                ;
        }
    }
}
