// Stand-in for skin-support (not served by Maven Central): remembers a view's background resource and re-resolves it through the current skin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private static final int[] ATTRS = {android.R.attr.background};

    private final View mView;
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    /**
     * Reads android:background (from attrs or the default style). Under the default skin the view
     * already shows that drawable, so it is only re-applied when another skin is active.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                mBackgroundResId = checkResourceId(a.getResourceId(0, INVALID_ID));
            }
        } finally {
            a.recycle();
        }
        if (!SkinCompatResources.getInstance().isDefaultSkin()) {
            applySkin();
        }
    }

    /** For views overriding setBackgroundResource: remembers the id and shows the skinned drawable. */
    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = checkResourceId(resId);
        if (resId == 0) {
            ViewCompat.setBackground(mView, null);
        } else if (mBackgroundResId == INVALID_ID) {
            ViewCompat.setBackground(mView, mView.getContext().getResources().getDrawable(resId, mView.getContext().getTheme()));
        } else {
            applySkin();
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundResId == INVALID_ID) {
            return;
        }
        Drawable drawable = SkinCompatResources.getDrawable(mView.getContext(), mBackgroundResId);
        if (drawable == null) {
            return;
        }
        // A new background (e.g. a nine-patch) may change the padding; the view keeps its own.
        int l = mView.getPaddingLeft(), t = mView.getPaddingTop(), r = mView.getPaddingRight(), b = mView.getPaddingBottom();
        ViewCompat.setBackground(mView, drawable);
        mView.setPadding(l, t, r, b);
    }
}
