/*
 * Converts between dp, sp and pixels using the display's density or its scaled density.
 */
package com.pelralix.stock.common.helper;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.main.BaseApp;

public class UIHelper {

    /**
     * dp变换  px
     */
	public static int dp2px(float dp){
		float scale = BaseApp.getApp().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds half up for non-negative values: 10 dp at density
		// 2.75 gives 27.5 + 0.5, so 28.
		return (int)(dp*scale + 0.5f);
	}

	public static float dp2pxFloat(float dp){
		float scale = CoreConstants.INSTANCE.getFirstContext().getResources().getDisplayMetrics().density;
		// Does no rounding, and density comes from CoreConstants' first context rather than
		// BaseApp.
		return dp*scale ;
	}
    /**
     * px变换 dp
     */
    public static int px2dp(float px){
        float scale = BaseApp.getApp().getResources().getDisplayMetrics().density;
        return (int)(px/scale + 0.5f);
    }

    /**
     * px转换成sp
     */
    public static int px2sp(float px){
        // scaledDensity includes the user's font scale, so the result follows that setting.
        float fontScale = BaseApp.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int)(px/fontScale + 0.5f);
    }

    /**
     * sp转换成px
     */
    public static int sp2px(float spValue) {
        final float fontScale = BaseApp.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
