/*
 * Switches between a fixed list of fragments in one container by showing one and hiding the rest,
 * rather than replacing them. The constructor adds every fragment hidden, each in its own
 * transaction, and then shows the first. Each later call to setFragments shows the chosen index
 * and records it for getCurrentFragment. All commits allow state loss.
 */
package com.pelralix.stock.main.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelralix.stock.common.baseclass.BaseFragment;

import java.util.ArrayList;

/**
 * 控制tab切换的工具
 */

public class TabFragmentChangeManager {

    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private int containerId;
    private int currentTab;

    public TabFragmentChangeManager(FragmentManager fragmentManager, int containerId, ArrayList<BaseFragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    private void initFragments() {
        for (BaseFragment fragment : fragments) {
            fragmentManager
                    .beginTransaction()
                    .add(containerId, fragment, fragment.tag()).hide(fragment)
                    .commitAllowingStateLoss();
        }
        // Starts on index 0; with an empty list nothing is shown and getCurrentFragment would
        // throw.
        setFragments(0);
    }

    public void setFragments(int currentPosition) {
        //开启事务
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == currentPosition) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        // An out-of-range position hides every fragment but is still stored, so getCurrentFragment
        // then throws.
        currentTab = currentPosition;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    public int getCurrentTab(){
        return currentTab;
    }
}
