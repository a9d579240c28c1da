// Stand-in for skin-support (not served by Maven Central): stores the chosen skin name and loader strategy in SharedPreferences.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPreference {
    private static final String FILE_NAME = "skin_support_preference";
    private static final String KEY_SKIN_NAME = "skin_name";
    private static final String KEY_SKIN_STRATEGY = "skin_strategy";
    private static volatile SkinPreference sInstance;

    private final SharedPreferences mPref;
    private SharedPreferences.Editor mEditor;

    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (SkinPreference.class) {
                if (sInstance == null) {
                    sInstance = new SkinPreference(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
    }

    /** Null until SkinCompatManager.withoutActivity (or init) has run. */
    public static SkinPreference getInstance() {
        return sInstance;
    }

    private SkinPreference(Context context) {
        mPref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor() {
        if (mEditor == null) {
            mEditor = mPref.edit();
        }
        return mEditor;
    }

    public SkinPreference setSkinName(String skinName) {
        editor().putString(KEY_SKIN_NAME, skinName);
        return this;
    }

    public String getSkinName() {
        return mPref.getString(KEY_SKIN_NAME, "");
    }

    public SkinPreference setSkinStrategy(int strategy) {
        editor().putInt(KEY_SKIN_STRATEGY, strategy);
        return this;
    }

    /** -1 (no strategy) when no skin was ever saved. */
    public int getSkinStrategy() {
        return mPref.getInt(KEY_SKIN_STRATEGY, -1);
    }

    /** Writes the pending changes synchronously, so they survive an immediate restart. */
    public void commitEditor() {
        if (mEditor != null) {
            mEditor.commit();
            mEditor = null;
        }
    }
}
