/*
 * Shows a detail card for either a chat group or a single user, and the mode depends only on
 * whether the "userID" argument is empty. The newInstance factories store the ids, and optionally
 * a single-chat flag, in the arguments. onCreateView binds the views and sets up copy-on-tap.
 * onViewCreated decides whether the chat button shows, makes one IMRetrofit request, and either
 * fills the card or shows the network error panel. Tapping the chat button routes to ChatActivity
 * and then calls the optional listener.
 */
package com.pelralix.stock.im.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.im.bean.GetUserDetailResp;
import com.pelralix.stock.im.bean.SearchGroupInfoResp;
import com.pelralix.stock.im.net.IMRetrofit;
import com.pelralix.stock.main.net.BaseSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsFragment extends BaseFragment {
    private ImageView ivFace;
    private TextView tvName,tvimUid,tvShowName,tvimStatus,tvimtblevel,tvuptb,tvuptblevel,tvimgroupperson,tvimgroupid;
    private TextView tvChat;
    private LinearLayout llMember;
    private LinearLayout llGroup;
    private LinearLayout llNetWorkError;
    private LinearLayout rlMemberInfo;
    /**
     * Optional callback that may stay null, so each use is null-checked after navigation has
     * started.
     */
    private OnChatClickListener listener;
    /**
     * Defaults to true and is read once in onViewCreated, so changing it after the view exists
     * does not change the button's visibility.
     */
    public boolean isChatShow = true;

    /**
     * Stores no isSingleChat key, so getBoolean returns false for it and the chat button shows
     * when the host is ChatActivity.
     */
    public static GroupDetailsFragment newInstance(String groupId, String userID) {
        GroupDetailsFragment fragment = new GroupDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("userID", userID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the view's tag rather than its visible text, so label prefixes stay out of the
     * clipboard. The tags are set only in the success handlers below, and the cast expects each
     * tag to be a String.
     */
    public void copy(View view) {
        String text = (String) view.getTag();
        ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        Toaster.show(R.string.im_copy);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_detail, null);
        ivFace = view.findViewById(R.id.ivFace);
        tvShowName = view.findViewById(R.id.tvShowName);
        tvName = view.findViewById(R.id.tvName);
        tvChat = view.findViewById(R.id.tvChat);
        llMember = view.findViewById(R.id.llMember);
        llGroup = view.findViewById(R.id.llGroup);
        tvimUid = view.findViewById(R.id.tvimUid);
        tvimStatus = view.findViewById(R.id.tvimStatus);
        tvimtblevel = view.findViewById(R.id.tvimtblevel);
        tvuptb = view.findViewById(R.id.tvuptb);
        tvuptblevel = view.findViewById(R.id.tvuptblevel);
        tvuptblevel = view.findViewById(R.id.tvuptblevel);

        tvimgroupperson = view.findViewById(R.id.tvimgroupperson);
        tvimgroupid = view.findViewById(R.id.tvimgroupid);
        llNetWorkError = view.findViewById(R.id.llNetWorkError);
        rlMemberInfo = view.findViewById(R.id.rlMemberInfo);
        // These three views share copy(); tvuptb is disabled when the user has no upline, and a
        // disabled view does not deliver the click.
        tvimUid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(view);
            }
        });
        tvuptb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(view);
            }
        });
        tvimgroupid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(view);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state stays up until one of the two callbacks of the request below calls
        // hideLoading().
        showLoading("");
        // Missing keys fall back to "", and an empty userID selects group mode further down.
        String groupId = getArguments().getString("groupId", "");
        String userID = getArguments().getString("userID", "");
        // The flag is derived from isSingleChat only when the host activity's simple class name is
        // ChatActivity; elsewhere the value from setChatShow or the default stands. For example,
        // newInstance(g, u, true) opened inside ChatActivity hides the button.
        if(getActivity().getClass().getSimpleName().equals("ChatActivity")){
            if(getArguments().getBoolean("isSingleChat")){
                isChatShow = false;
            }else{
                isChatShow = true;
            }
        }
        if(isChatShow){
            tvChat.setVisibility(View.VISIBLE);
        }else{
            tvChat.setVisibility(View.GONE);
        }

        // Group mode shows the group section, hides the member section, and uses a text letter in
        // place of the avatar image.
        if (userID.equals("")) {
            llGroup.setVisibility(View.VISIBLE);
            llMember.setVisibility(View.GONE);
            ivFace.setVisibility(View.GONE);
            tvShowName.setVisibility(View.VISIBLE);
            tvChat.setText(R.string.im_send_message);
            tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Group chats are routed with the "group_id" key, whereas user chats below use
                    // "Id".
                    ARouter.getInstance().build("/conversation/ChatActivity")
                            .withString("group_id", groupId).navigation();
                    if(listener!= null)
                        listener.onChatClick();
                }
            });

            // searchGroup takes a list, so the single id is wrapped in one.
            List<String> groupIds = new ArrayList<>();
            groupIds.add(groupId);
            // observeOn moves the callbacks to the main thread, where they update views.
            IMRetrofit.getInstance().searchGroup(groupIds).observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<SearchGroupInfoResp>() {
                @Override
                public void handleError(Throwable e) {
                    // On failure every content panel is hidden so that only the error panel
                    // remains.
                    hideLoading();
                    llNetWorkError.setVisibility(View.VISIBLE);
                    rlMemberInfo.setVisibility(View.GONE);
                    llMember.setVisibility(View.GONE);
                    llGroup.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(SearchGroupInfoResp searchGroupInfoResp) {
                    hideLoading();
                    llNetWorkError.setVisibility(View.GONE);
                    // The info panel becomes visible even when the response holds no group, and
                    // the views then keep their layout defaults.
                    rlMemberInfo.setVisibility(View.VISIBLE);
                    if(searchGroupInfoResp != null) {
                        // Only the first group in the result is shown.
                        if(searchGroupInfoResp.getGroupInfos() != null && !searchGroupInfoResp.getGroupInfos().isEmpty()) {
                            if(searchGroupInfoResp.getGroupInfos().get(0) != null) {

                                // The letter badge gets a colour that ColorHelper derives from the
                                // group name and Color.parseColor turns into an int. Its text is
                                // the first character of the name, so "Alpha" shows "A".
                                tvShowName.setBackgroundColor(Color.parseColor((ColorHelper.ColorFromText(searchGroupInfoResp.getGroupInfos().get(0).getGroupName()))));
                                tvShowName.setText(String.valueOf(searchGroupInfoResp.getGroupInfos().get(0).getGroupName().charAt(0)));
                                tvName.setText(searchGroupInfoResp.getGroupInfos().get(0).getGroupName());
                                // The tag holds the bare group id for copy(), while the visible
                                // text adds the label in front.
                                tvimgroupid.setTag(searchGroupInfoResp.getGroupInfos().get(0).getGroupId());
                                tvimgroupid.setText(ResourceHelper.getString(R.string.im_group_id)+searchGroupInfoResp.getGroupInfos().get(0).getGroupId());
                                // The member count sits between two label strings.
                                tvimgroupperson.setText(ResourceHelper.getString(R.string.im_group_person)+searchGroupInfoResp.getGroupInfos().get(0).getMemberNum()+ResourceHelper.getString(R.string.im_group_person1));
                            }

                        }
                    }

                }
            });
        }
        else {
            // User mode shows the member section and the avatar image, and hides the group section
            // and the letter badge.
            llGroup.setVisibility(View.GONE);
            llMember.setVisibility(View.VISIBLE);
            ivFace.setVisibility(View.VISIBLE);
            tvShowName.setVisibility(View.GONE);
            tvChat.setText(ResourceHelper.getString(R.string.im_chat_individually));
            tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/conversation/ChatActivity")
                            .withString("Id", userID).navigation();
                    if(listener!= null)
                        listener.onChatClick();

                }
            });
            // A single user-detail request fills the member section, and its error path matches
            // group mode.
            IMRetrofit.getInstance().getUserDetail(userID).observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<GetUserDetailResp>() {
                @Override
                public void handleError(Throwable e) {
                    hideLoading();
                    llNetWorkError.setVisibility(View.VISIBLE);
                    rlMemberInfo.setVisibility(View.GONE);
                    llMember.setVisibility(View.GONE);
                    llGroup.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(GetUserDetailResp getUserDetailResp) {
                    hideLoading();
                    llNetWorkError.setVisibility(View.GONE);
                    rlMemberInfo.setVisibility(View.VISIBLE);
                    if (getUserDetailResp != null) {
                        Glide.with(getContext()).load(getUserDetailResp.getAvatar()).into(ivFace);
                        tvName.setText(getUserDetailResp.getNickName());
                        // The visible text is "UID" plus a full-width colon plus the id, but the
                        // tag keeps only the id. A copy therefore yields "12345" rather than
                        // "UID：12345".
                        tvimUid.setText("UID\uff1a" + getUserDetailResp.getUserId());
                        tvimUid.setTag(String.valueOf(getUserDetailResp.getUserId()));


                        // The status text is one of two strings, chosen by whether the user has a
                        // securities account.
                        if (getUserDetailResp.isHasSecuritiesAccount()) {
                            tvimStatus.setText(ResourceHelper.getString(R.string.im_account_status));
                        }
                        else {
                            tvimStatus.setText(ResourceHelper.getString(R.string.im_account_status1));
                        }
                        tvimtblevel.setText(ResourceHelper.getString(R.string.im_torchbearer_level) + getUserDetailResp.getTorchbearerLevel());
                        // An upline equal to the localized "none" string counts as absent: the
                        // copy icon is removed and the view disabled so the placeholder cannot be
                        // copied. The tag is still set below.
                        if (getUserDetailResp.getUpTorchbearer().equals(ResourceHelper.getString(R.string.im_none))) {
                            tvuptb.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            tvuptb.setEnabled(false);
                        } else {
                            tvuptb.setEnabled(true);
                            tvuptb.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(R.drawable.ic_copy), null);
                        }
                        tvuptb.setText(ResourceHelper.getString(R.string.im_up_torchbearer) + getUserDetailResp.getUpTorchbearer());
                        tvuptb.setTag(getUserDetailResp.getUpTorchbearer());
                        tvuptblevel.setText(ResourceHelper.getString(R.string.im_up_torchbearer_level) + getUserDetailResp.getUpTorchbearerLevel());

                    }
                }
            });

        }
    }

    /**
     * Same as the two-argument factory, plus the isSingleChat flag, which onViewCreated reads only
     * inside ChatActivity.
     */
    public static GroupDetailsFragment newInstance(String groupId, String userID, boolean isSingleChat) {
        GroupDetailsFragment fragment = new GroupDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("userID", userID);
        bundle.putBoolean("isSingleChat",isSingleChat);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes effect only if called before onViewCreated, and is overwritten there when the host is
     * ChatActivity.
     */
    public void setChatShow(boolean chatShow) {
        isChatShow = chatShow;
    }

    /**
     * Called after the chat route has been started from either mode's chat button.
     */
    public interface OnChatClickListener{
        void onChatClick();
    }

    public void setListener(OnChatClickListener listener) {
        this.listener = listener;
    }
}
