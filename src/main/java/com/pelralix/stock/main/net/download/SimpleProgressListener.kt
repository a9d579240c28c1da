/*
 * Shows a non-cancellable horizontal progress dialog while a new version downloads. The dialog is
 * built once in init, onStart shows it and onEnd dismisses it, and both calls are switched to the
 * main thread. The update callback is left empty here, so byte progress is never written to the
 * dialog.
 */
package com.pelralix.stock.main.net.download

import android.app.ProgressDialog
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

open class SimpleProgressListener : ProgressListener() {
    private var progressDialog: ProgressDialog

    init {
        // Prefers the current activity and falls back to the application object when no activity
        // is set.
        val activity = CoreConstants.currentAc ?: CoreConstants.APP
        progressDialog = ProgressDialog(activity)
        progressDialog.isIndeterminate = false
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(ResourceHelper.getString(R.string.new_version_is_downloading))
    }

    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {

    }

    override fun onStart() {
        Single.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    val ownerActivity = progressDialog.ownerActivity
                    // The dialog is shown only when it has an owner activity that still has a
                    // window.
                    if (ownerActivity?.window != null) {
                        progressDialog.show()
                    }
                }
    }

    override fun onEnd() {
        // Runs the parent's end handling before the dismiss is queued on the main thread.
        super.onEnd()
        Single.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    if (progressDialog.isShowing && progressDialog.ownerActivity?.window != null) {
                        progressDialog.dismiss()
                    }
                }
    }
}
