/*
 * Screen for editing the user's nickname. It opens with the nickname passed in the intent, shows a
 * clear icon while the field has non-blank text, and sends the typed text to the server on save.
 * An empty save shows an error and moves focus back to the field. On success the name is stored
 * locally under "nick_name", a UserEvent with EVENT_ID_NICK_NAME is posted on the EventBus, and
 * the screen finishes; on failure nothing visible happens. startActivity is the entry point and
 * puts the current name into the intent.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.main.event.UserEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends BaseActivity {

    @BindView(R.id.etNickName)
    EditText etNickName;

    @BindView(R.id.ivCancel)
    ImageView ivCancel;

    @BindView(R.id.tvNullError)
    TextView tvNullError;

    /**
     * oldNickName comes from the intent in onCreate; newNickName holds the untrimmed text read at
     * save time.
     */
    String      oldNickName;
    String      newNickName;

    TextWatcher textChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means whitespace-only text counts as empty for the clear icon; any real
            // text also hides the empty-name error.
            if(!TextUtils.isEmpty(etNickName.getText().toString().trim())){
                ivCancel.setVisibility(View.VISIBLE);
                tvNullError.setVisibility(View.GONE);
            }else{
                // The error message is not shown again here; only saving an empty field shows it.
                ivCancel.setVisibility(View.GONE);
            }

        }
    };

    /**
     * nickName is captured by the observer and stored locally only after the server accepts it.
     */
    private void modifyNickName(String  nickName){
         UserRetrofit.getInstance().modifyNickName(nickName)
                 .observeOn(AndroidSchedulers.mainThread())
                 .as(this.getLifecycleTransformer())
                 .subscribe(new BaseSingleObserver<Object>() {
                     @Override
                     public void onSuccess(@NonNull Object object) {
                         SpHelper.putUserString("nick_name",nickName);
                         // Other screens listening for UserEvent learn that the nickname changed.
                         EventBus.getDefault().post(new UserEvent(UserEvent.EVENT_ID_NICK_NAME));
                         finish();
                     }

                     // Failures are ignored, so the user stays on the screen with their edit in
                     // place.
                     @Override
                     public void handleError(Throwable e) {

                     }
                 });
    }

    public static void startActivity(Context context, String nickName) {
        Intent intent = new Intent(context, NickNameActivity.class);
        intent.putExtra(BundleKey.NICK_NAME, nickName);
        context.startActivity(intent);
    }

    public void initComp() {
        // The watcher is attached before setText, so the initial name already decides whether the
        // clear icon shows.
        etNickName.addTextChangedListener(textChangeListener);
        etNickName.setText(oldNickName);
        // Puts the cursor after the prefilled name.
        etNickName.setSelection(etNickName.length());
    }


    @OnClick({R.id.ivCancel, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel://清空输入框
                // Clearing the text fires the watcher, which hides the clear icon.
                etNickName.setText("");
                break;
            case R.id.tvSave:
                newNickName = etNickName.getText().toString();
                // Only an exactly empty string is rejected here; whitespace-only text passes and
                // is sent as typed.
                if("".equals(newNickName) ||  (newNickName == null)){
                    tvNullError.setVisibility(View.VISIBLE);
                    // Focus returns to the field so the user can type right away.
                    etNickName.setFocusable(true);
                    etNickName.setFocusableInTouchMode(true);
                    etNickName.requestFocus();
                    etNickName.findFocus();
                    break;
                }
                modifyNickName(newNickName);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_nick_name_activity);
        ButterKnife.bind(this);
        // Read before initComp, which prefills the field with this value.
        oldNickName = getIntent().getStringExtra(BundleKey.NICK_NAME);
        initComp();
    }
}
