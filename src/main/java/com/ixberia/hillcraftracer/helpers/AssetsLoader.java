/*
 * Keeps the textures in static fields that screens read directly. load must run before any screen
 * is built, and dispose frees all eight together.
 */
package com.ixberia.hillcraftracer.helpers;

import com.badlogic.gdx.graphics.Texture;

/** The game's pictures, from src/main/resources (blank placeholders of one colour each). */
public class AssetsLoader {

	public static Texture logo, car1, car2, car3, grass, desert, moon, wheel;

	public static void load() {
		logo = new Texture("logo.png");
		car1 = new Texture("car1.png");
		car2 = new Texture("car2.png");
		car3 = new Texture("car3.png");
		grass = new Texture("grass.png");
		desert = new Texture("desert.png");
		moon = new Texture("moon.png");
		wheel = new Texture("wheel.png");
	}

	/**
	 * Precondition: load has run, because a field that is still null would make this loop throw.
	 */
	public static void dispose() {
		for (Texture texture : new Texture[] {logo, car1, car2, car3, grass, desert, moon, wheel})
			texture.dispose();
	}
}
