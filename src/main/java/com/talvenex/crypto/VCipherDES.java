package com.talvenex.crypto;

import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (DESede, PKCS5 padding) over the JDK's own JCE. A key of any length is stretched to
 * the 24 bytes of a DESede key by repeating it, so a 16 byte key works as K1 K2 K1 and an 8 byte
 * key as single DES.
 */
public class VCipherDES {
	private byte[] m_key;

	/**
	 * Keeps the key for this instance. Mode 3 (triple DES) is the only mode; it needs a key of at
	 * least 16 bytes.
	 */
	public boolean setKey(byte[] key, byte mode) {
		m_key = key;
		return mode == 3 && key != null && key.length >= 16;
	}

	public static byte[] encrypt(byte[] data, byte[] key) {
		return run(Cipher.ENCRYPT_MODE, data, key);
	}

	/**
	 * Returns null when the data cannot be decrypted under the key (wrong key, broken padding).
	 */
	public static byte[] decrypt(byte[] data, byte[] key) {
		return run(Cipher.DECRYPT_MODE, data, key);
	}

	private static byte[] run(int mode, byte[] data, byte[] key) {
		if (data == null || key == null || key.length == 0) {
			return null;
		}
		byte[] k = new byte[24];
		for (int i = 0; i < k.length; i++) {
			k[i] = key[i % key.length];
		}
		try {
			Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(k, "DESede"));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	/**
	 * Sets the low bit of each byte of a hex key so that every byte has odd parity, as DES keys
	 * want. A key that is not hex comes back unchanged.
	 */
	public static String oddParity(String key) {
		byte[] b;
		try {
			b = HexFormat.of().parseHex(key);
		} catch (IllegalArgumentException e) {
			return key;
		}
		for (int i = 0; i < b.length; i++) {
			if (Integer.bitCount(b[i] & 0xFF) % 2 == 0) {
				b[i] ^= 1;
			}
		}
		return HexFormat.of().withUpperCase().formatHex(b);
	}
}
