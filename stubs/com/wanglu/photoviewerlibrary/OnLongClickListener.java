// Stand-in for photoviewerlibrary (not served by Maven Central): called when a picture in the viewer is long-pressed.
package com.wanglu.photoviewerlibrary;

import android.view.View;

public interface OnLongClickListener {
    void onLongClick(View view);
}
