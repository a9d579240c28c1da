/*
 * Shows a list of string options in a four-column grid popup built on BasePopupWindow.
 * onCreatePopupView inflates the layout, attaches the grid and its adapter, and registers the item
 * click handler. Tapping an option dismisses the popup and then reports the option text and its
 * position to the OnOptionSelectListener, if one is set. setOptions uses the adapter that
 * onCreatePopupView creates, so it can only run after the popup view exists.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GridMenuPopupWindow extends BasePopupWindow {
    private OnOptionSelectListener optionListener;
    private GridMenuAdapter menuAdapter;
    /**
     * Stored from the constructor; nothing shown here reads it.
     */
    private final int popupWidth;

    public GridMenuPopupWindow(Activity context, int popupWidth) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWidth = popupWidth;
        setAutoLocatePopup(true);
    }

    @Override
    public View onCreatePopupView() {
        View popupView = createPopupById(R.layout.grid_popup_dialog);

        RecyclerView rvContainer = popupView.findViewById(R.id.rvContainer);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvContainer.setLayoutManager(gridLayoutManager);
        menuAdapter = new GridMenuAdapter();
        rvContainer.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissal happens before the callback, and the item is read from the adapter by
                // the clicked position.
                dismiss();
                if (optionListener != null) {
                    optionListener.onOptionSelect(menuAdapter.getItem(position), position);
                }
            }
        });
        return popupView;
    }

    @Override
    protected Animation p() {
        // Combines the animation returned by m with these arguments and the one returned by k.
        // Both run under a DecelerateInterpolator.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(m(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(k());

        return set;
    }

    @Override
    public void showPopupWindow(View anchorView) {
        // Routes the plain call through the offset overload with 0, 0, so offsets from an earlier
        // call do not carry over.
        showPopupWindow(anchorView, 0, 0);
    }

    public void showPopupWindow(View anchorView, int offsetX, int offsetY) {
        setOffsetX(offsetX);
        setOffsetY(offsetY);
        super.showPopupWindow(anchorView);
    }

    @Override
    public View getClickToDismissView() {
        // Returns the whole popup view as the click-to-dismiss target.
        return getPopupWindowView();
    }


    @Override
    public View initAnimaView() {
        return getPopupWindowView().findViewById(R.id.llContainer);
    }


    public void setOnOptionSelectListener(OnOptionSelectListener optionListener) {
        this.optionListener = optionListener;
    }

    public void setOptions(List<String> list) {
        // menuAdapter is assigned only in onCreatePopupView, so calling this earlier fails.
        menuAdapter.setData(list);
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(String item, int position);
    }

    public class GridMenuAdapter extends BaseAdapter<String> {


        public GridMenuAdapter() {
            super(R.layout.item_grid_menu);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvItem, item);
        }
    }
}
