package com.pelralix.stock.main.cockroach;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.pelralix.stock.R;

/**
 * Debug screen that tells the tester the app is in safe mode: crashes are caught and logged, and
 * the app keeps running.
 */
public class DebugSafeModeTipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        tip.setText(R.string.mainui_safe_mode_tip);
        setContentView(tip);
    }
}
