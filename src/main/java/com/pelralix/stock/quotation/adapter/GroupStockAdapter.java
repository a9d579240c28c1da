/*
 * Lists a group's stocks for editing: each row can be ticked and dragged by its handle to reorder.
 * Ticked asset ids live in checkedIds rather than in row views, so ticks survive scrolling;
 * getCheckedStock returns them and clearCheckList empties them. Drags go through the
 * ItemTouchHelper given to setTouchHelper, which calls onMove to swap items, and getSortedAssetIds
 * reports the resulting order.
 */
package com.pelralix.stock.quotation.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.main.listener.DefaultItemTouchHelperCallback;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupStockAdapter extends BaseAdapter<BaseStockBean> implements DefaultItemTouchHelperCallback.OnItemTouchCallbackListener {

    private ItemTouchHelper touchHelper;
    private List<String> checkedIds;

    public GroupStockAdapter() {
        super(R.layout.item_group_stock);
        checkedIds = new ArrayList<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BaseStockBean baseStockBean) {
        helper.setText(R.id.tvAssetId, baseStockBean.getAssetId());
        helper.setText(R.id.tvStockName, baseStockBean.getName());

        // The tag holds the row position and is swapped in onMove along with the data.
        helper.itemView.setTag(helper.getAdapterPosition());

        final CheckBox cbItem = helper.getView(R.id.cbItem);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbItem.setChecked(!cbItem.isChecked());
            }
        });
        // Set before the checked state is restored below, so a recycled row's listener for another
        // stock cannot record this stock's state.
        helper.setOnCheckedChangeListener(R.id.cbItem, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean SELECTED) {
                if (SELECTED) {
                    if (!checkedIds.contains(baseStockBean.getAssetId())) {
                        // Each id is added only once, even if the box reports checked again.
                        checkedIds.add(baseStockBean.getAssetId());
                    }
                } else {
                    checkedIds.remove(baseStockBean.getAssetId());
                }
            }
        });

        // The state comes from checkedIds rather than from the recycled checkbox, so a ticked
        // stock still shows ticked after rebinding.
        helper.setChecked(R.id.cbItem, checkedIds.contains(baseStockBean.getAssetId()));

        View vSort = helper.getView(R.id.ivSort);
        vSort.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {    //当选中view时，使用拖拽
                    // setTouchHelper must be called before the handle is first touched; returning
                    // false lets the touch pass on.
                    touchHelper.startDrag(helper);
                }
                return false;
            }
        });
        vSort.setOnClickListener(null);
    }

    @Override
    public boolean onMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        //得到当拖拽的viewHolder的Position
        int fromPosition = srcHolder.getAdapterPosition();
        //拿到当前拖拽到的item的Position
        int toPosition = targetHolder.getAdapterPosition();
        // Refuses moves where either holder has no position (-1) or the target lies past the end.
        if (getData().size() > 0 && toPosition < getData().size() && fromPosition != -1 && toPosition != -1) {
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

    /**
     * Ids follow the current data order, so after dragging they give the order the user arranged.
     */
    public String[] getSortedAssetIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            ids.add(getData().get(i).getAssetId());
        }
        return CollectionUtils.toStringArray(ids);
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public void clearCheckList() {
        // Clears the ticks only; rows show the change when they are next bound.
        checkedIds.clear();
    }

    public String[] getCheckedStock() {
        return CollectionUtils.toStringArray(checkedIds);
    }
}
