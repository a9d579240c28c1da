/*
 * Holds the app's environment flags and every base URL for API, H5 and socket traffic as mutable
 * static fields, and decides which web URLs count as the app's own. initConfig reads the stored
 * environment type and then fills the host fields in one of two ways: preview and production use
 * saved last-used hosts, while test and dev use CoreConstants overrides with built-in fallbacks.
 * It then calls UpdateHelper.relushBaseRetrofit. Until initConfig runs, most host fields are null
 * or their declared defaults and all three environment flags are false, which isProductEnv treats
 * as production. isOriginH5 matches a URL against hostList, the configured H5 hosts and a saved
 * HOST_CONFIG string, using prefix and host checks that respect boundaries.
 */
package com.pelralix.stock.common.constant;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.constant.LocalSetting;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.helper.UpdateHelper;
import com.pelralix.stock.main.router.MainRouter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@Keep
public class Config {

    public final static String WB_DEV_HOST = "https://dev-api.example";
    public final static String WB_TEST_HOST = "https://test-api.example";
    /**
     * The protect hosts below start empty and serve only as fallbacks when no last-used host was
     * saved; the preview and production branch of initConfig uses them.
     */
    public static       String CFD_URL     = "";
    public static       String WB_PROTECT_HOST = "";
    public static String WB_PROTECT_CRYPTO_HOST = "";
    public static String WB_PROTECT_WEBVIEW_HOST = "";
    public static String WB_PROTECT_WEBVIEW_HOST2 = "";
    public static String WB_PROTECT_WEBVIEW_NEWS_HOST = "";
    public static String AEX_PROTECT_HOST = "https://market-protect.example";
    public static String AEX_TEST_HOST = "http://203.0.113.10:28010";
    public static String QUOTATION_FLUTTER_HOST = "https://market-protect.example";
    public static String mobile3 = "";
    public static String cryptoHost;
    public static String PGYER_HOST = "https://www.app-dist.example/apiv2/";

    /**
     * Stays 0, and SOCKET_HOST stays null, until initConfig assigns a fixed host and port for the
     * current environment.
     */
    public static int    SOCKET_SERVER_PORT;
    public static String SOCKET_HOST;

    /**
     * Assigned by initConfig; in either branch all five of these API hosts receive the same base
     * value.
     */
    public static String QUOTATION_HOST;
    public static String TRADE_HOST;
    public static String USER_HOST;
    public static String INFAST_USER_HOST;
    public static String INFAST_TRADE_HOST;

    /**
     * Set by initConfig; when not empty they end with "/", so callers can append paths directly.
     */
    public static String mobile;
    public static String mobile2;
    public static String WEB_VIEW_HOST_INFAST;
    public static String WEB_VIEW_NEWS_HOST;

    public static boolean IS_PREVIEW_ENV;
    public static boolean IS_TEST_ENV;
    public static boolean IS_DEV_ENV;

    public static boolean RN_DEBUG;
    public final static String HOST_FROM = "h5";
    public final static String GP_FROM = "gpp";
    /**
     * Per-app-type fallback H5 hosts for test and dev builds, keyed by CoreConstants' app type;
     * "BABI" is the last resort when nothing else yields a host.
     */
    public static Map<String, String> testWebHost = new HashMap<String, String>();

    public final static String PUBLISH_CHANNEL       = "gpp";
    public final static String SUPPORT_PHONE_NUMBER = "400-000-0000";
    public final static String AEX_API = "/huatong/";
    public final static String API_VERSION = "/v1/";


    public final static int HTTP_TIMEOUT = 15000;

    public final static long REFRESH_AUTO_FINISH_DELAY = 1000;

    public final static long BANNER_DELAY_TIME = 10 * 1000;

    public static String CURRENT_H5_VERSION = "20241128102541-795439-91fe575d";

    public static String offlineHost = "https://offline-oss.example";

    public static boolean isGooglePlayChannel() {
        return true;
    }

    /**
     * Production means none of the three flags is set, so an app that never stored an environment
     * type counts as production.
     */
    public static boolean isProductEnv() {
        return !IS_DEV_ENV && !IS_TEST_ENV && !IS_PREVIEW_ENV;
    }

    public static String envName(){
        // Checked in order dev, test, preview, then production, so the first set flag wins if more
        // than one were ever true.
        if (IS_DEV_ENV){
            return "开发环境";
        }else if (IS_TEST_ENV){
            return "测试环境";
        }else if(IS_PREVIEW_ENV){
            return "预览环境";
        }else if(isProductEnv()){
            return "生产环境";
        }else {
            return "未知环境";
        }
    }


    /**
     * Returns null when there is no bs config or local setting. Only the preview and production
     * envs read getLocalIMHost; the test and dev envs read getLocalIMHostTest.
     */
    public static String getIMHost(){
        LocalSetting localSetting = CoreConstants.INSTANCE.getBsConfig() !=
                null ?
                CoreConstants.INSTANCE.getBsConfig().getLocalSetting() : null;
        String hostName = null;
        if (localSetting != null) {
            if (Config.IS_PREVIEW_ENV || Config.isProductEnv()) {
                hostName = localSetting.getLocalIMHost();
            } else {
                hostName = localSetting.getLocalIMHostTest();
            }
        }
        return hostName;
    }


