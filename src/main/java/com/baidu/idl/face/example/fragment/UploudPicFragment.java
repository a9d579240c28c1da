/*
 * Lets the user pick a face photo and keeps it as a Base64 JPEG string for later comparison.
 * Tapping the image starts a content picker tagged with REQUEST_PICK; onActivityResult decodes the
 * chosen stream, shows the bitmap and re-encodes it. The string sits in a static field, so
 * bitmapBase64 returns the latest pick from any instance, even after this fragment is gone.
 */
package com.baidu.idl.face.example.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.idl.face.example.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 选择一张人脸照片用于比对：点击图片从相册选取，选中的图片压成 JPEG 后以 Base64 保存
 */
public class UploudPicFragment extends BaseFragment {
    private static final int REQUEST_PICK = 1001;
    /**
     * Static, so it outlives the fragment and is shared by every instance; only a successfully
     * decoded pick overwrites it.
     */
    private static String imageBase64;
    private ImageView ivPic;

    /** 最近选择的照片（Base64），未选择时为 null */
    public static String bitmapBase64() {
        return imageBase64;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.core_face_fragment_upload, container, false);
        ivPic = root.findViewById(R.id.core_face_iv_pic);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, cancelled picks and intents without a URI are ignored,
        // leaving the previous image and string in place.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null when the content cannot be decoded as an image; returning
            // here keeps the earlier pick.
            if (bitmap == null) {
                return;
            }
            ivPic.setImageBitmap(bitmap);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80; NO_WRAP keeps the Base64 on one line with no newline characters.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            imageBase64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
