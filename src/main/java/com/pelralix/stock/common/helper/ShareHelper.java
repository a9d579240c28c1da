package com.pelralix.stock.common.helper;

import android.content.Context;

/**
 * shareUrl returns at once and uses none of its arguments.
 */
public class ShareHelper {
	/**
	 * 分享URL（当前为空实现）
	 * @param title		标题
	 * @param text		内容
	 * @param cover		缩略图
	 * @param url		链接
	 */
	public static void shareUrl(Context context, String title, String text, String cover, String url) {
	}
}
