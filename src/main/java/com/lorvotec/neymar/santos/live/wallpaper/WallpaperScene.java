/*
 * Live wallpaper service that draws a background, the scoreboard and a player sprite as three
 * parallax layers, each with its own factor. The overridden a method creates the background
 * texture and builds the ScoreboardManager and PlayerManager with their textures. createScene then
 * uses all of these, so it must run later. On every frame, onUpdate and onStep both run
 * updateScene. BatteryReceiver, registered in onCreate and removed in onDestroy, writes
 * batteryLevel and batteryScale and refreshes the scoreboard.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorvotec.livewallpaper.ParallaxLayer;
import com.lorvotec.livewallpaper.ParallaxWallpaperService;
import com.lorvotec.livewallpaper.PreferencesHelper;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;

public class WallpaperScene extends ParallaxWallpaperService{

	private WallpaperPreferences preferences;
	/**
	 * Raw battery extras written by BatteryReceiver, or -1 when the broadcast lacked them.
	 */
	int batteryLevel, batteryScale;
	
	private a_2 backgroundTexture;
	private org.andengine.opengl.c.c.b backgroundRegion;
	/**
	 * BatteryReceiver reads this field and skips its scoreboard update while it is still null.
	 */
	ScoreboardManager scoreboard = null;
	private PlayerManager player;
	
	private c_2 scene;
	private org.andengine.c.d.e backgroundSprite;
	private c_2 scoreboardScene;
	
    private BroadcastReceiver batteryReceiver = 
        new BatteryReceiver(this);
    
    public int getBatteryPercent() {
        // Integer math: level 45 of scale 100 gives 45, level 3 of scale 5 gives 3*100/5 = 60, and
        // if both extras were missing (-1 each) the result is 100.
        return batteryLevel * 100 /batteryScale;
    }
    
	protected void updateScene(final float deltaTime) {
		this.getScene().c(deltaTime);
		// Re-applies on every frame the same positions passed at creation, (100, 50) and (100,
		// 200).
		this.scoreboard.moveTo(100, 50);
		this.player.moveTo(100, 200);
	}

	@Override
	public void a(org.andengine.e.b callback) {
		org.andengine.opengl.c.a.a.b.a("gfx/");

		//Background image resources
		this.backgroundTexture = new a_2(getTextureManager(), getBackgroundWidth(), 800, org.andengine.opengl.c.f.b);
		this.backgroundRegion = org.andengine.opengl.c.a.a.b.a(this.backgroundTexture, this, "parallax_layer_back.png", 0, 0);
		this.backgroundTexture.i();
		
        //Scoreboard init
		this.scoreboard = new ScoreboardManager(this);
        this.scoreboard.createTextures();
        
        //Player init
        this.player = new PlayerManager(this);
        this.player.loadTexture();
		
		callback.a();
	}

	@Override
	protected void createScene() {
		this.scene = new org.andengine.c.a_2();
		this.backgroundSprite = new org.andengine.c.d.e(0, 0, this.backgroundRegion, getVertexBufferObjectManager());
		scene.b(this.backgroundSprite);
		
		// Attach the background layer to the parallax background
		this.getParallaxBackground().a(new ParallaxLayer(getBackgroundParallaxFactor(), this.scene, this));
		
		// Attach the background scene to the engine scene
		this.getScene().b(this.scene);
		
		this.scoreboardScene = new org.andengine.c.a_2();
		this.scoreboard.createSprites(100, 50);
		// The clock and battery display are filled as soon as the sprites exist, using the battery
		// values stored so far.
		this.scoreboard.refreshClock();
		this.scoreboard.updateBattery(this.getBatteryPercent());
		this.scoreboardScene.b(this.scoreboard.getScene());
		// The scoreboard moves with factor -0.1, against the background's -2 and the player's 0.3.
		this.getParallaxBackground().a(new ParallaxLayer(-0.1f, this.scoreboardScene, this));
		this.getScene().b(this.scoreboardScene);
		
		// Attach the player layer to the scene and to the parallax background with a factor of 0.3f
		this.player.createPlayer(100, 200);
		this.getScene().b(this.player.getLayer());
		this.getParallaxBackground().a(new ParallaxLayer(0.3f, this.player.getLayer(), this)); 
		
	}

	@Override
	protected void onUpdate(float deltaTime) {
		 updateScene(deltaTime);
	}

	@Override
	protected void onResumeScene() {
		super.onResumeScene();
		// Resuming is the only point besides scene creation where the clock is refreshed.
		this.scoreboard.refreshClock();
	}

	@Override
	protected void onStep(float deltaTime) {
		updateScene(deltaTime);
	}
		
	@Override
	protected String getPreferencesName() {
		return "Neymar SantosLWPLorvotecPreferences";
	}

	@Override
	protected PreferencesHelper createPreferences() {
		preferences = new WallpaperPreferences(this);
		return preferences;
	}

	@Override
	public int getBackgroundWidth() {
		return 1600;
	}

	@Override
	public float getBackgroundParallaxFactor() {
		return -2f;
	}

	@Override
	protected float getBackgroundOffset() {
		return 0;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state
        // without waiting for a change.
        registerReceiver(this.batteryReceiver, 
            new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public void onDestroy() {
		// Unregistered before super.onDestroy, mirroring the registration after super.onCreate.
		unregisterReceiver(this.batteryReceiver);
		super.onDestroy();
	}

}
