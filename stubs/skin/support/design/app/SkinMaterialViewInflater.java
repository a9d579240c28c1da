// Stand-in for skin-support (not served by Maven Central): creates the Material widgets the app lays out so their background/text colours follow the skin.
package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // For AppBarLayout and CoordinatorLayout the library creates skin-aware subclasses; this
        // stub returns the plain widgets, which do not follow the skin.
        switch (name) {
            case "com.google.android.material.appbar.AppBarLayout": return new AppBarLayout(context, attrs);
            case "com.google.android.material.button.MaterialButton": return new MaterialButton(context, attrs);
            case "com.google.android.material.card.MaterialCardView": return new MaterialCardView(context, attrs);
            case "com.google.android.material.textview.MaterialTextView": return new MaterialTextView(context, attrs);
            case "androidx.coordinatorlayout.widget.CoordinatorLayout": return new CoordinatorLayout(context, attrs);
            default: return null;
        }
    }
}
