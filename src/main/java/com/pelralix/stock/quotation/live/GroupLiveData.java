/*
 * Process-wide LiveData of the follow-group list. The private constructor and the holder class
 * make getInstance return one instance, which class initialization creates on the first
 * getInstance call.
 */
package com.pelralix.stock.quotation.live;

import androidx.lifecycle.MutableLiveData;

import com.pelralix.stock.main.bean.FollowGroupBean;

import java.util.List;

public class GroupLiveData extends MutableLiveData<List<FollowGroupBean>> {

    private GroupLiveData() {
    }

    public static GroupLiveData getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static final GroupLiveData instance = new GroupLiveData();
    }

    @Override
    protected void onActive() {
        //这里我们什么都不做。
    }

    @Override
    protected void onInactive() {
    }
}
