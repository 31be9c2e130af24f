/*
 * A bullet that moves by its velocity on each update and collides as an 8x4 rectangle at its
 * top-left corner, the same size it is drawn.
 */
package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.geom.Rectangle;

public class Balle {

	int x, y, vx, vy, id;
	
	public Balle(int x, int y, int vx, int vy, int id){
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		this.id = id;
	}
	
	public void update(){
		x += vx;
		y += vy;
	}
	
	/**
	 * True when the bullet touches one of the rectangles.
	 */
	public boolean destroy(ArrayList<Rectangle> rects){
		// Stops at the first overlap; an empty list gives false.
		for(int i=0; i<rects.size(); i++){
			if(intersects(rects.get(i)))
				return true;
		}
		return false;
	}
	
	// An 8x4 bullet.
	public boolean intersects(Rectangle rect){
		return rect.intersects(new Rectangle(x, y, 8, 4));
	}
	
	public void draw(Graphics g){
		g.fillRect(x, y, 8, 4);
	}
	
}
