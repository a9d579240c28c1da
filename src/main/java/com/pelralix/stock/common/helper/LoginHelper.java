/*
 * Keeps the device's list of logged-in accounts in shared preferences and runs the local steps
 * that follow a login or an account switch. Each account's LoginBean is stored as JSON under
 * LOGIN_INFO_PRI plus its user id, and HAS_LOGIN_LIST holds a JSON array of those ids.
 * addLoginAccount and delLoginAccount keep the two in step, and getAllLoginBean reads them back
 * and prunes ids whose entry is empty or cannot be parsed. onLogin, onLoginByRegister and
 * changeAccount save user info through UserHelper, update the header photo value, and post
 * LoginEvent and UserEvent on the default EventBus.
 */
package com.pelralix.stock.common.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.AccountStatus;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.UserEvent;
import com.pelralix.stock.main.router.MainRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LoginHelper {

    /**
     * 添加登录的账号
     */
    public static void addLoginAccount(LoginBean loginBean) {
        SpHelper.putCommonString(PreferenceKey.LOGIN_INFO_PRI + loginBean.getUser().getUserId(),
                JSON.toJSONString(loginBean));

        String loginList = SpHelper.getCommonString(PreferenceKey.HAS_LOGIN_LIST, "");
        // A set removes duplicates, so logging in again as a stored user keeps one entry. Example:
        // stored ["5","9"] plus user 9 still saves two ids, though the set's iteration order may
        // change their order.
        Set<String> hasLoginList = new HashSet<>();
        List<String> loginIds = new ArrayList<>();

        if (StringUtils.hasText(loginList)) {
            hasLoginList.addAll(JSON.parseArray(loginList, String.class));
        }
        hasLoginList.add(String.valueOf(loginBean.getUser().getUserId()));

        List<String> sendList = new ArrayList<>();
        sendList.addAll(hasLoginList);


        SpHelper.putCommonString(PreferenceKey.HAS_LOGIN_LIST, JSON.toJSONString(sendList));

        LoginEvent event = new LoginEvent(107);
        EventBus.getDefault().post(event);
    }

    /**
     * 切换账号，仅保存用户信息，
     */
    public static void changeAccount(LoginBean loginBean) {
        // The name check only gates the write; the value saved as last_user_name is the phone when
        // it has text, otherwise the email.
        if (!TextUtils.isEmpty(loginBean.getUser().getName())) {
            SpHelper.putCommonString("last_user_name",
                    StringUtils.hasText(loginBean.getUser().getPhone()) ? loginBean.getUser().getPhone() : loginBean.getUser().getEmail());
        }
        UserHelper.saveUserInfoPreferences(loginBean);
        if (loginBean.getUserInfo() != null) {
            CoreConstants.INSTANCE.getUserHeader().setValue(loginBean.getUserInfo().getHeadPhoto());
        }

        UserHelper.updateFundAccount();
        UserHelper.setShowOpenAccountPrompt(true);

        // Unlike onLogin, this does not call addLoginAccount, so the saved account list is
        // unchanged, and the LoginEvent carries a true flag.
        LoginEvent loginEvent = new LoginEvent(101, true);
        EventBus.getDefault().post(loginEvent);

        UserEvent userEvent = new UserEvent(202);
        EventBus.getDefault().post(userEvent);

    }

    /**
     * 删除登录的账号
     */
    public static void delLoginAccount(String userId) {
        // The entry is blanked rather than removed; getAllLoginBean treats an empty entry as gone.
        SpHelper.putCommonString(PreferenceKey.LOGIN_INFO_PRI + userId, "");

        //删除之后更新HAS_LOIGN_LIST
        String loginList = SpHelper.getCommonString(PreferenceKey.HAS_LOGIN_LIST, "");
        List<String> loginIds = new ArrayList<>();
        if (StringUtils.hasText(loginList)) {
            loginIds = JSON.parseArray(loginList, String.class);
        }

        // Ids are unique because addLoginAccount stores them through a set, so removing one
        // occurrence drops the user. An absent id leaves the list as it is, and the list is still
        // rewritten.
        if (loginIds.contains(userId)) {
            loginIds.remove(userId);
        }
        SpHelper.putCommonString(PreferenceKey.HAS_LOGIN_LIST, JSON.toJSONString(loginIds));
    }

    public static List<LoginBean> getAllLoginBean() {
        List<LoginBean> loginBeanList = new ArrayList<>();
        List<String> loginIds = new ArrayList<>();
        String loginList = SpHelper.getCommonString(PreferenceKey.HAS_LOGIN_LIST);
        if (StringUtils.hasText(loginList)) {
            loginIds = JSON.parseArray(loginList, String.class);
        }
        //先全部遍历一遍，然后删除空的，然后存储进去
        Iterator<String> iterator = loginIds.iterator();
        // Example: for the list ["1","2"], after delLoginAccount("2") has blanked its entry, this
        // returns one bean for "1" and writes ["1"] back. Ids whose JSON fails to convert are
        // dropped the same way.
        List<String> newLoginIds = new ArrayList<>();
        while (iterator.hasNext()) {
            String loginId = iterator.next();
            String loginBean = SpHelper.getCommonString(PreferenceKey.LOGIN_INFO_PRI + loginId);
            if (StringUtils.hasText(loginBean)) {
                LoginBean loginBeanOne = JsonUtils.json2Object(loginBean, LoginBean.class);
                if (loginBeanOne != null) {
                    loginBeanList.add(loginBeanOne);
                    newLoginIds.add(loginId);
                }
            }
        }
        SpHelper.putCommonString(PreferenceKey.HAS_LOGIN_LIST, JSON.toJSONString(newLoginIds));

        if (loginBeanList.size() > 0) {
            // Sorting relies on LoginBean being Comparable, and its ordering decides the order of
            // the returned accounts.
            Collections.sort(loginBeanList);
        }
        return loginBeanList;
    }

    public static void onLogin(LoginBean loginBean, String loginName) {
        AccountInfoBean accountInfoBean = loginBean.getUserInfo();
        // The remembered name and area code are saved only for a non-empty name and an account
        // category that is present and does not contain "trsSon"; otherwise the previous values
        // stay.
        if (!TextUtils.isEmpty(loginName) && accountInfoBean != null && accountInfoBean.getAccountCategory() != null && !accountInfoBean.getAccountCategory().contains("trsSon")) {
            SpHelper.putCommonString("last_user_name", loginName);
            SpHelper.putCommonString("LAST_USER_AREA_CODE", loginBean.getUser().getAreaCode());
        }
        UserHelper.saveUserInfoPreferences(loginBean);
        if (loginBean.getUserInfo() != null) {
            CoreConstants.INSTANCE.getUserHeader().setValue(loginBean.getUserInfo().getHeadPhoto());
        }
        UserHelper.updateFundAccount();
        // Set before addLoginAccount serializes the bean, so the stored JSON includes the login
        // name.
        loginBean.setLoginName(loginName);
        LoginHelper.addLoginAccount(loginBean);
        UserHelper.setShowOpenAccountPrompt(true);

        LoginEvent loginEvent = new LoginEvent(101);
        EventBus.getDefault().post(loginEvent);

        UserEvent userEvent = new UserEvent(202);
        EventBus.getDefault().post(userEvent);

        // 如果是TRS用户，那么需要设置选择货币为CNY，并跳转到主页
        if (UserHelper.isTRSAccount()) {
            // Runs after the events are posted, so listeners see the login before the money type
            // is set and the app goes to the home screen.
            UserHelper.saveMoneyType("CNY");
            MainRouter.INSTANCE.gotoHome();
        }
    }

    /**
     * Follows the same flow as onLogin, with these differences: the fund account is updated only
     * when the open status equals OPEN_SUCCESS, the open-account prompt flag is not set, the
     * LoginEvent is marked as a register, and no TRS redirect happens.
     */
    public static void onLoginByRegister(LoginBean loginBean, String loginName) {
        AccountInfoBean accountInfoBean = loginBean.getUserInfo();
        if (!TextUtils.isEmpty(loginName) && accountInfoBean != null && accountInfoBean.getAccountCategory() != null && !accountInfoBean.getAccountCategory().contains("trsSon")) {
            SpHelper.putCommonString("last_user_name", loginName);
            SpHelper.putCommonString("LAST_USER_AREA_CODE", loginBean.getUser().getAreaCode());
        }
        UserHelper.saveUserInfoPreferences(loginBean);
        if (loginBean.getUserInfo() != null) {
            CoreConstants.INSTANCE.getUserHeader().setValue(loginBean.getUserInfo().getHeadPhoto());
        }
        if (loginBean.getUser() != null && loginBean.getUser().getOpenStatus() == AccountStatus.OPEN_SUCCESS.getIndex()) {
            UserHelper.updateFundAccount();
        }

        loginBean.setLoginName(loginName);
        LoginHelper.addLoginAccount(loginBean);

        LoginEvent loginEvent = new LoginEvent(101);
        loginEvent.setRegister(true);
        EventBus.getDefault().post(loginEvent);

        UserEvent userEvent = new UserEvent(202);
        EventBus.getDefault().post(userEvent);

    }
}
