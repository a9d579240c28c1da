// Stand-in for BasePopup's older API (not served in this form by Maven Central): PopupWindow around the subclass's onCreatePopupView, shown below (or, with auto-locate, above) an anchor with the subclass's show animation.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private static final long ANIMATION_DURATION = 300;

    private final Activity context;
    private final View popupView;
    private final PopupWindow popupWindow;
    private final View animaView;
    private int offsetX;
    private int offsetY;
    private boolean autoLocatePopup;

    /** Builds the popup: onCreatePopupView, getClickToDismissView and initAnimaView run here. */
    public BasePopupWindow(Activity context, int width, int height) {
        this.context = context;
        this.popupView = onCreatePopupView();
        popupWindow = new PopupWindow(popupView, width, height, true);
        // A background lets touches outside and the back key dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        animaView = initAnimaView();
    }

    /** The content of the popup; usually inflated with {@link #createPopupById(int)}. */
    public abstract View onCreatePopupView();

    /** A click on this view dismisses the popup (null: none). */
    public abstract View getClickToDismissView();

    /** The view the show animation runs on (null: no animation). */
    public abstract View initAnimaView();

    /** The show animation, started on initAnimaView() each time the popup is shown. */
    protected abstract Animation p();

    /** A scale animation with the same arguments as {@link ScaleAnimation}, for use in p(). */
    protected Animation m(float fromX, float toX, float fromY, float toY,
                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    /** A fade-in animation, for use in p(). */
    protected Animation k() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public Context getContext() {
        return context;
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /** When true the popup opens above the anchor if it does not fit below it. */
    public void setAutoLocatePopup(boolean autoLocatePopup) {
        this.autoLocatePopup = autoLocatePopup;
    }

    /** Shows the popup below anchorView, shifted by the offsets. */
    public void showPopupWindow(View anchorView) {
        if (anchorView == null || context.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        boolean shownAbove = false;
        if (autoLocatePopup) {
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int popupHeight = popupView.getMeasuredHeight();
            int[] anchorLoc = new int[2];
            anchorView.getLocationOnScreen(anchorLoc);
            Rect frame = new Rect();
            anchorView.getWindowVisibleDisplayFrame(frame);
            int spaceBelow = frame.bottom - (anchorLoc[1] + anchorView.getHeight()) - offsetY;
            int spaceAbove = anchorLoc[1] - frame.top + offsetY;
            if (popupHeight > spaceBelow && spaceAbove > spaceBelow) {
                // Mirror of the drop-down position: offsetY moves it the other way.
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                        anchorLoc[0] + offsetX, anchorLoc[1] - popupHeight - offsetY);
                shownAbove = true;
            }
        }
        if (!shownAbove) {
            popupWindow.showAsDropDown(anchorView, offsetX, offsetY);
        }
        Animation showAnimation = p();
        if (animaView != null && showAnimation != null) {
            animaView.startAnimation(showAnimation);
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (IllegalArgumentException ignored) {
                // window already detached with its activity
            }
        }
    }
}
