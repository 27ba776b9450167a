/*
 * Image button for a second stage that doubles as a purchase control. Touch down and up share the
 * static clickCounter. A lone press released inside the bounds either buys the stage, when its
 * saved flag is false and the balance covers the cost, or, once bought, fades the whole stage out
 * and then runs the runnable.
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

public class StageSelectButton2 extends Button {
	private Skin skin;
	private ButtonStyle style;
	private String buttonUp="ButtonUp",buttonOver="ButtonOver";
	private MyRunnable runnable;
	/**
	 * Shared by every instance of this class; touchDown raises it, and touchUp either resets it to
	 * 0 or lowers it.
	 */
	public static int clickCounter;
	public StageSelectButton2(){
		runnable=new MyRunnable("",Constants.STAGEBUTTON2);
		initSkins();
		setButtonStyle();
		clickListener();
	}
	
	private void initSkins(){
		   skin=new Skin();
		   skin.add(buttonUp,AssetsLoader.desert);
		   skin.add(buttonOver,AssetsLoader.desert);
		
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
				// Returning true claims the touch so the matching touchUp reaches this listener.
				clickCounter++;return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Acts only when a lone press is released strictly inside the button bounds. Any
				// other release undoes this press's count.
				if(event.getStageX()>getX()&&event.getStageX()<getX()+getWidth()&&event.getStageY()<getY()+getHeight()&&event.getStageY()>getY()&&clickCounter==1){
					buttonFunction(event);
				}else{
					clickCounter--;
				}
			}
			
			private void buttonFunction(InputEvent event){
				if(!(HillCraftRacer.getPreferences().getS2Lock())){
					// The 15-unit nudge and return plays on every accepted tap while the flag is
					// false, even without enough balance.
					event.getListenerActor().addAction(Actions.sequence(Actions.moveBy(15, 0), 
							Actions.moveBy(-15, 0)));
					if(HillCraftRacer.getPreferences().getTotalBalance()>=Constants.STAGE2_COST){
						HillCraftRacer.getPreferences().saveS2Lock(true);
						// Example: with a balance of 500 and a cost of 300, the flag is saved true
						// first and then 200 is stored.
						HillCraftRacer.getPreferences().saveTotalBalance(HillCraftRacer.getPreferences().getTotalBalance()-Constants.STAGE2_COST);
						event.getListenerActor().setColor(1,1,1,1);
					}
				}else{
					event.getStage().addAction(Actions.sequence(
							Actions.fadeOut(0.7f,Interpolation.pow5Out),
							Actions.run(runnable)));
						}
				clickCounter=0;
			}
		});
	}
}
