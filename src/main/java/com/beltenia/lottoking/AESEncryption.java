package com.beltenia.lottoking;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the user info that QueryDB sends to the ranking server as its single "pass" parameter.
 * The result goes into the URL unescaped, so it is URL-safe Base64 without padding.
 */
public class AESEncryption {

	/** The key that the app and the ranking server share. */
	public static final String KEY = "LottoKingRank#16";

	public static String encrypt(String msg) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
			byte[] data = cipher.doFinal(msg.getBytes("UTF-8"));
			return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
