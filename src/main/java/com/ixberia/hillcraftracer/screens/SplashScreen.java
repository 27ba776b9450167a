/*
 * Builds a one-actor menu whose logo carries its whole lifetime as a single action sequence.
 * MenuScreen.render advances that sequence each frame, and its final run step replaces this
 * screen.
 */
package com.ixberia.hillcraftracer.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixberia.hillcraftracer.MyScreens;
import com.ixberia.hillcraftracer.helpers.AssetsLoader;
import com.ixberia.hillcraftracer.helpers.CustomColor;
import com.ixberia.hillcraftracer.ui.MyRunnable;

/** The logo fades in and out, about two seconds in all, then the vehicle selection follows. */
public class SplashScreen extends MenuScreen {

	public SplashScreen() {
		super(CustomColor.DARK_BLUE_GRASS, CustomColor.LIGHT_BLUE_GRASS);
		Image logo = new Image(AssetsLoader.logo);
		logo.setBounds(250, 140, 300, 200);
		// Alpha 0 makes the fade-in start from invisible instead of showing the logo fully at
		// once.
		logo.getColor().a = 0;
		// The steps add up to 0.8 + 0.4 + 0.8 = 2.0 s before the run step switches screens.
		logo.addAction(Actions.sequence(Actions.fadeIn(0.8f), Actions.delay(0.4f), Actions.fadeOut(0.8f),
				Actions.run(() -> MyRunnable.show(MyScreens.VEHICLE_SELECTION_SCREEN))));
		stage.addActor(logo);
	}
}
