/*
 * Pairs an action code with an optional SubscribeUnit. The constructor that takes only an action
 * leaves subscribeUnit null, which suits the connect and disconnect actions that have no unit.
 */
package com.pelralix.stock.main.socket.subscribe;

public class WorkTask {

    public static final int ACTION_SUBSCRIBE = 1;
    public static final int ACTION_CANCEL = 2;
    public static final int ACTION_ON_CONNECT = 3;
    public static final int ACTION_ON_DISCONNECT = 4;

    private SubscribeUnit subscribeUnit;
    private int action;

    public WorkTask(int action) {
        this.action = action;
    }

    public WorkTask(SubscribeUnit subscribeUnit, int action) {
        this.subscribeUnit = subscribeUnit;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public SubscribeUnit getSubscribeUnit() {
        return subscribeUnit;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setSubscribeUnit(SubscribeUnit subscribeUnit) {
        this.subscribeUnit = subscribeUnit;
    }
}
