/*
 * Carries one pushed message with its id, title, content, message and jump type codes and push
 * time, plus an optional Extra holding a subject id, a URL and a URL title. It only stores and
 * returns values, with no checks or conversions.
 */
package com.pelralix.stock.main.bean;

public class PushMessageBean extends BaseBean {
    private String content;
    /**
     * Stays null until setExt is called, and getExt returns it unchecked, so callers that go on to
     * read getUrl must handle a missing Extra.
     */
    private Extra ext;
    private int id;
    /**
     * jumpType and msgType are stored as raw ints; this class defines no constants or checks for
     * their values.
     */
    private int jumpType;
    private int msgType;
    private long pushTime;
    private String title;

    public String getContent() {
        return content;
    }

    public Extra getExt() {
        return ext;
    }

    public int getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExt(Extra ext) {
        this.ext = ext;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested, so an Extra can be created without an enclosing PushMessageBean instance.
     */
    public static class Extra {
        private int subjectId;
        private String url;
        private String urlTitle;

        public int getSubjectId() {
            return subjectId;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlTitle(String urlTitle) {
            this.urlTitle = urlTitle;
        }
    }
}
