/*
 * Applies a skinned background to a wrapped view by reading its android:background resource id
 * from the layout attributes and setting the matching drawable from SkinCompatResources. The
 * constructor stores the view and attributes and then applies at once. Each later applySkin call
 * reuses the cached id or re-reads the attributes while none has been found.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import skin.support.R;
import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

public class SimpleSkinCompatSupportable implements SkinCompatSupportable {

    public static final int TAG_VIEW = -1 << 28;
    View view;
    AttributeSet attrs;

    /**
     * Zero means no background id has been found yet. After the first nonzero read the id is
     * cached here, so later calls skip attribute parsing.
     */
    int backgroundResource = 0;

    public SimpleSkinCompatSupportable(View view, AttributeSet attrs) {
        this.view = view;
        this.attrs = attrs;
        // Runs while the object is still being built, so view and attrs must already be assigned
        // above.
        applySkin();
    }

    @Override
    public void applySkin() {
        Context context = this.view.getContext();
        int backgroundResId = backgroundResource;
        if (backgroundResId == 0) {
            // Falls back to the manager's context when the view returns none, so the attribute
            // read and drawable lookup still have a context.
            if (context == null) {
                context = SkinCompatManager.getInstance().getContext();
            }
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SkinBackgroundHelper);
            try {
                // When the attribute is absent, backgroundResource stays 0 and every later call
                // reads attrs again.
                if (array.hasValue(R.styleable.SkinBackgroundHelper_android_background)) {
                    backgroundResId = array.getResourceId(R.styleable.SkinBackgroundHelper_android_background, 0);
                    backgroundResource = backgroundResId;
                }
            } finally {
                // Recycling in finally releases the TypedArray even if the lookup throws.
                array.recycle();
            }
        }
        // With no id, the view's current background is left untouched.
        if (backgroundResId != 0) {
            ViewCompat.setBackground(view, SkinCompatResources.getDrawable(context, backgroundResId));
        }
    }
}
