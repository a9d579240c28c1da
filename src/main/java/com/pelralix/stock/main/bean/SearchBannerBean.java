/*
 * Holds one search banner as a key, a link string and a Parts object that splits a target into
 * host, path and a parameter map. Both classes extend BaseBean and only store what their setters
 * are given.
 */
package com.pelralix.stock.main.bean;

import java.util.HashMap;

public class SearchBannerBean extends BaseBean {
    private String key;

    private String link;

    private Parts parts;

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public Parts getParts() {
        return parts;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParts(Parts parts) {
        this.parts = parts;
    }

    public static class Parts extends BaseBean {
        private String host;

        /**
         * Values are typed Object, so each parameter must be cast by the reader.
         */
        private HashMap<String, Object> params;

        private String path;

        public String getHost() {
            return host;
        }

        /**
         * Returns the stored map itself, so changes made through it alter this object.
         */
        public HashMap<String, Object> getParams() {
            return params;
        }

        public String getPath() {
            return path;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setParams(HashMap<String, Object> params) {
            this.params = params;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
