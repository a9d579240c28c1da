/*
 * Describes a change to a stock-following group: an id from the 1–4 constants, plus the group's id
 * and either its new name or its stock count.
 */
package com.pelralix.stock.main.event;

public class FollowEvent {

    /**
     * 刷新分组列表
     */
    public static final int EVENT_ID_REFRESH_GROUP_LIST = 0x01;

    /**
     * 重命名分组
     */
    public static final int EVENT_ID_RENAME_GROUP = 0x02;

    /**
     * 删除分组
     */
    public static final int EVENT_ID_DELETE_GROUP = 0x03;

    /**
     * 操作之后分组中股票总数变化
     */
    public static final int EVENT_ID_GROUP_STOCK_COUNT_CHANGE = 0x04;


    private int eventId;
    private String groupId;
    private String groupName;
    /**
     * Zero unless the stockCount constructor or setter supplied it.
     */
    private int stockCount;

    /**
     * Only the id is set; groupId and groupName are null and stockCount is 0.
     */
    public FollowEvent(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Chosen over the stockCount constructor when the third argument is a String; stockCount stays
     * 0.
     */
    public FollowEvent(int eventId, String groupId, String groupName) {
        this.eventId = eventId;
        this.groupId = groupId;
        this.groupName = groupName;
    }


    /**
     * Chosen when the third argument is an int; groupName stays null.
     */
    public FollowEvent(int eventId, String groupId, int stockCount) {
        this.eventId = eventId;
        this.groupId = groupId;
        this.stockCount = stockCount;
    }

    public int getEventId() {
        return eventId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }
}
