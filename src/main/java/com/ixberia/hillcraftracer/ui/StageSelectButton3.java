/*
 * Implements the moon stage button. A tap released inside the button buys the stage when it is
 * still locked and the balance covers STAGE3_COST; once the stage is bought, a tap fades the whole
 * Stage and runs a MyRunnable that stores STAGEBUTTON3 and starts a race. The Skin uses the moon
 * texture for up, over and down, so pressing shows no change. The static clickCounter counts
 * touches in progress across all instances, and a release acts only when it is 1.
 */
package com.ixberia.hillcraftracer.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ixberia.hillcraftracer.HillCraftRacer;
import com.ixberia.hillcraftracer.helpers.AssetsLoader;
import com.ixberia.hillcraftracer.utils.Constants;

public class StageSelectButton3 extends Button {
	private Skin skin;
	private ButtonStyle style;
	private String buttonUp="ButtonUp",buttonOver="ButtonOver";
	private MyRunnable runnable;
	/**
	 * Static and shared by all instances, as in StageSelectButton2.
	 */
	public static int clickCounter;
	public StageSelectButton3(){
		runnable=new MyRunnable("",Constants.STAGEBUTTON3);
		initSkins();
		setButtonStyle();
		clickListener();
	}
	
	private void initSkins(){
		   skin=new Skin();
		   skin.add(buttonUp,AssetsLoader.moon);
		   skin.add(buttonOver,AssetsLoader.moon);
	}
	
	public void setButtonStyle(){
		 style=new ButtonStyle();
		 style.up=skin.getDrawable(buttonUp);
		 style.over=skin.getDrawable(buttonOver);
		 style.down=skin.getDrawable(buttonOver);
		 this.setStyle(style);
	}
	
	private void clickListener(){
		this.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true makes this listener receive the matching touchUp.
				clickCounter++;return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The bounds are compared in stage coordinates, which works because the button
				// sits directly on the Stage; with two fingers down the counter is 2, so the first
				// release only decrements it and the second release acts.
				if(event.getStageX()>getX()&&event.getStageX()<getX()+getWidth()&&event.getStageY()<getY()+getHeight()&&event.getStageY()>getY()&&clickCounter==1){
					buttonFunction(event);
				}else{
					clickCounter--;
				}
			}
			
			private void buttonFunction(InputEvent event){
				// The flag is true once bought, so the negation means the stage is still locked.
				if(!(HillCraftRacer.getPreferences().getS3Lock())){
					// The shake runs on every tap of a locked button, whether or not the purchase
					// succeeds.
					event.getListenerActor().addAction(Actions.sequence(Actions.moveBy(15, 0), 
							Actions.moveBy(-15, 0)));
					// A balance of exactly STAGE3_COST is enough and leaves 0 coins.
					if(HillCraftRacer.getPreferences().getTotalBalance()>=Constants.STAGE3_COST){
						HillCraftRacer.getPreferences().saveS3Lock(true);
						HillCraftRacer.getPreferences().saveTotalBalance(HillCraftRacer.getPreferences().getTotalBalance()-Constants.STAGE3_COST);
						// White clears the dark tint that SelectionScreen gave the locked button.
						event.getListenerActor().setColor(1,1,1,1);
					}
				}else{
					// Fades the whole Stage, not only the button, and the run step then switches
					// screens.
					event.getStage().addAction(Actions.sequence(
							Actions.fadeOut(0.7f,Interpolation.pow5Out),
							Actions.run(runnable)));
						}
				// Reset after either branch, so the next touch counts from 0.
				clickCounter=0;
			}
		});
	}
}
