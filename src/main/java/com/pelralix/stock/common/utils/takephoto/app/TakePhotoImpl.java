/*
 * Runs one picture request at a time. Each pick method records the target uri, the crop options
 * and the source kind, then launches a system activity under its own request code.
 * onActivityResult either hands the picture to the crop screen or to deliver, which resolves a
 * file path, optionally compresses it and reports to the listener. The three recorded fields go
 * into and come back from the Bundle, so a result that arrives after the host was recreated needs
 * onSaveInstanceState and onCreate to have been passed on.
 */
package com.pelralix.stock.common.utils.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pelralix.stock.common.utils.takephoto.compress.CompressConfig;
import com.pelralix.stock.common.utils.takephoto.compress.CompressImage;
import com.pelralix.stock.common.utils.takephoto.model.CropOptions;
import com.pelralix.stock.common.utils.takephoto.model.TContextWrap;
import com.pelralix.stock.common.utils.takephoto.model.TImage;
import com.pelralix.stock.common.utils.takephoto.model.TResult;
import com.pelralix.stock.common.utils.takephoto.uitl.TConstant;
import com.pelralix.stock.common.utils.takephoto.uitl.TUriParse;

/**
 * TakePhoto through the system camera, gallery, document picker and crop screen.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final String KEY_OUT_PUT_URI = "takephoto_out_put_uri";
    private static final String KEY_CROP_OPTIONS = "takephoto_crop_options";
    private static final String KEY_FROM_TYPE = "takephoto_from_type";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    /**
     * These describe the request in flight; every pick method overwrites them, and a result is
     * read against whatever the latest pick set.
     */
    private Uri outPutUri;
    private CropOptions cropOptions;
    private TImage.FromType fromType = TImage.FromType.OTHER;
    /**
     * Not saved in the Bundle, so after recreation compression stays off until onEnableCompress is
     * called again.
     */
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh start, and the fields keep their defaults.
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_PUT_URI);
            cropOptions = (CropOptions) savedInstanceState.getSerializable(KEY_CROP_OPTIONS);
            String from = savedInstanceState.getString(KEY_FROM_TYPE);
            // valueOf throws for a name that FromType lacks; the name stored by
            // onSaveInstanceState always matches.
            fromType = from == null ? TImage.FromType.OTHER : TImage.FromType.valueOf(from);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_PUT_URI, outPutUri);
        outState.putSerializable(KEY_CROP_OPTIONS, cropOptions);
        outState.putString(KEY_FROM_TYPE, fromType.name());
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showProgress) {
        // showProgress is not used; a null config turns compression off in deliver.
        this.compressConfig = config;
    }

    private void start(Intent intent, int requestCode) {
        try {
            contextWrap.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No activity to handle the intent is reported as a failure with an empty result.
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        // Clearing the crop options keeps a crop from an earlier request from applying to this
        // one.
        this.cropOptions = null;
        this.fromType = TImage.FromType.CAMERA;
        start(captureIntent(outPutUri), TConstant.RC_PICK_PICTURE_FROM_CAPTURE);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.fromType = TImage.FromType.CAMERA;
        start(captureIntent(outPutUri), TConstant.RC_PICK_PICTURE_FROM_CAPTURE);
    }

    private Intent captureIntent(Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the picture into uri, which is why onActivityResult
        // takes capture results from outPutUri rather than from data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @Override
    public void onPickFromGallery() {
        this.outPutUri = null;
        this.cropOptions = null;
        this.fromType = TImage.FromType.OTHER;
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), TConstant.RC_PICK_PICTURE_FROM_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        // Here outPutUri is only the crop target; the picked picture arrives in the result intent.
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.fromType = TImage.FromType.OTHER;
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), TConstant.RC_PICK_PICTURE_FROM_GALLERY);
    }

    @Override
    public void onPickFromDocuments(String[] types) {
        this.outPutUri = null;
        this.cropOptions = null;
        this.fromType = TImage.FromType.OTHER;
        start(documentsIntent(types), TConstant.RC_PICK_PICTURE_FROM_DOCUMENTS);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.fromType = TImage.FromType.OTHER;
        start(documentsIntent(null), TConstant.RC_PICK_PICTURE_FROM_DOCUMENTS);
    }

    private Intent documentsIntent(String[] types) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (types == null || types.length == 0) {
            intent.setType("image/*");
        } else {
            intent.setType(types.length == 1 ? types[0] : "*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        return intent;
    }

    /** The system crop screen, writing into outPutUri. */
    private void crop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        // Aspect and output size are sent only when both values are positive; otherwise the crop
        // screen chooses. Callers reach this method only with cropOptions set.
        if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", cropOptions.getAspectX());
            intent.putExtra("aspectY", cropOptions.getAspectY());
        }
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", cropOptions.getOutputX());
            intent.putExtra("outputY", cropOptions.getOutputY());
        }
        intent.putExtra("scale", true);
        // No bitmap is returned in the intent; the crop lands in outPutUri, which the RC_CROP
        // branch then delivers.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            contextWrap.startActivityForResult(intent, TConstant.RC_CROP);
        } catch (ActivityNotFoundException e) {
            // No crop screen on the device: the picture is delivered uncropped.
            deliver(source, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are left alone, so the host can pass every result here.
        if (requestCode != TConstant.RC_PICK_PICTURE_FROM_CAPTURE && requestCode != TConstant.RC_PICK_PICTURE_FROM_GALLERY
                && requestCode != TConstant.RC_PICK_PICTURE_FROM_DOCUMENTS && requestCode != TConstant.RC_CROP) {
            return;
        }
        // Any non-OK result, including a cancelled crop, ends in takeCancel without delivering the
        // uncropped picture.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == TConstant.RC_CROP) {
            deliver(outPutUri, true);
            return;
        }
        Uri picked = requestCode == TConstant.RC_PICK_PICTURE_FROM_CAPTURE ? outPutUri : (data == null ? null : data.getData());
        if (picked == null) {
            listener.takeFail(TResult.of(null), "no picture");
            return;
        }
        // Cropping needs both the options and a target; for example, a gallery pick with crop
        // options but a null uri is delivered uncropped.
        if (cropOptions != null && outPutUri != null) {
            crop(picked);
        } else {
            deliver(picked, false);
        }
    }

    private void deliver(Uri uri, boolean cropped) {
        TImage image = TImage.of(uri, fromType);
        image.setCropped(cropped);
        String path = TUriParse.getFilePathWithUri(uri, contextWrap.getActivity());
        // Without a readable path the request fails, and the image is still passed so the listener
        // can see its uri.
        if (TextUtils.isEmpty(path)) {
            listener.takeFail(TResult.of(image), "cannot read the picture");
            return;
        }
        if (compressConfig != null) {
            String compressed = CompressImage.compress(contextWrap.getActivity(), path, compressConfig);
            // If compression yields null, the original path is reported with compressed false, so
            // success always carries a non-empty path.
            image.setCompressed(compressed != null);
            image.setCompressPath(compressed != null ? compressed : path);
        } else {
            image.setCompressPath(path);
        }
        listener.takeSuccess(TResult.of(image));
    }
}
