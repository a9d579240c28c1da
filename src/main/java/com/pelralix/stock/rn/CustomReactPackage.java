/*
 * Supplies React Native with this app's native modules and no custom view managers. Each call to
 * createNativeModules builds five new modules bound to the given context. createViewManagers
 * returns an empty immutable list.
 */
package com.pelralix.stock.rn;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.pelralix.stock.rn.module.AppGlobal;
import com.pelralix.stock.rn.module.EventModule;
import com.pelralix.stock.rn.module.NavigatorModule;
import com.pelralix.stock.rn.module.RnCacheHelper;
import com.pelralix.stock.rn.module.UserModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> moduleList = new ArrayList<>();
        moduleList.add(new AppGlobal(reactContext));
        moduleList.add(new EventModule(reactContext));
        moduleList.add(new UserModule(reactContext));
        moduleList.add(new RnCacheHelper(reactContext));
        moduleList.add(new NavigatorModule(reactContext));


        return moduleList;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

}
