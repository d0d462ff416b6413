/*
 * Copies the level and scale extras of each battery broadcast into WallpaperScene and, once the
 * scoreboard exists, pushes the recomputed percentage to it.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver extends BroadcastReceiver {
    final WallpaperScene game;

    BatteryReceiver(WallpaperScene game) {
        this.game = game;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.game.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        this.game.batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The scoreboard stays null until WallpaperScene creates it during resource loading, so
        // broadcasts that arrive earlier only store the raw values.
        if (this.game.scoreboard != null) {
        	this.game.scoreboard.updateBattery(this.game.getBatteryPercent());
        }
    }
}
