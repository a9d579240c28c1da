/*
 * Checks FileUtils.unzipFile against two archives: a folder zipped by ZipUtils is restored under
 * its own name after the target's old contents are removed, and an entry whose path leaves the
 * target is refused with IllegalStateException, with nothing written outside it.
 */
package com.pelralix.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pelralix.stock.common.utils.ZipUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Creates parent folders first, so nested paths such as sub/b.txt can be written.
   */
  private static void write(File file, String text) throws Exception {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void unzipRestoresAFolderZippedByZipUtilsIntoAWipedTarget() throws Exception {
    File logs = new File(tmp.getRoot(), "src/logs");
    write(new File(logs, "a.txt"), "first");
    write(new File(logs, "sub/b.txt"), "second");
    File zip = new File(tmp.getRoot(), "logs.zip");
    assertTrue(ZipUtils.zipFileAtPath(logs.getPath(), zip.getPath()));

    File target = tmp.newFolder("out");
    // A file already in the target, to show that unzipping wipes the folder first.
    write(new File(target, "stale.txt"), "old");
    FileUtils.unzipFile(zip, target.getPath());

    // Entries keep the zipped folder's name as their first segment, so a.txt comes back as
    // logs/a.txt.
    assertEquals("first", read(new File(target, "logs/a.txt")));
    assertEquals("second", read(new File(target, "logs/sub/b.txt")));
    assertFalse(new File(target, "stale.txt").exists());
  }

  @Test
  public void unzipRefusesAnEntryThatEscapesTheTarget() throws Exception {
    File zip = new File(tmp.getRoot(), "evil.zip");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      // "../evil.txt" resolves to the temporary root, one level above the target.
      out.putNextEntry(new ZipEntry("../evil.txt"));
      out.write("x".getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
    File target = new File(tmp.getRoot(), "out");

    assertThrows(IllegalStateException.class,
        () -> FileUtils.unzipFile(zip, target.getPath()));
    assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
  }
}
