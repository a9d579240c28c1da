/*
 * Shows the success screen after verification. It first displays the image stored at the liveness
 * result's request path, then calls OKHttpUtil.decodeSecPic, and once a response arrives it swaps
 * in a bitmap decoded from the Base64 text in Config.dec_image. The activity registers itself with
 * ExampleApplication on create and unregisters on destroy.
 */
package com.baidu.idl.face.example;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.example.network.OKHttpUtil;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VerifySuccessActivity extends BaseActivity {

    private static final String TAG = VerifySuccessActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_success);
        ExampleApplication.addDestroyActivity(this, getClass().getName());
        ImageView res=findViewById(R.id.image_res);
        // decodeFile returns null when the path can't be decoded, and setImageBitmap(null) then
        // leaves the view blank.
        Bitmap bitmap = BitmapFactory.decodeFile(IntentUtils.getInstance().getLivenessResult().getRequestInfo().path);
        res.setImageBitmap(bitmap);
        OKHttpUtil.decodeSecPic(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("shh",e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("shh",""+response.isSuccessful());
                // Only isSuccessful is read, so the body is closed unread; the image shown next
                // comes from Config.dec_image, not from this response.
                response.body().close();
                byte[] decode = Base64.decode(Config.dec_image,Base64.DEFAULT);
                Bitmap decode1 = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                // View updates belong on the main thread, so the decoded bitmap is posted through
                // runOnUiThread.
                runOnUiThread(()->{
                    res.setImageBitmap(decode1);
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExampleApplication.removeDestroyActivity(getClass().getName());

    }

    public void onClose(View view) {
        ExampleApplication.destroyAllActivitys();
    }
}
