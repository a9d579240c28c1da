/*
 * Item animator for a RecyclerView that fades added rows in and removed rows out. On a change it
 * swaps the old and new rows instantly, then flashes the new row's background image red or green
 * by comparing its price with the old row's. Each tracked animation adds its holder to one of the
 * base class's lists. On end it dispatches the finish, drops the holder, then calls
 * dispatchFinishedWhenDone.
 */
package com.pelralix.stock.quotation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.animator.BaseItemAnimator;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.quotation.adapter.SelfStockAdapter;

public class SelfStockItemAnimator extends BaseItemAnimator {


    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // view.animate() returns the view's shared ViewPropertyAnimator, so onAnimationEnd clears
        // the listener to keep it from firing for later animations of the same view.
        final ViewPropertyAnimator animation = view.animate();
        mAddAnimations.add(holder);
        animation.alpha(1).setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        dispatchAddStarting(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // A cancelled fade-in would leave the row partly transparent, so alpha is
                        // forced to 1.
                        view.setAlpha(1);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animation.setListener(null);
                        dispatchAddFinished(holder);
                        // The holder leaves the list before dispatchFinishedWhenDone runs, so that
                        // call sees the list without it.
                        mAddAnimations.remove(holder);
                        dispatchFinishedWhenDone();
                    }
                }).start();
    }

    @Override
    public void animateChangeImpl(final ChangeInfo changeInfo) {
        final RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        View view = null;
        if (oldHolder != null) {
            view = oldHolder.itemView;
            if (view != null) {
                mChangeAnimations.add(changeInfo.oldHolder);
                ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
                // Duration 0 hides the old row at once. On end its alpha goes back to 1 so that
                // the holder is not invisible when it is reused.
                animation.alpha(0f).setDuration(0)
                        .setListener(new VpaListenerAdapter() {
                            @Override
                            public void onAnimationEnd(View animatedView) {
                                animation.setListener(null);
                                ViewCompat.setAlpha(animatedView, 1);
                                dispatchChangeFinished(changeInfo.oldHolder, false);
                                mChangeAnimations.remove(changeInfo.oldHolder);
                                dispatchFinishedWhenDone();
                            }
                        }).start();
            }
        }

        final RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        View newView = null;
        if (newHolder != null) {
            newView = newHolder.itemView;
            if (newView != null) {
                mChangeAnimations.add(changeInfo.newHolder);
                ViewPropertyAnimatorCompat animation = ViewCompat.animate(newView);
                // The new row shows at full alpha immediately, with no fade.
                animation.alpha(1).setDuration(0)
                        .setListener(new VpaListenerAdapter() {
                            @Override
                            public void onAnimationEnd(View animatedView) {
                                animation.setListener(null);
                                dispatchChangeFinished(changeInfo.newHolder, false);
                                mChangeAnimations.remove(changeInfo.newHolder);
                                dispatchFinishedWhenDone();
                            }
                        }).start();
            }
        }



        // The price flash runs only when both holders are StockViewHolders; any other pair gets
        // just the instant swap above.
        if (oldHolder instanceof SelfStockAdapter.StockViewHolder && newHolder instanceof SelfStockAdapter.StockViewHolder) {
            SelfStockAdapter.StockViewHolder oldViewHolder = (SelfStockAdapter.StockViewHolder) oldHolder;
            final String oldPrice = oldViewHolder.price;


            SelfStockAdapter.StockViewHolder newViewHolder = (SelfStockAdapter.StockViewHolder) newHolder;

            String price = newViewHolder.price;
            final ImageView ivBackground = newViewHolder.ivBackground;
            if (ivBackground == null) {
                // This return skips only the flash; the swap animations above have already
                // started.
                return;
            }
            // Red when MathUtils.greaterThan reports the new price above the old one; any other
            // result gives green.
            if (MathUtils.greaterThan(price, oldPrice)) {
                ivBackground.setImageResource(R.drawable.bling_gradient_red);
            } else {
                ivBackground.setImageResource(R.drawable.bling_gradient_green);
            }
            // The flash image fades from opaque to transparent over 1000 ms. It is not added to
            // mChangeAnimations, so it is not tracked with the change animations.
            ValueAnimator animator = ObjectAnimator.ofFloat(ivBackground, "alpha", 1.0f, 0.0f);
            animator.setDuration(1000);
            animator.start();
        }
    }

    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimator animation = view.animate();
        mRemoveAnimations.add(holder);
        animation.setDuration(getRemoveDuration())
                .alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animation.setListener(null);
                // Alpha is restored to 1 after the fade-out so that the holder starts visible once
                // RecyclerView reuses it.
                view.setAlpha(1);
                dispatchRemoveFinished(holder);
                mRemoveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

}
