/*
 * Sets up the vehicle choice on a grass gradient with index-matched arrays. Car 1 is always open,
 * and its MyRunnable stores the vehicle and moves on to stage selection. The other two buttons
 * depend on the saved v2 and v3 flags, which are read fresh on each frame, so a purchase shows at
 * once.
 */
package com.ixberia.hillcraftracer.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.ixberia.hillcraftracer.HillCraftRacer;
import com.ixberia.hillcraftracer.helpers.AssetsLoader;
import com.ixberia.hillcraftracer.helpers.CustomColor;
import com.ixberia.hillcraftracer.ui.MyRunnable;
import com.ixberia.hillcraftracer.ui.VehicleSelectButton2;
import com.ixberia.hillcraftracer.ui.VehicleSelectButton3;
import com.ixberia.hillcraftracer.utils.Constants;

public class VehicleSelectionScreen extends SelectionScreen {

	public VehicleSelectionScreen() {
		super(CustomColor.DARK_BLUE_GRASS, CustomColor.LIGHT_BLUE_GRASS,
				new Button[] {freeButton(AssetsLoader.car1, new MyRunnable(Constants.VEHICLEBUTTON1, "")),
						new VehicleSelectButton2(), new VehicleSelectButton3()},
				new int[] {0, Constants.VEHICLE2_COST, Constants.VEHICLE3_COST},
				() -> true, () -> HillCraftRacer.getPreferences().getV2Lock(),
				() -> HillCraftRacer.getPreferences().getV3Lock());
	}
}
