/*
 * Adds nothing to WallpaperScene; openWallpaperPicker names this class as the wallpaper component.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

public class ProxyWallpaperService extends WallpaperScene{ 

}
