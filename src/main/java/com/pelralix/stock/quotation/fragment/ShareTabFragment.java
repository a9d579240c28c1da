/*
 * Shows two web pages in a pager that cannot be swiped, switched by a radio group, with a search
 * icon that opens SearchActivity. Views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView. initViews runs in onViewCreated, once the bound fields are set.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.view.CustomViewPager;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.quotation.activity.SearchActivity;

import java.util.ArrayList;

public class ShareTabFragment extends BaseFragment {




    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.rbTabShare)
    RadioButton rbTabShare;
    @BindView(R.id.rbSharePre)
    RadioButton rbSharePre;
    @BindView(R.id.rgTab)
    RadioGroup rgTab;
    @BindView(R.id.vpTab)
    CustomViewPager vpTab;
    @BindView(R.id.vHeaderBar)
    View vHeaderBar;

    private Unbinder unbinder;



    /**
     * Each page gets its URL from Config.mobile plus a path: "share" for the first tab and
     * "share2/hearing" for the second. Page order must match the radio ids, index 0 for rbTabShare
     * and 1 for rbSharePre.
     */
    private void initViews() {

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        WebViewFragment shareFragment = WebViewFragment.newInstance(R.layout.fragment_share);
        WebViewFragment sharePreFragment = WebViewFragment.newInstance(R.layout.fragment_share_pre);
        Bundle shareBundle = new Bundle();
        shareBundle.putString("url",Config.mobile+"share");
        shareFragment.setArguments(shareBundle);
        Bundle preShareBundle = new Bundle();
        preShareBundle.putString("url", Config.mobile + "share2/hearing");
        sharePreFragment.setArguments(preShareBundle);

        sharePreFragment.hideHeader();
        shareFragment.hideHeader();
        fragmentList.add(shareFragment);
        fragmentList.add(sharePreFragment);
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getChildFragmentManager(), fragmentList);
        vpTab.setAdapter(adapter);
        // A limit of 2 keeps both web pages loaded, so switching tabs does not reload them.
        vpTab.setOffscreenPageLimit(2);
        // Swiping is off, so the radio group is the only way to change page.
        vpTab.setPagingEnabled(false);


        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbTabShare) {
                    // false switches pages at once, without the smooth scroll.
                    vpTab.setCurrentItem(0,false);
                } else if (checkedId == R.id.rbSharePre) {
                    vpTab.setCurrentItem(1,false);
                }
            }
        });
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_tab, container,false);
        unbinder = ButterKnife.bind(this, view);
       return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fields stop pointing at the destroyed view.
        unbinder.unbind();
    }

    @OnClick({R.id.ivSearch})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivSearch) {
            SearchActivity.startActivity(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public static ShareTabFragment  newInstance(){
        return new ShareTabFragment();
    }
}
