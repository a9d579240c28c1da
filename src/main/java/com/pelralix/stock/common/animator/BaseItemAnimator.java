/*
 * Queues the item changes RecyclerView reports and plays them as view property animations. Each
 * animate* call first ends anything still queued or running for the holder. It then presets the
 * view (hidden for adds, drawn back at its old place for moves and changes) and stores a record in
 * a pending list. runPendingAnimations drains the pending lists in one pass and starts every group
 * within that same call. endAnimation and endAnimations cut work short and restore each view's
 * alpha and translation. isRunning looks at all eight lists, and dispatchFinishedWhenDone reports
 * the end only when every list is empty.
 */
package com.pelralix.stock.common.animator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView item animator that runs pending removes first, then moves, changes and adds,
 * like the default one. Subclasses replace animateAddImpl, animateRemoveImpl and
 * animateChangeImpl; each running animation keeps its holder in the matching m*Animations list
 * until its end callback removes it and calls dispatchFinishedWhenDone.
 */
public class BaseItemAnimator extends SimpleItemAnimator {

    /**
     * Queued work: filled by the animate* calls, emptied by runPendingAnimations, and trimmed one
     * holder at a time by endAnimation. While any of these lists is non-empty, isRunning is true.
     */
    private final List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private final List<MoveInfo> mPendingMoves = new ArrayList<>();
    private final List<ChangeInfo> mPendingChanges = new ArrayList<>();

    /**
     * isRunning reads these lists too, so the finished report waits for them; a holder that is
     * added here but never removed keeps isRunning true.
     */
    protected final List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    protected final List<RecyclerView.ViewHolder> mMoveAnimations = new ArrayList<>();
    protected final List<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    protected final List<RecyclerView.ViewHolder> mChangeAnimations = new ArrayList<>();

    /**
     * A queued move; fromX and fromY already include any translation the view had when the move
     * was queued.
     */
    private static class MoveInfo {
        final RecyclerView.ViewHolder holder;
        final int fromX, fromY, toX, toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /** One item changing from oldHolder to newHolder, with the old and new positions. */
    public static class ChangeInfo {
        /**
         * Not final because endAnimation clears one side at a time and drops the record only once
         * both sides are null, so animateChangeImpl and endAnimations must allow either holder to
         * be null.
         */
        public RecyclerView.ViewHolder oldHolder, newHolder;
        public int fromX, fromY, toX, toY;

        ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /** A view animation listener whose callbacks do nothing until overridden. */
    public static class VpaListenerAdapter implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(@NonNull View view) {
        }

        @Override
        public void onAnimationEnd(@NonNull View view) {
        }

        @Override
        public void onAnimationCancel(@NonNull View view) {
        }
    }

    @Override
    public void runPendingAnimations() {
        // With nothing queued there is nothing to start and no list to clear.
        boolean removals = !mPendingRemovals.isEmpty();
        boolean moves = !mPendingMoves.isEmpty();
        boolean changes = !mPendingChanges.isEmpty();
        boolean additions = !mPendingAdditions.isEmpty();
        if (!removals && !moves && !changes && !additions) {
            return;
        }
        // Each *Impl call adds its holder to a running list before the pending list is cleared, so
        // isRunning stays true across the hand-over.
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            animateRemoveImpl(holder);
        }
        mPendingRemovals.clear();
        for (MoveInfo move : mPendingMoves) {
            animateMoveImpl(move);
        }
        mPendingMoves.clear();
        for (ChangeInfo change : mPendingChanges) {
            animateChangeImpl(change);
        }
        mPendingChanges.clear();
        for (RecyclerView.ViewHolder holder : mPendingAdditions) {
            animateAddImpl(holder);
        }
        mPendingAdditions.clear();
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending any earlier animation or queued record for this holder first keeps one holder out
        // of two records at once. Returning true asks RecyclerView to call runPendingAnimations.
        resetAnimation(holder);
        mPendingRemovals.add(holder);
        return true;
    }

