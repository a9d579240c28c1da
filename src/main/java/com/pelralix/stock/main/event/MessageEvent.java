/*
 * Carries unread-marker events as a bare BaseEvent id from 1101 to 1109; the numbers do not run in
 * mark/clear pairs, e.g. user unread is marked by 1101 and cleared by 1103, while invite unread is
 * cleared by 1107 and marked by 1108.
 */
package com.pelralix.stock.main.event;

public class MessageEvent extends BaseEvent {

    /**
     * 标记用户未读标识
     */
    public static final int EVENT_ID_MARK_USER_UNREAD = 1101;

    /**
     * 清除用户未读标识
     */
    public static final int EVENT_ID_CLEAR_USER_UNREAD = 1103;

    /**
     * 标记公告未读标识
     */
    public static final int EVENT_ID_MARK_COMMON_UNREAD = 1102;

    /**
     * 清除公告未读标识
     */
    public static final int EVENT_ID_CLEAR_COMMON_UNREAD = 1104;


    /**
     * 显示消息点
     */
    public static final int EVENT_ID_SHOW_MAIN_UNREAD = 1105;


    /**
     * 隐藏消息点
     */
    public static final int EVENT_ID_HIDE_MAIN_UNREAD = 1106;

    /**
     * 清除邀请未读标识
     */
    public static final int EVENT_ID_CLEAR_INVITE_UNREAD = 1107;

    /**
     * 标记邀请未读标识
     */
    public static final int EVENT_ID_MARK_INVITE_UNREAD = 1108;

    /**
     * 隐藏消息未读标识
     */
    public static final int EVENT_ID_HIDE_MESSAGE_UNREAD = 1109;


    /**
     * Stores no data beyond the id.
     */
    public MessageEvent(int eventId) {
        super(eventId);
    }
}
