/*
 * Holds one message-center label's summary: its id, the unread message count and the first
 * message. Plain getters and setters store and return these three fields, and the class extends
 * BaseBean.
 */
package com.pelralix.stock.main.bean;

public class MessageCenterBean extends BaseBean{

    /**
     * 最开始的一条消息
     */
    private PushMessageBean firstData;
    private int labelId;
    /**
     * 未读消息数量
     */
    private int unreadCount;

    public PushMessageBean getFirstData(){
        return firstData;
    }

    public int getLabelId(){
        return labelId;
    }

    public int getUnreadCount(){
        return unreadCount;
    }

    public void setFirstData(PushMessageBean firstData){
        this.firstData = firstData;
    }

    public void setLabelId(int labelId){
        this.labelId = labelId;
    }

    public void setUnreadCount(int unreadCount){
        this.unreadCount = unreadCount;
    }

}
