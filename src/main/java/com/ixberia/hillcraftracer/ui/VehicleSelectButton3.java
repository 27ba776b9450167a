/*
 * Third-vehicle button with the same flow as the second: a lone press released inside either buys
 * the vehicle from the saved balance, when its flag is false, or fades the stage and runs the
 * vehicle's runnable. The skin maps both style names to the same car3 drawable, so up, over and
 * down look alike.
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

public class VehicleSelectButton3 extends Button {
	private Skin skin;
	private ButtonStyle style;
	private String buttonUp="ButtonUp",buttonOver="ButtonOver";
	private MyRunnable runnable;
    /**
     * Static and shared by all instances. Several pointers down push it past 1 and block the
     * action until each but the last is released.
     */
    public static int clickCounter;
	public VehicleSelectButton3(){
		// The vehicle constant fills the first slot and the second is empty, the reverse of the
		// stage button.
		runnable=new MyRunnable(Constants.VEHICLEBUTTON3,"");
		initSkins();
		setButtonStyle();
		clickListener();
	}
	
	private void initSkins(){
		   skin=new Skin();
		   skin.add(buttonUp,AssetsLoader.car3);
		   skin.add(buttonOver,AssetsLoader.car3);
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
				// Counts every pointer that goes down on this button and claims the touch so
				// touchUp follows.
				clickCounter++;return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Compares the release point with the button bounds: a lone press released inside acts,
				// any other release decrements the counter instead.
				if(event.getStageX()>getX()&&event.getStageX()<getX()+getWidth()&&event.getStageY()<getY()+getHeight()&&event.getStageY()>getY()&&clickCounter==1){
					buttonFunction(event);
				}else{
					clickCounter--;
				}
			}
			
			private void buttonFunction(InputEvent event){
				if(!(HillCraftRacer.getPreferences().getV3Lock())){
					event.getListenerActor().addAction(Actions.sequence(Actions.moveBy(15, 0), 
							Actions.moveBy(-15, 0)));
					if(HillCraftRacer.getPreferences().getTotalBalance()>=Constants.VEHICLE3_COST){
						// The flag is saved before the balance; both go through the preferences
						// object, which is fetched again for each call.
						HillCraftRacer.getPreferences().saveV3Lock(true);
						HillCraftRacer.getPreferences().saveTotalBalance(HillCraftRacer.getPreferences().getTotalBalance()-Constants.VEHICLE3_COST);
						event.getListenerActor().setColor(1,1,1,1);
					}
				}else{
					// Actions go on the stage, not the button, so the fade applies to the whole
					// stage root and the runnable runs once the 0.7-second fade ends.
					event.getStage().addAction(Actions.sequence(
							Actions.fadeOut(0.7f,Interpolation.pow5Out),
							Actions.run(runnable)));
						}
				clickCounter=0;
			}
		});
	}
}
