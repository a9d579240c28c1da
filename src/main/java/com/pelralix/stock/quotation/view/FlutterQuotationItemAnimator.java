/*
 * Animates only changed items; animateAddImpl and animateRemoveImpl are empty. On a change, the
 * old row is hidden and the new row shown instantly (duration 0). Each holder is tracked in
 * mChangeAnimations until its end callback reports to the base class. Then the new row's child
 * with id bg is set to alpha 1 and faded to 0 over getChangeDuration(), which produces a highlight
 * flash.
 */
package com.pelralix.stock.quotation.view;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.animator.BaseItemAnimator;

public class FlutterQuotationItemAnimator extends BaseItemAnimator {

    /**
     * Added holders are neither animated nor registered, so no add callbacks are dispatched here.
     */
    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {

    }

    @Override
    public void animateChangeImpl(final ChangeInfo changeInfo) {
        final RecyclerView.ViewHolder holder = changeInfo.oldHolder;
        final View view = holder != null ? holder.itemView : null;
        final RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        final View newView = newHolder != null ? newHolder.itemView : null;

        if (view != null) {
            mChangeAnimations.add(holder);
            final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
            animation.alpha(0).setDuration(0).setListener(new VpaListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    animation.setListener(null);
                    // Restores alpha so the old view is visible when it is recycled.
                    ViewCompat.setAlpha(view, 1);
                    dispatchChangeFinished(changeInfo.oldHolder, true);
                    mChangeAnimations.remove(changeInfo.oldHolder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }

        if (newView != null) {
            mChangeAnimations.add(changeInfo.newHolder);
            final ViewPropertyAnimatorCompat animation = ViewCompat.animate(newView);
            animation.alpha(1).setDuration(0).setListener(new VpaListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    animation.setListener(null);
                    dispatchChangeFinished(changeInfo.newHolder, false);
                    mChangeAnimations.remove(changeInfo.newHolder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }

        // Flash the highlight background and fade it out
        View redAlphaView = newView != null ? newView.findViewById(R.id.bg) : null;
        if(redAlphaView != null){
            // Cancelling the running fade first lets a quick second change restart the flash from
            // alpha 1, instead of continuing a half-finished fade.
            redAlphaView.animate().cancel();
            redAlphaView.setAlpha(1);
            // This fade is not registered in mChangeAnimations.
            ViewCompat.animate(redAlphaView).alpha(0).setDuration(getChangeDuration()).start();
        }
    }

    /**
     * Removed holders are neither animated nor registered.
     */
    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
    }
}
