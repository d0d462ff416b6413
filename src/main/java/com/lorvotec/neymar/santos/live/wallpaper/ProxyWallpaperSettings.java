/*
 * Adds nothing to SettingsActivity; openSettings launches this class.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

public class ProxyWallpaperSettings extends SettingsActivity{ 

}
