// Stand-in for Spannable's GlideImageSpan (com.github.liangjingkanji:spannable; not served by Maven Central): an image span whose
// picture Glide loads (URL, file, resource…) for a TextView, drawn centred on its line once loaded (the text is laid out again
// then); a GIF plays LOOP_COUNT times. The members spannablex calls.
package com.drake.spannable.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageSpan extends ReplacementSpan {

    /** Where the image sits on its line (spannablex asks for CENTER only). */
    public enum Align {
        CENTER
    }

    private final TextView view;
    private final Object url;
    private Drawable drawable;
    private boolean requested;
    private RequestOptions requestOption = new RequestOptions();
    private int drawableWidth = -1;
    private int drawableHeight = -1;
    private int marginLeft;
    private int marginRight;
    private int loopCount = GifDrawable.LOOP_FOREVER;
    private Align align = Align.CENTER;

    public GlideImageSpan(TextView view, Object url) {
        this.view = view;
        this.url = url;
    }

    public GlideImageSpan setRequestOption(RequestOptions requestOption) {
        this.requestOption = requestOption;
        return this;
    }

    /** The drawn size in pixels; -1 keeps the loaded picture's own width or height. */
    public GlideImageSpan setDrawableSize(int width, int height) {
        drawableWidth = width;
        drawableHeight = height;
        return this;
    }

    public GlideImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public GlideImageSpan setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        return this;
    }

    public GlideImageSpan setAlign(Align align) {
        this.align = align;
        return this;
    }

    /** The loaded picture, or null while Glide loads it (the first call starts the load). */
    private Drawable drawable() {
        if (!requested) {
            requested = true;
            int width = drawableWidth > 0 ? drawableWidth : CustomTarget.SIZE_ORIGINAL;
            int height = drawableHeight > 0 ? drawableHeight : CustomTarget.SIZE_ORIGINAL;
            Glide.with(view).load(url).apply(requestOption).into(new CustomTarget<Drawable>(width, height) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof GifDrawable) {
                        ((GifDrawable) resource).setLoopCount(loopCount);
                    }
                    resource.setBounds(0, 0, drawableWidth == -1 ? resource.getIntrinsicWidth() : drawableWidth,
                            drawableHeight == -1 ? resource.getIntrinsicHeight() : drawableHeight);
                    resource.setCallback(new Drawable.Callback() {
                        @Override
                        public void invalidateDrawable(@NonNull Drawable who) {
                            view.invalidate();
                        }

                        @Override
                        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                            view.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
                        }

                        @Override
                        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                            view.removeCallbacks(what);
                        }
                    });
                    if (resource instanceof Animatable) {
                        ((Animatable) resource).start();
                    }
                    drawable = resource;
                    // Lay the text out again now that the span has its size.
                    view.setText(view.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    drawable = placeholder;
                }
            });
        }
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable d = drawable();
        Rect bounds = d == null ? new Rect(0, 0, Math.max(0, drawableWidth), Math.max(0, drawableHeight)) : d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int grow = Math.max(0, bounds.height() - (font.descent - font.ascent)) / 2;
            fm.ascent = font.ascent - grow;
            fm.descent = font.descent + grow;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return marginLeft + bounds.width() + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = drawable();
        if (d == null) {
            return;
        }
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        // CENTER: the picture's middle on the middle of the text around baseline y.
        int middle = y + (font.descent + font.ascent) / 2;
        canvas.save();
        canvas.translate(x + marginLeft, middle - d.getBounds().height() / 2f);
        d.draw(canvas);
        canvas.restore();
    }
}
