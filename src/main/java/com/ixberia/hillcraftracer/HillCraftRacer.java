/*
 * Sets up the game: the constructor keeps the platform's ActionResolver in a static field, create
 * loads the textures before the splash screen is shown, and dispose frees them after the Game's
 * own cleanup.
 */
package com.ixberia.hillcraftracer;

import com.badlogic.gdx.Game;
import com.ixberia.hillcraftracer.helpers.AssetsLoader;
import com.ixberia.hillcraftracer.helpers.MyPreferences;

public class HillCraftRacer extends Game {

	public static ActionResolver actionResolver;

	public HillCraftRacer(ActionResolver actionResolver) {
		HillCraftRacer.actionResolver = actionResolver;
	}

	/**
	 * Returns a new wrapper on each call, but each one opens the same named preferences, so saved
	 * values are shared between them.
	 */
	public static MyPreferences getPreferences() {
		return new MyPreferences();
	}

	@Override
	public void create() {
		AssetsLoader.load();
		// Textures must be loaded first, because the splash screen builds its logo from
		// AssetsLoader.logo.
		setScreen(MyScreens.SPLASH_SCREEN.getScreenInstance());
	}

	@Override
	public void dispose() {
		// Game.dispose hides the current screen, so that screen frees its resources while the
		// textures still exist.
		super.dispose();
		AssetsLoader.dispose();
	}
}
