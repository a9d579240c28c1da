/*
 * Hosts one React Native screen in an activity that can add a native title bar. The screen name
 * comes from the ReactScreen intent extra and the initial props from the ReactInitialProps bundle.
 * Lifecycle, key, back, permission and activity-result callbacks go to a
 * BaseReactActivityDelegate, which onCreate rebuilds for the named screen, while setContentView
 * wraps the RN root view in a layout with a content frame. Photo results from the inherited picker
 * are routed by two pieces of shared state: a pending Promise (uploadCb) is settled with an
 * uploaded file's result, the optionForIm flag sends the image to a head-photo update, and
 * otherwise RN gets the image as Base64. A face-check result on request code 7 may trigger
 * uploads, and every branch ends by sending EVENT_FACE_CHECK_DONE.
 */
package com.pelralix.stock.rn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.idl.face.example.HomeActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.liantian.ac.RequestInfo;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.pelralix.core.utils.FileUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.DownloadImage;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.UriUtils;
import com.pelralix.stock.common.utils.takephoto.compress.CompressConfig;
import com.pelralix.stock.common.utils.takephoto.model.TImage;
import com.pelralix.stock.common.utils.takephoto.model.TResult;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.main.activity.TakePhotoActivity;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.IndividualHeaderBar2;
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomParams;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.constant.FlutterRouter;
import com.pelralix.stock.rn.module.EventModule;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 带有导航栏的RN容器，
 */
public class BaseReactActivity extends TakePhotoActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity, CancelAdapt {

    /**
     * Null until onCreate copies the non-empty ReactScreen extra into it; getMainComponentName
     * returns this value.
     */
    private @Nullable
    String mReactScreen=null;
    /**
     * Read from the launch bundle in onCreate (default false); it decides whether llTitle is shown
     * and titleBar is initialised.
     */
    boolean showStockTitle;
    /**
     * Set by the first finish() so the activity is removed from ActivityStackManager only once,
     * even if finish is called again.
     */
    public boolean isFinished = false;
    /**
     * Field initialisers run in order, so mReactScreen is still null here and this first delegate
     * is built with a null component name; onCreate replaces it once the screen name is known.
     */
    private BaseReactActivityDelegate mDelegate= createReactActivityDelegate();

    /**
     * Hides the soft keyboard using the window token of the focused view passed in by
     * dispatchTouchEvent.
     */
    private void hideKeyboard(View v) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen bounds, so taps inside the field keep the keyboard open.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {

        if ((v != null) && (v instanceof EditText)) {

            //获取EditText当前位置

            int[] l = {0, 0};

            v.getLocationInWindow(l);

            // Bounds are in window coordinates, and the comparisons below are strict. Example: an
            // EditText at (100,200) sized 300x50 gives right=400 and bottom=250; a touch at
            // (150,220) is inside and returns false, while one at (50,220) or exactly on x=100
            // counts as outside and returns true.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            //判断我们手指点击的区域是否落在EditText上面，如果不是则返回true，否则返回false

            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);

        }

