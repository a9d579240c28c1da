// Stand-in for BlurView (not served by Maven Central): Gaussian blur with the framework's RenderScript intrinsic.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@SuppressWarnings("deprecation")
public class RenderScriptBlur implements BlurAlgorithm {
    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur script;

    public RenderScriptBlur(Context context) {
        renderScript = RenderScript.create(context);
        script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    /** radius is clamped to RenderScript's (0, 25]. */
    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        Allocation in = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation out = Allocation.createTyped(renderScript, in.getType());
        // Unlike the library's RenderScriptBlur, which hands the radius to setRadius unchanged and
        // so throws outside (0, 25], this stub clamps it, e.g. 40 becomes 25.
        script.setRadius(Math.max(0.1f, Math.min(25f, blurRadius)));
        script.setInput(in);
        script.forEach(out);
        out.copyTo(bitmap);
        in.destroy();
        out.destroy();
        return bitmap;
    }

    @Override
    public void destroy() {
        script.destroy();
        renderScript.destroy();
    }
}
