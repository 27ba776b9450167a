/*
 * Sets up the stage choice on a desert gradient. The grass button is always open, and its
 * MyRunnable with no vehicle stores the stage and starts a race. The moon button buys its stage or
 * enters it. Costs and open checks line up with the buttons by index, and each check reads the
 * preferences anew when called.
 */
package com.ixberia.hillcraftracer.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.ixberia.hillcraftracer.HillCraftRacer;
import com.ixberia.hillcraftracer.helpers.AssetsLoader;
import com.ixberia.hillcraftracer.helpers.CustomColor;
import com.ixberia.hillcraftracer.ui.MyRunnable;
import com.ixberia.hillcraftracer.ui.StageSelectButton2;
import com.ixberia.hillcraftracer.ui.StageSelectButton3;
import com.ixberia.hillcraftracer.utils.Constants;

public class StageSelectionScreen extends SelectionScreen {

	public StageSelectionScreen() {
		super(CustomColor.LIGHT_BLUE_DESERT, CustomColor.LIGHT_YELLOW_DESERT,
				new Button[] {freeButton(AssetsLoader.grass, new MyRunnable("", Constants.STAGEBUTTON1)),
						new StageSelectButton2(), new StageSelectButton3()},
				new int[] {0, Constants.STAGE2_COST, Constants.STAGE3_COST},
				() -> true, () -> HillCraftRacer.getPreferences().getS2Lock(),
				() -> HillCraftRacer.getPreferences().getS3Lock());
	}
}
