/*
 * Checks the start flow, the static choice state and saved progress on the headless game that
 * GdxTest builds, with 0.1 s frames and the preferences file deleted before each test.
 */
package com.ixberia.hillcraftracer;

import static org.junit.Assert.*;

import org.junit.Test;

import com.ixberia.hillcraftracer.helpers.MyPreferences;
import com.ixberia.hillcraftracer.screens.GameScreen;
import com.ixberia.hillcraftracer.screens.SplashScreen;
import com.ixberia.hillcraftracer.screens.StageSelectionScreen;
import com.ixberia.hillcraftracer.screens.VehicleSelectionScreen;
import com.ixberia.hillcraftracer.ui.MyRunnable;
import com.ixberia.hillcraftracer.utils.Constants;

public class HillCraftRacerTest extends GdxTest {

	@Test
	public void startShowsSplashThenVehicleSelection() {
		assertTrue(game.getScreen() instanceof SplashScreen);
		// 15 frames of 0.1 s make 1.5 s, still inside the splash's 2 s sequence; 10 more frames
		// reach 2.5 s, past its last step.
		render(15);
		assertTrue(game.getScreen() instanceof SplashScreen);
		render(10);
		assertTrue(game.getScreen() instanceof VehicleSelectionScreen);
	}

	@Test
	public void runnableRemembersChoiceAndMovesOn() {
		// With a vehicle given, the empty stage string is never read.
		new MyRunnable(Constants.VEHICLEBUTTON3, "").run();
		assertEquals(Constants.VEHICLEBUTTON3, MyRunnable.chosenVehicle);
		assertTrue(game.getScreen() instanceof StageSelectionScreen);
		new MyRunnable("", Constants.STAGEBUTTON2).run();
		assertEquals(Constants.STAGEBUTTON2, MyRunnable.chosenStage);
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void progressSurvivesNewPreferences() {
		MyPreferences preferences = HillCraftRacer.getPreferences();
		// Starts at zero with every flag false, because the preferences file is deleted before
		// each test.
		assertEquals(0, preferences.getTotalBalance());
		assertFalse(preferences.getV2Lock() || preferences.getV3Lock() || preferences.getS2Lock() || preferences.getS3Lock());
		preferences.saveTotalBalance(1234);
		preferences.saveS3Lock(true);
		// Fresh MyPreferences objects read the flushed values, as they would after a restart.
		assertEquals(1234, new MyPreferences().getTotalBalance());
		assertTrue(new MyPreferences().getS3Lock());
	}
}
