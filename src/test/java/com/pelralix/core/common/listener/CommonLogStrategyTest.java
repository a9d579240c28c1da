package com.pelralix.core.common.listener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.util.Log;
import com.pelralix.core.constant.CoreConstants;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonLogStrategyTest {

  @Test
  public void writesEachLineToTheLogFileInTheExternalCache() throws Exception {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    CommonLogStrategy.Companion.setDEBUG(false);
    // The writer is made once per process, on the first app's folder: earlier tests' apps in this process logged
    // that file past its 20 MB, which the look-up below then deletes under the writer. This app's folder and a
    // writer on it, as a new process has.
    String folder = CommonLogStrategy.Companion.getFolder();
    Handler writer = CommonLogStrategy.Companion.getHandler();
    CommonLogStrategy.Companion.setFolder(new File(CoreConstants.APP.getExternalCacheDir(), "logger").getPath());
    CommonLogStrategy.Companion.setHandler(new CommonLogStrategy.WriteHandler(
        CommonLogStrategy.Companion.getHt().getLooper(), CommonLogStrategy.Companion.getFolder(), 20 * 1024 * 1024));
    try {
      CommonLogStrategy strategy = new CommonLogStrategy();
      strategy.log(Log.INFO, "net", "GET /quote 200");
      strategy.log(Log.VERBOSE, null, "second line");
      shadowOf(CommonLogStrategy.Companion.getHt().getLooper()).idle();

      String text = new String(Files.readAllBytes(CommonLogStrategy.Companion.getLastLogFile().toPath()));
      assertTrue(text, text.contains("GET /quote 200\nsecond line\n"));
    } finally {
      CommonLogStrategy.Companion.setFolder(folder);
      CommonLogStrategy.Companion.setHandler(writer);
    }
  }
}
