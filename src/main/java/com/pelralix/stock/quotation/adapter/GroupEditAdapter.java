/*
 * Shows follow groups for editing: each row has the name with its count and a drag handle, and
 * groups with flag 3 also get remove and rename buttons. Touching the handle starts a drag through
 * the ItemTouchHelper given to setTouchHelper, which calls onMove to swap groups in the adapter's
 * data. getSortedGroupIds then reads the resulting order. Tapping a row opens that group's stock
 * list.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.listener.DefaultItemTouchHelperCallback;
import com.pelralix.stock.user.activity.GroupStockActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupEditAdapter extends BaseAdapter<FollowGroupBean> implements DefaultItemTouchHelperCallback.OnItemTouchCallbackListener {

    private ItemTouchHelper touchHelper;

    public GroupEditAdapter() {
        super(R.layout.item_edit_group);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FollowGroupBean group) {
        helper.setText(R.id.tvName, ResourceHelper.getString(R.string.group_name, group.getGroupName(), group.getCount()));

        // The tag stores the row's position and is swapped in onMove so it stays in step with the
        // data.
        helper.itemView.setTag(helper.getAdapterPosition());

        helper.getView(R.id.ivSort).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {    //当选中view时，使用拖拽
                    // setTouchHelper must be called before any handle is touched. Returning false
                    // lets the touch go on to other handlers.
                    touchHelper.startDrag(helper);
                }
                return false;
            }
        });

        // 自定义分组可删除、重命名
        if (3 == group.getFlag()) {
            helper.setVisible(R.id.ivRemove, true);
            helper.setVisible(R.id.ivRename, true);
            // Registers the buttons as child clicks, delivered to whoever listens for child clicks
            // on this adapter.
            helper.addOnClickListener(R.id.ivRemove);
            helper.addOnClickListener(R.id.ivRename);
        } else {
            // Hidden explicitly for other flags, since a recycled row may have shown them.
            helper.setVisible(R.id.ivRemove, false);
            helper.setVisible(R.id.ivRename, false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupStockActivity.startActivity(mContext, group.getGroupId(), group.getGroupName(), group.getFlag());
            }
        });
    }

    @Override
    public boolean onMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        //得到当拖拽的viewHolder的Position
        int fromPosition = srcHolder.getAdapterPosition();
        //拿到当前拖拽到的item的Position
        int toPosition = targetHolder.getAdapterPosition();
        // An adapter position of -1 means the holder has no position; such moves, and targets past
        // the end, are refused by returning false.
        if (getData().size() > 0 && toPosition < getData().size() && fromPosition != -1 && toPosition != -1) {
            // Swapping the backing list directly makes the new order what getSortedGroupIds
            // reports.
            Collections.swap(getData(), fromPosition, toPosition);
            srcHolder.itemView.setTag(toPosition);
            targetHolder.itemView.setTag(fromPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(int position) {

    }

    public String[] getSortedGroupIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            ids.add(getData().get(i).getGroupId());
        }
        return CollectionUtils.toStringArray(ids);
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }
}
