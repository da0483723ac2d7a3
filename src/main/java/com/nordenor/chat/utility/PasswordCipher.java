/*
 * Converts passwords to and from Base64 text using DES under the single key held in
 * PASSWORD_ENC_SECRET, and decryptPassword reverses encryptPassword. Each call rebuilds the key
 * and the cipher. On any exception it logs the error and returns its input unchanged.
 */
package com.nordenor.chat.utility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class PasswordCipher {

	private static final String PASSWORD_ENC_SECRET = "YOUR_DES_KEY_HERE";

	public static String decryptPassword(String pwdEnc) {
		try {
			// DESKeySpec reads only the first 8 bytes of the key text's UTF-8 encoding.
			DESKeySpec desKeySpec = new DESKeySpec(PASSWORD_ENC_SECRET.getBytes(StandardCharsets.UTF_8));
			// 创建密钥
			SecretKeyFactory keyFactory =
					SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			byte[] encryptedData = Base64.decode(pwdEnc, Base64.DEFAULT);
			// 加密对象
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] pwdBytes = cipher.doFinal(encryptedData);
			String pwdStr = new String(pwdBytes);
			return pwdStr;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Because the input is returned on failure, text that is not valid ciphertext comes back
		// as it was.
		return pwdEnc;
	}

	public static String encryptPassword(String pwdStr) {
		try {
			DESKeySpec desKeySpec =
					new DESKeySpec(PASSWORD_ENC_SECRET.getBytes(StandardCharsets.UTF_8));
			// 创建密钥
			SecretKeyFactory keyFactory =
					SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			// 加密对象
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			// 加密，并把字节数组编码成字符串
			byte[] encryptedData = cipher.doFinal(pwdStr.getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(encryptedData, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pwdStr;
	}

}
