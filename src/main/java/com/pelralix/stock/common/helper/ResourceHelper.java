/*
 * Looks up strings, dimensions, colours and drawables through the first context held by
 * CoreConstants. The one-argument and Context getString overloads, and getDrawable, go through the
 * skin library so a non-default skin can override them. The class also picks sort and
 * avatar-border icons from simple codes, plays a gif once through Glide and crops a bitmap to a
 * circle. The only state is the HIDDEN_PLACEHOLDER constant.
 */
package com.pelralix.stock.common.helper;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.main.BaseApp;

import skin.support.content.res.SkinCompatResources;

public class ResourceHelper {
	
	public static final String HIDDEN_PLACEHOLDER = "****";

	public static int getCloudOrderIcon(int orderType) {
		// Codes 1 and 2 map to the desc and asc icons, the reverse of getOrderIcon, and 3 or any
		// other code gives the no-order icon.
		switch (orderType) {
			case 1:
				return R.drawable.skin_icon_desc_internal;
			case 2:
				return R.drawable.skin_icon_asc_internal;
			case 3:
				return R.drawable.skin_icon_no_order_internal;
			default:
				return R.drawable.skin_icon_no_order_internal;
		}
	}

	/**
	 *  获取dp单位的dimension尺寸
	 */
	public static float getDimenInDp(@DimenRes int resId){
		Resources resources = CoreConstants.INSTANCE.getFirstContext().getResources();
		float density  = resources.getDisplayMetrics().density;
		float px = resources.getDimension(resId);
		// Converts pixels back to dp, so 24 px at density 3 gives 8.
		return px/density;
	}

	/**
	 * 获取头像边框图标
	 */
	public static int getHeaderIcon(String userId, String header) {
		//判断是否是自己 如果是自己 显示粗边
		boolean thickBorder = !TextUtils.isEmpty(userId) && UserHelper.getUserId().equalsIgnoreCase(userId);
		// The thick border is chosen only when userId is non-empty and matches
		// UserHelper.getUserId() ignoring case; header plays no part in the choice.
		return thickBorder ? R.drawable.skin_icon_circle_ht : R.drawable.skin_icon_circle_ht_gray;
	}

	public static int getOrderIcon(int orderType) {
		switch (orderType) {
			case 1:
				return R.drawable.skin_icon_asc_internal;
			case 2:
				return R.drawable.skin_icon_desc_internal;
			case 3:
				return R.drawable.skin_icon_no_order_internal;
			default:
				return R.drawable.skin_icon_no_order_internal;
		}
	}

	public static String getPermissionRequestName(String permission) {
		// Only CAMERA and RECORD_AUDIO have their own text, and any other permission falls back to
		// the camera text. A null permission throws from the string switch.
		switch (permission) {
			case Manifest.permission.CAMERA:
				return getString(R.string.camera_permission);
			case Manifest.permission.RECORD_AUDIO:
				return getString(R.string.record_video_permission);
		}
		return getString(R.string.camera_permission);
	}

	public static String getString(@StringRes int resId) {
		return getString(resId, CoreConstants.INSTANCE.getFirstContext());
	}

	/**
	 * 获取结构化后的默认WBHeaderIcon(用于没有头像时显示)
	 */
	public static int getWBHeaderIconPlaceHolder(String header) {
		// A null or empty header gives the gray ring, and any other header gives the normal one.
		if (TextUtils.isEmpty(header)) {
			return R.drawable.skin_icon_circle_ht_gray;
		} else {
			return R.drawable.skin_icon_circle_ht;
		}
	}

