// Stand-in for skin-support (not served by Maven Central): base of the per-view helpers that remember resource ids to re-apply on skin change.
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /**
     * Returns the id if it can take part in skinning, else INVALID_ID. Framework resources
     * (package 0x01) are never replaced by a skin.
     */
    public static int checkResourceId(int resId) {
        if (resId == 0 || (resId >>> 24) == 0x01) {
            return INVALID_ID;
        }
        return resId;
    }

    public abstract void applySkin();
}
