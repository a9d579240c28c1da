/*
 * Single callback that receives a stock code when a follow action fires.
 */
package com.pelralix.stock.quotation.listener;

/**
 * @Description:                                行情分时  加自选事件监听
 */
public interface AddFollowClickListener {
    void onAddFollow(String sCode);
}
