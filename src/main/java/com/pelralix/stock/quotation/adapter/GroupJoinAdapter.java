/*
 * Lists follow groups with checkboxes for choosing groups to join; only groups with flag 3 other
 * than the current one can be ticked. Chosen ids gather in joinGroupIds across rebinds, and
 * getJoinGroups returns them.
 */
package com.pelralix.stock.quotation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.main.bean.FollowGroupBean;

import java.util.ArrayList;
import java.util.List;

public class GroupJoinAdapter extends BaseAdapter<FollowGroupBean> {

    private String currentGroupId;
    private List<String> joinGroupIds;

    public GroupJoinAdapter(String currentGroupId) {
        super(R.layout.item_group_join);
        joinGroupIds = new ArrayList<>();
        this.currentGroupId = currentGroupId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FollowGroupBean group) {
        helper.setText(R.id.tvGroupName, ResourceHelper.getString(R.string.group_name, group.getGroupName(), group.getCount()));

        final CheckBox cbItem = helper.getView(R.id.cbItem);

        // 只有当前分组以外的自定义分组可选
        if (3 == group.getFlag() && !TextUtils.equals(currentGroupId, group.getGroupId())) {
            cbItem.setVisibility(View.VISIBLE);
            // Tapping anywhere on the row toggles the box, which in turn runs the checked-change
            // listener below.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cbItem.setChecked(!cbItem.isChecked());
                }
            });
            // The listener is replaced before setChecked, so a recycled row's old listener for
            // another group cannot react to this group's state.
            helper.setOnCheckedChangeListener(R.id.cbItem, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean SELECTED) {
                    if (SELECTED) {
                        // The guard keeps each id once, even if the box reports checked again.
                        if (!joinGroupIds.contains(group.getGroupId())) {
                            joinGroupIds.add(group.getGroupId());
                        }
                    } else {
                        joinGroupIds.remove(group.getGroupId());
                    }
                }
            });

            cbItem.setChecked(joinGroupIds.contains(group.getGroupId()));
        } else {
            // INVISIBLE keeps the checkbox's space so rows line up; the click listener is cleared
            // so tapping does nothing.
            cbItem.setVisibility(View.INVISIBLE);
            helper.itemView.setOnClickListener(null);
        }
    }

    public String[] getJoinGroups() {
        return CollectionUtils.toStringArray(joinGroupIds);
    }
}
