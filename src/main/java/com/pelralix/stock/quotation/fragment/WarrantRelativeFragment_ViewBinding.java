/*
 * Connects WarrantRelativeFragment to the views of its inflated layout and releases them again.
 * The constructor looks up the four check boxes and the list by id and stores them in the
 * fragment's fields. It gives each check box a listener that forwards to the fragment's
 * onCheckedChanged. unbind clears those fields and listeners in one pass and may run only once.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class WarrantRelativeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also records whether the bindings are still live.
     */
    private WarrantRelativeFragment target;

    /**
     * Own references to the check boxes, kept so unbind can detach their listeners after the
     * fragment's fields are cleared.
     */
    private View cbBearView;
    private View cbCattleView;
    private View cbBuyPutView;
    private View cbSubscriptionView;

    @UiThread
    public WarrantRelativeFragment_ViewBinding(final WarrantRelativeFragment target, View source) {
        this.target = target;

        View view;
        // The description names the field and method that depend on this id, for the error raised
        // when the layout lacks it.
        view = Utils.findRequiredView(source, R.id.cbBear, "field 'cbBear' and method 'onCheckedChanged'");
        target.cbBear = Utils.castView(view, R.id.cbBear, "field 'cbBear'", CheckBox.class);
        cbBearView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // All four boxes forward to the same fragment method, which tells them apart by
                // the button argument.
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbCattle, "field 'cbCattle' and method 'onCheckedChanged'");
        target.cbCattle = Utils.castView(view, R.id.cbCattle, "field 'cbCattle'", CheckBox.class);
        cbCattleView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbBuyPut, "field 'cbBuyPut' and method 'onCheckedChanged'");
        target.cbBuyPut = Utils.castView(view, R.id.cbBuyPut, "field 'cbBuyPut'", CheckBox.class);
        cbBuyPutView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbSubscription, "field 'cbSubscription' and method 'onCheckedChanged'");
        target.cbSubscription = Utils.castView(view, R.id.cbSubscription, "field 'cbSubscription'", CheckBox.class);
        cbSubscriptionView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        // The list gets no listener, so it is only found and cast in one step.
        target.rvWarrant = Utils.findRequiredViewAsType(source, R.id.rvWarrant, "field 'rvWarrant'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarrantRelativeFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbBear = null;
        target.cbCattle = null;
        target.cbBuyPut = null;
        target.cbSubscription = null;
        target.rvWarrant = null;

        ((CompoundButton) cbBearView).setOnCheckedChangeListener(null);
        cbBearView = null;
        ((CompoundButton) cbCattleView).setOnCheckedChangeListener(null);
        cbCattleView = null;
        ((CompoundButton) cbBuyPutView).setOnCheckedChangeListener(null);
        cbBuyPutView = null;
        ((CompoundButton) cbSubscriptionView).setOnCheckedChangeListener(null);
        cbSubscriptionView = null;
    }
}
