/*
 * Encrypts text with AES under a key built from a string's UTF-8 bytes and returns the ciphertext
 * as single-line Base64.
 */
package com.wellebex.winner.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text that the app hands to a web page (AES with the given 16-character key, then
 * Base64). Only the page decrypts it.
 */
public final class StringEncryptor {
	private final SecretKeySpec key;

	public StringEncryptor(String key) {
		// AES accepts only 16, 24 or 32 key bytes; any other length makes cipher.init in encrypt
		// throw InvalidKeyException.
		this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
	}

	public String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// Padding rounds up to whole 16-byte blocks, so 5 bytes of text become 16 bytes and then
		// 24 Base64 characters.
		return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}
}
