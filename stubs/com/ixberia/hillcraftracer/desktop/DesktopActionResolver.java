package com.ixberia.hillcraftracer.desktop;

import com.badlogic.gdx.Gdx;
import com.ixberia.hillcraftracer.ActionResolver;

/**
 * Stand-in for the interstitial ad service, which is not rebuilt here: it only logs each request.
 */
public class DesktopActionResolver implements ActionResolver {

	@Override
	public void showOrLoadInterstital() {
		Gdx.app.log("ActionResolver", "interstitial requested (no ad service on desktop)");
	}
}
