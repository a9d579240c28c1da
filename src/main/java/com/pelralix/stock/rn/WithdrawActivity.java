package com.pelralix.stock.rn;

import android.content.Context;
import android.content.Intent;

import com.facebook.react.ReactActivity;

public class WithdrawActivity extends ReactActivity {

    /*
     * Returns the name of the main component registered from JavaScript. This is
     * used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        // Must equal a component name registered from JavaScript, or nothing renders.
        return "AwesomeProject";
    }

    /**
     * Starts the activity with no extras, so the component gets no initial props.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawActivity.class));
    }
}
