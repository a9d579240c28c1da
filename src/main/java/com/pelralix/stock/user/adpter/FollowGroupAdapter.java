/*
 * Fragment pager adapter that adds tab titles on top of SimpleFragmentAdapter. setTabTitles
 * replaces the titles wholesale, and getPageTitle looks them up by page position.
 */
package com.pelralix.stock.user.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelralix.stock.common.view.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowGroupAdapter extends SimpleFragmentAdapter {

    List<String> tabTitles = new ArrayList<>();

    public void setTabTitles(List<String> titles) {
        tabTitles.clear();
        tabTitles.addAll(titles);
    }

    public FollowGroupAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles set, every page gets an empty title; once titles exist, position must lie
        // within the list or get throws IndexOutOfBoundsException.
        if (tabTitles.size() > 0) {
            return tabTitles.get(position);
        }
        return "";
    }
}
