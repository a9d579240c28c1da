package com.pelralix.stock.common.utils.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelralix.stock.common.utils.takephoto.compress.CompressConfig;
import com.pelralix.stock.common.utils.takephoto.model.CropOptions;
import com.pelralix.stock.common.utils.takephoto.model.TResult;

/**
 * Takes or picks one picture, optionally crops and compresses it, and reports to a
 * TakeResultListener. The host passes on its onCreate, onSaveInstanceState and
 * onActivityResult.
 */
public interface TakePhoto {

    /** Takes a photo into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Takes a photo and crops it into outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromGallery();

    /** Picks from the gallery and crops into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Picks a document of the given MIME types (all images when empty). */
    void onPickFromDocuments(String[] types);

    void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options);

    /** Compresses every result with config; showProgress is kept for hosts that show a dialog. */
    void onEnableCompress(CompressConfig config, boolean showProgress);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();

        /** A permission the pick needs was refused; msg names it. */
        void needPermission(String msg);
    }
}
