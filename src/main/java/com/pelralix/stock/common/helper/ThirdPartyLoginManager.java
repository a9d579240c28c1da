/*
 * Receives login outcomes as Handler messages on the main looper and shows them as toasts. Message
 * 1 shows a cancel notice, and message 2 expects a Throwable in obj and shows and prints its
 * message.
 */
package com.pelralix.stock.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ThirdPartyLoginManager implements Handler.Callback {
	private Handler handler;
	private OnThirdLoginListener loginListener;
	private String platform;

	public ThirdPartyLoginManager() {
		handler = new Handler(Looper.getMainLooper(), this);
	}

	public void login() {
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				ToastHelper.INSTANCE.show("取消登录");
			}
			break;
			case 2: {
				// msg.obj must be a non-null Throwable, or the cast or getMessage call throws.
				Throwable e = (Throwable) msg.obj;
				String message = "caught error: " + e.getMessage();
				ToastHelper.INSTANCE.show(message);
				e.printStackTrace();
			}
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

	public void setOnLoginListener(OnThirdLoginListener listener) {
		this.loginListener = listener;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public interface OnThirdLoginListener {
		void onThirdLogin(int loginChannel, String openId, String token);
	}


}
