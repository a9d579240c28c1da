/*
 * Declares four private string fields and no accessors or constructors.
 */
package com.pelralix.stock.im.bean;

public class GetGroupItemBean {
    private String userID;
    private String faceURL;
    private String nickname;
    private String groupID;


}
