/*
 * Builds Uris for files through FileProvider and for raw resources, and rewrites query strings.
 * resetParams copies each query parameter of source into target through appendOrReplaceParam.
 * appendOrReplaceParam hands a key the url already has to replaceParas, and otherwise appends it
 * after "?" or "&".
 */
package com.pelralix.stock.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.RawRes;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UriUtils {

    public static Uri getUri(Context context, File file, String authority) {
        if (context == null || file == null) {
            return Uri.EMPTY;
        }
        // The provider authority is the given authority plus ".fileprovider", so "com.x" becomes
        // "com.x.fileprovider".
        return FileProvider.getUriForFile(context, authority + ".fileprovider", file);
    }

    public static Uri getRawUri(Context context, @RawRes int id) {
        if (context == null) {
            return Uri.EMPTY;
        }
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + id);
    }

    /**
     * 链接中已有该参数时替换其值，否则把参数追加到链接末尾
     */
    static String appendOrReplaceParam(String url, String param, String value) {

        Uri uri = Uri.parse(url);
        Set<String> parameterNames = uri.getQueryParameterNames();
        if (parameterNames.contains(param)) {
            return replaceParas(url, param, value);
        } else {
            String format;
            // The separator depends on whether a query exists: "a?x=1" with y=2 gives "a?x=1&y=2",
            // and "a" gives "a?y=2". value is inserted exactly as passed.
            if (url.contains("?")) {
                format = "%s&%s=%s";
            } else {
                format = "%s?%s=%s";
            }
            return String.format(format, url, param, value);
        }
    }

    /**
     * 替换链接中已存在参数的值
     */
    public static String replaceParas(String queryOld, String param, String value) {
        String[] paramsToken;
        if (queryOld.contains("?") && queryOld.contains(param)) {
            String a = queryOld.substring(queryOld.indexOf("?") + 1);
            paramsToken = a.split("&");
            for (int i = 0; i < paramsToken.length; i++) {
                String token = paramsToken[i];
                // The contains(param) test above matches any substring, so the real match is on
                // each token's key. Every matching token is replaced, and a token without "=" is
                // left as it is.
                if (token.split("=")[0].equals(param)) {
                    String[] keyValueToken;
                    if (token.contains("=")) {
                        keyValueToken = token.split("=");
                        paramsToken[i] = keyValueToken[0] + "=" + value;
                    }
                }
            }
            // Rebuilds the url from everything up to the first "?", then joins the tokens with
            // "&". For example, "p?a=1&b=2" with b set to 9 gives "p?a=1&b=9".
            queryOld = queryOld.substring(0, queryOld.indexOf("?") + 1);
            for (int i = 0; i < paramsToken.length; i++) {
                queryOld += paramsToken[i];
                if (i != (paramsToken.length - 1)) {
                    queryOld += "&";
                }

            }
        }
        return queryOld;
    }


    /**
     *  重新设置参数
     * @param target  目标地址
     * @param source  参数来源地址
     * @return
     */
    public static String resetParams(@NotNull String target,@Nullable String source){
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target) || !source.contains("?")) {
            return target;
        }
        Uri uri = Uri.parse(source);
        Set<String> parameterNames = uri.getQueryParameterNames();
        for (String key : parameterNames) {
            // getQueryParameter returns the decoded value, so it is re-encoded before insertion
            // ("a b" becomes "a%20b"). Each pass feeds the updated target into the next one.
            target = UriUtils.appendOrReplaceParam(target, key, Uri.encode(uri.getQueryParameter(key)));
        }
        return target;
    }
}
