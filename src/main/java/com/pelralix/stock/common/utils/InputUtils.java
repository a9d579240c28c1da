/*
 * Helpers that show, hide and query the Android soft keyboard through the InputMethodManager,
 * which they get from a view, a context or the top activity that ActivityStackManager holds. The
 * touch handler hideKeyboard uses raw screen coordinates to decide whether a tap fell outside an
 * EditText. When it did, it hides the keyboard of the top activity, but it skips fields that sit
 * inside an InternalTradeKeyboardView. The hide methods also clear focus when a focused view
 * exists.
 */
package com.pelralix.stock.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.main.widget.keyboard.InternalTradeKeyboardView;

import java.lang.reflect.Method;

public class InputUtils {

    /**
     * Only an EditText that has no InternalTradeKeyboardView ancestor reacts. Any exception is
     * printed rather than thrown.
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                if (isInCustomInput(view)) return;
                int[] l = {0, 0};
                view.getLocationOnScreen(l);
                int left = l[0],
                        top = l[1],
                        bottom = top + view.getHeight(),
                        right = left + view.getWidth();
                // Edges count as inside the field. Example: a field at left 100 with width 200
                // spans 100 to 300, so a tap at rawX 301 hides the keyboard and a tap at 300 does
                // not.
                if (event.getRawX() < left || event.getRawX() > right || event.getRawY() < top || event.getRawY() > bottom) {
                    // 点击位置在输入框区域之外，隐藏键盘
                    hideSoftInput();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (view.hasFocus()) {
                view.clearFocus();
                view.setSelected(false);
            }
        }
    }

    public static void hideSystemSoftKeyboard(EditText editText) {
        try {
            // Invokes setShowSoftInputOnFocus(false) by reflection, so focusing the field no
            // longer raises the system keyboard. If lookup or invocation fails, the exception is
            // printed and the field keeps its default behavior.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on whichever activity ActivityStackManager reports as top, and does nothing when there
     * is none. The decor view's token applies the hide to the whole window, and the focused view,
     * if any, then loses focus.
     */
    public static void hideSoftInput() {
        if (ActivityStackManager.getInstance().getTopActivity() != null) {
            InputMethodManager imm =
                    (InputMethodManager) ActivityStackManager.getInstance().getTopActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(ActivityStackManager.getInstance().getTopActivity().getWindow()
                        .getDecorView().getWindowToken(), 0);
                if (ActivityStackManager.getInstance().getTopActivity().getCurrentFocus() != null) {
                    ActivityStackManager.getInstance().getTopActivity().getCurrentFocus().clearFocus();
                }
            }
        }
    }

    public static boolean isInCustomInput(View view) {
        ViewParent parent = view.getParent();

        // Only ancestors are checked. The result is true when some parent up the chain is an
        // InternalTradeKeyboardView, and false once the chain ends in a null parent.
        if (view instanceof InternalTradeKeyboardView || parent != null) {
            while (parent != null) {
                if (parent instanceof InternalTradeKeyboardView) {
                    return true;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    public static void hideSoftInput(Context context) {
        // Non-activity contexts do nothing. For an activity, the keyboard is hidden on the stack's
        // top activity, which need not be the context passed in.
        if (context instanceof Activity) {
            hideSoftInput();
        }
    }

    public static void showSoftInput(final View view) {
        // Posted to the view's queue so that it runs later on the UI thread, once the view is
        // attached. SHOW_FORCED keeps the keyboard open until it is closed explicitly.
        view.post(new Runnable() {
            public void run() {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }
            }
        });
    }

    public static boolean isActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isActive();
    }

    public static void toggleSoftInput(Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
    }

    public static void showSoftInput(Activity activity) {
        // Does nothing when the activity has no focused view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
    }
}
