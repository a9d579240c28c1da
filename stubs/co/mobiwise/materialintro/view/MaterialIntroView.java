// Stand-in for MaterialIntroView (not served by Maven Central): dimmed overlay over the activity with a spotlight circle on a target view and an info text; a tap dismisses it, shown once per usage id.
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.MaterialIntroConfiguration;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;

public class MaterialIntroView extends FrameLayout {

    private static final String PREFS = "material_intro_preferences";
    private static final long FADE_MILLIS = 300;
    private static final int MAX_LAYOUT_WAITS = 30;

    private int maskColor = 0x70000000;
    private long delayMillis;
    private boolean dismissOnTouch;
    private boolean dotViewEnabled = true;
    private Focus focusType = Focus.ALL;
    private FocusGravity focusGravity = FocusGravity.CENTER;
    private boolean fadeAnimation;
    private boolean iconEnabled;
    private boolean performClick;
    private CharSequence infoText;
    private View target;
    private String usageId;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout infoCard;
    private final TextView infoView;
    private final ImageView iconView;
    private float circleX, circleY, circleRadius;
    private boolean dismissing;

    public MaterialIntroView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        dotPaint.setColor(Color.WHITE);
        float dp = context.getResources().getDisplayMetrics().density;

        infoCard = new LinearLayout(context);
        infoCard.setOrientation(LinearLayout.HORIZONTAL);
        infoCard.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * dp);
        infoCard.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * dp);
        infoCard.setBackground(bg);
        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.ic_dialog_info);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp));
        iconLp.rightMargin = (int) (8 * dp);
        infoCard.addView(iconView, iconLp);
        infoView = new TextView(context);
        infoView.setTextColor(Color.BLACK);
        infoView.setTextSize(14);
        infoCard.addView(infoView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // A tap anywhere dismisses when the caller asks for it; the card's OK always does.
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setTextColor(0xFF2F6BFF);
        ok.setTextSize(14);
        ok.setPadding((int) (12 * dp), (int) (4 * dp), 0, (int) (4 * dp));
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        infoCard.addView(ok);
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        cardLp.leftMargin = cardLp.rightMargin = (int) (16 * dp);
        addView(infoCard, cardLp);
        infoCard.setVisibility(INVISIBLE);
    }

    private void show(final Activity activity) {
        if (usageId != null && prefs(activity).getBoolean(usageId, false)) {
            return;
        }
        if (target == null || activity.isFinishing()) {
            return;
        }
        infoView.setText(infoText);
        iconView.setVisibility(iconEnabled ? VISIBLE : GONE);
        infoCard.setVisibility(infoText != null && infoText.length() > 0 ? VISIBLE : GONE);
        setVisibility(INVISIBLE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        postDelayed(new Runnable() {
            int waits;

            @Override
            public void run() {
                if (getParent() == null) {
                    return;
                }
                // The target may not be laid out yet; try again shortly.
                if (!target.isAttachedToWindow() || target.getWidth() == 0 || getWidth() == 0) {
                    if (++waits > MAX_LAYOUT_WAITS) {
                        ((ViewGroup) getParent()).removeView(MaterialIntroView.this);
                    } else {
                        postDelayed(this, 100);
                    }
                    return;
                }
                reveal();
            }
        }, delayMillis);
    }

    private void reveal() {
        int[] self = new int[2];
        int[] tl = new int[2];
        getLocationOnScreen(self);
        target.getLocationOnScreen(tl);
        float left = tl[0] - self[0];
        float top = tl[1] - self[1];
        float w = target.getWidth();
        float h = target.getHeight();
        switch (focusType) {
            case MINIMUM:
                circleRadius = Math.min(w, h) / 2f;
                break;
            case NORMAL:
                circleRadius = Math.max(w, h) / 2f;
                break;
            default:
                circleRadius = (float) Math.hypot(w, h) / 2f;
                break;
        }
        switch (focusGravity) {
            case LEFT:
                circleX = left + Math.min(w / 2f, circleRadius);
                break;
            case RIGHT:
                circleX = left + w - Math.min(w / 2f, circleRadius);
                break;
            default:
                circleX = left + w / 2f;
                break;
        }
        circleY = top + h / 2f;

        // Info card below the circle when the circle is in the upper half, otherwise above it;
        // kept on screen when the target lies outside it (e.g. further down a scrolled page).
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) infoCard.getLayoutParams();
        infoCard.measure(MeasureSpec.makeMeasureSpec(getWidth() - lp.leftMargin - lp.rightMargin, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        float gap = 16 * getResources().getDisplayMetrics().density;
        float cardTop = circleY < getHeight() / 2f
                ? circleY + circleRadius + gap
                : circleY - circleRadius - gap - infoCard.getMeasuredHeight();
        lp.topMargin = (int) Math.max(0, Math.min(cardTop, getHeight() - gap - infoCard.getMeasuredHeight()));
        infoCard.setLayoutParams(lp);

        if (usageId != null) {
            prefs(getContext()).edit().putBoolean(usageId, true).apply();
        }
        setVisibility(VISIBLE);
        invalidate();
        if (fadeAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_MILLIS).start();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawColor(maskColor);
        canvas.drawCircle(circleX, circleY, circleRadius, clearPaint);
        if (dotViewEnabled) {
            canvas.drawCircle(circleX, circleY, Math.min(circleRadius, 8 * getResources().getDisplayMetrics().density) / 2f, dotPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getVisibility() != VISIBLE) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean inFocus = Math.hypot(event.getX() - circleX, event.getY() - circleY) <= circleRadius;
            if (inFocus && performClick) {
                target.performClick();
                dismiss();
            } else if (dismissOnTouch || inFocus) {
                dismiss();
            }
        }
        return true;
    }

    private void dismiss() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        final Runnable remove = new Runnable() {
            @Override
            public void run() {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(MaterialIntroView.this);
                }
            }
        };
        if (fadeAnimation) {
            animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction(remove).start();
        } else {
            remove.run();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialIntroView(activity);
        }

        public Builder setConfiguration(MaterialIntroConfiguration configuration) {
            if (configuration != null) {
                view.maskColor = configuration.getMaskColor();
                view.delayMillis = configuration.getDelayMillis();
                view.dismissOnTouch = configuration.isDismissOnTouch();
                view.dotViewEnabled = configuration.isDotViewEnabled();
                view.focusType = configuration.getFocusType();
            }
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            view.focusGravity = focusGravity;
            return this;
        }

        public Builder enableFadeAnimation(boolean enable) {
            view.fadeAnimation = enable;
            return this;
        }

        public Builder enableIcon(boolean enable) {
            view.iconEnabled = enable;
            return this;
        }

        /** Whether a tap inside the spotlight also clicks the target. */
        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        public Builder setInfoText(CharSequence text) {
            view.infoText = text;
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        /** Once an intro with this id has been shown it is never shown again. */
        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public MaterialIntroView show() {
            view.show(activity);
            return view;
        }
    }
}
