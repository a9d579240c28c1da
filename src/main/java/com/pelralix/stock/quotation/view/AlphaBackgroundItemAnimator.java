/*
 * Animates RecyclerView quote rows on top of BaseItemAnimator. Added rows fade to alpha 1, and
 * when the row's String tag carries flag 1 a colored background image flashes and fades out over
 * 300 ms. Changed rows swap instantly: the old view is hidden and the new one is shown, and the
 * new view's red gradient background fades over 500 ms. Removed rows fade to alpha 0. Each tracked
 * animation puts its holder in mAddAnimations, mChangeAnimations or mRemoveAnimations before it
 * starts. On end, the holder is taken out again, the matching finished callback is dispatched, and
 * dispatchFinishedWhenDone is called so the base class can tell when all work is over.
 */
package com.pelralix.stock.quotation.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.animator.BaseItemAnimator;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberUtils;

public class AlphaBackgroundItemAnimator extends BaseItemAnimator {
    /**
     * Values for the color part of a row tag; animateAddImpl matches the same strings as literals.
     */
    public static final String TAG_RED_BACKGROUND = "red";
    public static final String TAG_GREEN_BACKGROUND = "green";
    public static final String TAG_GRAY_BACKGROUND = "gray";


    /**
     * Fades a newly added row to alpha 1 over getAddDuration(). If the tag is empty, or does not
     * split on "_" into exactly two parts, the method returns early. No animation then starts and
     * the holder never enters mAddAnimations, so no add callbacks are dispatched for that row.
     */
    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;

