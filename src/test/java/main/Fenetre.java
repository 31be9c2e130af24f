package main;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * The GL context that the images need, then the round that Jeu builds from the shipped map.
 */
public class Fenetre {

	public static void ouvrir() throws Exception{
		Display.setDisplayMode(new DisplayMode(800, 640));
		Display.create();
		new Jeu().init(null, null);
	}

}
