/*
 * Static file helpers for reading, writing, deleting and unzipping on the local file system.
 * Deletion runs through one recursive routine that logs failures instead of throwing, and both the
 * unzip and path-based delete helpers reuse it. The read helpers offer three outputs: raw bytes,
 * decoded text, or a Base64 string. Unzipping first wipes the target directory. It then checks
 * every entry path against that directory before writing anything for the entry.
 */
package com.pelralix.core.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * Canonicalizes both paths before the prefix check. The trailing separator stops a sibling
     * such as /data/out2 from matching /data/out. Example: destDir /data/out with entry "../x"
     * resolves to /data/x, which lacks the prefix "/data/out/", so this throws
     * IllegalStateException.
     */
    private static String resolveEntryPath(String entryName, File destDir) throws IOException {
        String destDirPath = destDir.getCanonicalPath() + File.separator;
        File resolvedFile = new File(destDirPath, entryName);
        String resolvedDestPath = resolvedFile.getCanonicalPath();
        if (!resolvedDestPath.startsWith(destDirPath)) {
            throw new IllegalStateException("File is outside extraction target directory.");
        }
        return resolvedDestPath;
    }


    /**
     * A null path is logged and ignored. A missing path is skipped, so no failure is logged for
     * it.
     */
    public static void deleteDirectoryAtPath(String path) {
        if (path == null) {
            Log.d("FileUtil", "deleteDirectoryAtPath attempted with null directoryPath");
            return;
        }
        File dir = new File(path);
        if(dir.exists()) {
            deleteFileOrFolderSilently(dir);
        }
    }

    /**
     * Deletes children depth-first, because File.delete fails on a non-empty directory. listFiles
     * can return null on an I/O error, and then the final delete simply fails and is logged.
     * Failures on child files are not logged.
     */
    public static void deleteFileOrFolderSilently(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        deleteFileOrFolderSilently(child);
                    } else {
                        child.delete();
                    }
                }
            }
        }

        if (!file.delete()) {
            Log.d("FileUtil", "Error deleting file " + file.getName());
        }
    }

    /**
     * Sizes the buffer from available() and reads once. A short read throws IOException rather
     * than returning partial data. The stream is closed on every path.
     */
    public static byte[] readFileContent(String path) throws IOException {
        Log.i("FileUtil", " try to read asset file :" + path);
        FileInputStream fis = new FileInputStream(path);
        try {
            int size = fis.available();
            byte[] buffer = new byte[size];
            int realSize = fis.read(buffer);
            if (realSize != size) {
                throw new IOException("realSize is not equal to size:" + " " + realSize + " : " + size);
            }
            return buffer;
        } finally {
            fis.close();
        }
    }

    /**
     * Re-joins lines with "\n", so CRLF input becomes LF and a trailing newline is always added;
     * an empty stream gives "". It decodes with the platform default charset. Closing the reader
     * also closes the caller's stream.
     */
    public static String readFileToString(InputStream dmgResAsset) throws IOException {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(dmgResAsset));
            StringBuilder sb = new StringBuilder();
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }

            return sb.toString();
        } finally {
            if (br != null) {
                br.close();
            }
        }
    }


    public static String readFileUtf8String(String path) throws IOException {
        byte[] content = readFileContent(path);
        return new String(content, Charset.forName("UTF-8"));
    }

    /**
     * Reads the stream to its end in 4 KB chunks and does not close it. Any exception is printed
     * and turns into an empty string, so the caller cannot tell a failure from empty input.
     */
    public static String readInputBase64(InputStream in) {
        byte[] buffer1 = new byte[4096];
        int readLength1;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((readLength1 = in.read(buffer1)) != -1) {
                bos.write(buffer1, 0, readLength1);
            }
            // 将文件内容转换为 Base64 字符串
            String base64Content = Base64.getEncoder().encodeToString(bos.toByteArray());

            // 打印 Base64 字符串
            System.out.println("Base64 编码后的文件内容为: " + base64Content);
            return base64Content;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Any existing targetDir is deleted with all its contents before extraction starts.
     */
    public static void unzipFile(File file, String targetDir) throws IOException {
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ZipInputStream zis = null;
        try {
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            zis = new ZipInputStream(bis);

            File root = new File(targetDir);
            if (root.exists()) {
                FileUtils.deleteFileOrFolderSilently(root);
            }
            root.mkdirs();

            byte buffer[] = new byte[8192];
            // If an entry resolves outside root, the exception ends extraction, but entries
            // written before it stay on disk.
            for (ZipEntry zipEntry; (zipEntry = zis.getNextEntry()) != null; ) {
                // zip files should only contain files, but this code is designed to also handle directories within them
                String entrypath = resolveEntryPath(zipEntry.getName(), root);

                File outputFile = new File(entrypath);
                if (zipEntry.isDirectory()) {
                    outputFile.mkdirs();
                } else {
                    File parentFile = outputFile.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    FileOutputStream fos = new FileOutputStream(outputFile);
                    try {
                        // ZipInputStream returns -1 at the end of the current entry, so this loop
                        // copies only one entry's bytes.
                        for (int read; (read = zis.read(buffer)) != -1; ) {
                            fos.write(buffer, 0, read);
                        }
                    } finally {
                        fos.close();
                    }
                }

                // getTime returns -1 when the entry has no time, so only positive times are
                // applied.
                long time = zipEntry.getTime();
                if (time > 0) {
                    outputFile.setLastModified(time);
                }
            }
        } finally {
            try {
                if (zis != null) {
                    zis.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                throw e;
            }
        }
    }

    /**
     * PrintWriter creates or truncates the file and uses the default charset. Its print method
     * records write errors internally and does not throw them, so only opening the file can raise
     * IOException here.
     */
    public static void writeStringToFile(String string, String path) throws IOException {
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(path);
            pw.print(string);
        } finally {
            if (pw != null){
                pw.close();
            }
        }
    }

    /**
     * Accepts directories as well. A missing path only produces a logged delete failure.
     */
    public static void deleteFileAtPathSilently(String path) {

        File file = new File(path);
        FileUtils.deleteFileOrFolderSilently(file);

    }

    public static boolean fileAtPathExists(String path) {
        File file = new File(path);
        return file.exists();
    }

}
