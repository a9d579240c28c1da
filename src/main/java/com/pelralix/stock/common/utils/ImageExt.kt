/*
 * Writes a bitmap as a JPEG into the shared Pictures folder where the gallery can list it. On
 * Android 10 and later it inserts a MediaStore row and streams into it; before that it writes a
 * file directly and then asks the media scanner to index it. Both paths report success as the
 * Boolean from Bitmap.compress, and every failure on the way, thrown or returned, ends as false.
 */
package com.pelralix.stock.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saving pictures where the gallery shows them.
 */
object ImageExt {

    /**
     * Saves bitmap as JPEG (quality 0-100) named fileName under Pictures/relativePath and returns
     * whether it was written.
     */
    fun saveToAlbum(bitmap: Bitmap?, context: Context?, fileName: String, relativePath: String, quality: Int): Boolean {
        // A missing bitmap or context gives false before anything is created.
        if (bitmap == null || context == null) return false
        return try {
            // RELATIVE_PATH only exists from API 29, so older devices need the direct file path
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + relativePath)
                }
                // A null insert result means the provider made no row, so there is nothing to
                // write into.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                // use closes the stream after compressing, and a null stream gives false through
                // the elvis.
                context.contentResolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), relativePath)
                // A folder that is missing and cannot be created gives false.
                if (!dir.exists() && !dir.mkdirs()) return false
                val file = File(dir, fileName)
                val saved = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                // Files written directly are not known to MediaStore until scanned, so the gallery
                // would not show them otherwise.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
                saved
            }
        } catch (e: Exception) {
            // Any exception, such as a storage or permission error, is logged and reported as
            // false.
            LogUtil.error(e, e.message)
            false
        }
    }
}
