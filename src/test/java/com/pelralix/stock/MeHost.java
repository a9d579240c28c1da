package com.pelralix.stock;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.UserBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        View decor = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
