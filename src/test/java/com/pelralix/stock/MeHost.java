package com.pelralix.stock;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.UserBean;


/**
 * The me/messages/explore tests' host part: the store's user 10001 logged in as the login screen
 * does (a stand-in session and LoginHelper.onLogin), and a dialog's window as a PNG.
 */
public final class MeHost {

    private MeHost() {
    }

    public static JsonObject login(String token) {
        JsonObject record = StubHost.server().store.find("users", "userId", "10001");
        StubHost.server().sessions.put(token, "10001");
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setNickName(record.get("nickName").getAsString());
        LoginBean bean = new LoginBean();
        bean.setUser(user);
        bean.setToken(token);
        LoginHelper.onLogin(bean, null);
        return record;
    }

    /** Draws a dialog's window into target/screens/NAME.png. */
    public static void png(Dialog dialog, String name) {
        StubHost.png(dialog.getWindow().getDecorView(), name);
    }
}
