/*
 * Exercises the photo sources of TakePhotoActivity and shows the chosen picture. onClick sends
 * five view ids to capture, gallery or documents picks, with cropping for some of them. The
 * cropped picks use getImageUri and getCropOptions. Results come back through takeSuccess, which
 * decodes the compressed file into the iv ImageView.
 */
package com.pelralix.stock.user.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.takephoto.model.TResult
import com.pelralix.stock.main.activity.TakePhotoActivity

class TestPicActivity : TakePhotoActivity() {

    override fun needPermission(msg: String?) {
        super.needPermission(msg)
        // Base handling runs first, then a fixed toast is shown.
        ToastHelper.show("needPermission")
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.tvLogout -> {
                getTakePhoto().onPickFromCaptureWithCrop(getImageUri(), getCropOptions())
            }
            R.id.tvLogout1 -> {
                getTakePhoto().onPickFromCapture(getImageUri())
            }
            R.id.tvLogout2 -> {
                getTakePhoto().onPickFromGallery()
            }
            R.id.tvLogout3 -> {
                getTakePhoto().onPickFromGalleryWithCrop(getImageUri(), getCropOptions())
            }
            R.id.tvLogout4 -> {
                getTakePhoto().onPickFromDocumentsWithCrop(getImageUri(), getCropOptions())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_pick)
    }

    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        // Decodes compressPath on the calling thread. If decoding fails, decodeFile returns null
        // and the ImageView is cleared.
        findViewById<ImageView>(R.id.iv).setImageBitmap(BitmapFactory.decodeFile(result.image.compressPath))
    }

    override fun takeFail(result: TResult?, msg: String?) {
        super.takeFail(result, msg)
    }
}
