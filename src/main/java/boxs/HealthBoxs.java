/*
 * Health pickup that restores 50 health capped at 100, so 70 becomes 100.
 */
package boxs;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

import personnage.Personnage;

public class HealthBoxs extends Box{

	public HealthBoxs()throws SlickException{
		img = new Image("res/boxs/vie.png");
	}
	
	@Override
	public void action(Personnage perso){
		perso.vie = perso.vie+50>100?100:perso.vie+50;
	}
	
}
