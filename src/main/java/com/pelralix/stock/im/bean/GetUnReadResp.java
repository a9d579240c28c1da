/*
 * Mutable holder of two int counts, conversation total and unread total, each zero until set and
 * returned exactly as stored.
 */
package com.pelralix.stock.im.bean;

public class GetUnReadResp {

    /**
     * conversationTotal : 0
     * unreadTotal : 0
     */

    private int conversationTotal;
    private int unreadTotal;

    public int getConversationTotal() {
        return conversationTotal;
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void setConversationTotal(int conversationTotal) {
        this.conversationTotal = conversationTotal;
    }

    public void setUnreadTotal(int unreadTotal) {
        this.unreadTotal = unreadTotal;
    }
}
