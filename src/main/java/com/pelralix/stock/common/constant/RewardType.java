/*
 * Reward kinds numbered 1 to 5: red packet, lottery, quiz choice, coupon and physical prize.
 */
package com.pelralix.stock.common.constant;

public class RewardType {
    public static final int RED_PACKET = 1;//红包
    public static final int LOTTERY = 2;//抽奖
    public static final int MULTIPLE_CHOICE = 3;//题目选择
    public static final int TICKET = 4;//优惠券
    public static final int IN_KIND = 5;//实物奖励
}
