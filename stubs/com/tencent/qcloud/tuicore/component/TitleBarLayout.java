// Stand-in for Tencent TUIKit TUICore (not served by Maven Central): a title bar view built in code with left/middle/right parts.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

/**
 * A horizontal bar: on the start side a clickable group holding an icon (a back chevron by default)
 * next to a title and a sub text; a title centred in the bar; on the end side a clickable group
 * holding a title and an icon.
 */
public class TitleBarLayout extends RelativeLayout implements ITitleBarLayout {

    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView leftTitle;
    private final TextView leftSubText;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        // The attributes reach only the RelativeLayout superclass; no title-bar attributes are
        // read from them and no layout resource is inflated, whereas the TUICore bar inflates its
        // own layout and reads its styleable attributes.
        super(context, attrs);
        setMinimumHeight(dp(50));
        // A bar built in code keeps its own height when a page adds it without layout parameters.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        int padding = dp(12);
        setPadding(padding, 0, padding, 0);

        leftGroup = new LinearLayout(context);
        leftGroup.setId(View.generateViewId());
        leftGroup.setOrientation(LinearLayout.HORIZONTAL);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(leftGroup, leftParams);

        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftIcon.setImageDrawable(new BackChevron(dp(2)));
        leftGroup.addView(leftIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        LinearLayout leftTexts = new LinearLayout(context);
        leftTexts.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textsParams.setMarginStart(dp(8));
        leftGroup.addView(leftTexts, textsParams);

        leftTitle = newText(context, 18);
        leftTexts.addView(leftTitle);
        leftSubText = newText(context, 12);
        leftTexts.addView(leftSubText);

        rightGroup = new LinearLayout(context);
        rightGroup.setId(View.generateViewId());
        rightGroup.setOrientation(LinearLayout.HORIZONTAL);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(rightGroup, rightParams);

        rightTitle = newText(context, 16);
        rightGroup.addView(rightTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams rightIconParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightIconParams.setMarginStart(dp(8));
        rightGroup.addView(rightIcon, rightIconParams);

        middleTitle = newText(context, 18);
        middleTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(middleTitle, middleParams);
    }

    /** A bar: 50dp high unless its parent fixes the height (a match_parent bar in a wrap_content parent stays a bar). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(50), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView newText(Context context, float sizeSp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setSingleLine(true);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** Puts the text in the title at the given position and shows that title. */
    @Override
    public void setTitle(String title, Position position) {
        TextView target;
        switch (position) {
            case LEFT:
                target = leftTitle;
                break;
            case RIGHT:
                target = rightTitle;
                break;
            default:
                target = middleTitle;
                break;
        }
        target.setText(title);
        target.setVisibility(View.VISIBLE);
    }

    /** Clicks anywhere in the left group go to the listener. */
    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    /** Shows the drawable in the left icon; 0 removes the icon and hides it. */
    @Override
    public void setLeftIcon(int resId) {
        setIcon(leftIcon, resId);
    }

    /** Shows the drawable in the right icon; 0 removes the icon and hides it. */
    @Override
    public void setRightIcon(int resId) {
        setIcon(rightIcon, resId);
    }

    private static void setIcon(ImageView icon, int resId) {
        icon.setImageResource(resId);
        icon.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewGroup getLeftGroup() {
        return leftGroup;
    }

    @Override
    public ViewGroup getRightGroup() {
        return rightGroup;
    }

    @Override
    public ImageView getLeftIcon() {
        return leftIcon;
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    @Override
    public TextView getLeftTitle() {
        return leftTitle;
    }

    @Override
    public TextView getLeftSubText() {
        return leftSubText;
    }

    @Override
    public TextView getMiddleTitle() {
        return middleTitle;
    }

    @Override
    public TextView getRightTitle() {
        return rightTitle;
    }

    /** A "<" chevron stroked in the view's tint (or the default text colour), the default back icon. */
    private final class BackChevron extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackChevron(int strokeWidth) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            ColorStateList tint = leftIcon.getImageTintList();
            int color = tint != null ? tint.getDefaultColor() : leftTitle.getCurrentTextColor();
            paint.setColor(color);
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            path.reset();
            path.moveTo(left + w * 0.62f, top + h * 0.2f);
            path.lineTo(left + w * 0.32f, top + h * 0.5f);
            path.lineTo(left + w * 0.62f, top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return dp(24);
        }

        @Override
        public int getIntrinsicHeight() {
            return dp(24);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
