/*
 * Maps a gravity to the fade (CENTER) or slide (BOTTOM) animation resource, choosing the enter or
 * exit variant by the flag.
 */
package com.pelralix.stock.main.widget.selector;

import android.view.Gravity;

import com.pelralix.stock.R;

/**
 * 弹出层动画
 * 
 */
public class AlertAnimateUtil {
	static int getAnimationRes(int gravity, boolean in) {
		int resId = -1;
		switch (gravity) {
		case Gravity.CENTER:
			resId = in ? R.anim.selector_fade_in_center : R.anim.selector_fade_out_center;
			break;

		case Gravity.BOTTOM:
			resId = in ? R.anim.selector_slide_in_bottom : R.anim.selector_slide_out_bottom;
			break;
		// Any other gravity leaves -1, which is not a valid animation resource.
		default:
			break;
		}
		return resId;
	}

}
