/*
 * Adapts a plain title to the tab library's entity interface for text-only tabs; both icon getters
 * return 0 instead of a resource id.
 */
package com.pelralix.stock.main.widget;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }


}
