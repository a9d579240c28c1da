// Stand-in for skin-support (not served by Maven Central): creates CardView so its background follows the skin.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        if ("androidx.cardview.widget.CardView".equals(name)) {
            return new CardView(context, attrs);
        }
        return null;
    }
}
