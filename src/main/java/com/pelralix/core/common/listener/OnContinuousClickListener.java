/*
 * Counts rapid clicks and calls onContinuousClick once mDoClickNumber clicks (5 by default) arrive
 * with no gap over 500 ms. A slower click clears the count and is not itself counted, so the click
 * after it starts a new run.
 */
package com.pelralix.core.common.listener;

import android.view.View;

public abstract class OnContinuousClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;//连续点击的时间间隔
    private long mLastClickTime;//记录上次点击的时间
    private int mDoClickNumber = 5;//需要点击的次数
    private int mSecretNumber;

    public OnContinuousClickListener() {
    }

    public OnContinuousClickListener(int doClickNumber) {
        mDoClickNumber = doClickNumber;
    }

    @Override
    public void onClick(View v) {
        //记录本次点击的时间
        long currentTime = System.currentTimeMillis();
        if (mLastClickTime == 0) {
            mLastClickTime = currentTime;
        }
        //记录时间差
        long intervalTime = currentTime - mLastClickTime;
        //记录本次时间
        mLastClickTime = currentTime;
        // Example with 5: clicks at 0, 300, 600, 900 and 1200 ms give gaps 0, 300, 300, 300 and
        // 300, so the fifth click fires. The first click counts because its gap is forced to zero.
        if (intervalTime <= MIN_CLICK_INTERVAL) {
            mSecretNumber++;
            if (mSecretNumber == mDoClickNumber) {
                //执行连续点击事件
                onContinuousClick(v);
                //重置
                mSecretNumber = 0;
                mLastClickTime = 0;
            }
        } else {
            //恢复初始状态
            mSecretNumber = 0;
            mLastClickTime = 0;
        }
    }

    /**
     * 秘密按键调用
     */
    public abstract void onContinuousClick(View v);
}
