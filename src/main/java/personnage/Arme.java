/*
 * Default weapon named Gun, holding a right-facing and a left-facing image; draw uses the right
 * one when direction is 1 and the left one otherwise.
 */
package personnage;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class Arme {

	int xgauche;
	int xdroite;
	int ygauche;
	int ydroite;
	
	Image droite, gauche;
	public String nom = "Gun";
	
	Arme() throws SlickException{
		droite = new Image("res/Armes/gundroite.png");
		gauche = new Image("res/Armes/gungauche.png");
	}
	
	public void draw(Graphics g, int x, int y, int direction){
		if(direction==1){
			g.drawImage(droite, x, y);
		}else{
			g.drawImage(gauche, x, y);
		}		
	}
	
}
