/*
 * Derives and caches a database key from a seed, a random nonce and the current time, and wraps
 * native string transforms. getDbKey builds the key once through getRandomStrByLength, getSign and
 * the native b, then keeps it in the static sYSDKDBKey for every later call. encrypt forwards to
 * the native c and turns any exception into an empty result.
 */
package com.tencent.ysdk.crypto;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

public class DbCipher {
	/**
	 * Class initialization calls the native e(), so the first use of DbCipher throws
	 * UnsatisfiedLinkError unless its native library is already loaded.
	 */
	public static int VERSION = e();

	public static String sYSDKDBKey = "";
	public static final int LENGTH = 16;
	// 生成密钥失败时使用的备用密钥
	public static final byte DB_KEY[] = "REPLACE_WITH_KEY".getBytes();

	/**
	 * Each character is nextInt(9) + 97, so it falls in 'a' through 'i' (97..105); length 0 gives
	 * an empty string and a negative length throws NegativeArraySizeException.
	 */
	public static String getRandomStrByLength(int length) {
		char szRan[] = new char[length];
		Random nRan = new SecureRandom();

		for (int i = 0; i < length; i++) {
			szRan[i] = (char) (nRan.nextInt(9) + 97);
		}
		return new String(szRan);
	}

	/**
	 * Sorting makes the signature independent of argument order: for seed "b", nonce "a" and
	 * timestamp "c" the signed text is "abc" whichever slot each value came in. Any exception, or
	 * a blank hex result, yields "".
	 */
	public static String getSign(String seed, String nonce, String timeStamp) {
		String sign = "";
		try {
			String zip[] = { seed, nonce, timeStamp };
			Arrays.sort(zip);

			String toBeSigned = zip[0] + zip[1] + zip[2];
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(toBeSigned.getBytes());
			byte[] stringByte = md.digest();

			sign = HexUtils.toHex(stringByte);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return !ckIsEmpty(sign) ? sign : "";
	}

	/**
	 * Only a call that finds the cache empty builds a key; afterwards the cached value is returned
	 * and the seed argument is ignored. A fallback key from DB_KEY is cached as well, so later
	 * calls do not retry. getBytes uses the platform default charset.
	 */
	public static byte[] getDbKey(String seed) {
		if (ckIsEmpty(sYSDKDBKey)) {
			try {
				// A null, blank or "null" seed is replaced by "", so getSign and b never receive
				// null.
				if (ckIsEmpty(seed)) {
					seed = "";
				}
				String nonce = getRandomStrByLength(LENGTH);
				String timeStamp = String.valueOf(System.currentTimeMillis());
				sYSDKDBKey = b(seed, nonce, timeStamp, getSign(seed, nonce, timeStamp));
			} catch (Exception e) {
				e.printStackTrace();
				sYSDKDBKey = new String(DB_KEY);
			}
		}

		return sYSDKDBKey.getBytes();
	}

	/**
	 * Trimming happens before both tests, so whitespace-only input and " null " count as empty;
	 * the comparison is case-sensitive, so "NULL" does not.
	 */
	public static boolean ckIsEmpty(String input) {
		return input == null || input.trim().equals("")
				|| input.trim().equals("null");
	}

	/**
	 * Returns "" when the native c throws; otherwise it returns whatever c returns.
	 */
	public static String encrypt(String input_encode, String key_encode,
			String timestamp, String checksum) {
		String result = "";
		try {
			result = c(input_encode, key_encode, timestamp, checksum);
		} catch (Exception e) {

			e.printStackTrace();
		}

		return result;
	}

	// 以下方法由本地库实现
	public static native int e();

	public static native String c(String input_encode,
			String key_encode, String timestamp, String checksum);

	public static native String d(String input_decode,
			String key_decode, String timestamp, String checksum);

	public static native String b(String input_encode,
			String key_encode, String timestamp, String checksum);

}
