/*
 * OkHttp request body that writes either a raw JSON string or a url-encoded form. When jsonParams
 * is set, it alone is written as application/json and the maps are ignored. Otherwise each file is
 * read fully, Base64-encoded and written before the string parameters. contentType and writeTo
 * read the fields when the body is sent, so the setters must run first.
 */
package com.baidu.idl.face.example.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 表单请求体：文件参数读成 Base64 后以 key 为名提交，字符串参数一并 url 编码；
 * 有 json 参数时直接以 json 提交
 */
public class Base64RequestBody extends RequestBody {
    private String key;
    private Map<String, File> fileParams;
    private Map<String, String> stringParams;
    private String jsonParams;

    public void setKey(String key) {
        this.key = key;
    }

    public void setFileParams(Map<String, File> fileParams) {
        this.fileParams = fileParams;
    }

    public void setStringParams(Map<String, String> stringParams) {
        this.stringParams = stringParams;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(jsonParams != null ? "application/json;charset=utf-8" : "application/x-www-form-urlencoded");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (jsonParams != null) {
            sink.writeUtf8(jsonParams);
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (fileParams != null) {
            for (Map.Entry<String, File> e : fileParams.entrySet()) {
                // When key is set, every file is sent under that one name, so several files give
                // repeated pairs with the same name; otherwise the map key names each file.
                append(sb, key != null ? key : e.getKey(), Base64.encodeToString(readFile(e.getValue()), Base64.NO_WRAP));
            }
        }
        if (stringParams != null) {
            for (Map.Entry<String, String> e : stringParams.entrySet()) {
                append(sb, e.getKey(), e.getValue());
            }
        }
        sink.writeUtf8(sb.toString());
    }

    private static void append(StringBuilder sb, String name, String value) throws IOException {
        // '&' goes in only after the first pair, e.g. a=1 then b="x y" gives a=1&b=x+y; URLEncoder
        // also escapes Base64's +, / and = characters.
        if (sb.length() > 0) sb.append('&');
        sb.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
    }

    private static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) off += n;
            return data;
        }
    }
}
