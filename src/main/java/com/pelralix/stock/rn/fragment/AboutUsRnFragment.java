/*
 * Opens the React Native ABOUTUS page with an empty props object. The arguments are set in the
 * constructor, so every new instance gets them.
 */
package com.pelralix.stock.rn.fragment;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.pelralix.core.common.RnPageConstans;
import com.pelralix.stock.rn.BaseRnfragment;

public class AboutUsRnFragment extends BaseRnfragment {

    public AboutUsRnFragment() {
        JSONObject props = new JSONObject();

        Bundle args = new Bundle();
        // An empty fastjson object serializes to "{}".
        args.putString("initialProps", props.toJSONString());
        args.putString("page", RnPageConstans.ABOUTUS);
        this.setArguments(args);

    }

}