        // Tag format: "<color>_<flag>", flag 1 triggers the background flash
        String tag = (String) view.getTag();
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // tUp stays 0 when the second part is not numeric, so "red_x" still gets the alpha
        // animation but no background flash.
        int tUp = 0;
        // "green_1" splits into ["green", "1"]; "red" or "a_b_c" give 1 or 3 parts and take the
        // early return below.
        String[] temps = tag.split("_");
        if (temps.length == 2) {
            if (NumberUtils.isNumeric(temps[1])) {
                tUp = Integer.parseInt(temps[1]);
            }
        } else {
            return;
        }
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        // Registering before start pairs with the remove in onAnimationEnd;
        // dispatchFinishedWhenDone depends on these lists emptying once every animation is done.
        mAddAnimations.add(holder);
        animation.alpha(1)
                .setDuration(getAddDuration())
                .setListener(new VpaListenerAdapter() {
                    @Override
                    public void onAnimationCancel(View view) {
                        Log.d("testAnimator", "animateAddImpl onAnimationCancel");
                        ViewCompat.setAlpha(view, 1);
                    }

                    @Override
                    public void onAnimationStart(View view) {
                        Log.d("testAnimator", "animateAddImpl onAnimationStart");
                        dispatchAddStarting(holder);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        Log.d("testAnimator", "animateAddImpl onAnimationEnd");
                        ViewCompat.setAlpha(view, 1);
                        // Detaching the listener keeps this view's shared property animator from
                        // calling it again on a later animation of the same view.
                        animation.setListener(null);
                        dispatchAddFinished(holder);
                        mAddAnimations.remove(holder);
                        dispatchFinishedWhenDone();
                    }
                }).start();
        // The flash needs the holder to be a BaseViewHolder whose layout has an ivBackground view,
        // because of the cast on the next line.
        if (tUp == 1) {
            ImageView imageView = ((BaseViewHolder) holder).getView(R.id.ivBackground);
            // "red" selects getTradeBgByCompare(1), "gray" selects 0, and any other prefix,
            // "green" included, selects -1.
            if ("red".equals(temps[0])) {
                imageView.setImageResource(ColorHelper.getTradeBgByCompare(1));
            } else if ("gray".equals(temps[0])) {
                imageView.setImageResource(ColorHelper.getTradeBgByCompare(0));
            } else {
                imageView.setImageResource(ColorHelper.getTradeBgByCompare(-1));
            }
            // This 300 ms image fade is not registered in mAddAnimations and sends no finish
            // callback to the base class.
            ValueAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1, 0);
            alpha.setDuration(300);
            alpha.start();
        }
    }

    /**
     * Swaps a changed row without visible motion. The old view's animation has duration 0 and
     * moves it to the target translation at alpha 0. Its end or cancel callback then restores
     * alpha 1 and zero translation, so a recycled view comes back visible and in place. The new
     * view is set to zero translation and alpha 1, also with duration 0. Either holder may be
     * null, and that half is then skipped.
     */
    @Override
    public void animateChangeImpl(final ChangeInfo changeInfo) {
        Log.d("testAnimator", "animateChangeImpl");
        final RecyclerView.ViewHolder holder = changeInfo.oldHolder;
        final View view = holder == null ? null : holder.itemView;
        final RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        final View newView = newHolder != null ? newHolder.itemView : null;
        if (view != null) {
            final ViewPropertyAnimatorCompat oldViewAnim = ViewCompat.animate(view).setDuration
                    (0);
            mChangeAnimations.add(changeInfo.oldHolder);
            // The translation is the offset between target and source positions: fromX 0 to toX 40
            // gives 40, and fromY 100 to toY 160 gives 60.
            oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
            oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
            oldViewAnim.alpha(0)
                    .setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(View view) {
                            // The boolean true marks this as the old holder of the pair; the new
                            // holder below passes false.
                            dispatchChangeStarting(changeInfo.oldHolder, true);
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            // Cancel performs the same reset as end, so an interrupted change
                            // still leaves the view visible at its layout position and takes its
                            // holder out of mChangeAnimations.
                            oldViewAnim.setListener(null);
                            ViewCompat.setAlpha(view, 1);
                            ViewCompat.setTranslationX(view, 0);
                            ViewCompat.setTranslationY(view, 0);
                            dispatchChangeFinished(changeInfo.oldHolder, true);
                            mChangeAnimations.remove(changeInfo.oldHolder);
                            dispatchFinishedWhenDone();
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            oldViewAnim.setListener(null);
                            ViewCompat.setAlpha(view, 1);
                            ViewCompat.setTranslationX(view, 0);
                            ViewCompat.setTranslationY(view, 0);
                            dispatchChangeFinished(changeInfo.oldHolder, true);
                            mChangeAnimations.remove(changeInfo.oldHolder);
                            dispatchFinishedWhenDone();
                        }
                    }).start();
        }
        if (newView != null) {
            final ViewPropertyAnimatorCompat newViewAnimation = ViewCompat
                    .animate(newView);
            // The new holder is tracked separately from the old one, so the change counts as
            // finished only after both halves have reported.
            mChangeAnimations.add(changeInfo.newHolder);
            newViewAnimation.translationX(0).translationY(0).setDuration(0)
                    .alpha(1)
                    .setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(View view) {
                            dispatchChangeStarting(changeInfo.newHolder, false);
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            newViewAnimation.setListener(null);
                            ViewCompat.setAlpha(newView, 1);
                            ViewCompat.setTranslationX(newView, 0);
                            ViewCompat.setTranslationY(newView, 0);
                            dispatchChangeFinished(changeInfo.newHolder, false);
                            mChangeAnimations.remove(changeInfo.newHolder);
                            dispatchFinishedWhenDone();
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            newViewAnimation.setListener(null);
                            ViewCompat.setAlpha(newView, 1);
                            ViewCompat.setTranslationX(newView, 0);
                            ViewCompat.setTranslationY(newView, 0);
                            dispatchChangeFinished(changeInfo.newHolder, false);
                            mChangeAnimations.remove(changeInfo.newHolder);
                            dispatchFinishedWhenDone();
                        }
                    }).start();
            // After the tracked animation starts, the whole new view gets the red gradient
            // background. An untracked ObjectAnimator then fades the background's alpha from 255
            // to 0 over 500 ms.
            newView.setBackgroundResource(R.drawable.bling_gradient_red);
            // mutate() gives this view its own drawable state, so the alpha change does not alter
            // other views that use the same drawable resource.
            ValueAnimator alpha = ObjectAnimator.ofInt(newView.getBackground().mutate(), "alpha", 255, 0);
            // The alpha animates from 255, fully opaque, down to 0. This fade is not registered in
            // mChangeAnimations, so it can still be running after the change has been reported as
            // finished.
            alpha.setDuration(500);
            alpha.start();
        }
    }

    /**
     * Fades the removed row to alpha 0 over getRemoveDuration(). On end or cancel, alpha is
     * restored to 1 so the recycled view is reused fully visible, and removal finished is reported
     * to the base class.
     */
    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        Log.d("testAnimator", "animateRemoveImpl");
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        mRemoveAnimations.add(holder);
        animation.setDuration(getRemoveDuration())
                .alpha(0).setListener(new VpaListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationCancel(View view) {
                super.onAnimationCancel(view);
                animation.setListener(null);
                // Without this reset, a cancelled removal would leave a transparent view in the
                // recycler pool.
                ViewCompat.setAlpha(view, 1);
                dispatchRemoveFinished(holder);
                mRemoveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }

            @Override
            public void onAnimationEnd(View view) {
                animation.setListener(null);
                ViewCompat.setAlpha(view, 1);
                dispatchRemoveFinished(holder);
                mRemoveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }


}
