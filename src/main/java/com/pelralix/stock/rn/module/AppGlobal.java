/*
 * Exposes native app functions to React Native JavaScript under the module name AppGlobal. It
 * offers synchronous getters that return settings as strings or ints, setters that change app
 * type, language, skin, theme or style (some of which restart the app), and actions that open
 * pickers, dialogs, sharing and navigation. The constructor stores the bridge context in a static
 * field, and posted runnables read it back through getReactContext. UI work is moved to the main
 * thread with BaseApp.postDelay at zero delay or with the top activity's runOnUiThread. Target
 * activities come from the React context, BaseApp.currentActivity or the ActivityStackManager top
 * activity, depending on the method.
 */
package com.pelralix.stock.rn.module;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.pop.GLBasePopupView;
import com.pelralix.core.pop.GLPopup;
import com.pelralix.core.utils.TrackingHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.ChannelHelper;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.helper.DownloadImage;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ShareHelperSystem;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UpdateHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.DeviceUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.security.SecurityUtils;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.login.RegisterActivity;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.TakePhotoActivity;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.net.PublicParamsInterceptor;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.helper.FlutterBoostHelp;
import com.pelralix.stock.rn.BaseReactActivity;
import com.pelralix.stock.rn.RnEventConstants;
import com.pelralix.stock.user.bean.CountryBean;
import com.pelralix.stock.user.fragment.CountryListCloudFragment;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import skin.support.utils.SkinPreference;

/**
 * Each ReactMethod is callable from JavaScript; those marked isBlockingSynchronousMethod return
 * their result directly to the JavaScript caller instead of running asynchronously.
 */
public class AppGlobal extends ReactContextBaseJavaModule {

    private static final String REACT_CLASS = "AppGlobal";
    /**
     * Static, so it is shared by every instance and overwritten by each construction; it is null
     * until the first module is created.
     */
    private static ReactApplicationContext reactContext = null;
    /**
     * These two strings are what getTheme returns, chosen by the night flag.
     */
    public static final String THEME_WHITE = "WHITE";
    public static final String THEME_BLACK = "BLACK";
    /**
     * These two strings are what getAppType returns; setAppType only matches the INTERNAL
     * spelling.
     */
    public static final String APP_TYPE_CLASSIC = "CLASSIC";
    public static final String APP_TYPE_INTERNAL = "INTERNAL";
    /**
     * setQuoTheme compares against QUO_THEME_ONE only, so QUO_THEME_TWO is the result of any
     * non-matching value.
     */
    public static final String QUO_THEME_ONE = "UP_RED_DOWN_BLUE";
    public static final String QUO_THEME_TWO = "UP_BLUE_DOWN_RED";
    /**
     * Public and mutable: stays "-1" until updateConfig stores the version sent from JavaScript.
     */
    public static String RN_VERSION = "-1";

    public AppGlobal(ReactApplicationContext reactContext) {
        super(reactContext);
        // Writing the static field here lets static helpers and anonymous runnables reach the
        // bridge context without a module reference.
        this.reactContext = reactContext;
    }

