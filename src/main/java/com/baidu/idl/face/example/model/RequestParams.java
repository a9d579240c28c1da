/*
 * Collects parameters for a request body. Both maps are created once and returned by reference, so
 * callers add entries straight into the returned maps.
 */
package com.baidu.idl.face.example.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 表单请求参数：文件参数（以 Base64 上传）、字符串参数和 json 参数
 */
public class RequestParams {
    private final Map<String, File> fileParams = new HashMap<>();
    private final Map<String, String> stringParams = new HashMap<>();
    private String jsonParams;

    public Map<String, File> getFileParams() {
        return fileParams;
    }

    public Map<String, String> getStringParams() {
        return stringParams;
    }

    public String getJsonParams() {
        return jsonParams;
    }
}