    static {
        testWebHost.put("EXC", "https://m-test1.example");
        testWebHost.put("EXA", "https://m-test2.example");
        testWebHost.put("BABI", "https://m-test3.example");
    }

    /**
     * 初始化系统配置
     */
    public static void initConfig() {
        // A stored type selects at most one flag; for example "3" makes only IS_TEST_ENV true, and
        // any other non-empty value clears all three (production). With no stored type the flags
        // keep their current values.
        String envType = SpHelper.getCommonString(PreferenceKey.ENV_TYPE, null);
        if (!TextUtils.isEmpty(envType)) {
            IS_PREVIEW_ENV = "2".equals(envType);
            IS_TEST_ENV = "3".equals(envType);
            IS_DEV_ENV = "4".equals(envType);
        }
        LocalSetting localSetting = CoreConstants.INSTANCE.getBsConfig().getLocalSetting();

        // Preview and production share this branch; only test and dev take the else branch.
        if (!IS_TEST_ENV && !IS_DEV_ENV) {
            // Each host is the last value saved under its key, falling back to the matching
            // protect host or CoreConstants default when nothing was saved.
            String local_wb_host = SpHelper.getCommonString("LAST_WB_HOST", WB_PROTECT_HOST);
            String local_wb_webview_host = SpHelper.getCommonString("LAST_WB_WEBVIEW_HOST", WB_PROTECT_WEBVIEW_HOST);
            String local_wb_webview2_host = SpHelper.getCommonString("LAST_WB_WEBVIEW2", WB_PROTECT_WEBVIEW_HOST2);
            String local_wb_webview3_host = SpHelper.getCommonString("LAST_WB_WEBVIEW3", CoreConstants.INSTANCE.localH5M3(""));
            String local_wb_crypto_host = SpHelper.getCommonString("LAST_WB_WEBVIEW_CRYPTO", WB_PROTECT_CRYPTO_HOST);
            USER_HOST = local_wb_host;
            TRADE_HOST = local_wb_host;
            QUOTATION_HOST = local_wb_host;
            INFAST_USER_HOST = local_wb_host;
            INFAST_TRADE_HOST = local_wb_host;
            QUOTATION_FLUTTER_HOST = AEX_PROTECT_HOST;
            mobile = IS_PREVIEW_ENV ? "https://m-preview.example/" : local_wb_webview_host + "/";
            mobile2 = local_wb_webview2_host + "/";
            mobile3 = local_wb_webview3_host + "/";
            cryptoHost = local_wb_crypto_host + "/";
            WEB_VIEW_HOST_INFAST = mobile;
            WEB_VIEW_NEWS_HOST = mobile;
            if (localSetting != null) {
                CFD_URL = localSetting.getLocalCFD();
            }
            RN_DEBUG = false;

            SOCKET_HOST = "socket.example";
            SOCKET_SERVER_PORT = 17666;
        } else {
            // The test crypto host is the default, and apps whose type is "EXC" use a different
            // one.
            cryptoHost = "https://crypto-test.example/?appId=APP_ID_PLACEHOLDER";
            if (Objects.equals(CoreConstants.INSTANCE.getAppType(), "EXC")){
                cryptoHost = "https://crypto-h5.example/?appId=APP_ID_PLACEHOLDER";
            }
            String test_wb_host = CoreConstants.INSTANCE.localHostTest(WB_TEST_HOST);
            String dev_test_wb_host = CoreConstants.INSTANCE.localHostDev(WB_DEV_HOST);
            // When isCloudApp2 is true the H5 defaults passed in are empty instead of the built-in
            // test and dev hosts, so the fallbacks below decide the result.
            String test_wb_webview_host = CoreConstants.INSTANCE.localH5HostTest(CoreConstants.INSTANCE.isCloudApp2() ? "" : "https://test-m.example");
            String dev_test_wb_webview_host = CoreConstants.INSTANCE.localH5HostDev(CoreConstants.INSTANCE.isCloudApp2() ? "" : "https://dev-m.example");
            String test_wb_webview2_host = CoreConstants.INSTANCE.localH5M2Test(CoreConstants.INSTANCE.isCloudApp2() ? "" : "https://test-m2.example");
            String dev_test_wb_webview2_host = CoreConstants.INSTANCE.localH5M2Dev(CoreConstants.INSTANCE.isCloudApp2() ? "" : "https://dev-m2.example");
            String test_wb_webview3_host = CoreConstants.INSTANCE.localH5M3Test("");
            String dev_test_wb_webview3_host = CoreConstants.INSTANCE.localH5M3Dev("");
            String testWebViewByAppType = Config.testWebHost.get(CoreConstants.INSTANCE.getAppType());
            mobile = IS_DEV_ENV ? dev_test_wb_webview_host : test_wb_webview_host;
            mobile = TextUtils.isEmpty(mobile) ? (TextUtils.isEmpty(testWebViewByAppType) ? testWebViewByAppType : testWebViewByAppType + "/") : mobile + "/";
            // If neither the override nor the app type produced a host, the "BABI" test host is
            // used.
            mobile = TextUtils.isEmpty(mobile) ? Config.testWebHost.get("BABI") + "/" : mobile;
            mobile2 = IS_DEV_ENV ? dev_test_wb_webview2_host : test_wb_webview2_host;
            // An empty secondary H5 host reuses mobile, which already ends with "/".
            mobile2 = TextUtils.isEmpty(mobile2) ? mobile : mobile2 + "/";
            mobile3 = IS_DEV_ENV ? dev_test_wb_webview3_host : test_wb_webview3_host;
            mobile3 = TextUtils.isEmpty(mobile3) || mobile3.endsWith("/") ? mobile3 : mobile3 + "/";
            WEB_VIEW_HOST_INFAST = mobile;
            WEB_VIEW_NEWS_HOST = mobile;
            USER_HOST = IS_DEV_ENV ? dev_test_wb_host : test_wb_host;
            TRADE_HOST = USER_HOST;
            QUOTATION_HOST = USER_HOST;
            INFAST_USER_HOST = USER_HOST;
            INFAST_TRADE_HOST = USER_HOST;
            QUOTATION_FLUTTER_HOST = AEX_TEST_HOST;

            if (localSetting != null) {
                CFD_URL = localSetting.getLocalCFDTest();
            }
            RN_DEBUG = true;

            SOCKET_HOST = "203.0.113.20";
            SOCKET_SERVER_PORT = 19973;
        }

        // Runs after every host field in both branches has been assigned.
        UpdateHelper.relushBaseRetrofit();
    }

