// Stand-in for skin-support (not served by Maven Central): creates the AppCompat widgets for plain layout tags so their background/text colours follow the skin.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unlike the library, which returns its own skin-aware SkinCompat views for these tags, this stub
 * returns plain framework and AppCompat widgets with no skin helpers.
 */
public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "View": return new View(context, attrs);
            case "LinearLayout": return new LinearLayout(context, attrs);
            case "RelativeLayout": return new RelativeLayout(context, attrs);
            case "FrameLayout": return new FrameLayout(context, attrs);
            case "TextView": return new AppCompatTextView(context, attrs);
            case "Button": return new AppCompatButton(context, attrs);
            case "EditText": return new AppCompatEditText(context, attrs);
            case "ImageView": return new AppCompatImageView(context, attrs);
            case "ImageButton": return new AppCompatImageButton(context, attrs);
            case "CheckBox": return new AppCompatCheckBox(context, attrs);
            case "RadioButton": return new AppCompatRadioButton(context, attrs);
            default: return null;
        }
    }
}
