package com.pelralix.stock.offline;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers of the offline web packages: MD5 checks, renames, removal and base64 uploads.
 */
public class OfflineFileUtils {

    private static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();
    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    /** Hex text of the bytes, two digits a byte; "" for null. */
    public static String bytes2HexString(byte[] bytes, boolean isUpperCase) {
        if (bytes == null) return "";
        char[] digits = isUpperCase ? HEX_UPPER : HEX_LOWER;
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = digits[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = digits[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    /** MD5 digest of the file's content, or null when it can't be read. */
    public static byte[] getFileMD5(File file) {
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            return md.digest();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Renames the file inside its folder; false when it is missing or the rename fails. */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || newName == null || newName.isEmpty()) return false;
        if (newName.equals(file.getName())) return true;
        File target = new File(file.getParent(), newName);
        return !target.exists() && file.renameTo(target);
    }

    /** Deletes the folder with everything in it (or the single file). */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) return true;
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteDir(child)) return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Writes the decoded base64 data (a "data:...;base64," prefix is skipped) to dirPath/fileName,
     * making the folder when missing; null when it can't be written.
     */
    public static File base64ToFile(String base64, String dirPath, String fileName) {
        if (base64 == null) return null;
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(data, Base64.DEFAULT));
            return file;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
