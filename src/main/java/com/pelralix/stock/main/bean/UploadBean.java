/*
 * Data holder for an upload response: a top-level expiry and token, plus a list of UploadFile
 * entries that each carry their own expiry, path and url. All values are set and read only through
 * the plain accessors.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

public class UploadBean extends BaseBean {
    private int expire;//过期时间
    private String token;//上传 token
    private List<UploadFile> fileList;//返回的文件列表，包含 url 字段

    public int getExpire() {
        return expire;
    }

    public List<UploadFile> getFileList() {
        return fileList;
    }

    public String getToken() {
        return token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setFileList(List<UploadFile> fileList) {
        this.fileList = fileList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Non-static inner class, so every UploadFile instance is bound to an enclosing UploadBean
     * instance, and code that builds one directly must go through an outer instance.
     */
    public class UploadFile {
        private int expire;//过期时间
        private String path;//文件路径
        private String url;//文件url

        public int getExpire() {
            return expire;
        }

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
