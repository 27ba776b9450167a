/*
 * Exercises buying and choosing through real Stage touches on the selection screens. Taps go to
 * the shown screen's input processor, render calls advance the 0.7 s fades, and balances are set
 * and read through the preferences.
 */
package com.ixberia.hillcraftracer.screens;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.graphics.Color;
import com.ixberia.hillcraftracer.GdxTest;
import com.ixberia.hillcraftracer.HillCraftRacer;
import com.ixberia.hillcraftracer.MyScreens;
import com.ixberia.hillcraftracer.helpers.MyPreferences;
import com.ixberia.hillcraftracer.ui.MyRunnable;
import com.ixberia.hillcraftracer.utils.Constants;

/** Buttons sit side by side: window x 150, 400 and 650 at y 260. */
public class SelectionScreenTest extends GdxTest {

	@Test
	public void buyingOpensAndTakesExactlyThePrice() {
		HillCraftRacer.getPreferences().saveTotalBalance(3500);
		MyRunnable.show(MyScreens.VEHICLE_SELECTION_SCREEN);
		// Actor 1 is the second button, added after the free one; dark grey marks it as locked.
		assertEquals(Color.DARK_GRAY, stage().getActors().get(1).getColor());
		tap(400, 260);
		MyPreferences preferences = new MyPreferences();
		assertTrue(preferences.getV2Lock());
		// 500 left from 3500 shows that one price, and only one, was taken.
		assertEquals(500, preferences.getTotalBalance());
		assertEquals(Color.WHITE, stage().getActors().get(1).getColor());
		// A tap on a locked button only buys; it does not leave the screen.
		assertTrue(game.getScreen() instanceof VehicleSelectionScreen);
	}

	@Test
	public void tooFewCoinsChangeNothing() {
		// One coin short: the tap shakes the button but buys nothing, and 10 frames show that the
		// screen does not move on.
		HillCraftRacer.getPreferences().saveTotalBalance(Constants.VEHICLE3_COST - 1);
		MyRunnable.show(MyScreens.VEHICLE_SELECTION_SCREEN);
		tap(650, 260);
		render(10);
		assertFalse(HillCraftRacer.getPreferences().getV3Lock());
		assertEquals(Constants.VEHICLE3_COST - 1, HillCraftRacer.getPreferences().getTotalBalance());
		assertTrue(game.getScreen() instanceof VehicleSelectionScreen);
	}

	@Test
	public void boughtButtonsMoveOnAfterTheFade() {
		HillCraftRacer.getPreferences().saveV3Lock(true);
		// Vehicle 3 is already bought, and the balance is exactly the moon price.
		HillCraftRacer.getPreferences().saveTotalBalance(Constants.STAGE3_COST);
		MyRunnable.show(MyScreens.VEHICLE_SELECTION_SCREEN);
		tap(650, 260);
		// 8 frames of 0.1 s outlast the 0.7 s fade, so the runnable runs.
		render(8);
		assertEquals(Constants.VEHICLEBUTTON3, MyRunnable.chosenVehicle);
		assertTrue(game.getScreen() instanceof StageSelectionScreen);
		// The first tap buys the moon stage and leaves 0 coins; the next tap enters the race.
		tap(650, 260);
		assertTrue(HillCraftRacer.getPreferences().getS3Lock());
		assertEquals(0, HillCraftRacer.getPreferences().getTotalBalance());
		tap(650, 260);
		render(8);
		assertEquals(Constants.STAGEBUTTON3, MyRunnable.chosenStage);
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void firstChoicesAreOpenToANewPlayer() {
		// Other choices are preset, so the asserts show that the free buttons overwrite them.
		MyRunnable.chosenVehicle = Constants.VEHICLEBUTTON2;
		MyRunnable.chosenStage = Constants.STAGEBUTTON2;
		MyRunnable.show(MyScreens.VEHICLE_SELECTION_SCREEN);
		tap(150, 260);
		render(8);
		assertEquals(Constants.VEHICLEBUTTON1, MyRunnable.chosenVehicle);
		tap(150, 260);
		render(8);
		assertEquals(Constants.STAGEBUTTON1, MyRunnable.chosenStage);
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void twoFingersOnAButtonLeaveItWorking() {
		// Exactly enough coins for three purchases; a balance of 0 at the end shows each was
		// bought exactly once.
		HillCraftRacer.getPreferences().saveTotalBalance(
				Constants.VEHICLE2_COST + Constants.VEHICLE3_COST + Constants.STAGE2_COST);
		MyRunnable.show(MyScreens.VEHICLE_SELECTION_SCREEN);
		twoFingersThenTap(400);
		twoFingersThenTap(650);
		MyRunnable.show(MyScreens.STAGE_SELECTION_SCREEN);
		twoFingersThenTap(400);
		assertTrue(HillCraftRacer.getPreferences().getV2Lock());
		assertTrue(HillCraftRacer.getPreferences().getV3Lock());
		assertTrue(HillCraftRacer.getPreferences().getS2Lock());
		assertEquals(0, HillCraftRacer.getPreferences().getTotalBalance());
	}

	/**
	 * Two pointers press and release on one button, then a normal tap follows; each purchase must
	 * still happen exactly once.
	 */
	private void twoFingersThenTap(int x) {
		stage().touchDown(x, 260, 0, 0);
		stage().touchDown(x, 260, 1, 0);
		stage().touchUp(x, 260, 0, 0);
		stage().touchUp(x, 260, 1, 0);
		tap(x, 260);
	}
}
