// Stand-in for AndroidAutoSize (not served by Maven Central): rescales an activity's (and the application's) DisplayMetrics so the design width/height in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    /** CancelAdapt keeps system metrics, CustomAdapt uses its own size, others the global design size. */
    public static void autoConvertDensityOfActivity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.refreshScreenSize();
        if (config.getOnAdaptListener() != null) {
            config.getOnAdaptListener().onAdaptBefore(activity, activity);
        }
        if (activity instanceof CancelAdapt) {
            cancelAdapt(activity);
        } else if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            autoConvertDensity(activity, custom.getSizeInDp(), custom.isBaseOnWidth());
        } else {
            autoConvertDensity(activity, 0, config.isBaseOnWidth());
        }
        if (config.getOnAdaptListener() != null) {
            config.getOnAdaptListener().onAdaptAfter(activity, activity);
        }
    }

    /** sizeInDp 0 uses AutoSizeConfig's design width (baseOnWidth) or height. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float design = sizeInDp > 0 ? sizeInDp : (isBaseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp());
        int screen = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (design <= 0 || screen <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = config.getUnitsManager().isSupportDP() ? screen / design : system.density;
        float fontScale = config.isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        float scaledDensity = config.getUnitsManager().isSupportSP() ? density * fontScale
                : (config.isExcludeFontScale() ? system.density : system.scaledDensity);
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        int screenWidthDp = (int) (config.getScreenWidth() / density);
        int screenHeightDp = (int) (config.getScreenHeight() / density);
        apply(activity.getResources(), density, densityDpi, scaledDensity, screenWidthDp, screenHeightDp);
        if (config.getApplication() != null) {
            apply(config.getApplication().getResources(), density, densityDpi, scaledDensity, screenWidthDp, screenHeightDp);
        }
    }

    /** Back to the system's metrics for this activity (and the application). */
    public static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        Configuration sysConfig = Resources.getSystem().getConfiguration();
        float scaledDensity = system.scaledDensity;
        apply(activity.getResources(), system.density, system.densityDpi, scaledDensity, sysConfig.screenWidthDp, sysConfig.screenHeightDp);
        if (AutoSizeConfig.getInstance().getApplication() != null) {
            apply(AutoSizeConfig.getInstance().getApplication().getResources(), system.density, system.densityDpi, scaledDensity,
                    sysConfig.screenWidthDp, sysConfig.screenHeightDp);
        }
    }

    /**
     * Unlike the library, which also rescales xdpi for its pt, in and mm subunits, this stub sets
     * only density, densityDpi and scaledDensity, plus the configuration's screen dp when that
     * unit is enabled.
     */
    private static void apply(Resources resources, float density, int densityDpi, float scaledDensity, int widthDp, int heightDp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
        if (AutoSizeConfig.getInstance().getUnitsManager().isSupportScreenSizeDP()) {
            Configuration configuration = resources.getConfiguration();
            configuration.screenWidthDp = widthDp;
            configuration.screenHeightDp = heightDp;
        }
    }
}
