// Stand-in for skin-support (not served by Maven Central): maps the app's resource ids to the active skin's resources, falling back to the app's own.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final SkinCompatResources sInstance = new SkinCompatResources();

    private Resources mResources;
    private String mSkinPkgName = "";
    private String mSkinName = "";
    private SkinCompatManager.SkinLoaderStrategy mStrategy;
    private boolean mIsDefaultSkin = true;

    public static SkinCompatResources getInstance() {
        return sInstance;
    }

    /** Back to the app's own resources. */
    public synchronized void reset() {
        mResources = null;
        mSkinPkgName = "";
        mSkinName = "";
        mStrategy = null;
        mIsDefaultSkin = true;
    }

    /**
     * Makes a skin active: resources holds the skin's values (the app's own Resources for a
     * built-in skin), pkgName the package they are looked up in.
     */
    public synchronized void setupSkin(Resources resources, String pkgName, String skinName,
                                       SkinCompatManager.SkinLoaderStrategy strategy) {
        if (resources == null || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(skinName)) {
            reset();
            return;
        }
        mResources = resources;
        mSkinPkgName = pkgName;
        mSkinName = skinName;
        mStrategy = strategy;
        mIsDefaultSkin = false;
    }

    public Resources getSkinResources() {
        return mResources;
    }

    public String getSkinName() {
        return mSkinName;
    }

    public boolean isDefaultSkin() {
        return mIsDefaultSkin;
    }

    /**
     * The id in the skin's resources with the same type and entry name as resId in the app
     * (or the strategy's renamed entry, e.g. with a skin suffix); 0 if the skin has none.
     */
    public int getTargetResId(Context context, int resId) {
        Resources skin;
        String pkg;
        String skinName;
        SkinCompatManager.SkinLoaderStrategy strategy;
        synchronized (this) {
            if (mIsDefaultSkin) return 0;
            skin = mResources;
            pkg = mSkinPkgName;
            skinName = mSkinName;
            strategy = mStrategy;
        }
        try {
            Resources app = context.getApplicationContext() != null
                    ? context.getApplicationContext().getResources() : context.getResources();
            String entryName = strategy != null ? strategy.getTargetResourceEntryName(context, skinName, resId) : null;
            if (TextUtils.isEmpty(entryName)) {
                entryName = app.getResourceEntryName(resId);
            }
            String typeName = app.getResourceTypeName(resId);
            return skin.getIdentifier(entryName, typeName, pkg);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    private int skinColor(Context context, int resId, boolean skinOnly) {
        Resources skin = mResources;
        int target = getTargetResId(context, resId);
        if (target != 0 && skin != null) {
            try {
                return skin.getColor(target, null);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return skinOnly ? 0 : ContextCompat.getColor(context, resId);
    }

    private Drawable skinDrawable(Context context, int resId, boolean skinOnly) {
        Resources skin = mResources;
        int target = getTargetResId(context, resId);
        if (target != 0 && skin != null) {
            try {
                return skin.getDrawable(target, null);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return skinOnly ? null : ContextCompat.getDrawable(context, resId);
    }

    private ColorStateList skinColorStateList(Context context, int resId) {
        Resources skin = mResources;
        int target = getTargetResId(context, resId);
        if (target != 0 && skin != null) {
            try {
                return skin.getColorStateList(target, null);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return ContextCompat.getColorStateList(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return sInstance.skinColor(context, resId, false);
    }

    /** skinOnly: 0 when the active skin has no such colour (the app's value is not read). */
    public static int getColor(Context context, int resId, boolean skinOnly) {
        return sInstance.skinColor(context, resId, skinOnly);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return sInstance.skinDrawable(context, resId, false);
    }

    /** skinOnly: null when the active skin has no such drawable (the app's one is not read). */
    public static Drawable getDrawable(Context context, int resId, boolean skinOnly) {
        return sInstance.skinDrawable(context, resId, skinOnly);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return sInstance.skinColorStateList(context, resId);
    }
}