    @ReactMethod
    public void getAlbumImage() {
        // Acts only when the current activity is a TakePhotoActivity; otherwise the call is
        // silently ignored and JavaScript gets no reply.
        if (reactContext.getCurrentActivity() != null && reactContext.getCurrentActivity() instanceof TakePhotoActivity) {
            BaseApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    ((TakePhotoActivity) AppGlobal.getReactContext().getCurrentActivity()).pickFromAlbumWithOutCrop();
                }
            }, 0);
        }
    }

    @Override
    public Map<String, Object> getConstants() {
        // React Native reads this map when exporting the module. The version values are fixed
        // literals, and DEVICE_ID is computed from whatever activity is on top at that moment.
        Map<String, Object> constants = new HashMap<>();
        constants.put("DEVICE_ID", DeviceUtils.getDeviceId(ActivityStackManager.getInstance().getTopActivity()));
        constants.put("VERSION_CODE", String.valueOf(364));
        constants.put("VERSION_NAME", "3.1.9");
        constants.put("IS_DEBUG", Config.RN_DEBUG);
        constants.put("DEVICE", "android");
        return constants;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void popPage(int pageCount) {
        try {
            //退n个页面
            int n = Math.abs(pageCount);
            if (n > 0) {
                for (int i = 0; i < n; i++) {
                    ActivityStackManager.getInstance().finishTopActivity();
                }
            }
        } catch (Exception e) {
            // Failures are only printed, so the JavaScript side never learns that fewer pages were
            // closed.
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void saveImg(String type, String url) {
        // Any type other than "0" does nothing, and a null type throws before any download starts.
        if (type.equalsIgnoreCase("0")) {//保存图片到系统相册
            DownloadImage.downloadImg2Sys(ActivityStackManager.getInstance().getTopActivity(), url);
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public void selectAreaCode(String areaCode, final Callback callback) {
        // The area code is passed both to the factory and to the setter before the fragment is
        // shown in a bottom popup that closes on an outside touch.
        final CountryListCloudFragment country = CountryListCloudFragment.newInstance(areaCode);
        country.setAreaCode(areaCode);
        GLBasePopupView glBottomPopupView = (new GLPopup.Builder(BaseApp.currentActivity)).isDismissOnTouchOutside(true).asBottomFmPop().setFmContent(country).show();
        // Two selection paths are wired, the list item listener and the adapter listener; both
        // send the entry's short phone code to the callback and detach the popup.
        country.setOnItemClickListener(new BaseListFragment.OnItemClickListener<CountryBean>() {
            public void onItemClick(int index, CountryBean bean) {
                callback.invoke(bean.getShortPhone());
                glBottomPopupView.detachFromHost();
            }
        });
        // Closing only detaches the popup, so the callback is never invoked in that case.
        country.setCloseClickListener(new CountryListCloudFragment.OnCloseClickListener() {
            public void onCloseClick() {
                glBottomPopupView.detachFromHost();
            }
        });
        country.setListener(new CountryListCloudFragment.OnAdapterItemClickListener() {
            public void onItemClick(CountryBean data) {
                callback.invoke(data.getShortPhone());
                glBottomPopupView.detachFromHost();
            }
        });
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public void showRegisterDialog(String data) {
        LogUtil.info("devlog", "showRegisterDialog info:" + data);
        try {
            // data must be JSON text with required keys type and account. A missing required key
            // or malformed text lands in the catch below and no dialog is shown.
            JSONObject jsonObject = new JSONObject(data);
            final String type = jsonObject.getString("type");
            final String account = jsonObject.getString("account");
            // optString makes area optional: a missing key yields an empty string instead of an
            // exception.
            final String area = jsonObject.optString("area");
            (new GLPopup.Builder(BaseApp.currentActivity)).isAutoDismiss(true).isDismissOnTouchOutside(true).isHasTitle(false).setContent(ResourceHelper.getString(R.string.register_tip1)).setContentColor(ColorHelper.getColor(R.color.theme_red)).isSingleButton(true).setSingleBtnSize(14.0F).setSingleBtnContent(ResourceHelper.getString(R.string.go_to_register)).setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke).setSingleBtnColor(ColorHelper.getColor(R.color.fit_white)).setSingleBtnClickListener(new GLPopup.OnSingleBtnClickListener() {
                public void onSingleBtnClick() {
                    // A type of "phone", in any case, passes true; any other value passes false.
                    // After registration starts, the activity ActivityStackManager reports as top
                    // is finished.
                    RegisterActivity.start(BaseApp.currentActivity, type.equalsIgnoreCase("phone"), account, area);
                    ActivityStackManager.getInstance().finishTopActivity();
                }
            }).isAutoDismiss(true).asCenterPop().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public void showToast(String s) {
        LogUtil.info("devlog", "appglobal show s : " + s);
        ToastHelper.INSTANCE.show(s);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void showUpdateUserHeaderDialog() {
        // If the IM remote config is not loaded yet, it is reloaded first and the picker opens
        // from the reload callback. The early return keeps the picker from also opening right
        // away.
        if (IMHelp.Companion.getREMOTE_CONFIG() == null) {
            IMHelp.Companion.reloadConfig(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    // The picker is shown whatever the reload result was, provided the current
                    // activity is still a BaseReactActivity when the reload finishes.
                    BaseApp.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = AppGlobal.getReactContext().getCurrentActivity();
                            if (activity instanceof BaseReactActivity) {
                                ((BaseReactActivity) activity).showPicPop();
                            }
                        }
                    }, 0);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // With config already present, the picker opens on a later main-thread pass, but only if
        // the current activity is a BaseReactActivity.
        if (reactContext.getCurrentActivity() != null && reactContext.getCurrentActivity() instanceof BaseReactActivity) {
            BaseApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    ((BaseReactActivity) AppGlobal.getReactContext().getCurrentActivity()).showPicPop();
                }
            }, 0);
        }
    }

    @ReactMethod
    public void updateConfig(ReadableMap readableMap) {
        LogUtil.info("updateRnVersion-->" + readableMap.getString("version"));
        // Stored in the static RN_VERSION, so the value stays readable by other code after this
        // module instance is gone.
        RN_VERSION = readableMap.getString("version");
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public void uploadFile(String fileType, final Promise promise) {
        // The promise is stored on the activity's uploadCb before the document picker opens,
        // limited to video and image MIME types. If the current activity is not a
        // BaseReactActivity, nothing is stored and this method never settles the promise.
        if (getCurrentActivity() instanceof BaseReactActivity) {
            ((BaseReactActivity) getCurrentActivity()).uploadCb = promise;
            BaseApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    ((BaseReactActivity) getCurrentActivity()).pickFromDocumentWithOutCrop(new String[]{"video/*", "image/*"});
                }
            }, 0);
        }
    }

    /**
     * Package-private access to the static context that posted runnables read; it returns null
     * before any instance exists.
     */
    static ReactApplicationContext getReactContext() {
        return reactContext;
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public static void showIMGroupDetailDialog(String uuid) {
        // Static bridge method that passes the uuid straight through with no checks.
        DialogUtils.showIMGroupDetailDialog(uuid);
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public static void showIMUserDetailDialog(String uuid) {
        DialogUtils.showIMUserDetailDialog(uuid, false);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void backToChatList() {
        // Runs on the top activity's UI thread and routes with ARouter to the login path, adding
        // an int extra index of 0.
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance()
                        .build("/openimmain/LoginActivity")
                        .withInt("index", 0)
                        .navigation();
            }
        });
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void checkLocationMsg(String s) {
        PushHelp.INSTANCE.performResume(s);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void checkUpdate() {
        UpdateHelper.checkForUpdate();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void cleanFaceImage() {
        // Clears the shared image string that getFaceImage returns, so later reads give an empty
        // string.
        com.baidu.idl.face.example.model.Config.dec_image = "";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String encrypt(String accountType, String iv) {
        // Synchronous so JavaScript receives the encrypted string as the call's return value;
        // accountType and iv are passed through unchanged.
        return SecurityUtils.encrypt(accountType, iv, "YOUR_ENCRYPTION_KEY");
    }

    @ReactMethod
    public void eventTracking(String eventId, ReadableMap params) {
        // toHashMap converts the bridge map into plain Java maps and lists before tracking.
        TrackingHelper.track(eventId, params.toHashMap(), true);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getAppType() {
        return UserHelper.isInternalApp() ? APP_TYPE_INTERNAL : APP_TYPE_CLASSIC;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getCloudConfig() {
        // Serialized to JSON text so JavaScript receives a single string and parses it itself.
        return JsonUtils.object2Json(CoreConstants.INSTANCE.getBsConfigSrc());
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getEnvConfig() {
        return AppUtils.getEnvConfig();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getFaceImage() {
        return com.baidu.idl.face.example.model.Config.dec_image;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getLanguage() {
        return UserHelper.getLocalLanguage();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getPublicParams() {
        // A new interceptor is created on each call only to read its public parameters, which are
        // then serialized to JSON.
        return JsonUtils.object2Json(new PublicParamsInterceptor().getPublicParams());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getPushChannel() {
        return ChannelHelper.getChannel(BaseApp.getApp());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getQuoTheme() {
        return UserHelper.getQueTheme();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getSettleStatus() {
        return Constants.settlementStatus.getValue();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getSkin() {
        return CoreConstants.INSTANCE.getCurrentSkinKey();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getStyle() {
        // The only getter here that returns an int; the value comes straight from the core config.
        return CoreConstants.INSTANCE.getCurrentStockType();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getTheme() {
        return UserHelper.isNightApp() ? THEME_BLACK : THEME_WHITE;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void goBack() {
        // Finishes exactly one top activity, like popPage(1) but without the exception guard.
        ActivityStackManager.getInstance().finishTopActivity();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void hideLoading() {
        // BaseApp.currentActivity is read when the runnable runs, not at call time, and the step
        // is skipped unless that activity is a BaseActivity.
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {
                Activity currentActivity = BaseApp.currentActivity;
                if (currentActivity != null && currentActivity instanceof BaseActivity) {
                    ((BaseActivity) currentActivity).hideLoading();
                }
            }
        }, 0);
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public void logEvent(String event, Map<String, String> params) {
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void openGroupChat(String groupId) {
        // Same route as backToChatList, plus a group_id string extra and zero enter and exit
        // animation ids.
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance()
                        .build("/openimmain/LoginActivity")
                        .withTransition(0, 0)
                        .withString("group_id", groupId)
                        .withInt("index", 0)
                        .navigation();
            }
        });
    }

    @ReactMethod
    public void pickFromCamera() {
        // Unlike getAlbumImage, the activity type is checked inside the runnable, so it reflects
        // the activity current at run time.
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {
                Activity activity = AppGlobal.getReactContext().getCurrentActivity();
                if (activity instanceof TakePhotoActivity) {
                    ((TakePhotoActivity) activity).pickFromCamera(false);
                }
            }
        }, 0);

    }

    @ReactMethod
    public void setAppType(String appType) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only "INTERNAL", in any case, passes true; any other value switches to classic.
                // A null appType throws inside the runnable on the UI thread.
                UserHelper.changeInternal(appType.equalsIgnoreCase("INTERNAL"));
            }
        });
    }

    @ReactMethod
    public void setLanguage(String language) {
        BaseApp.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The language is saved before the restart so the restarted app starts with it.
                // Unlike the other setters, this one uses BaseApp.currentActivity to reach the UI
                // thread.
                UserHelper.setLocalLanguage(language);
                BaseApp.restartApp();
            }
        });
    }

    @ReactMethod
    public void setQuoTheme(String theme) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is an exact, case-sensitive match, unlike the other setters: only
                // "UP_RED_DOWN_BLUE" passes true, and "up_red_down_blue" passes false.
                UserHelper.changeRiseFallTheme(QUO_THEME_ONE.equals(theme));
            }
        });
    }

    @ReactMethod
    public void setSkin(String skinKey) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An unknown key gives null from the skin map. TextUtils.isEmpty treats null and
                // empty alike, so either case shows a toast and skips the restart.
                String skin = (String) CoreConstants.INSTANCE.getMapSkins().get(skinKey);
                if (!TextUtils.isEmpty(skin)) {
                    // The skin name and strategy are committed before restartApp, so the restarted
                    // process sees the new skin.
                    SkinPreference.getInstance().setSkinName(skin).setSkinStrategy(0).commitEditor();
                    BaseApp.restartApp();
                } else {
                    ToastHelper.INSTANCE.show("not support skin");
                }
            }
        });
    }

    @ReactMethod
    public void setStyle(int style) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The style type is set on the core UI settings first, then the app restarts so
                // screens are rebuilt with it.
                CoreConstants.INSTANCE.getBsConfig().getUiSetting().setStyleType(style);
                BaseApp.restartApp();
            }
        });
    }

    @ReactMethod
    public void setTheme(String theme) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every value except "WHITE", in any case, passes true; "BLACK" and "dark" behave
                // the same.
                UserHelper.changeSkin(!theme.equalsIgnoreCase("WHITE"));
            }
        });

    }

    @ReactMethod
    public void share2Apps(String url) {
        // The image is downloaded into app storage first, and sharing runs only when a non-empty
        // local path comes back. Here a null package name is passed, whereas the next two methods
        // pass a fixed one.
        DownloadImage.downloadImg2App(ActivityStackManager.getInstance().getTopActivity(), url, new DownloadImage.OnDownloadListener() {
            @Override
            public void onResult(String path) {
                if (!TextUtils.isEmpty(path)) {
                    ShareHelperSystem.INSTANCE.shareImgToApp(path, null);
                }
            }
        });
    }

    @ReactMethod
    public void share2FaceBook(String url) {
        DownloadImage.downloadImg2App(ActivityStackManager.getInstance().getTopActivity(), url, new DownloadImage.OnDownloadListener() {
            @Override
            public void onResult(String path) {
                if (!TextUtils.isEmpty(path)) {
                    // Same download-then-share flow, but with a fixed target package name.
                    ShareHelperSystem.INSTANCE.shareImgToApp(path, "com.facebook.katana");
                }
            }
        });
    }

    @ReactMethod
    public void share2Tween(String url) {
        DownloadImage.downloadImg2App(ActivityStackManager.getInstance().getTopActivity(), url, new DownloadImage.OnDownloadListener() {
            @Override
            public void onResult(String path) {
                if (!TextUtils.isEmpty(path)) {
                    // Same flow as share2FaceBook, with a different fixed package name.
                    ShareHelperSystem.INSTANCE.shareImgToApp(path, "com.twitter.android");
                }
            }
        });
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void showLoading() {
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {
                Activity currentActivity = BaseApp.currentActivity;
                if (currentActivity != null && currentActivity instanceof BaseActivity) {
                    ((BaseActivity) currentActivity).showLoading("");
                }
            }
        }, 0);
    }

    @ReactMethod
    public void showOrderDialog(ReadableMap readableMap) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> param = new HashMap<>();
                // The whole bridge map is converted and forwarded to Flutter as the
                // method_show_order event on the top activity's UI thread.
                FlutterBoostHelp.INSTANCE.sendEventToFlutter("method_show_order", readableMap.toHashMap());
            }
        });
    }

    @ReactMethod
    public void showPwdDialog() {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginStatusManager.newInstance(ActivityStackManager.getInstance().getTopActivity()).showPasswordDialog(new OnLoginStatusListener() {
                    @Override
                    public void onCheckOk() {
                        // A successful password check notifies JavaScript through EventModule.
                        // Null params produce an event with an empty map.
                        EventModule.sendEventToRn(RnEventConstants.EVENT_TRADE_TOKEN_UPDATE, null);
                    }
                });

            }
        });
    }

    @ReactMethod(isBlockingSynchronousMethod = false)
    public void switchAssetTab(int tabIndex) {
        // The tab index is sent over EventBus as a string, so tabIndex 2 becomes "2"; subscribers
        // interpret the numeric event code.
        EventBus.getDefault().post(new PushEvent(532, tabIndex + ""));
    }

    @ReactMethod
    public void updateTradeToken(String token) {
        UserHelper.updateTradeToken(token);
    }

}
