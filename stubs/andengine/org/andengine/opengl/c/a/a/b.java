// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.c.c.d;
import org.andengine.opengl.c.c.f;

/** Makes texture regions from images in the app's assets. */
public class b {

	private static String assetBasePath = "";

	/** Sets the asset folder that image names are read from. */
	public static void a(String path) {
		// Any path is kept; AndEngine rejects a non-empty one lacking a trailing slash.
		assetBasePath = path;
	}

	public static d a(a_2 atlas, Context context, String name, int x, int y) {
		read(context, name);
		return new d();
	}

	public static f a(a_2 atlas, Context context, String name, int x, int y, int columns, int rows) {
		read(context, name);
		return new f();
	}

	private static void read(Context context, String name) {
		try {
			context.getAssets().open(assetBasePath + name).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("No asset " + assetBasePath + name, e);
		}
	}
}
