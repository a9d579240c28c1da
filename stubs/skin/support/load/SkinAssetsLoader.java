// Stand-in for skin-support (not served by Maven Central): loads a skin APK shipped as assets/skins/<name>, copied to the cache first.
package skin.support.load;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import skin.support.SkinCompatManager;

public class SkinAssetsLoader extends SkinSDCardLoader {
    static final String ASSETS_DIR = "skins";

    @Override
    protected String getSkinPath(Context context, String skinName) {
        File dir = new File(context.getCacheDir(), ASSETS_DIR);
        File out = new File(dir, skinName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return out.getAbsolutePath();
        }
        try (InputStream in = context.getAssets().open(ASSETS_DIR + "/" + skinName);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            Log.w("SkinAssetsLoader", "no skin asset " + ASSETS_DIR + "/" + skinName);
            out.delete();
        }
        return out.getAbsolutePath();
    }

    @Override
    public int getType() {
        return SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS;
    }
}
