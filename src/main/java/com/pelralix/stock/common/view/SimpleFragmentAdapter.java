package com.pelralix.stock.common.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager pages from a list of fragments. Only the current page is resumed.
 */
public class SimpleFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public SimpleFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public SimpleFragmentAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragmentList) {
        this(fm);
        if (fragmentList != null) {
            fragments.addAll(fragmentList);
        }
    }

    /** Replaces the pages; each new fragment gets its own id, so the pager shows the new ones. */
    public void setFragments(List<? extends Fragment> fragmentList) {
        fragments.clear();
        if (fragmentList != null) {
            fragments.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
