/*
 * Adds nothing to WallpaperChooserActivity and inherits all its behaviour.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

public class ProxyOpenApplication extends WallpaperChooserActivity{ 

}
