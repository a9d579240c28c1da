/*
 * Opens the React Native SETTINGINDEX page with an empty initial props string, set as arguments
 * each time the fragment is built.
 */
package com.pelralix.stock.rn.fragment;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.pelralix.core.common.RnPageConstans;
import com.pelralix.stock.rn.BaseRnfragment;

public class SettingRnFragment extends BaseRnfragment {


    public SettingRnFragment() {
        JSONObject props = new JSONObject();

        Bundle args = new Bundle();
        args.putString("initialProps", props.toJSONString());
        args.putString("page", RnPageConstans.SETTINGINDEX);
        this.setArguments(args);
    }

}
