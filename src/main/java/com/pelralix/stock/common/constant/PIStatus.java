/*
 * Certification states for a user, each pairing the server string with a fixed Chinese
 * description. getType returns the server string and getDesc returns the description.
 */
package com.pelralix.stock.common.constant;

public enum PIStatus {
    NEW("NEW", "未认证"),
    REVIEW("REVIEW", "审核中"),			// 认证审核中
    CERTIFIED("CERTIFIED", "已认证"),		// 认证通过
    RE_AUTH("RE_AUTH", "重新认证");		// 重新认证

    private String type;
    private String desc;

    private PIStatus(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
