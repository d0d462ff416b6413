/*
 * Opens the address with URL.openStream, hands the stream to BitmapFactory.decodeStream, and
 * closes it whether decoding returns or throws; a malformed address also surfaces as IOException,
 * since MalformedURLException is one.
 */
package com.lorvotec.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads and decodes a remote image.
 */
public class BitmapLoader {

	/**
	 * @param address The image's address.
	 * @return The decoded bitmap, or null if the data is no image.
	 * @throws IOException If the download fails.
	 */
	public static Bitmap load(String address) throws IOException {
		InputStream in = new URL(address).openStream();
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}
}
