/*
 * Preferences helper for WallpaperScene that passes the scene to PreferencesHelper and keeps its
 * own typed reference in game.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import com.lorvotec.livewallpaper.PreferencesHelper;

/**
 * Live Wallpaper Preferences helper class.
 * 
 */
public class WallpaperPreferences extends PreferencesHelper {

	final WallpaperScene game;

	protected WallpaperPreferences(WallpaperScene game) {
		super(game);
		this.game = game;
	}
	
}
