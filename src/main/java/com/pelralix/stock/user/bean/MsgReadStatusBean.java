package com.pelralix.stock.user.bean;

/**
 * Unread state of the message center; a null count reads as no unread message.
 */
public class MsgReadStatusBean {
    private Long unreadCount;

    public Long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Long unreadCount) {
        this.unreadCount = unreadCount;
    }
}
