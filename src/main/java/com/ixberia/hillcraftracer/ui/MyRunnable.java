package com.ixberia.hillcraftracer.ui;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.ixberia.hillcraftracer.MyScreens;
import com.ixberia.hillcraftracer.utils.Constants;

/**
 * A button's next step: a vehicle is remembered and the stage selection follows; otherwise the
 * stage is remembered and a race starts.
 */
public class MyRunnable implements Runnable {
	public static String chosenVehicle = Constants.VEHICLEBUTTON1, chosenStage = Constants.STAGEBUTTON1;
	private final String vehicle, stage;

	public MyRunnable(String vehicle, String stage) {
		this.vehicle = vehicle;
		this.stage = stage;
	}

	@Override
	public void run() {
		if (!vehicle.isEmpty()) {
			chosenVehicle = vehicle;
			show(MyScreens.STAGE_SELECTION_SCREEN);
		} else {
			chosenStage = stage;
			show(MyScreens.GAME_SCREEN);
		}
	}

	/** Each screen frees its own resources when the running Game hides it. */
	public static void show(MyScreens screen) {
		((Game) Gdx.app.getApplicationListener()).setScreen(screen.getScreenInstance());
	}
}
