/*
 * Machine-gun pickup that swaps the character's weapon for a Mitraillette and sets fireSpeed to 2.
 */
package boxs;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

import personnage.Mitraillette;
import personnage.Personnage;

public class MitrailletteBoxs extends Box{
	
	public MitrailletteBoxs() throws SlickException{
		img = new Image("res/boxs/mitraillette.png");
	}
	
	@Override
	public void action(Personnage perso){
		try {
			// If the weapon images fail to load, the weapon and fireSpeed both stay unchanged.
			perso.arme = new Mitraillette();
			perso.fireSpeed = 2;
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}
	
}
