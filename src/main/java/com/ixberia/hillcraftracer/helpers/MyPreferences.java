/*
 * Wraps one libGDX Preferences store that holds the coin balance and four purchase flags. Each
 * getter falls back to 0 or false when its key is absent, so a new player starts with no coins and
 * only the free choices. An instance keeps no other state, so any number of instances see the same
 * values.
 */
package com.ixberia.hillcraftracer.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's coins and bought vehicles and stages; a lock is true once bought. Every save is
 * flushed, so progress survives a restart.
 */
public class MyPreferences {
	/**
	 * Looked up when the object is built, so Gdx.app must already be set; the tests answer with
	 * headless preferences.
	 */
	private final Preferences preferences = Gdx.app.getPreferences("HillCraftRacer");

	public int getTotalBalance() {
		return preferences.getInteger("totalBalance", 0);
	}

	public void saveTotalBalance(int totalBalance) {
		preferences.putInteger("totalBalance", totalBalance).flush();
	}

	public boolean getV2Lock() {
		return preferences.getBoolean("v2Lock", false);
	}

	public void saveV2Lock(boolean bought) {
		preferences.putBoolean("v2Lock", bought).flush();
	}

	public boolean getV3Lock() {
		return preferences.getBoolean("v3Lock", false);
	}

	public void saveV3Lock(boolean bought) {
		preferences.putBoolean("v3Lock", bought).flush();
	}

	public boolean getS2Lock() {
		return preferences.getBoolean("s2Lock", false);
	}

	public void saveS2Lock(boolean bought) {
		preferences.putBoolean("s2Lock", bought).flush();
	}

	public boolean getS3Lock() {
		return preferences.getBoolean("s3Lock", false);
	}

	public void saveS3Lock(boolean bought) {
		preferences.putBoolean("s3Lock", bought).flush();
	}
}
