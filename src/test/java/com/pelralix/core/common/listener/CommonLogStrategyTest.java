package com.pelralix.core.common.listener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;
import com.pelralix.core.constant.CoreConstants;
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
    CommonLogStrategy strategy = new CommonLogStrategy();
    strategy.log(Log.INFO, "net", "GET /quote 200");
    strategy.log(Log.VERBOSE, null, "second line");
    shadowOf(CommonLogStrategy.Companion.getHt().getLooper()).idle();

    String text = new String(Files.readAllBytes(CommonLogStrategy.Companion.getLastLogFile().toPath()));
    assertTrue(text, text.contains("GET /quote 200\nsecond line\n"));
  }
}
