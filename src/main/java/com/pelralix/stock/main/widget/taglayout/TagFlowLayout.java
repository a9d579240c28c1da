/*
 * setAdapter drops all current children and wraps each adapter view in a new TagView. A click on a
 * wrapper first toggles its checked state and calls onSelected or unSelected with the inner view,
 * then passes the wrapper to the OnTagClickListener. Each tag toggles on its own; checking one
 * leaves the others unchanged.
 */
package com.pelralix.stock.main.widget.taglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * FlowLayout filled from a TagAdapter: each tag is wrapped in a TagView, and a click toggles its
 * checked state, reporting it to the adapter (onSelected / unSelected) after the click listener
 * was told.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagViewContainer = new TagView(getContext());
            // Lets the inner view take the wrapper's drawable state, so its selectors react to
            // state_checked set on the TagView.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            // FlowLayout reads margins from its direct children, so the inner view's margins move
            // to the wrapper's params. The inner view keeps only its width and height inside the
            // FrameLayout.
            MarginLayoutParams outer = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                outer.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
            }
            tagViewContainer.addView(tagView, new FrameLayout.LayoutParams(
                    lp != null ? lp.width : LayoutParams.WRAP_CONTENT, lp != null ? lp.height : LayoutParams.WRAP_CONTENT));
            addView(tagViewContainer, outer);
            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagViewContainer, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    /**
     * The state after the toggle decides the call: a checked tag goes to onSelected, an unchecked
     * one to unSelected.
     */
    private void doSelect(TagView child, int position) {
        child.toggle();
        if (child.isChecked()) {
            mTagAdapter.onSelected(position, child.getTagView());
        } else {
            mTagAdapter.unSelected(position, child.getTagView());
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
