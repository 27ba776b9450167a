/*
 * Drives races with a mocked touch held at a chosen window x, then checks the direction of motion,
 * the end of a round, that the round pays only once, and the ad requests. Each race starts car 1
 * on the grass stage, so the spawn is at x 5.
 */
package com.ixberia.hillcraftracer.screens;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.ixberia.hillcraftracer.GameState;
import com.ixberia.hillcraftracer.GdxTest;
import com.ixberia.hillcraftracer.HillCraftRacer;
import com.ixberia.hillcraftracer.ui.MyRunnable;
import com.ixberia.hillcraftracer.utils.Constants;

public class GameScreenTest extends GdxTest {

	/**
	 * Each step is capped at 1/30 s, so 30 frames give about 1 s of physics.
	 */
	private GameScreen race(int x) {
		MyRunnable.chosenVehicle = Constants.VEHICLEBUTTON1;
		new MyRunnable("", Constants.STAGEBUTTON1).run();
		when(Gdx.input.isTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn(x);
		render(30);
		return (GameScreen) game.getScreen();
	}

	@Test
	public void rightHalfDrivesLeftHalfReverses() {
		// From the spawn at x 5, a touch on the right half must pass 7 and a touch on the left
		// half must fall back behind 4.
		assertTrue(race(700).chassis.getPosition().x > 7);
		assertTrue(race(100).chassis.getPosition().x < 4);
	}

	@Test
	public void turningOverEndsTheRoundAndPaysOnce() {
		GameScreen screen = race(700);
		// Angle π makes cos equal -1, so the next frame ends the round.
		screen.chassis.setTransform(screen.chassis.getPosition(), MathUtils.PI);
		render(1);
		assertEquals(GameState.PLAYAGAIN, screen.state);
		int earned = HillCraftRacer.getPreferences().getTotalBalance();
		// The balance started at 0, so it equals the coins earned: at least 2 m driven.
		assertTrue(earned >= 2);
		// Later frames pay nothing, because the state is no longer RUNNING.
		render(5);
		assertEquals(earned, HillCraftRacer.getPreferences().getTotalBalance());
		verify(resolver, times(1)).showOrLoadInterstital();

		// x is still 700, so this tap picks the right half and starts a new GameScreen.
		when(Gdx.input.justTouched()).thenReturn(true);
		render(1);
		assertNotSame(screen, game.getScreen());
		screen = (GameScreen) game.getScreen();
		assertEquals(GameState.RUNNING, screen.state);
		screen.chassis.setTransform(screen.chassis.getPosition(), MathUtils.PI);
		when(Gdx.input.getX()).thenReturn(100);
		// The first frame ends the round, and the second sees the held tap on the left half and
		// opens vehicle selection.
		render(2);
		assertTrue(game.getScreen() instanceof VehicleSelectionScreen);
		// endedRounds is static, so the second ended round counts as well.
		verify(resolver, times(2)).showOrLoadInterstital();
	}
}
