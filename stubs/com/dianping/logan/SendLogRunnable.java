// Stand-in for Logan (not served by Maven Central): sends one log file; Logan.s runs it on its worker thread for each file.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable {
    public abstract void sendLog(File logFile);
}