	public static void loadOneTimeGif(Context context, @DrawableRes int res, ImageView imageView, GifListener listener) {
		RequestOptions requestOptions = new RequestOptions();
		requestOptions.centerCrop();
		// With disk and memory caching both off, each call loads the gif anew rather than from a
		// cache.
		requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
		requestOptions.skipMemoryCache(true);
		Glide.with(context).asGif().load(res).apply(requestOptions).listener(new RequestListener<GifDrawable>() {
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
				// Returning false lets Glide go on with its own handling, so the target still
				// receives the failure.
				return false;
			}

			@Override
			public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
				try {
					// A loop count of 1 plays the gif once, and if setting it throws, the error is
					// printed and the gif is still shown.
					resource.setLoopCount(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Returning false lets Glide still set the drawable into imageView.
				return false;
			}
		}).into(imageView);
	}

	/**
	 * 图像渲染成圆形
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float roundPx;
		float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
		// Crops a square whose side is the shorter edge: a tall image keeps its top square and a
		// wide one its horizontally centred square. For 100x60, clip is 20, src spans x 20 to 80,
		// and the output is 60x60 with radius 30.
		if (width <= height) {
			// Integer division means an odd side of 101 gives a radius of 50.
			roundPx = width / 2;
			left = 0;
			top = 0;
			right = width;
			bottom = width;
			height = width;
			dst_left = 0;
			dst_top = 0;
			dst_right = width;
			dst_bottom = width;
		} else {
			roundPx = height / 2;
			float clip = (width - height) / 2;
			left = clip;
			right = width - clip;
			top = 0;
			bottom = height;
			width = height;
			dst_left = 0;
			dst_top = 0;
			dst_right = height;
			dst_bottom = height;
		}

		Bitmap output = Bitmap.createBitmap(width,
				height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
		final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
		final RectF rectF = new RectF(dst);

		paint.setAntiAlias(true);

		// Clears the canvas to transparent, then draws an opaque circle as the mask; only the
		// circle's alpha matters.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawCircle(roundPx, roundPx, roundPx, paint);

		// SRC_IN keeps the bitmap's pixels only where the circle was drawn, so the corners stay
		// transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}

	public static String getString(@StringRes int resId, Context context) {
		String result = context.getResources().getString(resId);
		// Starts from the app's own string and replaces it with the skin's version only when a
		// non-default skin is active and maps resId to a non-zero id. A NotFoundException keeps
		// the app's text, and the mapping lookup uses BaseApp rather than the passed context.
		if (!SkinCompatResources.getInstance().isDefaultSkin()) {
			if (SkinCompatResources.getInstance().getTargetResId(BaseApp.getApp(), resId) != 0) {
				try {
					result = SkinCompatResources.getInstance().getSkinResources().getString(SkinCompatResources.getInstance().getTargetResId(BaseApp.getApp(), resId));
				} catch (Resources.NotFoundException e) {
				}
			}
		}
		return result;
	}

	public static String getString(int resId, Object... args) {
		// Formats with args. A call with one Context argument binds to the overload above instead,
		// and a call with no extra argument binds to getString(int).
		return CoreConstants.INSTANCE.getFirstContext().getResources().getString(resId, args);
	}

	public static ColorStateList getColorStateList(@DrawableRes int resId) {
		return CoreConstants.INSTANCE.getFirstContext().getResources().getColorStateList(resId);
	}

    public static int getDimensionPixelSize(@DimenRes int resId) {
    	return CoreConstants.INSTANCE.getFirstContext().getResources().getDimensionPixelSize(resId);
	}

	public static Drawable getDrawable(@DrawableRes int resId) {
		// Going through SkinCompatResources lets the active skin replace the drawable.
		return SkinCompatResources.getDrawable(CoreConstants.INSTANCE.getFirstContext(), resId);
	}

	public static int getHideToggleIcon(boolean isHideAsset) {
		return isHideAsset ? R.drawable.eye_off : R.drawable.eye_show;
	}

	public static String wordDivider() {
    	// Joins words with a space in the English environment and with nothing otherwise.
    	return UserHelper.isEnEnv() ? " " : "";
	}

	public interface GifListener{
		public void gifPlayComplete();
	}

}
