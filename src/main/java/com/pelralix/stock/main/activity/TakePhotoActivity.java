/*
 * Base activity that connects one TakePhoto instance to the activity lifecycle and offers camera,
 * gallery and document picking to subclasses, which get outcomes through the overridable
 * takeSuccess, takeFail and takeCancel hooks. getTakePhoto lazily builds a TakePhotoImpl behind a
 * TakePhotoInvocationHandler proxy, with this activity as the InvokeListener, so proxied calls can
 * be routed through invoke for a permission check. A call that must wait for permissions is kept
 * in invokeParam and replayed from onRequestPermissionsResult once they are granted. onCreate,
 * onSaveInstanceState and onActivityResult forward to the same instance, so its state and results
 * survive recreation and the return from the camera or picker. Camera capture also asks for the
 * camera permission through RxPermissions and, when it is refused, shows a dialog that leads to
 * the system app settings page.
 */
package com.pelralix.stock.main.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.FileHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.rx.ResourceObserverAdapter;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.takephoto.app.TakePhoto;
import com.pelralix.stock.common.utils.takephoto.app.TakePhotoImpl;
import com.pelralix.stock.common.utils.takephoto.compress.CompressConfig;
import com.pelralix.stock.common.utils.takephoto.model.CropOptions;
import com.pelralix.stock.common.utils.takephoto.model.InvokeParam;
import com.pelralix.stock.common.utils.takephoto.model.TContextWrap;
import com.pelralix.stock.common.utils.takephoto.model.TResult;
import com.pelralix.stock.common.utils.takephoto.permission.InvokeListener;
import com.pelralix.stock.common.utils.takephoto.permission.PermissionManager;
import com.pelralix.stock.common.utils.takephoto.permission.TakePhotoInvocationHandler;
import com.pelralix.stock.common.utils.takephoto.uitl.TConstant;
import com.pelralix.stock.common.utils.takephoto.uitl.TUriParse;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;

import io.reactivex.annotations.NonNull;

import java.io.File;

/**
 * 类描述:所有基于TakePhoto的Activity都要继承这个类
 *
 */
