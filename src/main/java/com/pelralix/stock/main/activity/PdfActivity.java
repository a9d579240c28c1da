/*
 * Shows a PDF from a URL and, when a pending declaration is passed in, lets the user sign it.
 * onCreate inflates the layout and binds the views. It then reads the title and URL either from a
 * JSON "ReactExtra" string or from plain extras, where a serialized DeclarationStatusBean replaces
 * both, and sets up the header, the sign bar and the PDF view. Signing runs from the confirmation
 * dialog to signDeclaration to the UserRetrofit request, and isSigningDeclaration blocks
 * overlapping requests. On success the declaration is marked signed, a toast is shown, and the
 * activity closes half a second later.
 */
package com.pelralix.stock.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.DeclarationSignHelper;
import com.pelralix.stock.common.helper.FileHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.user.bean.DeclarationStatusBean;
import com.pelralix.stock.user.net.UserRetrofit;
import com.wdeo3601.pdfview.PDFView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PdfActivity extends BaseActivity {
    /**
     * Key written by startDeclarationSignActivity and read back by initData for the serialized
     * bean.
     */
    private static final String EXTRA_DECLARATION_SIGN_MODEL = "declarationSignModel";

    String title;
    String url;
    String path;

    @BindView(R2.id.headerBar)
    HeaderBar headerBar;
    @BindView(R2.id.pdfView)
    PDFView pdfView;
    @BindView(R2.id.llDeclarationSign)
    LinearLayout llDeclarationSign;
    @BindView(R2.id.tvDeclarationSign)
    TextView tvDeclarationSign;

    /**
     * Set only on the plain-extras path; while it is null, the sign bar stays hidden and both
     * signing methods return early.
     */
    private DeclarationStatusBean declarationSignModel;
    /**
     * True while a sign request is in flight, and cleared in both the success and the error
     * callback, so a failed attempt can be retried.
     */
    private boolean isSigningDeclaration = false;

    /**
     * Tries the userInfo name first, then the user name, and returns "--" when both are missing or
     * empty.
     */
    private String getSignerName() {
        LoginBean fullLoginBean = UserHelper.getCurrentFullLoginBean();
        if (fullLoginBean != null
                && fullLoginBean.getUserInfo() != null
                && !TextUtils.isEmpty(fullLoginBean.getUserInfo().getName())) {
            return fullLoginBean.getUserInfo().getName();
        }
        if (fullLoginBean != null
                && fullLoginBean.getUser() != null
                && !TextUtils.isEmpty(fullLoginBean.getUser().getName())) {
            return fullLoginBean.getUser().getName();
        }
        return "--";
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            //兼容react内嵌原生跳转
            String reactExtra = intent.getStringExtra("ReactExtra");
            if (!TextUtils.isEmpty(reactExtra)) {
                JSONObject jsonObject = JSON.parseObject(reactExtra);
                title = jsonObject.getString("title");
                url = jsonObject.getString("pdfUrl");
            } else {
                title = getIntent().getStringExtra("title");
                url = getIntent().getStringExtra("url");
                declarationSignModel = (DeclarationStatusBean) getIntent().getSerializableExtra(EXTRA_DECLARATION_SIGN_MODEL);
                // The bean's display title and static PDF URL replace whatever the plain extras
                // held.
                if (declarationSignModel != null) {
                    title = declarationSignModel.displayTitle();
                    url = declarationSignModel.getStaticPdfUrl();
                }
            }
        } else {
            finish();
        }
    }

    private void initDeclarationSignView() {
        // Shows the bar only for a bean whose isMainlandIdExistingClientPending is true; otherwise
        // GONE removes it from the layout.
        if (declarationSignModel != null && declarationSignModel.isMainlandIdExistingClientPending()) {
            llDeclarationSign.setVisibility(View.VISIBLE);
            tvDeclarationSign.setOnClickListener(view -> showDeclarationSignConfirmDialog());
        } else {
            llDeclarationSign.setVisibility(View.GONE);
        }
    }

    private void showDeclarationSignConfirmDialog() {
        if (declarationSignModel == null) {
            return;
        }
        // The message has lines for the file, the signer and the current time (year/month/day and
        // 24-hour hour:minute in the default locale), then a blank line and the confirmation text;
        // the formatted title appears twice.
        String declarationTypeStr = declarationSignModel.formattedDisplayTitle();
        String currentTime = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date());
        String msg = ResourceHelper.getString(R.string.declaration_sign_confirm_file, declarationTypeStr) + "\n"
                + ResourceHelper.getString(R.string.declaration_sign_confirm_person, getSignerName()) + "\n"
                + ResourceHelper.getString(R.string.declaration_sign_confirm_time, currentTime) + "\n\n"
                + ResourceHelper.getString(R.string.declaration_sign_confirm_message, declarationTypeStr);
        SimpleAlertDialog dialog = new SimpleAlertDialog(this);
        dialog.show();
        dialog.setTitle(ResourceHelper.getString(R.string.declaration_sign_confirm_title));
        dialog.setSimpleMessage(msg);
        dialog.setMessageGravity(Gravity.START);
        // The return button is given no listener; only the positive button leads to
        // signDeclaration.
        dialog.setSimpleNegativeButton(ResourceHelper.getString(R.string.declaration_return_file), null);
        dialog.setNegativeBg(ResourceHelper.getDrawable(R.drawable.bg_declaration_later_button));
        dialog.setNegativeTextColor(ColorHelper.getColor(R.color.color_222222));
        dialog.setSimplePositiveButton(ResourceHelper.getString(R.string.declaration_confirm_sign), (dialog1, which) -> signDeclaration());
    }

    private void signDeclaration() {
        if (isSigningDeclaration || declarationSignModel == null) {
            return;
        }
        isSigningDeclaration = true;
        UserRetrofit.getInstance()
                .declarationSign(declarationSignModel.getDeclarationType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<DeclarationStatusBean>(false) {
                    @Override
                    public void onSuccess(@NonNull DeclarationStatusBean statusBean) {
                        isSigningDeclaration = false;
                        // Falls back to the bean the activity was opened with when the response
                        // body is null.
                        DeclarationStatusBean signedModel = statusBean == null ? declarationSignModel : statusBean;
                        DeclarationSignHelper.INSTANCE.markSigned(signedModel);
                        // The subtitle uses the title of the bean passed in, not of the response.
                        ToastHelper.INSTANCE.showDeclarationSignSuccess(
                                PdfActivity.this,
                                ResourceHelper.getString(R.string.declaration_sign_success_title),
                                ResourceHelper.getString(R.string.declaration_sign_success_subtitle, declarationSignModel.formattedDisplayTitle())
                        );
                        // The 500 ms delay lets the success toast appear before the activity
                        // closes.
                        BaseApp.postDelay(() -> finish(), 500);
                    }

                    @Override
                    public void handleError(@NonNull Throwable throwable) {
                        isSigningDeclaration = false;
                        // Shows a network error toast, with the generic operation-failed text as
                        // its fallback message.
                        ToastHelper.INSTANCE.showNetExpToast(throwable, null, ResourceHelper.getString(R.string.operation_failed_prompt));
                    }
                });
    }

    public static void startActivity(Context context, String title, String url) {
        if (context != null) {
            Intent intent = new Intent(context, PdfActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    /**
     * Also puts title and url, although initData replaces both from the bean whenever it is
     * present.
     */
    public static void startDeclarationSignActivity(Context context, DeclarationStatusBean declarationStatusBean) {
        if (context != null && declarationStatusBean != null) {
            Intent intent = new Intent(context, PdfActivity.class);
            intent.putExtra("title", declarationStatusBean.displayTitle());
            intent.putExtra("url", declarationStatusBean.getStaticPdfUrl());
            intent.putExtra(EXTRA_DECLARATION_SIGN_MODEL, declarationStatusBean);
            context.startActivity(intent);
        }
    }

    public void initComp(){
        headerBar.setTitle(title);

        path = FileHelper.getPdfPath();
        initDeclarationSignView();
        downloadAndShowPdf();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        // Must run before initComp, which reads title, url and declarationSignModel.
        initData();
        initComp();
    }

    private void downloadAndShowPdf(){
        // Hands the URL straight to PDFView, which fetches and renders the document itself.
        pdfView.showPdfFromUrl(url);
    }

}
