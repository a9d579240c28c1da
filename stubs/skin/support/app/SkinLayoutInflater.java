// Stand-in for skin-support (not served by Maven Central): creates views for the layout tags it knows, so the skin manager can track them.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    /** The view for this layout tag, or null if this inflater does not handle it. */
    View createView(Context context, String name, AttributeSet attrs);
}
