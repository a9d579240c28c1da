// Stand-in for skin-support (not served by Maven Central): a skin built into the app, whose values are the app resources named <entry>_<skinName>.
package skin.support.load;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

public class SkinBuildInLoader implements SkinCompatManager.SkinLoaderStrategy {
    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        if (TextUtils.isEmpty(skinName)) {
            return null;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SkinCompatResources.getInstance().setupSkin(app.getResources(), app.getPackageName(), skinName, this);
        return skinName;
    }

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        try {
            return context.getResources().getResourceEntryName(resId) + "_" + skinName;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public int getType() {
        return SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN;
    }
}
