/*
 * Holds the web addresses and relative web-view routes the app opens, plus three getters that pick
 * a Chinese or English document from the device language. The final String fields with literal
 * values are compile-time constants that javac copies into every class that reads them, so
 * changing one requires recompiling those classes. The fields without final are read at run time,
 * and other code may assign them. Relative routes carry no host or leading slash; several are hash
 * routes starting with "#/", and some end in a separator or an open query parameter that still
 * needs a value.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.common.helper.UserHelper;

public class URLConstants {
    public static final String DEFAULT_LOGO_URL = "https://cdn.example/logo/logo512.png";
    /**
     * 配置文件地址
     */
    public static String URL_UPDATE_HOST_01 = "https://files.example/file/uat_config.json";
    /**
     * Non-final like the first configuration address, so whatever value was last assigned is the
     * one read.
     */
    public static String URL_UPDATE_HOST_02 = "https://files.example/file/uat_config.json";
    /**
     * 用户协议地址
     */
    public static final String WEB_VIEW__USER_AGREEMENT = "protocol/userAgreement";
    /**
     * Variant of the user-agreement route with an extra infast segment; the privacy pair below
     * follows the same pattern.
     */
    public static final String WEB_VIEW__USER_AGREEMENT_INFAST = "protocol/userAgreement/infast";
    /**
     * 隐私地址
     */
    public static final String WEB_VIEW_PRIVACY = "protocol/privacy";
    public static final String WEB_VIEW_PRIVACY_INFAST = "protocol/privacy/infast";
    /**
     * 风险警告
     */
    public static String GAT_RISKWARNING_EN = "https://docs.example/files" +
            "/450c7fc1c90db74f2e58c5ec1b9a0f71/40d7782361df88cd497cbaf6f2717d00.pdf";
    /**
     * Each risk-warning address joins a shared folder path with a per-language file name; the CN
     * and ZHHK entries resolve to the same file.
     */
    public static String GAT_RISKWARNING_CN = "https://docs.example/files" +
            "/450c7fc1c90db74f2e58c5ec1b9a0f71/08de9e7faba3ed5b3dd9599358901040.pdf";
    public static String GAT_RISKWARNING_ZHHK = "https://docs.example/files" +
            "/450c7fc1c90db74f2e58c5ec1b9a0f71/08de9e7faba3ed5b3dd9599358901040.pdf";

    /**
     * Any language string containing "zh", such as zh, zh_CN or zh_HK, picks the Chinese document
     * and anything else the English one. UserHelper is queried on every call rather than cached,
     * so the choice follows the language at call time.
     */
    public static String getAexUserPrivacy(){
       return UserHelper.getLocalLanguage().contains("zh") ? AEX_USER_PRIVACY_CN : AEX_USER_PRIVACY_EN;
    }

    /**
     * Same language rule, choosing within the FXQ pair.
     */
    public static String getAexFXQPrivacy(){
        return UserHelper.getLocalLanguage().contains("zh") ? AEX_FXQ_PRIVACY_CN : AEX_FXQ_PRIVACY_EN;
    }
    /**
     * Same language rule, choosing within the FXPL pair.
     */
    public static String getAexFxplPrivacy(){
        return UserHelper.getLocalLanguage().contains("zh") ? AEX_FXPL_PRIVACY_CN : AEX_FXPL_PRIVACY_EN;
    }


    /**
     * Terms of use per language for the WBK set; the ZHHK and CN entries share one document, as do
     * the matching privacy entries below.
     */
    public static String WBK_USER_AGREEMENT_ZHHK = "https://docs.example/files/app/Terms_of_Use_CN.pdf";
    public static String WBK_USER_AGREEMENT_EN = "https://docs.example/files/app/Terms_of_Use.pdf";
    public static String WBK_USER_AGREEMENT_CN = "https://docs.example/files/app/Terms_of_Use_CN.pdf";
    public static String WBK_USER_PRIVACY_ZHHK = "https://www.company.example/Privacy_Policy_CN.html";
    public static String WBK_USER_PRIVACY_EN = "https://www.company.example/Privacy_Policy.html";
    public static String WBK_USER_PRIVACY_CN = "https://www.company.example/Privacy_Policy_CN.html";

    /**
     * INFAST entries pair a default document with an _EN one; unlike the AEX pairs, nothing in
     * this class chooses between them.
     */
    public static String INFAST_USER_AGREEMENT = "https://files.example/intl/files/user_agreement.pdf";
    public static String INFAST_USER_AGREEMENT_EN = "https://docs.example/files/intl/Terms_of_Use.pdf";
    public static String INFAST_USER_PRIVACY = "https://files.example/intl/files/privacy_policy.pdf";
    public static String INFAST_USER_PRIVACY_EN = "https://docs.example/files/intl/Privacy_Policy.pdf";


    /**
     * These constants are read by the three getters above. Some values contain %20, an already
     * percent-encoded space, so encoding them again would turn it into %2520 and break the
     * address.
     */
    public static final String AEX_USER_PRIVACY_CN = "https://docs.example/files/crypto/UserAgreement_CN.pdf";
    public static final String AEX_USER_PRIVACY_EN = "https://docs.example/files/crypto/User%20Agreement.pdf";
    public static final String AEX_FXQ_PRIVACY_CN = "https://docs.example/files/crypto/Anti-ML_CN.pdf";
    public static final String AEX_FXQ_PRIVACY_EN = "https://docs.example/files/crypto/Anti-ML.pdf";
    public static final String AEX_FXPL_PRIVACY_CN = "https://docs.example/files/crypto/Crypto_Disclosure_CN.pdf";
    public static final String AEX_FXPL_PRIVACY_EN = "https://docs.example/files/crypto/Crypto%20Disclosure.pdf";

    /**
     * Already carries a query string, so any extra parameter has to be joined with & rather than
     * ?.
     */
    public static final String SUPPORT_ONLINE_URL = "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2";

    /**充值*/
    public static final String WEB_VIEW_DEPOSIT = "asset/recharge#/";
    /**提现*/
    public static final String WEB_VIEW_WITHDRAW = "withdraw";
    /**资金历史*/
    public static final String WEB_VIEW_INOUT_HISTORY = "inout_history";
    /**
     * Bare route names with no host, folder or file extension, unlike the .html page paths further
     * down.
     */
    public static final String WEB_VIEW_FOUND_ACCOUNT = "fund_account";
    public static final String WEB_VIEW_WALLET = "my_wallet";
    public static final String WEB_VIEW_SUPPORT = "support";
    /**
     * 融资
     */
    public static final String WEB_VIEW_MARGIN_INFO = "asset/FinancingDetail";
    /**
     * 易借
     */
    public static final String WEB_VIEW_ASSET_BOLLOW = "easyBorrow";
    /**
     * 一键兑换
     */
    public static final String WEB_VIEW_ASSET_EXCHANGE = "asset/exchange";
    /**
     * 安全设置
     */
    public static final String WEB_VIEW_SAFE_SETTING = "safe_setting";
    /**
     * 通过验证码获取用户信息
     */
    public static final String WEB_VIEW_LOGIN_WITH_CODE = "user/login";
    public static final String WEB_VIEW_ADDRESS_SETTING = "address_setting";//地址设置
    public static final String WEB_VIEW_CUSTOMER_PROTOCOL = "open_account/protocols/disclaimer.html";//客户声明及风险充分披露须知
    public static final String WEB_VIEW_UPLOAD_ID_CARD = "open_account/upload_idcard.html";//上传身份证
    public static final String WEB_VIEW_AREA_CODE = "open_account/area_list.html";//地区列表
    public static final String WEB_VIEW_FORGET_PASSWORD = "open_account/reset_pass.html";//手机号重置密码
    /**
     * 活动
     */
    public static final String WEB_VIEW_AWARD = "award";
    /**
     * 合作
     */
    public static final String WEB_VIEW_CHANNEL_COOPERATION = "app/ditch/ditchDetail.html";
    /**
     * 合作机构
     */
    public static final String WEB_VIEW_COOPERATION = "cooperation";
    /**
     * 股票提醒
     */
    public static final String WEB_VIEW_STOCK_WARN = "stock_warn";
    /**
     * 邀请好友
     */
    public static final String WEB_VIEW_INVITE_FRIENDS = "invite";
    /**安全设置 修改密码*/
    public static final String WEB_VIEW_SECURITY_SETTINGS = "safe";
    /**
     *  开户
     */
    public static final String WEB_VIEW_OPEN_ACCOUNT = "#/bindInfo";
    /**
     * Hash route like WEB_VIEW_OPEN_ACCOUNT; the "#/" prefix places the route in the URL fragment,
     * which a browser does not send to the server.
     */
    public static final String WEB_VIEW_OPEN_ACCOUNT_DESOULLIST = "#/ai/deSoulList";
    /**绑定账户*/
    public static final String WEB_VIEW_ACCOUNT_ADD_WITH_CODE = "user/addAccount";
    /**
     * 帮助中心
     */
    public static final String WEB_VIEW_HELP = "https://wap.company.example/app-help";
    /**
     * Unlike WEB_VIEW_HELP just above, which is a full address, these are relative paths.
     */
    public static final String WEB_VIEW_HELP_CENTER = "portal/faq.html";
    public static final String WEB_VIEW_HOT_LINE = "portal/faq_hotline.html";
    /**
     * Same path as WEB_VIEW_HELP_DETAIL with a fixed entry number appended.
     */
    public static final String WEB_OPTION_ASK_HELP = "help/detail/139";
    /**
     * 金融术语
     */
    public static final String WEB_VIEW_FINANCE = "finance";
    /**
     * 报告详情
     */
    public static final String WEB_VIEW_REPORT_DETAIL = "report/detail/";
    /**
     * 我的新闻
     */
    public static final String WEB_VIEW_MINE_NEWS = "news";
    /**
     * 资料审核
     */
    public static final String WEB_VIEW_OPEN_CA = "ca/certification";
    /**
     * 个人信息
     */
    public static final String WEB_VIEW_OPEN_PI = "pi/introduction";
    /**
     * 帮助详情
     */
    public static final String WEB_VIEW_HELP_DETAIL = "help/detail/";
    /**
     * 分享
     */
    public static final String WEB_VIEW_SHARE = "share";
    /**
     * A second share route beside WEB_VIEW_SHARE, nested one folder deeper.
     */
    public static final String WEB_VIEW_SHARE_PRE = "share2/hearing";

    /**
     * 用户滑动校验
     */
    public static final String WEB_VIEW_SLIDE_CAPTCHA = "slide_captcha/index.html";

    /**
     * 首页资讯更多
     */
    public static final String WEB_VIEW_ADMIN_NEWS_DETAIL = "#/exclusiveNewsDetails";
    /**
     * 首页资讯详情
     */
    public static final String WEB_VIEW_NEWS_DETAIL = "news/detail";
    /**
     * 资产说明
     */
    public static final String WEB_VIEW_ASSET_INTRODUCTION = "app/asset-that.html#asset";
    /**
     * 对账历史
     */
    public static final String WEB_VIEW_ASSET_RECORD_HISTORY = "asset/record";
    /**
     * 加密货币期货说明
     */
    public static final String WEB_VIEW_BTC_FUTURE_HELP = "app/bitcoin.html";
    /**
     * These reward and statement pages sit in the same app/ folder as WEB_VIEW_BTC_FUTURE_HELP and
     * the asset introduction page.
     */
    public static final String WEB_VIEW_STATEMENT_OF_ACCOUNT = "app/statement-list.html";//对账单列表
    public static final String WEB_VIEW_LOTTERY = "app/rewards-lottery.html";//抽奖券
    public static final String WEB_VIEW_BONUS_CENTER = "app/rewards-center.html";//抽奖券中心
    public static final String WEB_VIEW_REWARDS_SELECT = "app/rewards-select.html";// 抽奖券选择
    public static final String WEB_VIEW_BONUS_CENTER_DESCRIPTION = "app/rewards-description.html";// 抽奖券说明书
    public static final String WEB_VIEW_EXCHANGE_PROMPT = "app/exchange-description.html";// 兑换提示
    /**
     * Ends with a slash, like WEB_VIEW_REPORT_DETAIL and WEB_VIEW_HELP_DETAIL, so whatever is
     * appended needs no further separator.
     */
    public static final String WEB_VIEW_EDU_DETAIL = "edu/detail/";//教育中心
    /**
     * Hash route ending in an empty symbol= parameter; it is only complete once a symbol is
     * appended, percent-encoded if it may contain reserved characters such as & or #.
     */
    public static final String CRPTO_DETAIL = "#/trend?symbol="; //指定代码查询
}
