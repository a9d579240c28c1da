/*
 * Logs a single String result on success, or the error message on failure, under the
 * "testBaidu2H5" tag.
 */
package com.pelralix.stock.dev

import android.util.Log
import com.pelralix.stock.main.net.BaseSingleObserver

class TestResultObserver : BaseSingleObserver<String>() {
    override fun onSuccess(t: String) {
        Log.d("testBaidu2H5","onSuccess $t")
    }

    override fun handleError(e: Throwable) {
        Log.d("testBaidu2H5","handleError ${e.message}")
    }

}
