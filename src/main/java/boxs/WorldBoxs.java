/*
 * Owns one instance of each pickup kind and drives them together: update counts calls toward a
 * per-kind threshold and spawns a box on Combat.map, check lets a character collect from every
 * kind, and draw paints them all.
 */
package boxs;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

import personnage.Personnage;

import world.Combat;

public class WorldBoxs {

	public AmmoBoxs muni;
	public MitrailletteBoxs mitraillette;
	public ShieldBoxs armure;
	public HealthBoxs vie;
	
	/**
	 * Counters start at random values so the first spawns of each kind are staggered.
	 */
	int counterMuni = (int)(Math.random()*100), counterMitr = (int)(Math.random()*200), counterArmu = (int)(Math.random()*200), counterVie = (int)(Math.random()*300);
	
	public WorldBoxs() throws SlickException{
		
		muni = new AmmoBoxs();
		mitraillette = new MitrailletteBoxs();
		armure = new ShieldBoxs();
		vie = new HealthBoxs();
		
	}
	
	public void draw(Graphics g){
		
		mitraillette.draw(g);
		muni.draw(g);
		vie.draw(g);
		armure.draw(g);
		
	}
	
	public void update(){
		
		if(counterMuni>=300){
			muni.spawn(Combat.map);
			// Resetting to a random start varies the interval: from 0 to 99, the next ammo box
			// comes after roughly 200 to 300 further calls.
			counterMuni = (int)(Math.random()*100);
		}else
			counterMuni ++;
		
		if(counterVie>=900){
			vie.spawn(Combat.map);
			counterVie = (int)(Math.random()*200);
		}else 
			counterVie++;
		
		if(counterArmu>=1200){
			armure.spawn(Combat.map);
			counterArmu = (int)(Math.random()*200);
		}else 
			counterArmu++;
		
		if(counterMitr>=1500){
			mitraillette.spawn(Combat.map);
			counterMitr = (int)(Math.random()*300);
		}else 
			counterMitr ++;
		
	}
	
	public void check(Personnage perso){

		muni.check(perso);
		
		mitraillette.check(perso);
		
		armure.check(perso);
		
		vie.check(perso);
		
	}
	
	
}
