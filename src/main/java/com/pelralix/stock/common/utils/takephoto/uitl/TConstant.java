package com.pelralix.stock.common.utils.takephoto.uitl;

import android.content.Context;

/**
 * Request codes and names shared by the photo picker.
 */
public class TConstant {

    public static final int RC_PICK_PICTURE_FROM_CAPTURE = 1001;
    public static final int RC_PICK_PICTURE_FROM_GALLERY = 1002;
    public static final int RC_PICK_PICTURE_FROM_DOCUMENTS = 1003;
    public static final int RC_CROP = 1004;
    public static final int PERMISSION_REQUEST_TAKE_PHOTO = 2000;

    /** The authority of the app's FileProvider, as the manifest declares it. */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
