/*
 * Six opaque colors held as shared static libGDX Color objects; since Color fields are mutable,
 * editing one changes it for every user.
 */
package com.ixberia.hillcraftracer.helpers;

import com.badlogic.gdx.graphics.Color;

public class CustomColor {
	
	public static final Color
	DARK_BLUE_GRASS = new Color(0f,0f,0.5f,1f),
	LIGHT_BLUE_GRASS =new Color(0f,0.6f,0.7f,1f),
	DARK_BLACK_MOON =new Color(0f,0f,0f,1f),
	LIGHT_BLACK_MOON =new Color(0.3f,0.3f,0.3f,1f),
	LIGHT_BLUE_DESERT =new Color(0f,0.6f,0.9f,1f),
	LIGHT_YELLOW_DESERT =new Color(0.6f,0.6f,0.2f,1f);

}
