/*
 * Ammo pickup that loads its image and, when collected, adds 30 rounds capped at 50 and plays a
 * sound.
 */
package boxs;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

import personnage.Personnage;

public class AmmoBoxs extends Box{

	public AmmoBoxs() throws SlickException{
		img = new Image("res/boxs/munitions.png");
	}
	
	@Override
	public void action(Personnage perso){
		// Example: 35 rounds gives 65, which is capped to 50.
		perso.munitions = perso.munitions+30>50?50:perso.munitions+30;
		try {
			new Sound("res/sons/ammo.ogg").play();
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}
	
}
