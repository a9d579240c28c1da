/*
 * Checks OfflineManager.compareCopyMd5 on a temporary folder: it passes when each listed file's
 * MD5 matches, deletes a file the table does not list, and fails for a changed file or a null
 * table.
 */
package com.pelralix.stock.offline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineManagerTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private File file(String name, String text) throws Exception {
    File f = new File(tmp.getRoot(), name);
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return f;
  }

  /**
   * BigInteger with signum 1 reads the digest as positive, and %032x puts back the leading zeros
   * it drops, so the result is always 32 lowercase hex digits.
   */
  private static String md5(String text) throws Exception {
    byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    return String.format("%032x", new BigInteger(1, d));
  }

  @Test
  public void packageIsCheckedAgainstMd5TableAndUnlistedFilesAreDropped() throws Exception {
    file("a.js", "x");
    file("index.html", "y");
    File junk = file("junk.txt", "z");
    ConcurrentHashMap<String, String> table = new ConcurrentHashMap<>();
    table.put("a.js", md5("x"));
    table.put("index.html.js", md5("y")); // index.html's digest comes under the .html.js key

    OfflineManager manager = OfflineManager.newInstance(null);
    assertTrue(manager.compareCopyMd5(tmp.getRoot(), table));
    assertFalse(junk.exists());

    // Files.write truncates by default, so a.js now holds only "changed" and no longer matches its
    // table entry.
    file("a.js", "changed");
    assertFalse(manager.compareCopyMd5(tmp.getRoot(), table));
    assertFalse(manager.compareCopyMd5(tmp.getRoot(), null));
  }
}
