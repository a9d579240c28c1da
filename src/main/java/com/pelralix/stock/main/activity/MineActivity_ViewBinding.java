/*
 * Binds MineActivity's views from its layout and sends clicks from sixteen views to the activity's
 * one onViewClicked method. The constructor looks up each id under the given root, stores eleven
 * of the views in the activity's fields, and attaches a debouncing click listener to the sixteen
 * clickable ones. It keeps each clickable view in one of the fields view2 to view17 so that unbind
 * can detach the listeners. unbind clears the activity fields and the listeners and may run only
 * once; after it, the binding holds no reference to the activity.
 */
package com.pelralix.stock.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.youth.banner.Banner;

public class MineActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks the bindings as already
     * cleared.
     */
    private MineActivity target;

    /**
     * Uses the window's decor view as the root, so every view in the activity's content is
     * searched; the layout must already be set, or each required lookup fails.
     */
    @UiThread
    public MineActivity_ViewBinding(MineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for each lookup, so each clickable view is copied into
        // its own viewN field before the next lookup overwrites it.
        View view;
        // findRequiredView throws if the layout has no such id, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        // Kept apart from target.ivAvatar so unbind can still reach the view to clear its listener
        // after the activity field is nulled.
        view2 = view;
        // Every listener calls the same onViewClicked with the clicked view, so the activity must
        // tell the sources apart by view id; the debouncing base class drops a rapid repeat click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; this view gets no
        // click handler, so it needs no viewN field.
        target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tvOpenStatus, "field 'tvOpenStatus'", TextView.class);
        // Stored as a plain View with no cast, because the activity field takes any view type.
        target.ivUnread = Utils.findRequiredView(source, R.id.ivUnread, "field 'ivUnread'");
        view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvAccountPrompt = Utils.findRequiredViewAsType(source, R.id.tvAccountPrompt, "field 'tvAccountPrompt'", TextView.class);
        target.tvPromptMessage = Utils.findRequiredViewAsType(source, R.id.tvPromptMessage, "field 'tvPromptMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vAccountPrompt, "field 'vAccountPrompt' and method 'onViewClicked'");
        // vAccountPrompt is a plain View field, so the found view is assigned without a cast.
        target.vAccountPrompt = view;
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivInviteUnread = Utils.findRequiredView(source, R.id.ivInviteUnread, "field 'ivInviteUnread'");
        // ivBack is bound only for its click, with no activity field, so view7 is the only
        // reference to it here.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSettings, "method 'onViewClicked'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vMessageItem, "method 'onViewClicked'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vHelpItem, "method 'onViewClicked'");
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vSupportItem, "method 'onViewClicked'");
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vAccountChange, "method 'onViewClicked'");
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vInviteItem, "method 'onViewClicked'");
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vBonusCenterItem, "method 'onViewClicked'");
        view14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vWalletItem, "method 'onViewClicked'");
        view15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vRemindItem, "method 'onViewClicked'");
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vChannelItem, "method 'onViewClicked'");
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies target to a local and nulls the field before any clearing, so a second call fails the
     * null check instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvOpenStatus = null;
        target.ivUnread = null;
        target.tvRegister = null;
        target.tvLogin = null;
        target.banner = null;
        target.tvAccountPrompt = null;
        target.tvPromptMessage = null;
        target.vAccountPrompt = null;
        target.ivInviteUnread = null;

        // Each anonymous listener captures the final target, so detaching it releases that
        // reference from the view; view2 to view17 are detached in binding order.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;
        view14.setOnClickListener(null);
        view14 = null;
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
    }

    /**
     * Hold the sixteen clickable views from ivAvatar to vChannelItem, in the order they were
     * bound; they are null after unbind.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;
    private View view11;
    private View view12;
    private View view13;
    private View view14;
    private View view15;
    private View view16;
    private View view17;
}
