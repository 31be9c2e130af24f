/*
 * Keeps the live bullets, moves and draws them, and removes those that hit walls, a character or a
 * zombie, applying the damage.
 */
package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

public class Balles {
	
	ArrayList<Balle> balles;
	
	public Balles(){
		balles = new ArrayList<Balle>();
	}
	
	public void add(int x, int y, int id, int direction, int vy) throws SlickException{
		// Horizontal speed is 8 pixels right when direction is 1, otherwise 8 pixels left.
		balles.add(new Balle(x, y, direction==1?8:-8, vy, id));
	}
	
	public void update(){
		
		for(int i=0; i<balles.size();i++){
			balles.get(i).update();
		}
		
	}
	
	public void draw(Graphics g){
		for(int i=0; i<balles.size();i++){
			balles.get(i).draw(g);
		}
	}
	
	public void test(ArrayList<Rectangle> boxs){
		
		for(int i=0; i<balles.size();i++){
			// This pass moves each bullet again before testing it against the walls.
			balles.get(i).update();
			if(balles.get(i).destroy(boxs)==true){
				// Stepping i back after a removal keeps the next bullet from being skipped.
				balles.remove(i--);
			}
		}
		
	}
	
	public void test(Personnage perso){
		
		Rectangle rect = new Rectangle(perso.x, perso.y, 22, 32);
		
		for(int i=0; i<balles.size();i++){
			if(balles.get(i).intersects(rect)){
				
				if(perso.armure>0){
					// Armour absorbs a hit for 10, floored at 0, e.g. 5 becomes 0; only at 0
					// armour does a hit cost 1 health.
					perso.armure = perso.armure-10<0?0:perso.armure-10;
				}else{
					perso.vie--;
				}
				balles.remove(i--);

			}
		}
		
	}

	public void test(Zombie zomb){
		
		Rectangle rect = new Rectangle(zomb.x, zomb.y, 22, 32);
		
		for(int i=0; i<balles.size();i++){
			if(balles.get(i).intersects(rect)){
				
				zomb.vie -= 10;
				balles.remove(i--);

			}
		}
		
	}
}