    /**
     * @return 是否是系统原生 Host
     */
    public static boolean isOriginH5(String url){
        // Null or empty URLs are never treated as the app's own.
        if(TextUtils.isEmpty(url)){
            return false;
        }
        // Fixed hostList entries are tried first, then the dynamic support URL, both H5 hosts, the
        // news host and the crypto host; each is skipped when empty or null.
        for(String str: hostList){
            if(hasUrlPrefix(url, str)){
                return true;
            }
        }
        if((!TextUtils.isEmpty(MainRouter.dynimicOnLineKf) && hasUrlPrefix(url, MainRouter.dynimicOnLineKf))
                ||(!TextUtils.isEmpty(getH5M2Host()) && hasUrlPrefix(url, getH5M2Host()))
                ||(!TextUtils.isEmpty(getH5Host()) && hasUrlPrefix(url, getH5Host()))
                ||(WEB_VIEW_NEWS_HOST != null && hasUrlPrefix(url, WEB_VIEW_NEWS_HOST))
                ||(!TextUtils.isEmpty(cryptoHost) && hasUrlPrefix(url, cryptoHost))
        ){
            return true;
        }
        // Last resort: the parsed host must appear as a whole token in the saved HOST_CONFIG
        // string; a URL with no host, such as a relative path, fails here.
        Uri uri = Uri.parse(url);
        String uriHost = uri.getHost();
        String hostConfig = SpHelper.getCommonString("HOST_CONFIG");
        if(!TextUtils.isEmpty(uriHost) && !TextUtils.isEmpty(hostConfig) && containsHost(hostConfig, uriHost)){
            return true;
        }
        return false;
    }

    private static boolean hasUrlPrefix(String url, String prefix) {
        if (!url.startsWith(prefix)) {
            return false;
        }
        if (prefix.endsWith("/") || url.length() == prefix.length()) {
            return true;
        }
        char next = url.charAt(prefix.length());
        if (next != ':') {
            return next == '/' || next == '?' || next == '#';
        }
        // A colon counts only when a numeric port follows and ends the authority.
        int i = prefix.length() + 1;
        while (i < url.length() && Character.isDigit(url.charAt(i))) {
            i++;
        }
        return i == url.length() || "/?#".indexOf(url.charAt(i)) >= 0;
    }

    /**
     * Searches every occurrence of host and accepts one whose neighbours are not host characters.
     * In "a.example,b.example", "b.example" matches because ',' precedes it and the string ends
     * after it. "example" alone does not match, since each occurrence is preceded by '.'.
     */
    private static boolean containsHost(String config, String host) {
        int from = 0;
        int index;
        while ((index = config.indexOf(host, from)) >= 0) {
            int end = index + host.length();
            boolean startOk = index == 0 || !isHostChar(config.charAt(index - 1));
            boolean endOk = end == config.length() || !isHostChar(config.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            // Advancing by one, not by the host length, means overlapping occurrences are also
            // checked.
            from = index + 1;
        }
        return false;
    }

    private static boolean isHostChar(char c) {
        return Character.isLetterOrDigit(c) || c == '-' || c == '.';
    }

    public static String getH5Host(){
        return mobile;
    }

    public static String getH5M2Host(){
        return mobile2;
    }


    /**
     * Entries without a trailing "/" rely on the boundary checks in hasUrlPrefix; entries with one
     * match any URL that starts with them.
     */
    public static String[] hostList = new String[]{
            "https://m-test.example/",
            "https://ai-service.example/",
            "https://crypto-test.example",
            "https://m3.example",
    };


}
