// Stand-in for skin-support-appcompat (not served by Maven Central): an AppCompat delegate whose view factory creates views through SkinCompatManager's inflaters.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> sDelegates = new WeakHashMap<>();

    /** One delegate per activity (getDelegate is called many times). */
    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = sDelegates.get(activity);
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl(activity, callback);
            sDelegates.put(activity, delegate);
        }
        return delegate;
    }

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        View view = manager != null ? manager.createSkinView(context, name, attrs) : null;
        return view != null ? view : super.createView(parent, name, context, attrs);
    }
}