public class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener,
        InvokeListener {

    /**
     * Evaluates to 2,048,000 and is the max size handed to the compress config built by
     * getCompressConfig.
     */
    private static final int MAX_COMPRESS_SIZE = 2 * 1024 * 1000;//最大压缩大小
    private static final int MAX_COMPRESS_PIXEL = 2000;//最大像素

    /**
     * Set only when invoke gets WAIT; it holds the held-back method, proxy and arguments until
     * onRequestPermissionsResult replays them.
     */
    private InvokeParam invokeParam;//判断权限的
    /**
     * Created on the first getTakePhoto call and reused afterwards; it holds the proxied
     * TakePhotoImpl, not the bare implementation.
     */
    private TakePhoto takePhoto;

    // 拒绝权限情况
    protected void askForPermission(String msg) {
        // The dialog is shown before its message and button are set. The positive button opens the
        // system app-details settings screen for the top activity's package, launched from that
        // top activity with request code 202, so the user can grant the refused permission by
        // hand.
        SimpleAlertDialog dialog = new SimpleAlertDialog(this);
        dialog.show();
        dialog.setSimpleMessage(msg);
        dialog.setSimplePositiveButton(R.string.accept_permission, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package",
                        ActivityStackManager.getInstance().getTopActivity().getPackageName(), null));
                ActivityStackManager.getInstance().getTopActivity().startActivityForResult(localIntent, 202);
            }
        });
    }

    /**
     * 获取界面默认的压缩比例
     */
    public CompressConfig getCompressConfig() {
        // Rebuilt on every call, and getTakePhoto applies it on each access, so overriding this
        // method changes compression for all later picks.
        return new CompressConfig.Builder()
                .setMaxSize(MAX_COMPRESS_SIZE)
                .setMaxPixel(MAX_COMPRESS_PIXEL)
                .create();
    }

    /**
     * 获取自定义裁切尺寸
     */
    public CropOptions getCropOptions() {
        // Square 1:1 crop with the own-crop flag set; subclasses can override this for other
        // shapes.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(1).setAspectY(1).setWithOwnCrop(true);
        return builder.create();
    }

    /**
     * 获取Uri
     */
    public Uri getImageUri() {
        // Each call makes a new target named from the current time in milliseconds plus .jpg, so
        // repeated picks do not collide unless they fall in the same millisecond. From API 30 (R)
        // the file is used only for its name and, on API 30 alone, its path; the image is
        // registered with MediaStore instead.
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    System.currentTimeMillis() + ".jpg");
        } else {
            file = new File(FileHelper.getImagePath(System.currentTimeMillis() + ".jpg"));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = new ContentValues();
            // API 31 (S) and up place the entry under Pictures through RELATIVE_PATH, so the DCIM
            // path built above is ignored there; API 30 gets the absolute DCIM path in the DATA
            // column instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            }
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

            // The content URI of the new MediaStore row is what TakePhoto receives as the output
            // target.
            return BaseApp.getApp().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            // Below API 30 the image goes to an app-defined path; parent directories are created
            // first so the file can be written, and FileProvider turns it into a content URI under
            // the authority from TConstant.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            return FileProvider.getUriForFile(BaseApp.getApp(), TConstant.getFileProviderName(BaseApp.getApp()), file);
        }
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Built once; binding through TakePhotoInvocationHandler lets this activity's invoke be
        // consulted for the permission state of proxied calls.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // Compression is re-enabled on every access, even for the cached instance.
        takePhoto.onEnableCompress(getCompressConfig(), true);
        return takePhoto;
    }

    /**
     * 检查权限并采取响应的动作
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending, so the call is parked for replay; other
        // types are returned to the handler without being stored.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The call that invoke() held back with WAIT runs once the user grants its permissions.
        if (invokeParam != null && PermissionManager.TPermissionType.GRANTED.equals(PermissionManager.onRequestPermissionsResult(requestCode, grantResults))) {
            // Replays the stored method on the proxy with its original arguments; a reflection
            // failure reaches takeFail with no result and the exception message.
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (ReflectiveOperationException e) {
                takeFail(null, e.getMessage());
            }
        }
    }

    /**
     * TakePhoto sees the result before the base activity does, and it gets results for every
     * request code, including 202 from the settings dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getTakePhoto() != null) {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * TakePhoto restores its saved state before super.onCreate, so it is ready before any subclass
     * code that runs after the super call; TUriParse is initialised with this activity afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getTakePhoto() != null) {
            getTakePhoto().onCreate(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        TUriParse.init(this);
    }

    /**
     * TakePhoto writes its own state into outState before the base class saves, mirroring the
     * restore in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getTakePhoto() != null) {
            getTakePhoto().onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);

    }

    /**
     * 提供的抛出给界面使用的方法
     */
    @Override
    public void takeCancel() {

    }

    /**
     * 图片拍摄或者选取失败
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Like takeCancel and takeFail above, this is an empty hook; subclasses override it to receive
     * the picked or captured image.
     */
    @Override
    public void takeSuccess(TResult result) {

    }

    /**
     * Empty; permission refusals in pickFromCamera go to takeCancel and askForPermission, not
     * here.
     */
    @Override
    public void needPermission(String msg) {
    }

    /**
     * 拍照获取图片
     */
    public void pickFromCamera() {
        // Defaults to capture followed by the square crop.
        pickFromCamera(true);
    }

    /**
     * A fresh RxPermissions request runs on each call, and getImageUri is called only after the
     * camera permission is granted, so a refusal creates no MediaStore row or file.
     */
    public void pickFromCamera(boolean withCrop) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(PermissionManager.TPermission.CAMERA.stringValue())
                .subscribe(new ResourceObserverAdapter<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean granted) {
                        if (granted) {
                            if (withCrop) {
                                getTakePhoto().onPickFromCaptureWithCrop(getImageUri(), getCropOptions());
                            } else {
                                getTakePhoto().onPickFromCapture(getImageUri());
                            }
                        } else {
                            // Oups permission denied
                            takeCancel();
                            LogUtil.info("devtag", "rxPermissions.request " + "1234");
                            // A denial first reports takeCancel to the subclass, then shows the
                            // settings dialog with the camera-or-storage message.
                            askForPermission(ResourceHelper.getString(R.string.need_camera_or_storage_permission));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error in the permission stream counts as a cancel; no dialog is
                        // shown.
                        takeCancel();
                    }
                });
    }

    /**
     * 从相册获取图片
     */
    public void pickFromAlbum() {
        // A new URI from getImageUri is passed as the output URI for the crop, so each call also
        // creates a MediaStore entry or a file path.
        getTakePhoto().onPickFromGalleryWithCrop(getImageUri(), getCropOptions());
    }

    /**
     * 从相册获取图片，不裁剪
     */
    public void pickFromAlbumWithOutCrop() {
        // Unlike the crop variants, no output URI is prepared here.
        getTakePhoto().onPickFromGallery();
    }

    /**
     * 从文件中获取图片不裁剪
     */
    public void pickFromDocumentWithOutCrop(String[] types) {
        // types goes straight to TakePhoto's document picker without checks.
        getTakePhoto().onPickFromDocuments(types);
    }
}
