package com.pelralix.stock.user.bean;

/**
 * Body of the Baidu OAuth 2.0 token call.
 */
public class BaiduTokenBean {
}
