/*
 * Binds DisplayShortSettingActivity's two icons and two rows from a root view, checking each
 * view's type, and clears all four fields on unbind. It attaches no listeners; the activity sets
 * its own after binding.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class DisplayShortSettingActivity_ViewBinding implements Unbinder {
  private DisplayShortSettingActivity activity;

  @UiThread
  public DisplayShortSettingActivity_ViewBinding(DisplayShortSettingActivity activity) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DisplayShortSettingActivity_ViewBinding(DisplayShortSettingActivity activity,
      View source) {
    this.activity = activity;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type.
    activity.ivChinese = Utils.findRequiredViewAsType(source, R.id.ivChinese, "field 'ivChinese'", ImageView.class);
    activity.rlChinese = Utils.findRequiredViewAsType(source, R.id.rlChinese, "field 'rlChinese'", RelativeLayout.class);
    activity.ivEnglish = Utils.findRequiredViewAsType(source, R.id.ivEnglish, "field 'ivEnglish'", ImageView.class);
    activity.rlEnglish = Utils.findRequiredViewAsType(source, R.id.rlEnglish, "field 'rlEnglish'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayShortSettingActivity target = this.activity;
    // A second unbind finds the reference already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivChinese = null;
    target.rlChinese = null;
    target.ivEnglish = null;
    target.rlEnglish = null;
  }
}
