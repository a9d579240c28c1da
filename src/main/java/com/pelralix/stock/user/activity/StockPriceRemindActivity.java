/*
 * Lets the user pick a stock and set up to four price alerts for it: price above, price below,
 * rise percent and fall percent. Each field has a switch. Typing in a field turns its switch on,
 * and clearing the field turns it off. The two price fields also show a bubble giving the target's
 * distance from the current price. The stock comes from the launch intent or the search screen. A
 * presenter fetches any saved reminder and saves the form. A live quote arrives through pushed
 * events, subscribed only between onResume and onPause. That quote updates mNowPrice, which is the
 * base for the bubbles and the save.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.IntentUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.listener.TextWatcherAdapter;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.main.widget.BubblePopupWindow;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.activity.SearchActivity;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.bean.PriceReminderBean;
import com.pelralix.stock.user.bean.ReminderUnitBean;
import com.pelralix.stock.user.presenter.StockPriceRemindPresenter;
import com.pelralix.stock.user.view.IStockPriceRemindView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockPriceRemindActivity extends BaseActivity implements IStockPriceRemindView {


    /**
     * Marks results coming back from the search screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_GET_STOCK = 106;
    @BindView(R2.id.tvMyReminder)
    TextView tvMyReminder;
    @BindView(R2.id.tvSearchHint)
    TextView tvSearchHint;
    @BindView(R2.id.tvStockName)
    TextView tvStockName;
    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.tvChangePercent)
    TextView tvChangePercent;
    @BindView(R2.id.etPriceUp)
    EditText etPriceUp;
    @BindView(R2.id.tvPriceUp)
    TextView tvPriceUp;
    @BindView(R2.id.switchPriceUp)
    Switch switchPriceUp;
    @BindView(R2.id.etPriceDown)
    EditText etPriceDown;
    @BindView(R2.id.tvPriceDown)
    TextView tvPriceDown;
    @BindView(R2.id.switchPriceDown)
    Switch switchPriceDown;
    @BindView(R2.id.etUpPercent)
    EditText etUpPercent;
    @BindView(R2.id.switchUpPercent)
    Switch switchUpPercent;
    @BindView(R2.id.etDownPercent)
    EditText etDownPercent;
    @BindView(R2.id.switchDownPercent)
    Switch switchDownPercent;

    StockPriceRemindPresenter mPresenter;
    /**
     * onCreate replaces this with the intent extra, which is null when launched through
     * start(Context). Every later check uses TextUtils.isEmpty, which covers both null and empty.
     */
    private String mAssetId = "";
    /**
     * Formatted current price from the latest quote. It stays empty until a quote arrives, and
     * handlePromptWindow refuses to compute a prompt until then.
     */
    private String mNowPrice = "";
    private BubblePopupWindow mPriceUpWindow;
    private BubblePopupWindow mPriceDownWindow;
    /**
     * The bubble now showing, if any, so that opening the other field's bubble first dismisses
     * this one and only one is visible.
     */
    private BubblePopupWindow mCurrentWindow;
    private int mSubType;
    /**
     * Quote opening status. Pushed quotes are applied only when their status equals this value.
     * Before any quote is shown, only pushes whose status equals the initial value get through.
     */
    private int mOpeningStatus = 2;

    /**
     * Resets all four inputs and switches. The text watchers fire for each setText, and each empty
     * value also forces its switch off.
     */
    private void clearInfo() {
        etPriceUp.setText("");
        etPriceDown.setText("");
        etUpPercent.setText("");
        etDownPercent.setText("");
        switchPriceUp.setChecked(false);
        switchPriceDown.setChecked(false);
        switchUpPercent.setChecked(false);
        switchDownPercent.setChecked(false);
    }

    //根据输入的价格返回提示价格
    private String getPricePrompt(String price, String nowPrice, boolean isUp) {
        if (Double.valueOf(nowPrice) <= 0) {
            return ResourceHelper.getString(R.string.now_price_must_be_bigger_than_zero);
        }
        BigDecimal targetPriceDecimal = new BigDecimal(price);
        BigDecimal nowPriceDecimal = new BigDecimal(nowPrice);
        BigDecimal percentDecimal = targetPriceDecimal.subtract(nowPriceDecimal);
        percentDecimal = percentDecimal.divide(nowPriceDecimal, 4, RoundingMode.HALF_UP);
        String percentStr = NumberHelper.formatPercent(percentDecimal.toPlainString());
        if (isUp) {//输入框为高于当前价格
            if(percentDecimal.compareTo(new BigDecimal("0")) > 0){
                return  ResourceHelper.getString(R.string.up_than_now_price, percentStr);
            }
            else {
                return  ResourceHelper.getString(R.string.target_price_must_be_bigger_than_now_price);
            }
        } else {//下面的输入框为低于当前价格
            if(percentDecimal.compareTo(new BigDecimal("0")) < 0){
                return  ResourceHelper.getString(R.string.down_than_now_price, percentStr.replace("-", ""));
            }
            else {
                return  ResourceHelper.getString(R.string.target_price_must_be_smaller_than_now_price);
            }
        }
    }

    /**
     * Does nothing unless this field has focus, so text set by code, as in showRemindInfo, raises
     * no bubble. Empty input hides the bubble. Input ending in "." leaves the old prompt unchanged
     * until another digit is typed.
     */
    private void handlePromptWindow(String price, EditText editText, BubblePopupWindow window
            , boolean isUp) {
        if(TextUtils.isEmpty(mNowPrice)){
            ToastHelper.INSTANCE.show(getString(R.string.choose_stock_first));
            return;
        }
        if (!editText.hasFocus()) {
            return;
        }
        if (TextUtils.isEmpty(price)) {
            if (window.isShowing()) {
                window.dismiss();
                mCurrentWindow = null;
            }
            return;
        }
        if (price.endsWith(".")) {
            return;
        }
        window.setPrompt(getPricePrompt(price, mNowPrice, isUp));
        // A bubble already showing only gets its text refreshed. It is not re-anchored.
        if (!window.isShowing()) {
            if (mCurrentWindow != null) {
                mCurrentWindow.dismiss();
            }
            mCurrentWindow = window;
            window.showOnTop(editText);
        }
    }

    /**
     * Keeps the switch in step with whether the field has text. Each branch checks the current
     * state first, so setChecked runs only when the state actually changes.
     */
    private void handleSwitch(String value, Switch switchView) {
        if (TextUtils.isEmpty(value)) {
            if (switchView.isChecked()) {
                switchView.setChecked(false);
            }
        } else {
            if (!switchView.isChecked()) {
                switchView.setChecked(true);
            }
        }
    }

    private void initViews() {
        //股价高于设置
        etPriceUp.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (mPriceUpWindow == null) {
                    mPriceUpWindow = new BubblePopupWindow.Builder(StockPriceRemindActivity.this)
                            .build();
                }
                handlePromptWindow(s.toString(), etPriceUp, mPriceUpWindow, true);
                handleSwitch(s.toString(), switchPriceUp);
            }
        });
        // Losing focus hides this field's bubble, so it does not stay over another field being
        // edited.
        etPriceUp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && mPriceUpWindow != null && mPriceUpWindow.isShowing()) {
                    mPriceUpWindow.dismiss();
                }
            }
        });
        //股价低于设置
        etPriceDown.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (mPriceDownWindow == null) {
                    mPriceDownWindow = new BubblePopupWindow.Builder(StockPriceRemindActivity.this)
                            .build();
                }
                handlePromptWindow(s.toString(), etPriceDown, mPriceDownWindow, false);
                handleSwitch(s.toString(), switchPriceDown);
            }
        });
        etPriceDown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && mPriceDownWindow != null && mPriceDownWindow.isShowing()) {
                    mPriceDownWindow.dismiss();
                }
            }
        });
        //涨幅超出设置
        etUpPercent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                handleSwitch(s.toString(), switchUpPercent);
            }
        });
        //跌幅超出设置
        etDownPercent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                handleSwitch(s.toString(), switchDownPercent);
            }
        });
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, StockPriceRemindActivity.class));
    }

    /**
     * The extra keys here must match the keys read in onCreate and onActivityResult.
     */
    public static void start(Context context, String assetId, String stockName, int subType) {
        Intent intent = new Intent(context, StockPriceRemindActivity.class);
        intent.putExtra("ASSET_ID", assetId);
        intent.putExtra("STOCK_NAME", stockName);
        intent.putExtra("STOCK_SUB_TYPE", subType);
        context.startActivity(intent);
    }

    /**
     * Paired with unSubscribePush through onResume and onPause. Android delivers onActivityResult
     * before onResume. So after a new stock is picked, the old asset was unsubscribed on pause and
     * the new one is subscribed on resume.
     */
    private void subscribePush() {
        if (!TextUtils.isEmpty(mAssetId)) {
            SubscribeManager.INSTANCE.subscribe(mAssetId, 2102);
        }
    }

    private void unSubscribePush() {
        if (!TextUtils.isEmpty(mAssetId)) {
            SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2102);
        }
    }

    /**
     * Uses the non-trading quote when present, otherwise the main quote fields. It also records
     * the opening status that onEventMainThread filters on. The formatted price is stored as
     * mNowPrice, so bubbles and saving use the same string the user sees.
     */
    private void updateQuotation(BaseStockBean bean){
        if (bean == null) {
            return;
        }
        mOpeningStatus = bean.getOpeningStatus();
        double price, change;
        if(bean.getNonInTrade() != null){
            price = bean.getNonInTrade().getPrice();
            change = bean.getNonInTrade().getChangePercent();
        }
        else{
            price = bean.getPrice();
            change = bean.getChangePercent();
        }
        String nowPrice = NumberHelper.formatPrice(MarketType.getMarketType(mAssetId),mSubType,price);
        mNowPrice = nowPrice;
        tvPrice.setText(nowPrice);
        tvChangePercent.setText(NumberHelper.formatChangePercent(change));
        int color = ColorHelper.getColorByCompare(change);
        tvPrice.setTextColor(color);
        tvChangePercent.setTextColor(color);
    }

    /**
     * With no asset, only the search hint is shown and nothing is fetched. Otherwise the
     * presenter, which has this activity as its view, is asked for the saved reminder. The labels
     * switch to the index wording when the subtype is an index.
     */
    private void updateStockInfo(String name) {
        if (TextUtils.isEmpty(mAssetId)) {
            tvSearchHint.setVisibility(View.VISIBLE);
            return;
        }
        mPresenter.fetchStockRemindInfo(mAssetId);
        tvStockName.setText(name);
        if (StockSubType.isIndex(mSubType)) {
            tvPriceUp.setText(R.string.index_up_to);
            tvPriceDown.setText(R.string.index_down_to);
        } else {
            tvPriceUp.setText(R.string.price_up_to);
            tvPriceDown.setText(R.string.price_down_to);
        }
        tvSearchHint.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored, keeping the current stock. On
        // success, data is read without a null check.
        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == RESULT_OK) {
            mAssetId = data.getStringExtra("ASSET_ID");
            mSubType = data.getIntExtra("STOCK_SUB_TYPE", 0);
            String name = data.getStringExtra("STOCK_NAME");
            updateStockInfo(name);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_remind);
        ButterKnife.bind(this);
        mAssetId = getIntent().getStringExtra("ASSET_ID");
        String stockName = getIntent().getStringExtra("STOCK_NAME");
        mSubType = getIntent().getIntExtra("STOCK_SUB_TYPE", 0);
        mPresenter = new StockPriceRemindPresenter(this);
        initViews();
        updateStockInfo(stockName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        // Only event ids 403 and 413 are handled. A quote is applied only if it parses, belongs to
        // the current asset, and has the recorded opening status.
        switch (event.getEventId()) {
            case 403:
            case 413:
                BaseStockBean bean = JsonUtils.json2Object(event.getContent(), BaseStockBean.class);
                if (bean != null && TextUtils.equals(mAssetId, bean.getAssetId()) && mOpeningStatus == bean.getOpeningStatus()) {
                    updateQuotation(bean);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unSubscribePush();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribePush();
    }

    @OnClick({R2.id.tvMyReminder, R2.id.vStock, R2.id.tvSave})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Saving passes the asset and the displayed price. The presenter reads the field values
        // and switch states through the getters below.
        if (id == R.id.tvMyReminder) {
            MyPriceReminderActivity.start(this);
        } else if (id == R.id.vStock) {
            SearchActivity.startActivityForResult(this, REQUEST_CODE_GET_STOCK, null, null);
        } else if (id == R.id.tvSave) {
            mPresenter.saveRemindInfo(mAssetId, mNowPrice);
        }
    }

    @Override
    public String getDownPercent() {
        return etDownPercent.getText().toString();
    }

    @Override
    public String getDownPrice() {
        return etPriceDown.getText().toString();
    }

    @Override
    public String getUpPercent() {
        return etUpPercent.getText().toString();
    }

    @Override
    public String getUpPrice() {
        return etPriceUp.getText().toString();
    }

    @Override
    public boolean isDownPercentChecked() {
        return switchDownPercent.isChecked();
    }

    @Override
    public boolean isPriceDownChecked() {
        return switchPriceDown.isChecked();
    }

    @Override
    public boolean isPriceUpChecked() {
        return switchPriceUp.isChecked();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public boolean isUpPercentChecked() {
        return switchUpPercent.isChecked();
    }

    @Override
    public void saveError(Throwable e) {

    }

    @Override
    public void saveSuccess() {
        ToastHelper.INSTANCE.show(R.string.save_success);
        finish();
    }

    @Override
    public void showNotificationEnableDialog() {
        // The positive button takes the user to this app's system settings page.
        SimpleAlertDialog alertDialog = new SimpleAlertDialog(this);
        alertDialog.showWithMessage(R.string.reminder_notify_alert);
        alertDialog.setSimplePositiveButton(R.string.go_to_open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IntentUtils.openAppSettings(StockPriceRemindActivity.this);
            }
        });
    }

    @Override
    public void showRemindInfo(PriceReminderBean reminder) {
        // The quote is applied first so that mNowPrice is set before the setText calls below fire
        // the text watchers. Fields are cleared first, so any type missing from the items ends up
        // blank and switched off.
        updateQuotation(reminder.getQuot());
        clearInfo();
        for(ReminderUnitBean unit: reminder.getItems()){
            switch (unit.getType()){
                case 1:
                    etPriceUp.setText(String.valueOf(unit.getCriticalValue()));
                    etPriceUp.setSelection(etPriceUp.getText().length());
                    // Set after the text, whose watcher turns the switch on.
                    switchPriceUp.setChecked(unit.getStatus());
                    break;
                case 2:
                    etPriceDown.setText(String.valueOf(unit.getCriticalValue()));
                    etPriceDown.setSelection(etPriceDown.getText().length());
                    switchPriceDown.setChecked(unit.getStatus());
                    break;
                case 3:
                    // Stored percents are fractions and are shown ×100. For 0.05: 0.05×100 = 5.00,
                    // stripped to 5, shown as "5". For 0.5: 50.0 strips to 5E+1, and toPlainString
                    // turns that back into "50".
                    BigDecimal upPercent = new BigDecimal(String.valueOf(unit.getCriticalValue())). multiply(new BigDecimal("100")).stripTrailingZeros();
                    etUpPercent.setText(upPercent.toPlainString());
                    etUpPercent.setSelection(etUpPercent.getText().length());
                    switchUpPercent.setChecked(unit.getStatus());
                    break;
                case 4:
                    BigDecimal downPercent = new BigDecimal(String.valueOf(unit.getCriticalValue())).multiply(new BigDecimal("100")).stripTrailingZeros();
                    etDownPercent.setText(downPercent.toPlainString());
                    etDownPercent.setSelection(etDownPercent.getText().length());
                    switchDownPercent.setChecked(unit.getStatus());
                    break;
            }
        }
    }
}
