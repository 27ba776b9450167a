/*
 * Starts the game on the desktop in an 800 by 480 window with audio switched off, passing a
 * resolver that only logs each interstitial request.
 */
package com.ixberia.hillcraftracer.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ixberia.hillcraftracer.HillCraftRacer;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Hill Craft Racer");
		config.setWindowedMode(800, 480);
		config.disableAudio(true);
		new Lwjgl3Application(new HillCraftRacer(new DesktopActionResolver()), config);
	}
}
