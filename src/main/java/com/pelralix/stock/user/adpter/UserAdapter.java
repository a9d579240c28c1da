/*
 * Lists the stored login accounts for account switching. Each row shows the account's user id,
 * masked name, phone and email, plus a header icon chosen from the user id and channel. The
 * masking depends on two switches: whether this is the internal app, and the core BABI-model flag.
 * Tapping any row other than the current user's switches to that account through LoginHelper. The
 * in-use marker is decided by comparing the row against UserHelper's current user id, or, in the
 * internal app, also against its account number.
 */
package com.pelralix.stock.user.adpter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.LoginBean;

public class UserAdapter extends BaseAdapter<LoginBean> {
    public UserAdapter() {
        // The layout is chosen once, when the adapter is built, from whether this is the internal
        // app.
        super(UserHelper.isInternalApp() ? R.layout.item_user_login_internal : R.layout.item_user_login);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LoginBean loginBean) {
        // llItems is shown and llItemsTrs is hidden on every bind.
        helper.setGone(R.id.llItems, true);
        helper.setGone(R.id.llItemsTrs, false);
        final int userId = loginBean.getUser().getUserId();
        final String accountNo = loginBean.getAccountNo();
        final String channel = loginBean.getChannel();
        String loginName = loginBean.getLoginName();
        helper.setText(R.id.tvUserId, String.valueOf(userId));


        // The name is masked to "**" plus its last character, so "Ann" becomes "**n". The phone
        // keeps only its last four digits, so "5551234567" becomes "**4567".
        helper.setText(R.id.tvUserName, StringUtils.hasText(loginBean.getUser().getName()) ? "**" + loginBean.getUser().getName().substring(loginBean.getUser().getName().length() - 1) : "");

        helper.setText(R.id.tvUserMobile, StringUtils.hasText(loginBean.getUser().getPhone()) ? "**" + loginBean.getUser().getPhone().substring(loginBean.getUser().getPhone().length() - 4) : "");
        if (loginBean.getUser().getEmail() != null && loginBean.getUser().getEmail().contains("@")) {
            helper.setText(R.id.tvUserEmail, StringUtils.hasText(loginBean.getUser().getEmail()) ? loginBean.getUser().getEmail().substring(0, 2) + "**" + loginBean.getUser().getEmail().substring(loginBean.getUser().getEmail().indexOf("@")) : "");
            //内部app 用户名登陆状态下，手机号变为邮箱
            if (UserHelper.isInternalApp() && !TextUtils.isEmpty(loginName) && loginName.contains("@")) {
                helper.setText(R.id.tvUserMobile, StringUtils.hasText(loginBean.getUser().getEmail()) ? loginBean.getUser().getEmail().substring(0, 2) + "**" + loginBean.getUser().getEmail().substring(loginBean.getUser().getEmail().indexOf("@")) : "");
            }
        }


        // 非 BABI 模式下，显示带标签的邮箱和手机号
        if (!CoreConstants.INSTANCE.getUseBABIModel()) {
            if (StringUtils.hasText(loginBean.getUser().getEmail()) && loginBean.getUser().getEmail().contains("@")) {
                String email = ResourceHelper.getString(R.string.email);
                helper.setText(R.id.tvUserEmail, email + ":" + loginBean.getUser().getEmail().substring(0, 1) + "***" + loginBean.getUser().getEmail().substring(loginBean.getUser().getEmail().indexOf("@")));
            }
            if (StringUtils.hasText(loginBean.getUser().getPhone())) {
                String mobile = ResourceHelper.getString(R.string.internal_sjh);
                helper.setText(R.id.tvUserMobile, mobile + ":" + loginBean.getUser().getPhone().substring(0, 3) + "***" + loginBean.getUser().getPhone().substring(loginBean.getUser().getPhone().length() - 4));
            }
        }

        // Both logo views get the same icon, picked from the user id and channel.
        helper.getView(R.id.ivLogo).setBackgroundResource(getHeaderIconRes(String.valueOf(userId), channel));
        helper.getView(R.id.ivLogoTrs).setBackgroundResource(getHeaderIconRes(String.valueOf(userId), channel));
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row of the account already in use does nothing; any other row
                // switches to that account.
                if (!UserHelper.getUserId().equalsIgnoreCase(String.valueOf(userId)))
                    LoginHelper.changeAccount(loginBean);
            }
        };
        helper.itemView.setOnClickListener(onClickListener);

        // In the internal app, the state area is always visible and only the in-use labels toggle;
        // a match on either user id or account number counts as in use. Otherwise, the whole state
        // area is shown only for the current user id, and that row's logo is replaced with a fixed
        // drawable.
        if (UserHelper.isInternalApp()) {
            helper.getView(R.id.lvUseState).setVisibility(View.VISIBLE);
            if (UserHelper.getUserId().equalsIgnoreCase(String.valueOf(userId)) || (UserHelper.getUserAccountNo() != null && UserHelper.getUserAccountNo().equals(accountNo))) {
                helper.getView(R.id.tvUserUse).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvUserUseTrs).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvUserUse).setVisibility(View.GONE);
                helper.getView(R.id.tvUserUseTrs).setVisibility(View.GONE);
            }
        } else {
            if (UserHelper.getUserId().equalsIgnoreCase(String.valueOf(userId))) {
                helper.getView(R.id.ivLogo).setBackgroundResource(R.drawable.ht_logo_btn);
                helper.getView(R.id.lvUseState).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.lvUseState).setVisibility(View.GONE);
            }
        }
    }

    private int getHeaderIconRes(String userId, String channelName) {
        return ResourceHelper.getHeaderIcon(userId, channelName);
    }
}
