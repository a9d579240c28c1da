/*
 * Prompt to open an account. The positive button opens the account-opening flow through
 * MainRouter, and the title text takes the app's primary color.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.main.router.MainRouter;

/**
 * 开户弹窗
 */

public class OpenAccountDialog extends BaseAlertDialog {

    @Override
    void initContentView(View contentView) {
        // The router receives the dialog's own context.
        setSimplePositiveButton(R.string.go_to_open_account, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MainRouter.openAccount(getContext());
            }
        });
        ((TextView)contentView.findViewById(R.id.tvTitle)).setTextColor(ColorHelper.getPrimaryColor());
    }

    @Override
    int getLayoutId() {
        return R.layout.dialog_open_account;
    }

    public OpenAccountDialog(Context context) {
        super(context);
    }
}
