/*
 * Reports network availability changes as a bare BaseEvent id; the three hex ids 0x709–0x70b are
 * 1801–1803 in decimal.
 */
package com.pelralix.stock.main.event;

public class NetworkEvent extends BaseEvent {

    /**
     * 网络不可用
     */
    public static final int EVENT_ID_NETWORK_DISABLE = 0x709;

    /**
     * 网络可用
     */
    public static final int EVENT_ID_NETWORK_ENABLE = 0x70a;

    /**
     * 网络环境变化
     */
    public static final int EVENT_ID_NETWORK_CHANGED = 0x70b;

    public NetworkEvent(int eventId) {
        super(eventId);
    }
}