    /** Fades the view out. */
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        // Added before start, so isRunning already counts this removal when the start callback
        // fires.
        mRemoveAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).alpha(0).setListener(new VpaListenerAdapter() {
            @Override
            public void onAnimationStart(@NonNull View v) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(@NonNull View v) {
                // The same view's next animation goes through the same view animator, so the
                // listener is cleared to keep these callbacks from firing again.
                animation.setListener(null);
                // The faded-out view goes back to RecyclerView for reuse and must be opaque again.
                view.setAlpha(1);
                dispatchRemoveFinished(holder);
                // Removed before dispatchFinishedWhenDone, which would otherwise still see this
                // holder running.
                mRemoveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        // Hidden now, so the new item does not show at full opacity between layout and the start
        // of its fade-in.
        holder.itemView.setAlpha(0);
        mPendingAdditions.add(holder);
        return true;
    }

    /** Fades the view in. */
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        mAddAnimations.add(holder);
        animation.alpha(1).setDuration(getAddDuration()).setListener(new VpaListenerAdapter() {
            @Override
            public void onAnimationStart(@NonNull View v) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(@NonNull View v) {
                view.setAlpha(1);
            }

            @Override
            public void onAnimationEnd(@NonNull View v) {
                animation.setListener(null);
                dispatchAddFinished(holder);
                mAddAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        // Adding the current translation makes fromX the place where the view is drawn now. A view
        // laid out at 100 but shifted by -20 mid-move starts from 80.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        // Reset only after the translation was read, because ending a queued move sets the
        // translation back to 0.
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // With no movement, the move is reported finished at once, and false tells RecyclerView
        // that no pending run is needed for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            // Layout has already put the view at its new place, so a negative offset draws it at
            // the old one. With fromX 80 and toX 200 the view gets translationX -120, and
            // animateMoveImpl slides it to 0.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        mPendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    private void animateMoveImpl(final MoveInfo move) {
        final RecyclerView.ViewHolder holder = move.holder;
        final View view = holder.itemView;
        final int deltaX = move.toX - move.fromX;
        final int deltaY = move.toY - move.fromY;
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        // Only the axes that moved are animated, each back to 0, because animateMove left the
        // offset there.
        if (deltaX != 0) {
            animation.translationX(0);
        }
        if (deltaY != 0) {
            animation.translationY(0);
        }
        mMoveAnimations.add(holder);
        animation.setDuration(getMoveDuration()).setListener(new VpaListenerAdapter() {
            @Override
            public void onAnimationStart(@NonNull View v) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationCancel(@NonNull View v) {
                // A cancelled move leaves the view at its laid-out place.
                view.setTranslationX(0);
                view.setTranslationY(0);
            }

            @Override
            public void onAnimationEnd(@NonNull View v) {
                animation.setListener(null);
                dispatchMoveFinished(holder);
                mMoveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // The same holder on both sides is a plain move, not a cross-fade.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Saved before resetAnimation, which can set alpha back to 1 and translation to 0.
        // Restoring them lets the old view fade from where it is drawn now.
        final float prevTranslationX = oldHolder.itemView.getTranslationX();
        final float prevTranslationY = oldHolder.itemView.getTranslationY();
        final float prevAlpha = oldHolder.itemView.getAlpha();
        resetAnimation(oldHolder);
        // The new view must start where the old one is drawn. fromX 0, toX 50 and an old
        // translation of 10 give deltaX 40, so the new view, laid out at 50, starts drawn at 10.
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        if (newHolder != null) {
            resetAnimation(newHolder);
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            // The new view starts invisible and fades in during animateChangeImpl.
            newHolder.itemView.setAlpha(0);
        }
        mPendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    /** Cross-fades from the old view to the new one. */
    public void animateChangeImpl(final ChangeInfo changeInfo) {
        final RecyclerView.ViewHolder holder = changeInfo.oldHolder;
        final RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        // Either holder can be null once endAnimation has cleared that side.
        if (holder != null) {
            final View view = holder.itemView;
            final ViewPropertyAnimatorCompat oldAnimation = ViewCompat.animate(view).setDuration(getChangeDuration());
            // Both sides enter mChangeAnimations, so a change counts as running until both end
            // callbacks have run.
            mChangeAnimations.add(holder);
            // The old view slides by the whole layout shift while fading to 0, so it moves in step
            // with the new view.
            oldAnimation.translationX(changeInfo.toX - changeInfo.fromX);
            oldAnimation.translationY(changeInfo.toY - changeInfo.fromY);
            oldAnimation.alpha(0).setListener(new VpaListenerAdapter() {
                @Override
                public void onAnimationStart(@NonNull View v) {
                    dispatchChangeStarting(holder, true);
                }

                @Override
                public void onAnimationEnd(@NonNull View v) {
                    oldAnimation.setListener(null);
                    // Reset so the old view can be reused at its laid-out place and at full
                    // opacity.
                    view.setAlpha(1);
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    dispatchChangeFinished(holder, true);
                    mChangeAnimations.remove(holder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
        if (newHolder != null) {
            final View newView = newHolder.itemView;
            final ViewPropertyAnimatorCompat newAnimation = ViewCompat.animate(newView);
            mChangeAnimations.add(newHolder);
            // Slides the new view from its preset offset back to 0 while fading it in.
            newAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).alpha(1)
                    .setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(@NonNull View v) {
                            dispatchChangeStarting(newHolder, false);
                        }

                        @Override
                        public void onAnimationEnd(@NonNull View v) {
                            newAnimation.setListener(null);
                            newView.setAlpha(1);
                            newView.setTranslationX(0);
                            newView.setTranslationY(0);
                            dispatchChangeFinished(newHolder, false);
                            mChangeAnimations.remove(newHolder);
                            dispatchFinishedWhenDone();
                        }
                    }).start();
        }
    }

    private void resetAnimation(RecyclerView.ViewHolder holder) {
        // Stops whatever this view is animating, then lets endAnimation settle any queued record
        // for the holder.
        ViewCompat.animate(holder.itemView).cancel();
        endAnimation(holder);
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        final View view = item.itemView;
        ViewCompat.animate(view).cancel();
        // Walks backwards so that remove(i) does not skip the next record. Each match is reported
        // finished, and the view is left at its laid-out place.
        for (int i = mPendingMoves.size() - 1; i >= 0; i--) {
            if (mPendingMoves.get(i).holder == item) {
                view.setTranslationX(0);
                view.setTranslationY(0);
                dispatchMoveFinished(item);
                mPendingMoves.remove(i);
            }
        }
        for (int i = mPendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo change = mPendingChanges.get(i);
            if (change.oldHolder == item || change.newHolder == item) {
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setTranslationY(0);
                // The flag tells RecyclerView whether this was the old holder. Only the matched
                // side is cleared, so the other side still animates when runPendingAnimations
                // runs. The record is dropped once both sides are null.
                dispatchChangeFinished(item, change.oldHolder == item);
                if (change.oldHolder == item) {
                    change.oldHolder = null;
                } else {
                    change.newHolder = null;
                }
                if (change.oldHolder == null && change.newHolder == null) {
                    mPendingChanges.remove(i);
                }
            }
        }
        // remove returns true only if the holder was queued; alpha goes back to 1 because
        // animateAdd set it to 0.
        if (mPendingRemovals.remove(item)) {
            view.setAlpha(1);
            dispatchRemoveFinished(item);
        }
        if (mPendingAdditions.remove(item)) {
            view.setAlpha(1);
            dispatchAddFinished(item);
        }
        // Called even if nothing matched, so ending the last busy holder reports the end of all
        // animations.
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        // Pending and running lists both count, so RecyclerView sees the animator busy from the
        // first animate* call until the last end callback.
        return !mPendingAdditions.isEmpty() || !mPendingChanges.isEmpty() || !mPendingMoves.isEmpty()
                || !mPendingRemovals.isEmpty() || !mMoveAnimations.isEmpty() || !mRemoveAnimations.isEmpty()
                || !mAddAnimations.isEmpty() || !mChangeAnimations.isEmpty();
    }

    /** Reports the end of all animations once nothing is pending or running. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Loops over copies because endAnimation removes from the list being walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingAdditions)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingRemovals)) {
            endAnimation(holder);
        }
        for (MoveInfo move : new ArrayList<>(mPendingMoves)) {
            endAnimation(move.holder);
        }
        for (ChangeInfo change : new ArrayList<>(mPendingChanges)) {
            // Either side may already be null after an earlier endAnimation.
            if (change.oldHolder != null) {
                endAnimation(change.oldHolder);
            }
            if (change.newHolder != null) {
                endAnimation(change.newHolder);
            }
        }
        // Cancels through copies, so the loop does not depend on the running lists staying
        // unchanged while their callbacks run.
        for (List<RecyclerView.ViewHolder> running : new List[]{mRemoveAnimations, mMoveAnimations, mAddAnimations, mChangeAnimations}) {
            for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
                ViewCompat.animate(holder.itemView).cancel();
            }
        }
        dispatchAnimationsFinished();
    }
}
