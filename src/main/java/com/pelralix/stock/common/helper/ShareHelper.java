package com.pelralix.stock.common.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * shareUrl hands a link to the system share sheet (ACTION_SEND), as ShareHelperSystem does for
 * images; the cover is not sent.
 */
public class ShareHelper {
	/**
	 * 分享URL：系统分享（文本加链接）
	 * @param title		标题
	 * @param cover		缩略图
	 * @param url		链接
	 * @param text		内容
	 */
	public static void shareUrl(Context context, String title, String cover, String url, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? url : text + "\n" + url);
		context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
