/*
 * Opens the React Native "NewsPage" component with an empty initial props string, set as arguments
 * when the fragment is built.
 */
package com.pelralix.stock.rn.fragment;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.pelralix.stock.rn.BaseRnfragment;

public class NewsRnFragment extends BaseRnfragment {


    public NewsRnFragment() {
        JSONObject props = new JSONObject();

        Bundle args = new Bundle();
        args.putString("initialProps", props.toJSONString());
        args.putString("page", "NewsPage");
        this.setArguments(args);
    }

}
