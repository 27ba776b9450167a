/*
 * Vehicle-selection image button that unlocks the second vehicle by spending saved balance, or,
 * once its flag is true, fades the stage out and runs a runnable built for this vehicle. Presses
 * are tracked in a static counter shared between touchDown and touchUp.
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

public class VehicleSelectButton2 extends Button {
	private Skin skin;
	private ButtonStyle style;
	private String buttonUp="ButtonUp",buttonOver="ButtonOver";
	private MyRunnable runnable;
    public static int clickCounter;
	public VehicleSelectButton2(){
		runnable=new MyRunnable(Constants.VEHICLEBUTTON2,"");
		initSkins();
		setButtonStyle();
		clickListener();
	}
	
	private void initSkins(){
		   skin=new Skin();
		   skin.add(buttonUp,AssetsLoader.car2);
		   skin.add(buttonOver,AssetsLoader.car2);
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
				clickCounter++;return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Strict comparisons exclude the edges; the release counts only when this is the
				// only press still down, otherwise one press is taken off the count.
				if(event.getStageX()>getX()&&event.getStageX()<getX()+getWidth()&&event.getStageY()<getY()+getHeight()&&event.getStageY()>getY()&&clickCounter==1){
					buttonFunction(event);
				}else{
					clickCounter--;
				}
			}
			
			private void buttonFunction(InputEvent event){
				// Purchase path when the saved flag is false: a nudge plays, and the flag and
				// reduced balance are stored only if the balance reaches the cost.
				if(!(HillCraftRacer.getPreferences().getV2Lock())){
					event.getListenerActor().addAction(Actions.sequence(Actions.moveBy(15, 0), 
							Actions.moveBy(-15, 0)));
					if(HillCraftRacer.getPreferences().getTotalBalance()>=Constants.VEHICLE2_COST){
						HillCraftRacer.getPreferences().saveV2Lock(true);
						HillCraftRacer.getPreferences().saveTotalBalance(HillCraftRacer.getPreferences().getTotalBalance()-Constants.VEHICLE2_COST);
						// Full white with alpha 1 resets any tint or fade on the actor's color.
						event.getListenerActor().setColor(1,1,1,1);
					}
				}else{
					event.getStage().addAction(Actions.sequence(
							Actions.fadeOut(0.7f,Interpolation.pow5Out),
							Actions.run(runnable)));
						}
				// Reached only from the accepted release, so the next lone press starts again at
				// 1.
				clickCounter=0;
			}
		});
	}
}
