/*
 * Turns a picked Uri into a readable file path in up to three steps. A file-scheme Uri gives its
 * own path. Other Uris are queried for the media DATA column, and that path is used if it can be
 * read. Otherwise the content is streamed into a new file under cache/takephoto. A static
 * application context stands in when callers pass none, so init must run before such calls.
 */
package com.pelralix.stock.common.utils.takephoto.uitl;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files behind picked Uris. Content that has no file path of its own is copied into the app's
 * cache directory.
 */
public class TUriParse {

    /**
     * Set by init; while it is still null, lookups made without a context give null.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context rather than the one given, so no activity is held in this
        // static field.
        appContext = context.getApplicationContext();
    }

    private static Context context(Context given) {
        return given != null ? given : appContext;
    }

    /** The file that holds the uri's content, or null when it cannot be read. */
    public static File getFileWithUri(Uri uri, Context context) {
        String path = getFilePathWithUri(uri, context);
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static String getFilePathWithUri(Uri uri, Context given) {
        Context context = context(given);
        if (uri == null || context == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryDataColumn(context, uri);
        // The column can name a file this app cannot read, so such a path falls back to copying.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            // Providers without a DATA column (documents, other apps) throw here.
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "takephoto");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and read or permission failures are caught below;
            // each of these gives null instead of a path.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks, so a large picture is never held whole in memory.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
