// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the base of managers of native views that JavaScript can create.
package com.facebook.react.uimanager;

import android.view.View;

/** Makes and updates native views of one kind, known to JavaScript by its name. */
public abstract class ViewManager<T extends View, C> {
    public abstract String getName();
}
