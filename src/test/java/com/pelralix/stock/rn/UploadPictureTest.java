/*
 * Drives a React Native page's upload request from start to finish: a token is mapped to user
 * 10001 on StubHost's server, the login is stored, and MainActivity is started so MainRouter can
 * open the feedback page in BaseReactActivity. The test calls the AppGlobal native module with a
 * hand-built Promise, waits for the page to start a picker for result, answers it with a PNG file
 * it wrote, and waits for the promise to settle. It then opens the returned URL and decodes the
 * served image to check its size and colour. Teardown advances the main looper before destroying
 * the screens, then clears the dialog queue and the login.
 */
package com.pelralix.stock.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.core.common.RnPageConstans;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.activity.WebPageBridgeTest;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;
import com.pelralix.stock.rn.module.AppGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The feedback page (React Native) asks AppGlobal.uploadFile for a picture: the picked image goes
 * through TakePhoto to the stand-in (oss/uploadFile, UploadService) and the page's promise gets the
 * upload's address, which serves the same picture.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadPictureTest {

    @Test
    public void pickedPictureIsUploadedForThePage() throws Exception {
        // The session must be on the server before LoginHelper stores the same token, so the app's
        // requests and the server agree on user 10001.
        StubHost.server().sessions.put("upload-token", "10001");
        LoginHelper.onLogin(JsonUtils.json2Object("{\"token\":\"upload-token\",\"user\":{\"userId\":10001,"
                + "\"name\":\"Demo Trader\",\"areaCode\":\"852\"}}", LoginBean.class), "51234567");
        // From the main screen (the router opens React pages from it).
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainRouter.jumpPage(RnPageConstans.FEED_BACK, new HashMap<>(), true);
        // The page is built from the intent the router started for BaseReactActivity, so it
        // carries the feedback page's name.
        ActivityController<BaseReactActivity> pageController = Robolectric.buildActivity(BaseReactActivity.class, WebPageBridgeTest.next(BaseReactActivity.class)).setup();
        BaseReactActivity page = pageController.get();
        // The context is read after setup; its AppGlobal module is the one the page's JavaScript
        // would call.
        ReactApplicationContext context = BaseApp.getApp().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();

        // A one-slot array lets the anonymous Promise record its outcome where the test thread can
        // poll it: resolve stores the value, and both reject forms store a Throwable so a failure
        // can be told from a result.
        Object[] settled = new Object[1];
        ((AppGlobal) context.getNativeModule("AppGlobal")).uploadFile("image", new Promise() {
            public void resolve(Object value) {
                settled[0] = value;
            }

            public void reject(String message) {
                settled[0] = new AssertionError(message);
            }

            public void reject(Throwable throwable) {
                settled[0] = throwable;
            }
        });
        // The picker starts asynchronously, so the test polls with peek and only then takes the
        // request; the same Intent goes back to receiveResult so the page can match the answer to
        // it.
        StubHost.await("the picker", () -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;

        // The user picks a picture (a 40x30 blue PNG).
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A solid colour keeps every pixel checkable after the upload re-encodes the picture as
        // JPEG.
        picture.eraseColor(Color.BLUE);
        File file = new File(page.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file holds exactly the 40x30 blue picture.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with a file Uri as the data is what a picker returns for a chosen image.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        StubHost.await("the upload", () -> settled[0] != null);
        // Either reject form ends here as the cause of the failure.
        if (settled[0] instanceof Throwable) {
            throw new AssertionError("upload failed", (Throwable) settled[0]);
        }

        // The resolved value is a JSON string carrying at least type and url.
        JsonObject reply = JsonParser.parseString((String) settled[0]).getAsJsonObject();
        // TakePhoto uploads its JPEG copy of the picture.
        assertEquals("jpg", reply.get("type").getAsString());
        Bitmap served;
        // The url is read with a plain URL stream, so it must be served to the test JVM itself.
        try (InputStream in = new URL(reply.get("url").getAsString()).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        assertNotNull(served);
        // A width of 40 shows the size survived; (20, 15) is the centre of a 40x30 picture, and
        // the loose bounds (blue above 200, red and green below 50) allow for JPEG's colour
        // shifts.
        assertEquals(40, served.getWidth());
        int pixel = served.getPixel(20, 15);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50 && Color.green(pixel) < 50);

        // The screens leave (the main screen's pages stay subscribed to the app's events otherwise),
        // after the user header that the main screen sets 200 ms after its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The page goes before the main screen that opened it.
        pageController.pause().stop().destroy();
        main.pause().stop().destroy();
        // No queued dialog or login may carry over into the next test.
        BaseAlertDialog.clean();
        UserHelper.clearUserInfo();
    }
}
