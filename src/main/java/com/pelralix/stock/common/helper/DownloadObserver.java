/*
 * Finishes an APK download: an RxJava observer that receives the downloaded file, closes the
 * progress dialog it was given and starts installation through UpdateHelper. On failure it closes
 * the dialog, reopens the update dialog built from the last fetched UpdateBean and shows a failure
 * toast. Completion does nothing, so all the work happens in onNext or onError.
 */
package com.pelralix.stock.common.helper;

import android.app.Activity;
import android.app.ProgressDialog;

import com.pelralix.stock.R;
import com.pelralix.stock.main.BaseApp;

import io.reactivex.observers.ResourceObserver;

import java.io.File;

class DownloadObserver extends ResourceObserver<File> {
    private final ProgressDialog progressDialog;
    private final Activity activity;

    /**
     * The dialog is dismissed only while it is still showing. The update dialog is rebuilt from
     * the bean cached by checkForUpdate so the user can retry.
     */
    @Override
    public void onError(Throwable e) {
        if (progressDialog.isShowing()) {
            DialogUtils.dismissProgressDialog(progressDialog);
        }
        UpdateHelper.showLatestUpdateDialog(activity, UpdateHelper.getLatestUpdateBean());
        ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.download_failed));
    }

    @Override
    public void onComplete() {
        //unused
    }

    /**
     * Each emitted file is passed to installDownloadedApk together with the app's application id.
     */
    @Override
    public void onNext(File file) {
        if (progressDialog.isShowing()) {
            DialogUtils.dismissProgressDialog(progressDialog);
        }
        UpdateHelper.installDownloadedApk(activity, file, BaseApp.getApplicationId());
    }

    DownloadObserver(ProgressDialog progressDialog, Activity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }
}
