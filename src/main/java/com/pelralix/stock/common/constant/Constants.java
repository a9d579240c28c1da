/*
 * Shared app-wide state and fixed constants: the server time offset, push and MQTT identifiers,
 * the global chart type, account type keys, option symbol sets and the status bar height. Several
 * fields are computed by static initializers when the class first loads, in declaration order, so
 * sysTime is ready before isStandardTime reads it. setGlobalChartType updates the shared chart
 * type, notifies listeners through EventBus and saves it for logged-in users. globalFontManager
 * stays null until init is called.
 */
package com.pelralix.stock.common.constant;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.core.content.res.ResourcesCompat;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.CaptureUtils;
import com.pelralix.stock.common.utils.FontChangeCrawler;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.quotation.bean.OptionConfigEntry;
import com.pelralix.stock.quotation.bean.SubConfig;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public class Constants {

    public static long sysTimeDelay = 28800000;
    public static String currentFaceUrl;
    /**
     * Computed once at class load as the current time minus sysTimeDelay; it does not advance on
     * its own.
     */
    public static long sysTime = System.currentTimeMillis() - sysTimeDelay;

    @Nullable
    public static String PUSH_ID = "";
    public static String optPushToken;

    public final static boolean AUseMqtt = false;

    public static SubConfig mqttConfig;


    public final static  int    ALI_PUSH_GUEST_USER_ID = 1;
    public static String APP_TYPE               = "";
    /**
     * Names for the -1, 0 and 1 results of a BigDecimal compareTo.
     */
    public final static  int    BIGDECIMAL_EQUAL        = 0;
    public final static  int    BIGDECIMAL_LESS_THAN    = -1;
    public final static  int    BIGDECIMAL_GREATER_THAN = 1;

    public final static String SYSTEM_TYPE = "android";
    public static final String PLATE_SUFFIX = ".BK";



    public static FontChangeCrawler globalFontManager;

    public final static String CHANGE_SYMBOL_UNCHANGED = "*";
    public final static String CHANGE_SYMBOL_UP        = "B";
    public final static String CHANGE_SYMBOL_DOWN      = "S";

    public final static long   SIMULATION_REFRESH_TIME = 1 * 1000;
    /**
     * Sentinel double, distinct from any ordinary value, used as a default.
     */
    public final static double DEFAULT_DOUBLE          = -999999.99;

    public final static int TRADE_DAY_YES = 1;
    public final static int TRADE_DAY_NO  = 0;

    public final static String HISTORY_QUOT_D = "D";
    public final static String HISTORY_QUOT_W = "W";
    public final static String HISTORY_QUOT_M = "M";
    public final static String HISTORY_QUOT_Y = "Y";

    public final static int REFRESH_VIEW_HEIGHT = 200;

    public final static String PUBLISH_CONFIG_KEY = "android_store_online_config";

    public static OptionConfigEntry OPTION_CONFIG   = null;
    public static Properties        properties          = new Properties();

    public static int globalChartType = 1;//全局走势图状态
    /** Whether charts show the MACD sub chart; the chart screen's switch button toggles it for all charts. */
    public static boolean globalIsMacdVisiale = true;


    /**
     * Subscribers to PushEvent 526 are told of the change. The type is saved under the user-scoped
     * "QUO_TYPE" key only when a user is logged in, so for guests it lasts only until the process
     * ends.
     */
    public static void setGlobalChartType(int type) {
        globalChartType = type;
        EventBus.getDefault().post(new PushEvent(526, ""));
        if (UserHelper.isLogin()) {
            SpHelper.putUserInt("QUO_TYPE", type);
        }
    }

    public static int getGlobalChartType() {
        return globalChartType;
    }

    public static String ACCOUNT_TYPE_WEBCHAT = "ACCOUNT_TYPE_WEBCHAT";
    public static String ACCOUNT_TYPE_MOBILE  = "ACCOUNT_TYPE_MOBILE";
    public static String ACCOUNT_TYPE_SMS_CODE  = "ACCOUNT_TYPE_SMS_CODE";
    public static String ACCOUNT_TYPE_EMAIL  = "ACCOUNT_TYPE_EMAIL";
    public static String ACCOUNT_TYPE_MAIL_CODE  = "ACCOUNT_TYPE_MAIL_CODE";
    public static String ACCOUNT_TYPE_QQ      = "ACCOUNT_TYPE_QQ";
    public static String ACCOUNT_PASSWD_EMPTY = "ACCOUNT_PASSWD_EMPTY";
    public static String ACCOUNT_TYPE_TRS_SON = "ACCOUNT_TRS_SON";

    public static boolean isRestart = false;
    /**
     * Evaluated once at class load from the sysTime value above; it relies on sysTime being
     * declared earlier.
     */
    public static boolean isStandardTime = OpenStatusUtils.isStandardTime(Constants.sysTime);

    // Mqtt 的 clientId
    public static String mqttClientId = "android-" + UUID.randomUUID().toString();

    /**
     * Starts as an empty string; collectors of this flow receive every later settlement status
     * value.
     */
    public static MutableStateFlow<String> settlementStatus = StateFlowKt.MutableStateFlow("");

    public static Set<String> allOptUsIds = new HashSet<>();



    //状态栏高度
    public static @NotNull
    int SYS_TOP_INSERT = CaptureUtils.getStatusBarHeight(CoreConstants.INSTANCE.getFirstContext());

    public static void init(Context context) {
        // Builds the shared font crawler from the app's medium font resource, taken from
        // BaseApp.getApp().
        globalFontManager = new FontChangeCrawler(ResourcesCompat.getFont(BaseApp.getApp(), R.font.medium));
    }

    public static boolean isOptUS(String symbol){
        // A symbol is a US option if it is in the global set or in the user's favourite US
        // options.
        return allOptUsIds.contains(symbol) || FollowHelper.userFavoriteUSOpt.contains(symbol);
    }

    public static String defaultAreaCode = "86";

    public static boolean closeBottom = false;

}
