/*
 * Converts between byte arrays and hex strings. Encoding writes two lowercase digits per byte;
 * decoding uppercases its input and maps each character pair through a digit table.
 */
package com.pelralix.stock.common.utils;

public class HexUtils {

	/**
	 * byte 数组 => 16进制数
	 */
	public static String bytesToHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder("");
		if (bytes != null && bytes.length > 0) {
			for (int i = 0; i < bytes.length; i++) {
				// Masking with 0xFF reads the byte as unsigned, so -1 becomes "ff"; single digits
				// get a leading 0, e.g. 10 gives "0a".
				String hex = Integer.toHexString(0xFF & bytes[i]);
				if (hex.length() < 2) {
					sb.append(0);
				}
				sb.append(hex);
			}
		} else {
			return null;
		}
		return sb.toString();
	}

	/**
	 * 16进制数字字符集
	 */
	private static final String hexString = "0123456789ABCDEF";

	/**
	 * 将16进制字符串转换为 byte[]
	 */
	public static byte[] hexStringToBytes(String str) {
		if (str == null || str.equals("")) {
			return null;
		}
		str = str.toUpperCase();
		// An odd-length string loses its last character, e.g. "ABC" yields one byte.
		int length = str.length() / 2;
		char[] hexChars = str.toCharArray();
		byte[] b = new byte[length];
		for (int index = 0; index < length; index++) {
			int i = index * 2;
			// The high digit is shifted into the top nibble, e.g. "1F" gives 1<<4 | 15 = 31.
			b[index] = (byte) (hexCharToValue(hexChars[i]) << 4 | hexCharToValue(hexChars[i + 1]));
		}
		return b;
	}

	public static void main(String[] args) {
		String s = "hello,world";
		String hex = bytesToHexString(s.getBytes());
		byte[] bytes = hexStringToBytes(hex);
	}

	/**
	 * 字符转换为byte
	 */
	private static byte hexCharToValue(char ch) {
		// A character outside the table gives -1.
		return (byte) hexString.indexOf(ch);
	}
}
