/*
 * setMyText keeps the text as `pendingText` and shows it. The next onMeasure with a positive
 * content width lays it out with a StaticLayout. If it runs past `maxShowLines` lines, the text is
 * replaced by a cut copy ending in "…" and the tip. `pendingText` is cleared once it has been
 * checked, so the cut happens once per setMyText call. Text set with plain setText is never cut.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelralix.stock.R;

/**
 * TextView that shows a text set with setMyText in at most maxShowLines lines: a longer text is
 * cut at the end of the last line and followed by "…" and the expand tip, which is a ShowAllSpan
 * calling the listener given to setOnAllSpanClickListener.
 */
public class ShowAllTextView extends AppCompatTextView {

    private String mExpandTip;
    private int maxShowLines = Integer.MAX_VALUE;
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;
    /** Text set by setMyText that has not been checked against maxShowLines yet. */
    private CharSequence pendingText;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmExpandTip(String expandTip) {
        mExpandTip = expandTip;
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
        // Triggers onMeasure, which applies the limit only while `pendingText` is still set.
        requestLayout();
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener listener) {
        onAllSpanClickListener = listener;
    }

    public void setMyText(CharSequence text) {
        pendingText = text;
        setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = pendingText;
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the view has a width, the text stays pending for a later pass; a limit of 0 or
        // less leaves the text whole and still pending.
        if (text == null || width <= 0 || maxShowLines <= 0) {
            return;
        }
        pendingText = null;
        TextPaint paint = getPaint();
        // Uses the same paint, spacing and font padding as the view, so its line breaks match what
        // the TextView would show.
        Layout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxShowLines) {
            return;
        }
        String tip = mExpandTip != null ? mExpandTip : getResources().getString(R.string.mainui_show_all);
        String ellipsis = "…";
        float tipWidth = paint.measureText(ellipsis + tip);
        int start = layout.getLineStart(maxShowLines - 1);
        int cut = layout.getLineEnd(maxShowLines - 1);
        // Walks back from the end of the last allowed line, dropping a trailing newline and then
        // characters until that line plus "…" and the tip fits. Example: with width 300 and a 60
        // px tip, the line must measure 240 or less. At worst it stops at the start of the line.
        while (cut > start && (text.charAt(cut - 1) == '\n'
                || paint.measureText(text, start, cut) + tipWidth > width)) {
            cut--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, cut)).append(ellipsis);
        int tipStart = builder.length();
        builder.append(tip);
        builder.setSpan(new ShowAllSpan(getLinkTextColors().getDefaultColor(), onAllSpanClickListener),
                tipStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpan receives no touches.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
        // Measures again for the shorter text just set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
