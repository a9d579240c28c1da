/*
 * Shows an action sheet inside an Activity's content view: one or two groups of text items plus a
 * cancel button, sliding in from the bottom. The constructor builds the whole view tree and loads
 * both animations once. show() attaches that tree to the content root and plays the enter
 * animation; dismiss() plays the exit animation and detaches it afterwards. An item click
 * dismisses the sheet, reports the item's 0-based index to its group's listener, and recolours the
 * group so the tapped item stands out.
 */
package com.pelralix.stock.main.widget.selector;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelralix.stock.R;
import com.pelralix.stock.common.utils.ValidateUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 仿Ios效果 Dialog
 *
 */
public class ImitateIosSelector {

    /**
     * Position given to the cancel button's listener; being negative, it skips the item callbacks
     * and highlighting.
     */
    public static final int CANCELPOSITION = -1;
    private ViewGroup contentContainer;
    private ViewGroup contentRoot;
    /**
     * Set while the exit animation runs, so repeated dismiss calls do not restart it; cleared only
     * after the view has been removed.
     */
    private boolean dismissing;
    private ViewGroup outerView;
    private FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM);
    private Animation showAnimation;
    private Animation hideAnimation;

    private Activity activity;
    private Window window;
    private List<String> firstGroupItems;
    private List<String> secondGroupItems;
    private OnItemClickListener firstItemClickListener;
    private OnItemClickListener secondItemClickListener;
    /**
     * Starts as CENTER, but createView switches it to BOTTOM before loadAnimations reads it, so
     * the slide animations are the ones used.
     */
    private int animateGravity = Gravity.CENTER;
    private boolean highlightEnabled = true;

    public ImitateIosSelector(String[] firstGroupItems, Activity activity,
                              OnItemClickListener firstItemClickListener) {
        this(firstGroupItems, null, activity, firstItemClickListener, null);
    }

    /**
     * With a null activity, no views or animations are built; only the items and listeners are
     * stored. createView must run before loadAnimations so that the BOTTOM gravity it sets picks
     * the animations.
     */
    public ImitateIosSelector(String[] firstGroupItems, String[] secondaryGroupItems,
                              Activity activity, OnItemClickListener firstItemClickListener,
                              OnItemClickListener secondItemClickListener) {
        this.firstItemClickListener = firstItemClickListener;
        this.secondItemClickListener = secondItemClickListener;
        setItems(firstGroupItems, secondaryGroupItems);
        if (activity != null) {
            this.activity = activity;
            window = activity.getWindow();
            createView();
            loadAnimations();
        }
    }

    /**
     * An empty second name never matches, because selectDefaultItem ignores empty names.
     */
    public void setDefaultSelected(String first) {
        if (activity != null) {
            setDefaultSelected(first, "");
        }
    }

    public void setDefaultSelected(String first, String second) {
        if (activity != null) {
            selectDefaultItem(1, firstGroupItems, first);
            selectDefaultItem(2, secondGroupItems, second);
        }
    }

    /**
     * Attaching outerView makes isShowing true; the enter animation is played on the inner
     * container only, not on the full-screen outer layer.
     */
    private void showWithAnimation(View decorView) {
        contentRoot.addView(decorView);
        contentContainer.startAnimation(showAnimation);

    }

    public void dismiss() {
        if (dismissing)
            return;

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to the UI thread's queue, so it runs after the animation
                // callback has returned.
                ImitateIosSelector.this.contentRoot.post(new Runnable() {
                    public void run() {
                        contentRoot.removeView(outerView);
                        dismissing = false;
                    }
                });
            }
        });
        contentContainer.startAnimation(hideAnimation);
        // The flag is set after the animation starts; onAnimationEnd clears it only once the
        // posted removal has run.
        dismissing = true;
    }

    /**
     * Every matching position is highlighted in turn, and each call recolours the whole group, so
     * with duplicates the last match stays highlighted. For example, items A, B, A with default A
     * leave position 2 highlighted.
     */
    protected void selectDefaultItem(int group, List<String> itemNames, String defaultSelected) {
        if (!TextUtils.isEmpty(defaultSelected) && ValidateUtil.validList(itemNames)) {
            for (int position = 0; position < itemNames.size(); position++) {
                if (defaultSelected.equals(itemNames.get(position))) {
                    highlightItem(group, position);
                }
            }
        }
    }

    /**
     * Sets the item at position to the highlight colour and all others in the group to the normal
     * colour. Any group value other than 1 selects the second container.
     */
    protected void highlightItem(int group, int position) {
        if (highlightEnabled) {
            LinearLayout llContainer = group == 1 ? (LinearLayout) contentContainer
                    .findViewById(R.id.llContainer1)
                    : (LinearLayout) contentContainer.findViewById(R.id.llContainer2);
            for (int i = 0; i < llContainer.getChildCount(); i++) {
                LinearLayout item = (LinearLayout) llContainer.getChildAt(i);
                TextView txtView = (TextView) item.findViewById(R.id.tvAlert);
                if (i == position) {
                    txtView.setTextColor(ContextCompat.getColor(activity,
                            R.color.action_sheet_text_color_highlight));
                } else {
                    txtView.setTextColor(ContextCompat.getColor(activity,
                            R.color.action_sheet_text_color_other));
                }
            }
        }
    }

    /**
     * Loaded fresh on each call; with BOTTOM gravity this is the slide-in-from-bottom animation.
     */
    public Animation getInAnimation() {
        int res = AlertAnimateUtil.getAnimationRes(animateGravity, true);
        return AnimationUtils.loadAnimation(activity, res);
    }

    public Animation getOutAnimation() {
        int res = AlertAnimateUtil.getAnimationRes(animateGravity, false);
        return AnimationUtils.loadAnimation(activity, res);
    }

    /**
     * The action-sheet layout must be inflated into contentContainer first, because the button and
     * cancel setup look up views inside it.
     */
    protected void buildContent(LayoutInflater inflater) {
        inflater.inflate(R.layout.selector_alertview_actionsheet, contentContainer);
        addButtons(inflater);
        setupCancelButton();
    }

    protected void loadAnimations() {
        showAnimation = getInAnimation();
        hideAnimation = getOutAnimation();
    }

    protected void setupCancelButton() {
        TextView cancelBtn = (TextView) contentContainer.findViewById(R.id.tvAlertCancel);
        ImitateIosSelector.OnTextClickListener listener = new OnTextClickListener(CANCELPOSITION);
        cancelBtn.setOnClickListener(listener);
    }

    /**
     * The divider between the groups is made visible only when both groups have at least one item.
     */
    protected void addButtons(LayoutInflater inflater) {
        LinearLayout container1 = (LinearLayout) contentContainer.findViewById(R.id.llContainer1);
        LinearLayout container2 = (LinearLayout) contentContainer.findViewById(R.id.llContainer2);
        LinearLayout division = (LinearLayout) contentContainer.findViewById(R.id.llDivider);
        addItemViews(inflater, container1, firstGroupItems, 1);
        if (firstGroupItems != null && firstGroupItems.size() > 0 && secondGroupItems != null
                && secondGroupItems.size() > 0) {
            division.setVisibility(View.VISIBLE);
        }
        addItemViews(inflater, container2, secondGroupItems, 2);
    }

    /**
     * A null array leaves its group's list null, and addItemViews then leaves that container as it
     * is. Arrays.asList wraps the caller's array, so later changes to it are reflected in the
     * list.
     */
    protected void setItems(String[] itemNames, String[] itemNames2) {
        if (itemNames != null) {
            firstGroupItems = Arrays.asList(itemNames);
        }
        if (itemNames2 != null) {
            secondGroupItems = Arrays.asList(itemNames2);
        }
    }

    /**
     * Each item gets a listener that carries its group and index. The separator line is shown
     * below every item except the last; with three items, items 0 and 1 show it.
     */
    protected void addItemViews(LayoutInflater inflater, LinearLayout container,
                                List<String> itemNames, int group) {
        if (itemNames != null && itemNames.size() > 0) {
            container.setVisibility(View.VISIBLE);
            for (int i = 0; i < itemNames.size(); i++) {
                View itemView = inflater.inflate(R.layout.selector_item_alertbutton, null);
                TextView itemTxtView = (TextView) itemView.findViewById(R.id.tvAlert);
                View viewLine = itemView.findViewById(R.id.vLine);
                itemTxtView.setText(itemNames.get(i));
                itemView.setOnClickListener(new OnTextClickListener(group, i));
                container.addView(itemView);
                if (i < itemNames.size() - 1) {
                    viewLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * outerView is inflated without being attached, with parent-sized layout params, so it covers
     * the content area once show adds it.
     */
    protected void createView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        contentRoot = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        outerView = (ViewGroup) inflater.inflate(R.layout.selector_alertview, contentRoot, false);
        outerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        contentContainer = (ViewGroup) outerView.findViewById(R.id.content_container);
        FrameLayout outMostContainer = (FrameLayout) outerView.findViewById(R.id.outmost_container);
        // A tap on the outer layer closes the sheet, but only while it is attached.
        outMostContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        // Pins the content container to the bottom of the outer frame, which matches the slide
        // animations chosen through animateGravity.
        containerParams.gravity = Gravity.BOTTOM;
        contentContainer.setLayoutParams(containerParams);
        animateGravity = Gravity.BOTTOM;
        buildContent(inflater);
    }

    /**
     * The ID is looked up under the content root, so this is true only while outerView is
     * attached, from show until the posted removal in dismiss.
     */
    public boolean isShowing() {
        return contentRoot.findViewById(R.id.outmost_container) != null;
    }

    public void show() {
        if (isShowing())
            return;
        showWithAnimation(outerView);
    }

    /**
     * When false, highlightItem does nothing, for both default selection and clicks.
     */
    public void setNeedHighLight(boolean needHighlight) {
        this.highlightEnabled = needHighlight;
    }

    /**
     * Callbacks receive the selector itself and the item's 0-based index within its own group.
     */
    public interface OnItemClickListener {
        /**
         * @param o        对象ImitateIosSelector
         * @param position 整数选择项（0，1，2...）
         */
        void onItemClick(Object o, int position);
    }

    /**
     * The one-argument constructor leaves group at 0, so it matches neither item listener.
     */
    private class OnTextClickListener implements View.OnClickListener {

        private int position;
        private int group;

        public OnTextClickListener(int position) {
            this.position = position;
        }

        public OnTextClickListener(int group, int position) {
            this.group = group;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The sheet starts closing before the listener runs, and the highlight is applied
            // after it.
            dismiss();
            if (this.position >= 0) {
                if (group == 1 && firstItemClickListener != null)
                    firstItemClickListener.onItemClick(ImitateIosSelector.this, position);
                if (group == 2 && secondItemClickListener != null)
                    secondItemClickListener.onItemClick(ImitateIosSelector.this, position);
                highlightItem(this.group, this.position);
            }
        }
    }

}
