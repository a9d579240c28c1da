// Stand-in for skin-support (not served by Maven Central): remembers a TextView's text/hint colour resources and re-resolves them through the current skin.
package skin.support.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

/**
 * Only text and hint colours are tracked here; the library's helper also remembers compound
 * drawables such as drawableLeft and re-skins them.
 */
public class SkinCompatTextHelper extends SkinCompatHelper {
    private static final int[] VIEW_ATTRS = {android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.textColorHint};
    private static final int[] APPEARANCE_ATTRS = {android.R.attr.textColor, android.R.attr.textColorHint};

    protected final TextView mView;
    private int mTextColorResId = INVALID_ID;
    private int mTextColorHintResId = INVALID_ID;

    /**
     * Always builds this class, while the library picks a subclass on newer API levels that also
     * handles start and end drawables.
     */
    public static SkinCompatTextHelper create(TextView textView) {
        return new SkinCompatTextHelper(textView);
    }

    public SkinCompatTextHelper(TextView view) {
        mView = view;
    }

    /**
     * Reads textColor / textColorHint, first from the textAppearance, then from the view's own
     * attributes (which win). Re-applied at once only when a non-default skin is active.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, VIEW_ATTRS, defStyleAttr, 0);
        try {
            int appearance = a.getResourceId(0, 0);
            if (appearance != 0) {
                TypedArray ap = mView.getContext().obtainStyledAttributes(appearance, APPEARANCE_ATTRS);
                try {
                    if (ap.hasValue(0)) mTextColorResId = checkResourceId(ap.getResourceId(0, 0));
                    if (ap.hasValue(1)) mTextColorHintResId = checkResourceId(ap.getResourceId(1, 0));
                } finally {
                    ap.recycle();
                }
            }
            if (a.hasValue(1)) mTextColorResId = checkResourceId(a.getResourceId(1, 0));
            if (a.hasValue(2)) mTextColorHintResId = checkResourceId(a.getResourceId(2, 0));
        } finally {
            a.recycle();
        }
        if (!SkinCompatResources.getInstance().isDefaultSkin()) {
            applySkin();
        }
    }

    @Override
    public void applySkin() {
        if (mTextColorResId != INVALID_ID) {
            ColorStateList color = SkinCompatResources.getColorStateList(mView.getContext(), mTextColorResId);
            if (color != null) mView.setTextColor(color);
        }
        if (mTextColorHintResId != INVALID_ID) {
            ColorStateList hint = SkinCompatResources.getColorStateList(mView.getContext(), mTextColorHintResId);
            if (hint != null) mView.setHintTextColor(hint);
        }
    }
}
