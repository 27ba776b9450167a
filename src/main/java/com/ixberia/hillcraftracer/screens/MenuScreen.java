/*
 * Provides the base menu screen: a Stage in a FitViewport over a gradient. show routes input to
 * the Stage, and render draws the background, the actors and then the subclass text before
 * advancing actions. hide frees the Stage and the background.
 */
package com.ixberia.hillcraftracer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.ixberia.hillcraftracer.helpers.LinearGradientBackground;
import com.ixberia.hillcraftracer.utils.Constants;

/** A scene2d Stage of the virtual size, drawn over a vertical gradient. */
public class MenuScreen extends ScreenAdapter {
	/**
	 * Protected so that subclasses add their actors to it.
	 */
	protected final Stage stage = new Stage(new FitViewport(Constants.virtualWidth, Constants.virtualHeight));
	private final LinearGradientBackground background = new LinearGradientBackground();

	protected MenuScreen(Color top, Color bottom) {
		background.setGradient(top, bottom, false);
	}

	@Override
	public void show() {
		// Set on every show, so input always reaches the Stage of the newest menu.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		background.draw();
		stage.draw();
		// drawText runs in its own begin and end on the Stage's batch after the actors, so text
		// sits on top.
		stage.getBatch().begin();
		drawText(stage.getBatch());
		stage.getBatch().end();
		// Last, since a finished action may hide and free this screen.
		stage.act(delta);
	}

	/**
	 * Hook for subclasses; the batch is already begun and uses the Stage's camera.
	 */
	protected void drawText(Batch batch) {
	}

	@Override
	public void resize(int width, int height) {
		// true centres the camera, so virtual (0, 0) is the bottom-left of the fitted area.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void hide() {
		stage.dispose();
		background.dispose();
	}
}
