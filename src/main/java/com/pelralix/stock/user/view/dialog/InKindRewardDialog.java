/*
 * Shows a physical-gift reward with a title and an image loaded from the reward's URL. onCreate
 * inflates the layout and binds the views, and initData then fills them, so initData needs
 * onCreate to have run first. Confirm dismisses and opens the bonus center, while cancel and close
 * only dismiss.
 */
package com.pelralix.stock.user.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ImageHelper;
import com.pelralix.stock.main.bean.RewardBean;
import com.pelralix.stock.main.router.MainRouter;

public class InKindRewardDialog extends BaseRewardDialog {

    private TextView titleView;

    private ImageView giftImageView;
    private void initViews() {
        titleView = findViewById(R.id.tvTitle);
        giftImageView  = findViewById(R.id.ivGift);
        TextView confirmView = findViewById(R.id.tvConfirm);
        ImageView closeView = findViewById(R.id.ivClose);
        TextView cancelView = findViewById(R.id.tvCancel);

        // All three buttons share this dialog's onClick, which dispatches by view id.
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void initData(RewardBean bean) {
        // A null bean leaves the title and image as the layout defines them.
        if (bean != null) {
            titleView.setText(bean.getTitle());
            ImageHelper.displayImage(getContext(), giftImageView, bean.getUrl());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
            // Cancel and close fall through to the same dismiss.
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvConfirm:
                dismiss();
                MainRouter.gotoBonusCenter(getContext());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or findViewById finds no views.
        setContentView(R.layout.dialog_in_kind);
        initViews();
    }

    public InKindRewardDialog(Context context) {
        super(context);
    }
}
