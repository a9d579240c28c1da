/*
 * Holds one user profile change as a mutable value: an event id, where the constants mark avatar
 * and nickname changes, and an avatar path that stays null unless the two-argument constructor or
 * the setter supplies it.
 */
package com.pelralix.stock.main.event;

public class UserEvent {

    public static final int EVENT_ID_AVATAR = 201; //头像
    public static final int EVENT_ID_NICK_NAME = 202; //昵称
    private int eventId;
    private String avatarPath; //头像地址

    public UserEvent(int eventId) {
        this.eventId = eventId;
    }

    public UserEvent(int eventId, String avatarPath) {
        this.eventId = eventId;
        this.avatarPath = avatarPath;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public int getEventId() {
        return eventId;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

}
