/*
 * Press-twice-to-exit: the first call shows a toast and sets a flag that a Timer clears two
 * seconds later. A second call while the flag is set finishes activities through
 * ActivityStackManager and ends the process.
 */
package com.pelralix.stock.common.helper;

import com.pelralix.stock.R;
import com.pelralix.stock.common.manager.ActivityStackManager;

import java.util.Timer;
import java.util.TimerTask;

public class ExitHelper {

    private static boolean hasExitNotice;

    public static void exitBy2Click() {
        if (!hasExitNotice) {
            hasExitNotice = true;
            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.exit_notice) +
                    ResourceHelper.getString(R.string.app_name));
            // A new Timer is created for each first press, and its task cancels it so the timer
            // thread ends after the reset.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setHasExitNotice(false);
                    timer.cancel();
                }
            }, 2000L);// 2秒后重置，需在2秒内再次调用才会退出
        } else {
            ActivityStackManager.getInstance().finishAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    static void setHasExitNotice(boolean hasExitNotice) {
        ExitHelper.hasExitNotice = hasExitNotice;
    }
}
