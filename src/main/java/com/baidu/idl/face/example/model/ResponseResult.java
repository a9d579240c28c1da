/*
 * Common fields of an API reply: the log_id and the raw JSON body, which subclasses such as
 * VerifyToken carry alongside their own fields.
 */
package com.baidu.idl.face.example.model;

/**
 * 接口返回的公共部分：log_id 和原始 json
 */
public class ResponseResult {
    private long logId;
    private String jsonRes;

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
