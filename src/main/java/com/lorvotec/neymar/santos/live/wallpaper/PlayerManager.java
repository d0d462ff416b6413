/*
 * Loads the player image into a 480 by 600 texture and places a single sprite of it in its own
 * layer at a given position. loadTexture must run before createPlayer, because the sprite is built
 * from the region loadTexture makes. createPlayer must run before getLayer or moveTo, since both
 * read the layer field it sets.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import com.lorvotec.livewallpaper.ParallaxWallpaperService;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;

public class PlayerManager {
	private final ParallaxWallpaperService game;
	private a_2 playerTexture;
	private org.andengine.opengl.c.c.d playerTextureRegion;
	private c_2 playerLayer;
	private org.andengine.c.d.e playerSprite;
	
	public PlayerManager(ParallaxWallpaperService game) {
		this.game = game;
	}
	
	public void loadTexture() {
		this.playerTexture = new a_2(game.getTextureManager(), 480, 600, org.andengine.opengl.c.f.b);
		this.playerTextureRegion = org.andengine.opengl.c.a.a.b.a(this.playerTexture, game, "player.png", 0, 0);
		this.playerTexture.i();
	}
	
	public void createPlayer(float x, float y) {
		playerLayer = new org.andengine.c.a_2();
		playerLayer.a_(x, y); 
		this.playerSprite = new org.andengine.c.d.e(0, 0, playerTextureRegion, game.getVertexBufferObjectManager());
		playerLayer.b(playerSprite);
	}
	
	public c_2 getLayer() {
		return playerLayer;
	}
	
	public void moveTo(float x, float y) {
		playerLayer.a_(x, y);
	}
}
