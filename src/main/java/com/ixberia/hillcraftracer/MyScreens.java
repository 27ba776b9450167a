/*
 * Maps each screen constant to a factory method that builds a new libGDX Screen on every call, so
 * no screen instance is cached or shared here.
 */
package com.ixberia.hillcraftracer;

import com.badlogic.gdx.Screen;
import com.ixberia.hillcraftracer.screens.GameScreen;
import com.ixberia.hillcraftracer.screens.SplashScreen;
import com.ixberia.hillcraftracer.screens.StageSelectionScreen;
import com.ixberia.hillcraftracer.screens.VehicleSelectionScreen;

public enum MyScreens {
	
	SPLASH_SCREEN(){
		@Override
		public Screen getScreenInstance() {
			return new SplashScreen();
		}
	},
	
	VEHICLE_SELECTION_SCREEN(){
		@Override
		public Screen getScreenInstance() {
			return new VehicleSelectionScreen();
		}
	},
	
	STAGE_SELECTION_SCREEN(){
		@Override
		public Screen getScreenInstance() {
			return new StageSelectionScreen();
		}
	},
	
	GAME_SCREEN(){
		@Override
		public Screen getScreenInstance() {
			// Reads the static HillCraftRacer.actionResolver at call time, so it must already be
			// set when this constant is used.
			return new GameScreen(HillCraftRacer.actionResolver);
		}
	};
	
public abstract Screen getScreenInstance();

}