        // A focused view that is not an EditText never triggers hiding.
        return false;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so moves and releases never hide the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                if (isShouldHideKeyboard(v, ev)) {
                    hideKeyboard(v);
                }
            }
        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // onCreate can call finish early when no screen name is given; the flag still keeps the
        // stack removal to a single call.
        if(!isFinished){
            ActivityStackManager.getInstance().finishActivity(BaseReactActivity.this);
            isFinished = true;
        }
        super.finish();
    }

    @Override
    public CompressConfig getCompressConfig() {
        // Limits compressed picker output to 2000 * 1024 = 2,048,000 bytes and a longest side of
        // 2000 pixels, with pixel compression on; takeSuccess reads the result through
        // getCompressPath.
        return new CompressConfig.Builder()
                .setMaxSize(2000 * 1024)
                .setMaxPixel(2000)
                .enablePixelCompress(true)
                .create();
    }

    /**
     * 自定义Dialog
     */
    BottomOptionDialog mPopupWindow = null;
    /**
     * 照片
     */
    private void saveFromAlbum() {
        DownloadImage.downloadImg2Sys(BaseReactActivity.this, IMHelp.Companion.getREMOTE_CONFIG().getHeadPhoto());
    }

    private void toAddPendant() {
        Map<String, Object> pageArgs = new HashMap<>();
        pageArgs.put("headUri",IMHelp.Companion.getREMOTE_CONFIG().getHeadPhoto());
        pageArgs.put("chatBoxWrapKey",IMHelp.Companion.getREMOTE_CONFIG().getChatBoxWrapKey());
        pageArgs.put("headPhotoWrapKey",IMHelp.Companion.getREMOTE_CONFIG().getHeadPhotoWrapKey());
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                .pageName(FlutterRouter.INSTANCE.getSettingImHeaderBox())
                .arguments(pageArgs)
                .build());
    }

    /**
     * Set to true when the user picks camera or album in showPicPop; takeSuccess then treats the
     * image as a new head photo and clears the flag.
     */
    boolean optionForIm;

    /**
     * 用户点击 相机或相册
     */
    public void showPicPop() {
        // The dialog is built on the first call and reused, so the option list and listener are
        // created once for each activity.
        if (mPopupWindow == null) {

            ArrayList<OptionItem> pidcTextList = new ArrayList<>();

            OptionItem camera = new OptionItem(ResourceHelper.getString(R.string.from_take_phone));
            pidcTextList.add(camera);

            OptionItem album = new OptionItem(ResourceHelper.getString(R.string.from_phone_gallery));
            pidcTextList.add(album);

            OptionGroup optionGroup = new OptionGroup(pidcTextList, 0, new OptionGroup.onOptionSelectedListener() {
                @Override
                public void onOptionSelected(String option, int nIndex) {

                    // nIndex follows the order in which items were added to pidcTextList: 0 is the
                    // camera item and 1 is the album item.
                    switch (nIndex) {
                        case 0:
                            // The flag must be set before the picker opens, because takeSuccess
                            // reads it to choose the head-photo path.
                            optionForIm = true;
                            pickFromCamera();
                            break;
                        case 1:
                            optionForIm = true;
                            pickFromAlbum();

                            break;
                        case 2:
                            toAddPendant();
                            break;
                        default:
                            break;
                    }
                }
            });

            BottomParams bottomParams = new BottomParams();
            bottomParams.justContent = Gravity.CENTER;
            bottomParams.itemHeight = UIHelper.dp2px(58);
            bottomParams.itemBlob = true;

            mPopupWindow = new BottomOptionDialog.Builder(BaseReactActivity.this, bottomParams)
                    .addOptionGroup(optionGroup)
                    .setFitNight(false)
                    .setShowCancel(true)
                    .build();
        }
        mPopupWindow.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent=getIntent();
        // A missing bundle becomes an empty one, so the reads below fall back to their defaults
        // and the delegate still gets non-null launch options.
        Bundle b= getIntent().getBundleExtra("ReactInitialProps");
        if(b==null){
            b=new Bundle();
        }

        showStockTitle=b.getBoolean("showStockTitle",false);
        // isLight is not declared in this class; it defaults to true when the bundle has no
        // lightOnly entry.
        isLight=b.getBoolean("lightOnly",true);
        // The superclass and, below, the delegate both receive null instead of savedInstanceState,
        // so no saved state is restored through them.
        super.onCreate(null);
        // Registered before the screen-name check so that the early finish() below has a stack
        // entry to remove.
        ActivityStackManager.getInstance().addActivity(this);
        final String mainComponentName = intent.getStringExtra("ReactScreen");
        // Without a component name there is nothing to render, so the activity closes and skips
        // delegate setup.
        if (TextUtils.isEmpty(mainComponentName)) {

            finish();
            return;
        }
        mReactScreen = mainComponentName;

        // Replaces the delegate built at construction with one bound to the requested component
        // and returning the bundle as launch options.
        mDelegate=createReactActivityDelegate(mainComponentName,b);
        mDelegate.onCreate(null);

        Log.d("test--","showStockTitle "+showStockTitle);
        // llTitle and titleBar belong to activity_base_rn, which the overridden setContentView
        // inflates; titleBar gets the same bundle the RN screen receives.
        findViewById(R.id.llTitle).setVisibility(showStockTitle?View.VISIBLE:View.GONE);
        if(showStockTitle){
            ((IndividualHeaderBar2) findViewById(R.id.titleBar)).initArgs(b);
            ((IndividualHeaderBar2) findViewById(R.id.titleBar)).switchStatue(true);
        }
    }

    public BaseReactActivityDelegate createReactActivityDelegate() {
        return new BaseReactActivityDelegate(this, getMainComponentName());
    }

    public BaseReactActivityDelegate createReactActivityDelegate(String moduleName, Bundle initialProps) {
        // Overrides getLaunchOptions so the RN component receives the ReactInitialProps bundle (or
        // the empty default) as its initial props.
        return new BaseReactActivityDelegate(this, moduleName) {
            @Override
            protected @Nullable Bundle getLaunchOptions() {
                return initialProps;
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The delegate sees every result first; request code 7 is then also handled here for the
        // face check.
        mDelegate.onActivityResult(requestCode, resultCode, data);
        if(requestCode==7){
            if(resultCode==0){

                // With needUploadVideo false, only decodeSecImage runs, and RN is told the check
                // is done whether it succeeds or fails.
                if(!HomeActivity.needUploadVideo){
                    UserRetrofit.getInstance().decodeSecImage()
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(BaseReactActivity.this.getLifecycleTransformer())
                            .subscribe(new BaseSingleObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    EventModule.sendEventToRn(RnEventConstants.EVENT_FACE_CHECK_DONE, null);

                                }

                                @Override
                                public void handleError(Throwable e) {
                                    EventModule.sendEventToRn(RnEventConstants.EVENT_FACE_CHECK_DONE, null);
                                }
                            });
                }else{
                    // A missing liveness result or request info ends the flow at once with
                    // EVENT_FACE_CHECK_DONE, so RN is not left waiting.
                    LivenessResult livenessResult = IntentUtils.getInstance().getLivenessResult();
                    if(livenessResult==null||livenessResult.getRequestInfo()==null){
                        EventModule.sendEventToRn(RnEventConstants.EVENT_FACE_CHECK_DONE,null);
                        return;
                    }
                    RequestInfo requestInfo = livenessResult.getRequestInfo();
                    String sKey = requestInfo.sKey;
                    String xDeviceId = requestInfo.xDeviceId;
                    // Stays empty if the recorded file is missing, has zero length, or cannot be
                    // opened, and the upload then gets an empty string.
                    String videoPath = "";
                    File file = new File(livenessResult.getRequestInfo().path);
                    if(file.exists()&&file.length()>0){
                        try {
                            videoPath = FileUtils.readInputBase64(new FileInputStream(file));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    String ocrData ="";
                    if(requestInfo.data!=null){
                        // ocrData stays empty when requestInfo.data is null or has no "data"
                        // entry.
                        ocrData = requestInfo.data.optString("data");
                    }
                    // zip waits for both requests. Video-upload errors are turned into "" below,
                    // so only a decodeSecImage failure reaches handleError.
                    Single.zip(UserRetrofit.getInstance().decodeSecImage(),
                            UserRetrofit.getInstance().uploadBaiduVideo(sKey,ocrData,xDeviceId,videoPath)
                                    .onErrorResumeNext((Throwable throwable) -> {
                                        if(throwable instanceof ApiException){
                                            int errorCode = ((ApiException) throwable).getErrorCode();
                                            if(errorCode==419997){
                                                ToastHelper.INSTANCE.show(throwable.getMessage());
                                            }
                                        }
                                        // For an ApiException with code 419997 the message is
                                        // shown as a toast first; every error then resumes with ""
                                        // so the zip can still complete.
                                        return Single.just("");
                                    })
                            ,

                            new BiFunction<String, String, Map<String,String>>() {
                                @Override
                                public Map<String, String> apply(String pic, String videoKey) throws Exception {
                                    // Pairs the decoded image with the video key; the subscriber
                                    // below sends only the completion event and does not pass this
                                    // map to RN.
                                    Map map = new HashMap<String,String>();

                                    map.put("pic",pic);
                                    map.put("videoKey",videoKey);

                                    Log.d("testBaidu2Rn","videoKey-->"+videoKey+"  pic-->"+pic);

                                    return map;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(BaseReactActivity.this.getLifecycleTransformer())
                            .subscribe(new BaseSingleObserver<Map<String,String>>() {
                                // Success and failure both send EVENT_FACE_CHECK_DONE with null,
                                // so RN always gets the completion event.
                                @Override
                                public void handleError(Throwable e) {

                                    e.printStackTrace();
                                    EventModule.sendEventToRn(RnEventConstants.EVENT_FACE_CHECK_DONE, null);
                                }

                                @Override
                                public void onSuccess(Map<String,String> faceData) {

                                    EventModule.sendEventToRn(RnEventConstants.EVENT_FACE_CHECK_DONE,null);

                                }
                            });
                }
            }else{
                // Any result code other than 0 on request 7 skips both uploads and only notifies
                // RN.
                EventModule.sendEventToRn(RnEventConstants.EVENT_FACE_CHECK_DONE,null);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The delegate gets the intent first; the superclass handles it only when the delegate
        // returns false.
        if (!mDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
        // The screen name is read again from the launch intent; PushHelp gets a resume call only
        // when it maps that name to a non-empty key.
        String rnKey = PushHelp.INSTANCE.findRnPageKey(getIntent().getStringExtra("ReactScreen"));
        if(!TextUtils.isEmpty(rnKey)){
            PushHelp.INSTANCE.performResume(rnKey);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mDelegate.onWindowFocusChanged(hasFocus);
    }

    @Nullable public String getMainComponentName(){
        // Null before onCreate runs, which is the value the construction-time delegate sees.
        return mReactScreen;
    }

    protected final ReactInstanceManager getReactInstanceManager() {
        return mDelegate.getReactInstanceManager();
    }

    protected final ReactNativeHost getReactNativeHost() {
        return mDelegate.getReactNativeHost();
    }

    protected final void loadApp(String appKey) {
        mDelegate.loadApp(appKey);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls super directly instead of this class's onBackPressed, which would ask the delegate
        // again.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The delegate may consume the key; otherwise the superclass handles it. The same pattern
        // applies to long-press and key-up below.
        return mDelegate.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return mDelegate.onKeyLongPress(keyCode, event) || super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The superclass default runs only when the delegate reports that it did not handle back.
        if (!mDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Routed to the delegate so the PermissionListener gets the result for this request code.
        mDelegate.requestPermissions(permissions, requestCode, listener);
    }
    protected boolean useNight;

    @Override
    public void setContentView(View root) {
        Log.d("test--","showStockTitle  "+showStockTitle);
        // Each call inflates a new activity_base_rn and puts the given root into its flContent
        // frame, so the RN view sits inside the title-bar layout instead of replacing it.
        View view=LayoutInflater.from(BaseReactActivity.this).inflate(R.layout.activity_base_rn,null,false);
        ViewGroup viewGroup= view.findViewById(R.id.flContent);
        viewGroup.addView(root);

        super.setContentView(view);

    }

    /**
     * When non-null, the next picker outcome settles this promise and sets it back to null, so it
     * is resolved or rejected at most once.
     */
    public Promise uploadCb;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // A pending promise takes priority over both optionForIm paths: the compressed image is
        // uploaded and the promise gets the result.
        if(uploadCb!=null){
            TImage image = result.getImage();
            // A missing image or empty compress path rejects with an empty message and skips the
            // upload.
            if(result.getImage()==null||TextUtils.isEmpty(result.getImage().getCompressPath())){
                uploadCb.reject("");
                uploadCb =null;
                return;
            }
            String compressPath = image.getCompressPath();
            File file = new File(compressPath);
            // Uses the compressed file from getCompressConfig limits, not the original photo.
            UserRetrofit.getInstance().uploadFile(file).observeOn(AndroidSchedulers.mainThread())
                    .as(BaseReactActivity.this.getLifecycleTransformer())
                    .subscribe(new BaseSingleObserver<String>() {
                        @Override
                        public void handleError(@NonNull Throwable e) {
                            // The null checks keep a promise that was already settled from being
                            // resolved or rejected again.
                            if(uploadCb==null){
                                return;
                            }
                            uploadCb.reject(e);
                            uploadCb =null;
                        }

                        @Override
                        public void onSuccess(@NonNull String data) {

                            if(uploadCb==null){
                                return;
                            }
                            uploadCb.resolve(data);
                            uploadCb =null;

                        }
                    });
            // Returning here leaves optionForIm unchanged, because the reset at the end of the
            // method is skipped.
            return;
        }else if(!optionForIm){
            // With no promise pending and optionForIm false, the image goes to RN as a Base64
            // string under EVENT_GETED_PIC.
            TImage picked = result.getImage();
            // A null image or a file that will not decode yields a null bitmap, and RN then gets
            // EVENT_GETED_PIC with null data.
            Bitmap bitmap = picked == null ? null : BitmapFactory.decodeFile(picked.getCompressPath());
            if(bitmap==null){
                EventModule.sendEventToRn(RnEventConstants.EVENT_GETED_PIC, null);
                return;
            }
            ByteArrayOutputStream bStream = new ByteArrayOutputStream();
            // Re-encodes as JPEG at quality 100, so the Base64 string reflects the decoded bitmap
            // and can be larger than the compressed file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
            byte[] bytes = bStream.toByteArray();
            // NO_WRAP leaves out line breaks, so the string can go into the event map as a single
            // value.
            String imageStr = Base64.encodeToString(bytes, Base64.NO_WRAP);

            HashMap<String, String> data = new HashMap<>();
            data.put("eventName", "albumImage");
            data.put("image", imageStr);

            EventModule.sendEventToRn(RnEventConstants.EVENT_GETED_PIC, data);
        }else if(result!=null&&optionForIm){
            // Head-photo path: a missing image or path does nothing except clear optionForIm at
            // the end.
            TImage image = result.getImage();
            if(image!=null){
                String imagePath = image.getCompressPath();
                if(imagePath!=null){
                    // The decode only checks that the file is a readable image before uploading.
                    // On failure the flag is cleared and this returns early.
                    if(BitmapFactory.decodeFile(imagePath)==null){
                        LogUtil.error("getBitmap failed from "+imagePath);
                        // The early return skips the reset at the end, so the flag is cleared
                        // here.
                        optionForIm=false;
                        return;
                    }
                    File file = new File(imagePath);
                    // Two requests run in sequence: uploadImg returns the image URL, then flatMap
                    // passes it to updateHeadPhoto.
                    UserRetrofit.getInstance().uploadImg(file)
                            .flatMap(new Function<String, SingleSource<?>>() {
                                @Override
                                public SingleSource<?> apply(@NonNull String imgUrl) throws Exception {
                                    // When the current head photo string is non-empty, resetParams
                                    // is applied to the new URL with it before the update request.
                                    String queryStr = IMHelp.Companion.getREMOTE_CONFIG().getHeadPhoto();
                                    if(!TextUtils.isEmpty(queryStr)){
                                        imgUrl=UriUtils.resetParams(imgUrl,queryStr);
                                    }
                                    return UserRetrofit.getInstance().updateHeadPhoto(imgUrl);
                                }}
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(BaseReactActivity.this.getLifecycleTransformer())
                            .subscribe(new BaseSingleObserver<Object>() {
                                @Override
                                public void onSuccess(@NonNull Object o) {

                                    // After a successful update, the remote config is reloaded and
                                    // user info refreshed before RN gets EVENT_EVENT_HEADERIMAGE
                                    // with an empty map.
                                    IMHelp.Companion companion = IMHelp.Companion;
                                    companion.reloadConfig(null);
                                    companion.updateUserInfo(false, null);

                                    HashMap<String, String> data = new HashMap<String, String>();
                                    EventModule.sendEventToRn(RnEventConstants.EVENT_EVENT_HEADERIMAGE,data);
                                }

                                @Override
                                public void handleError(@NonNull Throwable e) {

                                    // A failed upload or update is only logged; RN receives no
                                    // event on this path.
                                    LogUtil.error("upload error "+e.getMessage());
                                }
                            });
                }
            }
        }

        // Clears the flag after any non-promise path so the next pick with no menu choice falls
        // back to the Base64 event.
        if(optionForIm){
            optionForIm=false;
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A pending promise is rejected with "takeFail", and the return leaves optionForIm
        // unchanged.
        if(uploadCb!=null){
            uploadCb.reject("takeFail");
            uploadCb=null;
            return;
        }
        // With no promise pending, RN gets EVENT_GETED_PIC with null and the head-photo flag is
        // reset.
        EventModule.sendEventToRn(RnEventConstants.EVENT_GETED_PIC, null);
        optionForIm=false;
    }

    @Override
    public void takeCancel() {
        // A pending promise is rejected with "cancel". Otherwise RN receives EVENT_GETED_PIC with
        // null and optionForIm is reset.
        if(uploadCb!=null){
            uploadCb.reject("cancel");
            uploadCb=null;
            return;
        }
        EventModule.sendEventToRn(RnEventConstants.EVENT_GETED_PIC, null);
        optionForIm=false;
    }

}
