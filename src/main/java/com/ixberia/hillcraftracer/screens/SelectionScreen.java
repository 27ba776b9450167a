package com.ixberia.hillcraftracer.screens;

import java.util.function.BooleanSupplier;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ixberia.hillcraftracer.HillCraftRacer;
import com.ixberia.hillcraftracer.ui.MyRunnable;

/**
 * Three choices side by side, straight on the Stage (the buy buttons compare stage coordinates
 * with their own). A locked one is tinted dark and has its price under it.
 */
public class SelectionScreen extends MenuScreen {
	private final BitmapFont font = new BitmapFont();
	private final Button[] buttons;
	private final int[] costs;
	private final BooleanSupplier[] open;

	protected SelectionScreen(Color top, Color bottom, Button[] buttons, int[] costs, BooleanSupplier... open) {
		super(top, bottom);
		this.buttons = buttons;
		this.costs = costs;
		this.open = open;
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setBounds(40 + 250 * i, 140, 220, 160);
			if (!open[i].getAsBoolean())
				buttons[i].setColor(Color.DARK_GRAY);
			stage.addActor(buttons[i]);
		}
	}

	/** The always open first choice: a tap fades out as the buy buttons do, then runs the runnable. */
	protected static Button freeButton(Texture picture, final MyRunnable runnable) {
		Button button = new Button(new TextureRegionDrawable(picture));
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				event.getStage().addAction(Actions.sequence(Actions.fadeOut(0.7f, Interpolation.pow5Out),
						Actions.run(runnable)));
			}
		});
		return button;
	}

	@Override
	protected void drawText(Batch batch) {
		font.draw(batch, "Coins: " + HillCraftRacer.getPreferences().getTotalBalance(), 40, 440);
		for (int i = 0; i < buttons.length; i++)
			if (!open[i].getAsBoolean())
				font.draw(batch, costs[i] + " coins", buttons[i].getX(), 120);
	}

	@Override
	public void hide() {
		super.hide();
		font.dispose();
	}
}
