/*
 * Builds and updates the scoreboard overlay: a background image, four clock digits, two two-digit
 * battery counters and a battery gauge, all added to one container. createTextures must run first,
 * since createSprites builds every sprite from the regions it makes. refreshClock and
 * updateBattery then read those sprites, so createSprites must have run before either is called.
 * The clock and both counters are fed through splitDigits, which returns a tens and a ones digit
 * for each value.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import java.util.Calendar;

import com.lorvotec.livewallpaper.ParallaxWallpaperService;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;

public class ScoreboardManager {
	
	private final ParallaxWallpaperService game;
	
	private a_2 scoreboardTexture;
	private org.andengine.opengl.c.c.d scoreboardRegion;
	
	private a_2 blueDigitsTexture;
	private org.andengine.opengl.c.c.f blueDigitsRegion;
	
	private a_2 greenDigitsTexture;
	private org.andengine.opengl.c.c.f greenDigitsRegion;
	
	private a_2 redDigitsTexture;
	private org.andengine.opengl.c.c.f redDigitsRegion;
	
	private a_2 batteryTexture;
	private org.andengine.opengl.c.c.f batteryRegion;
	
	/**
	 * The container holding every sprite; getScene returns it and moveTo repositions it.
	 */
	private c_2 hud;

	private org.andengine.c.d.a_2 hourTensSprite;
	private org.andengine.c.d.a_2 hourOnesSprite;
	private org.andengine.c.d.a_2 minuteTensSprite;
	private org.andengine.c.d.a_2 minuteOnesSprite;
		
	private org.andengine.c.d.a_2 greenTensSprite;
	private org.andengine.c.d.a_2 greenOnesSprite;
	private org.andengine.c.d.a_2 redTensSprite;
	private org.andengine.c.d.a_2 redOnesSprite;

	private org.andengine.c.d.a_2 batterySprite;
	private org.andengine.c.d.e scoreboardSprite;
	
	public static float offsetA = 6;
	public static float offsetB = 6;
	public static float offsetC = 30;
	
	public ScoreboardManager(ParallaxWallpaperService game) {
		this.game = game;
	}

	// The tens digit comes from the value itself, the ones digit from value modulo modulus
	public static int[] splitDigits(int value, int modulus){
		// Example: hour 23 with modulus 24 gives 23 % 24 = 23, so tens 23/10 = 2 and ones 23 % 10
		// = 3. Battery 10 with modulus 10 gives tens 1 and ones 0, which shows as 10.
		int[] result = new int[2];
		int remainder = value % modulus;
		
		result[0] = value/10;
		result[1] = remainder%10;
		
		return result;
	}
	
	/**
	 * The digits change only when refreshClock calls this; WallpaperScene does so when the scene
	 * is created and when it resumes.
	 */
	private void updateClock() { 
    	Calendar calendar = Calendar.getInstance();
    	int minutePlaces = calendar.get(Calendar.MINUTE);
    	// HOUR_OF_DAY runs from 0 to 23, so 9:05 becomes hour digits 0 and 9 and minute digits 0
    	// and 5.
    	int hourPlaces = calendar.get(Calendar.HOUR_OF_DAY);
    	
    	// Extract digits
    	int[] digits = splitDigits(hourPlaces, 24);
    	hourTensSprite.a(digits[0]);
		hourOnesSprite.a(digits[1]);
		
		digits = splitDigits(minutePlaces, 60);
		minuteTensSprite.a(digits[0]);
		minuteOnesSprite.a(digits[1]);
    }
	
	public void createTextures() {
		this.scoreboardTexture = new a_2(game.getTextureManager(), 350, 190, org.andengine.opengl.c.f.f);
		this.scoreboardRegion = org.andengine.opengl.c.a.a.b.a(this.scoreboardTexture, game, "scoreboard.png", 0, 0);
		this.scoreboardTexture.i();
		
		this.blueDigitsTexture = new a_2(game.getTextureManager(), 300, 44, org.andengine.opengl.c.f.b);
		// Each digit texture pairs with one image: the blue strip feeds the clock, and the green
		// and red strips feed the two battery counters.
		this.blueDigitsRegion = org.andengine.opengl.c.a.a.b.a(this.blueDigitsTexture, game, "blue_digits.png", 0, 0, 10, 1);
		this.blueDigitsTexture.i();
		
		this.greenDigitsTexture = new a_2(game.getTextureManager(), 300, 44, org.andengine.opengl.c.f.b);
		this.greenDigitsRegion = org.andengine.opengl.c.a.a.b.a(this.greenDigitsTexture, game, "green_digits.png", 0, 0, 10, 1);
		this.greenDigitsTexture.i();
		
		this.redDigitsTexture = new a_2(game.getTextureManager(), 300, 44, org.andengine.opengl.c.f.b);
		this.redDigitsRegion = org.andengine.opengl.c.a.a.b.a(this.redDigitsTexture, game, "red_digits.png", 0, 0, 10, 1);
		this.redDigitsTexture.i();
		
		this.batteryTexture = new a_2(game.getTextureManager(), 660, 14, org.andengine.opengl.c.f.b);
		// updateBattery passes this gauge values 0 to 10, eleven in all, the same count as the 11
		// given here.
		this.batteryRegion = org.andengine.opengl.c.a.a.b.a(this.batteryTexture, game, "battery_level.png", 0, 0, 11, 1);
		this.batteryTexture.i();
	}
	
	public void createSprites(float x, float y) {
		this.hud = new org.andengine.c.a_2(x, y);
		
		// The clock digits share row 29, with a wider gap between the hour and minute pairs (138
		// to 184) than within a pair.
		this.hourTensSprite = new org.andengine.c.d.a_2(106, 29, blueDigitsRegion, game.getVertexBufferObjectManager());
		this.hourOnesSprite = new org.andengine.c.d.a_2(138, 29, blueDigitsRegion, game.getVertexBufferObjectManager());
		this.minuteTensSprite = new org.andengine.c.d.a_2(184, 29, blueDigitsRegion, game.getVertexBufferObjectManager());
		this.minuteOnesSprite = new org.andengine.c.d.a_2(215, 29, blueDigitsRegion, game.getVertexBufferObjectManager());
		
		// The green counter sits on the left at x 52 and 84, the red counter on the right at 236
		// and 268, both on row 96.
		this.greenTensSprite = new org.andengine.c.d.a_2(52, 96, greenDigitsRegion, game.getVertexBufferObjectManager());
		this.greenOnesSprite = new org.andengine.c.d.a_2(84, 96, greenDigitsRegion, game.getVertexBufferObjectManager());
		this.redTensSprite = new org.andengine.c.d.a_2(236, 96, redDigitsRegion, game.getVertexBufferObjectManager());
		this.redOnesSprite = new org.andengine.c.d.a_2(268, 96, redDigitsRegion, game.getVertexBufferObjectManager());
		
		this.batterySprite = new org.andengine.c.d.a_2(146, 114, batteryRegion, game.getVertexBufferObjectManager());
		
		this.hud.b(this.hourTensSprite);
		this.hud.b(this.hourOnesSprite);
		this.hud.b(this.minuteTensSprite);
		this.hud.b(this.minuteOnesSprite);
		
		this.hud.b(this.greenTensSprite);
		this.hud.b(this.greenOnesSprite);
		this.hud.b(this.redTensSprite);
		this.hud.b(this.redOnesSprite);
		
		this.hud.b(this.batterySprite);
		
		// The background sprite is created and added after all the digit sprites.
		this.scoreboardSprite = new org.andengine.c.d.e(0, 0, scoreboardRegion, game.getVertexBufferObjectManager());
		this.hud.b(scoreboardSprite);
	}

	public void updateBattery(int percent) {
		// Validate
		if(percent < 0) {
			// Clamping keeps battery within 0 to 10, so the red value 10 - battery never goes
			// negative and the gauge value stays within 0 to 10.
			percent = 0;
		}
		if(percent > 100) {
			percent = 100;
		}
		
		// Update the background numbers
		int battery = percent/10;
		// Example: 73 percent gives battery 7, green digits 0 and 7, red 10 - 7 = 3 as digits 0
		// and 3, and gauge value 7. At 100 percent, green shows 1 and 0 and red shows 0 and 0.
		int[] digits = splitDigits(battery, 10);
    	greenTensSprite.a(digits[0]);
		greenOnesSprite.a(digits[1]);
		digits = splitDigits(10 - battery, 10);
		redTensSprite.a(digits[0]);
		redOnesSprite.a(digits[1]);
		
		// Update the battery level display
		this.batterySprite.a(percent/10);
	}
	
	public void refreshClock() {
		this.updateClock();
	}
	
	public void moveTo(float x, float y) {
		// WallpaperScene calls this every frame with the same coordinates it used at creation.
		hud.a_(x, y);
	}
	
	public c_2 getScene() {
		return hud;
	}
	
}
