/*
 * Shows a background image with an open-account button, a login link and prompt text, styled by an
 * account-status index passed in the arguments. newInstance stores the index; onCreateView
 * inflates and binds the views with ButterKnife; onViewCreated picks the artwork and the button
 * state. onClick reads the same argument again. View fields are valid only between onCreateView
 * and onDestroyView, where the Unbinder is released.
 */
package com.pelralix.stock.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.AccountStatus;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.user.activity.LoginActivity;

public class AssetStatusFragment extends BaseFragment {

    @BindView(R.id.mvAssetBg)
    ImageView mvAssetBg;
    @BindView(R.id.tvOpenAccount)
    TextView tvOpenAccount;
    @BindView(R.id.tvPromptCenter)
    TextView tvPromptCenter;
    @BindView(R.id.tvPrompt)
    TextView tvPrompt;
    @BindView(R.id.openLayout)
    ConstraintLayout openLayout;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    /**
     * Use this factory: onClick and onViewCreated read getArguments() without a null check, so
     * they need the Bundle it sets.
     */
    public static AssetStatusFragment newInstance(int status) {
        AssetStatusFragment fragment = new AssetStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.KEY_ACCOUNT_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The open-account tap routes only when the stored index equals NOT_OPEN_ACCOUNT's. For any
     * other status the tap does nothing, even where onViewCreated leaves the button enabled.
     */
    @OnClick({R.id.tvOpenAccount, R.id.tvLogin})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOpenAccount:
                if (getArguments().getInt(BundleKey.KEY_ACCOUNT_STATUS) == AccountStatus.NOT_OPEN_ACCOUNT.getIndex()) {
                    MainRouter.openAccount(getActivity());
                }
                break;
            case R.id.tvLogin:
                // Runs whatever the status is. The link is hidden for the three blocked statuses
                // and for logged-in users.
                LoginActivity.startActivity(getActivity());
                break;
        }
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_status, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any language other than en, compared case-insensitively, gets the zh artwork.
        if (UserHelper.getLocalLanguage().equalsIgnoreCase("en")) {
            mvAssetBg.setBackgroundResource(R.drawable.advertisement_long_en);
        } else {
            mvAssetBg.setBackgroundResource(R.drawable.advertisement_long_zh);
        }
        // Each of the three checked statuses gets a disabled gray button, a hidden login link and
        // upper prompt, and a centered message. Frozen and first-audit-rejected share the same
        // failure text.
        int index = getArguments().getInt(BundleKey.KEY_ACCOUNT_STATUS);
        if (index == AccountStatus.WAITING_AUDIT.getIndex()) {
            tvOpenAccount.setBackgroundResource(R.drawable.bg_gray_btn_selector);
            tvOpenAccount.setText(ResourceHelper.getString(R.string.open_account_verifing));
            tvOpenAccount.setEnabled(false);
            tvLogin.setVisibility(View.GONE);
            tvPrompt.setVisibility(View.GONE);
            tvPromptCenter.setVisibility(View.VISIBLE);
            tvPromptCenter.setText(ResourceHelper.getString(R.string.your_account_is_opening));
        } else if (index == AccountStatus.ACCOUNT_FROZEN.getIndex()) {
            tvOpenAccount.setBackgroundResource(R.drawable.bg_gray_btn_selector);
            tvOpenAccount.setText(ResourceHelper.getString(R.string.open_account_fail));
            tvOpenAccount.setEnabled(false);
            tvLogin.setVisibility(View.GONE);
            tvPrompt.setVisibility(View.GONE);
            tvPromptCenter.setVisibility(View.VISIBLE);
            tvPromptCenter.setText(ResourceHelper.getString(R.string.open_account_fail_msg));
        } else if (index == AccountStatus.FIRST_AUDIT_REJECT.getIndex()) {
            tvOpenAccount.setBackgroundResource(R.drawable.bg_gray_btn_selector);
            tvOpenAccount.setText(ResourceHelper.getString(R.string.open_account_fail));
            tvOpenAccount.setEnabled(false);
            tvLogin.setVisibility(View.GONE);
            tvPrompt.setVisibility(View.GONE);
            tvPromptCenter.setVisibility(View.VISIBLE);
            tvPromptCenter.setText(ResourceHelper.getString(R.string.open_account_fail_msg));
        } else {
            tvOpenAccount.setBackgroundResource(R.drawable.bg_blue_btn_radius_selector);
            tvOpenAccount.setText(ResourceHelper.getString(R.string.open_account_in_two_minutes));
            tvLogin.setVisibility(View.VISIBLE);
            tvPrompt.setVisibility(View.VISIBLE);
            tvPromptCenter.setVisibility(View.GONE);
            tvOpenAccount.setEnabled(true);
            // The link is shown first and hidden afterwards for a logged-in user. Reversing these
            // steps would let it reappear.
            if (UserHelper.isLogin()) {
                tvLogin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners. Calling it twice throws, so each call must pair
        // with one onCreateView.
        unbinder.unbind();
    }
}
