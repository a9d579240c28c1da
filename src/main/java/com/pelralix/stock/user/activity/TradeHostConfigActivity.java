/*
 * Lets the user view and replace the trade host address stored through SpHelper. onCreate shows
 * the current host from HostHelper. The save button normalizes the typed text and writes it under
 * PreferenceKey.TRADE_HOST. This screen only stores the value, and the toast tells the user that a
 * restart is needed for it to take effect.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.HostHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;

/**
 * 修改交易 Host 页面
 */
public class TradeHostConfigActivity extends BaseActivity {

    @BindView(R.id.tvTradeHost)
    TextView tvTradeHost;

    @BindView(R.id.etTradeHost)
    EditText etTradeHost;

    @BindView(R.id.btnSave)
    Button btnSave;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TradeHostConfigActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_host_config);

        ButterKnife.bind(this);
        // The current host is filled into the current_trade_host format string before it is shown.
        String currentHost = ResourceHelper.getString(R.string.current_trade_host, HostHelper.getTradeHost());
        tvTradeHost.setText(currentHost);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected with a toast.
                String host = etTradeHost.getText().toString().trim();
                if (TextUtils.isEmpty(host)) {
                    ToastHelper.INSTANCE.show("输入 Host 不得为空");
                    return;
                }

                if (!host.startsWith("http://") && !host.startsWith("https://")) {
                    host = "http://" + host;
                }
                if (!host.endsWith("/")) {
                    host = host + "/";
                }

                SpHelper.putCommonString(PreferenceKey.TRADE_HOST, host);
                // The label is refreshed from the value just saved rather than from HostHelper.
                tvTradeHost.setText(ResourceHelper.getString(R.string.current_trade_host, host));
                ToastHelper.INSTANCE.show("重启 App 生效");
            }
        });
    }
}
