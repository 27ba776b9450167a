package com.ixberia.hillcraftracer;

import static org.mockito.Mockito.*;

import java.io.File;
import java.nio.IntBuffer;

import org.junit.Before;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxNativesLoader;

/**
 * Runs the game as the launcher builds it, frame by frame on the test's thread: headless files
 * and preferences (under target/), a GL20 mock that compiles every shader, an 800x480 window
 * and 0.1 s a frame.
 */
public abstract class GdxTest {
	protected final ActionResolver resolver = mock(ActionResolver.class);
	protected final HillCraftRacer game = new HillCraftRacer(resolver);

	@Before
	public void startGame() {
		GdxNativesLoader.load();
		Gdx.files = new HeadlessFiles();
		new File("target/HillCraftRacer").delete();
		Gdx.app = mock(Application.class);
		when(Gdx.app.getPreferences(anyString()))
				.thenAnswer(i -> new HeadlessPreferences(Gdx.files.local("target/" + i.getArgument(0))));
		when(Gdx.app.getApplicationListener()).thenReturn(game);
		Gdx.gl = Gdx.gl20 = mock(GL20.class, i -> {
			if (i.getArguments().length == 3 && i.getArgument(2) instanceof IntBuffer)
				((IntBuffer) i.getArgument(2)).put(0, 1);
			Class<?> type = i.getMethod().getReturnType();
			return type == int.class ? 1 : type == String.class ? "" : RETURNS_DEFAULTS.answer(i);
		});
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(800);
		when(Gdx.graphics.getHeight()).thenReturn(480);
		when(Gdx.graphics.getDeltaTime()).thenReturn(0.1f);
		Gdx.input = mock(Input.class);
		game.create();
	}

	protected void render(int frames) {
		for (int i = 0; i < frames; i++)
			game.render();
	}

	/** The input processor that the shown screen set: its Stage. */
	protected Stage stage() {
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		verify(Gdx.input, atLeastOnce()).setInputProcessor(processor.capture());
		return (Stage) processor.getValue();
	}

	/** A click at window coordinates (y down) on the shown screen's Stage. */
	protected void tap(int x, int y) {
		stage().touchDown(x, y, 0, 0);
		stage().touchUp(x, y, 0, 0);
	}
}
