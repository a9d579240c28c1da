/*
 * Renders push messages with the title, the content (hidden when empty) and the push time as
 * "yyyy.MM.dd HH:mm". A row click with jumpType 0 opens a dialog: an alert showing only the title
 * when the content is empty, otherwise a titled alert with the content. Other jump types open
 * AdvancedWebActivity with the ext title and URL, and do nothing when ext is null.
 */
package com.pelralix.stock.user.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.bean.PushMessageBean;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog;

public class MessageAdapter extends BaseAdapter<PushMessageBean> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessageBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());

        TextView message = helper.getView(R.id.tvMessage);
        // Visibility is set in both branches because recycled holders may carry the previous row's
        // state.
        if (TextUtils.isEmpty(item.getContent())) {
            message.setVisibility(View.GONE);
        } else {
            message.setVisibility(View.VISIBLE);
            message.setText(item.getContent());
        }
        String date = DateUtils.timeMillis2Str(item.getPushTime(), "yyyy.MM.dd HH:mm");
        helper.setText(R.id.tvTime, date);

        // A new listener replaces the old one on every bind, so a recycled row opens the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getJumpType() == 0) {
//                    无链接改为弹窗显示
                    if (TextUtils.isEmpty(item.getContent())) {
                        SimpleAlertDialog dialog = new SimpleAlertDialog(mContext);
                        dialog.show();
                        dialog.setSimpleMessage(item.getTitle());
                        // Only a positive button remains, labeled i_have_known with a null
                        // listener.
                        dialog.hideNegativeButton();
                        dialog.setSimplePositiveButton(R.string.i_have_known, null);
                    } else {
                        TitleAlertDialog dialog = new TitleAlertDialog(mContext);
                        dialog.show();
                        dialog.setSimpleTitle(item.getTitle());
                        dialog.setSimpleMessage(item.getContent());
                        dialog.hideNegativeButton();
                        dialog.setSimplePositiveButton(R.string.i_have_known, null);
                    }
                } else if (item.getExt() != null) {
                    // Non-zero jump types need ext for the URL and title; a null ext makes the
                    // click a no-op.
                    AdvancedWebActivity.startActivity(mContext, item.getExt().getUrlTitle(), item.getExt().getUrl(), true);
                }
            }
        });
    }
}
