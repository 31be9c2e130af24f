/*
 * Starts the game: main stores the command-line arguments on Jeu, then opens an 800x640 window at
 * a 30 fps target whose only state is a Jeu.
 */
package main;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

public class MainClass extends StateBasedGame {

	private Jeu jeu;
	
	public MainClass() {
		super("SUPERGUN AWW YEAH");
	}

	public void initStatesList(GameContainer container) throws SlickException {
		jeu = new Jeu();
		addState(jeu);
	}
	
	public static void main(String args[]){		
		Jeu.args = args;
		try {
			AppGameContainer container = new AppGameContainer(new MainClass());
			container.setDisplayMode(800, 640, false);
			container.setTargetFrameRate(30);
			container.setShowFPS(false);
			// Keeps rendering even when the window lacks focus.
			container.setAlwaysRender(true);
			container.start();
		} catch (SlickException e) {
			e.printStackTrace();
		}
		
	}

}
