/*
 * Writes srcFile into a zip at destFile. A single file becomes one entry named by its last path
 * component. A directory is walked recursively by addFilesToZip, where each file's path loses the
 * parent directory's prefix, so entries keep the directory's own name. The result is true only if
 * writing and closing finish without an exception.
 */
package com.pelralix.stock.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private ZipUtils() {

    }

    private static void addFilesToZip(ZipOutputStream out, File root, int prefix) throws IOException {
        File[] files = root.listFiles();
        // Only regular files become entries, so empty directories leave nothing in the archive.
        // listFiles gives null for an unreadable directory; the loop then throws, and
        // zipFileAtPath's catch turns that into false.
        for (File file : files) {
            if (!file.isDirectory()) {
                int count;
                byte data[] = new byte[2048];
                String path = file.getPath();
                // With srcFile "/data/logs" the prefix is 5, so "/data/logs/a.txt" becomes the
                // entry "/logs/a.txt"; recursion passes the same prefix, so deeper files keep
                // their relative path.
                String subFileName = path.substring(prefix);
                FileInputStream fi = new FileInputStream(path);
                BufferedInputStream origin = new BufferedInputStream(fi, 2048);
                ZipEntry entry = new ZipEntry(subFileName);
                out.putNextEntry(entry);
                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            } else {
                addFilesToZip(out, file, prefix);
            }
        }
    }

    /**
     * 通过文件绝对路径得到文件名
     */

    public static String getLastPathComponent(String filename) {
        String[] segs = filename.split("/");
        // For "/a/b.txt" this yields "b.txt", while "/" splits into an empty array and yields "".
        if (segs.length == 0) return "";
        return segs[segs.length - 1];
    }

    public static boolean zipFileAtPath(String srcFile, String destFile) {
        boolean flag = false;
        File file = new File(srcFile);
        ZipOutputStream out = null;
        try {
            FileOutputStream dest = new FileOutputStream(destFile);
            out = new ZipOutputStream(new BufferedOutputStream(dest));
            if (!file.isDirectory()) {
                byte data[] = new byte[2048];
                FileInputStream fi = new FileInputStream(srcFile);
                BufferedInputStream origin = new BufferedInputStream(fi, 2048);
                ZipEntry entry = new ZipEntry(getLastPathComponent(srcFile));
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            } else {
                // Passes the parent path's length as the prefix; a bare relative name such as
                // "logs" has a null parent, which throws here and makes the result false.
                addFilesToZip(out, file, file.getParent().length());
            }
            // Closing finishes the archive, so flag is set to true only after it succeeds; the
            // close in finally also covers the failure paths.
            out.close();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return flag;
    }

}
