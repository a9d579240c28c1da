/*
 * Drives a ProgressDialog from download progress callbacks. The label shows megabytes read and
 * total, and the bar uses raw byte counts.
 */
package com.pelralix.stock.common.helper;

import android.app.ProgressDialog;

import com.pelralix.stock.main.net.download.ProgressListener;

import java.util.Locale;

class ProgressDialogListener extends ProgressListener {
    private final ProgressDialog progressDialog;

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        // Bytes are divided by 1024 twice to get megabytes, so 5,242,880 of 10,485,760 bytes reads
        // "5.00M/10.00M". Locale.ENGLISH keeps the decimal separator a dot.
        progressDialog.setProgressNumberFormat(String.format(Locale.ENGLISH, "%.2fM/%.2fM"
                , bytesRead / 1024F / 1024F, contentLength / 1024F / 1024F));
        // Max and progress use the same byte units, so the bar fraction matches the label.
        progressDialog.setMax((int) contentLength);
        progressDialog.setProgress((int) bytesRead);
    }

    ProgressDialogListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }
}
