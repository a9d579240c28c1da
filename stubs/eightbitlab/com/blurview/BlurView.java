// Stand-in for BlurView (not served by Maven Central): a FrameLayout that, before each frame, draws the root view behind it into a downscaled bitmap, blurs it, and draws it scaled up under its overlay colour and children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;

    private ViewGroup root;
    private Drawable frameClearDrawable;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private int overlayColor = 0;
    private boolean enabled = true;
    private boolean capturing;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] myLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (isShown()) {
            capture();
            invalidate();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** root: the view whose content (behind this one) is blurred. */
    public BlurViewFacade setupWith(ViewGroup root) {
        if (this.root != null && this.root.getViewTreeObserver().isAlive()) {
            this.root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        this.root = root;
        if (isAttachedToWindow()) {
            root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        if (this.algorithm != null && this.algorithm != algorithm) {
            this.algorithm.destroy();
        }
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidate();
        return this;
    }

    private void capture() {
        if (root == null || !enabled || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
        root.getLocationOnScreen(rootLocation);
        getLocationOnScreen(myLocation);
        bitmap.eraseColor(0);
        bitmapCanvas.save();
        bitmapCanvas.scale(1f / SCALE, 1f / SCALE);
        bitmapCanvas.translate(rootLocation[0] - myLocation[0], rootLocation[1] - myLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClearDrawable.draw(bitmapCanvas);
        }
        capturing = true;
        try {
            root.draw(bitmapCanvas);
        } catch (RuntimeException ignored) {
            // e.g. hardware-only drawables; keep what was drawn.
        } finally {
            capturing = false;
            bitmapCanvas.restore();
        }
        if (algorithm != null) {
            bitmap = algorithm.blur(bitmap, radius / SCALE * 2f);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // This view is inside the root being captured: leave itself out.
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (enabled && bitmap != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
        }
        if (overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) {
            root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null && root.getViewTreeObserver().isAlive()) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        super.onDetachedFromWindow();
    }
}
