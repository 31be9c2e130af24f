/*
 * Base pickup holding one image and parallel x/y lists of placed copies; subclasses assign img and
 * override action, spawn adds a copy, check collects overlapping copies and draw paints them.
 */
package boxs;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

import personnage.Personnage;

public class Box {

	Image img;
	public ArrayList<Integer> x = new ArrayList<Integer>();
	public ArrayList<Integer> y = new ArrayList<Integer>();
	
	public Box() throws SlickException{
		
	}
	
	public void spawn(int map[][]){
		int xrand, yrand, i=0;
		do{
			xrand = (int)(Math.random()*23);
			yrand = (int)(Math.random()*19);
		}while(map[yrand][xrand]!=0||(map[yrand+1][xrand]==0&&i++<420));
		System.out.println("Spawning box in x:"+xrand+" y:"+yrand);
		// Centres the image in its 32-pixel cell, e.g. a 20-wide image in column 3 lands at x 102.
		x.add((xrand*32)+(32-img.getWidth())/2);
		y.add((yrand*32)+(32-img.getHeight())/2);
		
	}
	
	public void check(Personnage perso){
		Rectangle perrect = new Rectangle(perso.x, perso.y, 22, 32);
		for(int j=0; j<x.size(); j++){
			if(perrect.intersects(new Rectangle(x.get(j), y.get(j), img.getWidth(), img.getHeight()))){
				x.remove(j);
				y.remove(j);
				action(perso);
			}
		}
	}
	
	public void action(Personnage perso){
		
	}
	
	public void draw(Graphics g){
		for(int j=0; j<x.size(); j++){		
			g.drawImage(img, x.get(j), y.get(j));
		}
	}
	
}
