/*
 * Reuses the text entry dialog and its layout to name a watch-list group, adding a group-name hint
 * once the views exist.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.view.View;

import com.pelralix.stock.R;

/**
 * 关注列表分组名称弹窗
 */

public class FollowGroupNameDialog extends EnterAlertDialog {

    @Override
    int getLayoutId() {
        return R.layout.dialog_enter_alert;
    }

    @Override
    void initContentView(View contentView) {
        super.initContentView(contentView);
        setHintText(R.string.please_enter_group_name);
    }

    /**
     * Prefills the current name and switches the title to rename, so the dialog edits an existing
     * group.
     */
    public void setGroupName(String groupName) {
        setPreEnterText(groupName);
        setSimpleTitle(R.string.rename);
    }

    public FollowGroupNameDialog(Context context) {
        super(context);
    }
}
