/*
 * Machine-gun weapon: the Arme constructor first loads the gun images, which this one then
 * replaces along with the name.
 */
package personnage;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class Mitraillette extends Arme{

	public Mitraillette() throws SlickException{
		nom = "Mitraillette";
		droite = new Image("res/Armes/mitraillettedroite.png");
		gauche = new Image("res/Armes/mitraillettegauche.png");
	}
	
}
