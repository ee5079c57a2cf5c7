/*
 * Renders each byte as two hex digits, so the text is twice the array's length.
 */
package com.tencent.ysdk.crypto;

/**
 * Bytes as lower-case hex text.
 */
public class HexUtils {

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking first gives 0 to 255: the byte -1 prints ff, where the sign-extended int
            // would print ffffffff.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
