package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

import world.SaveAndLoadMap;

/**
 * The player: id 0 starts on the left of the map, id 1 on the right.
 */
public class Personnage {

	public int x, y, id, vie, munitions, armure, score = 0;
	public int direction = 1;//0 = left; 1 = right
	public int counterRight = 0, counterLeft = 0;
	// Ticks between two shots.
	public int fireSpeed;
	public Arme arme;
	int vy = 0, speed = 4, jump = -12, counterFire = 0;
	boolean jumping = false;
	ArrayList<Rectangle> boxs;
	ArrayList<Image> spritegauche, spritedroite;

	public Personnage(int id) throws SlickException{
		this.id = id;
		boxs = SaveAndLoadMap.getBoxs();
		spritegauche = new ArrayList<Image>();
		spritedroite = new ArrayList<Image>();
		for(int i=1; i<=3; i++){
			spritegauche.add(new Image("res/Personnages/Joueur/gauche"+i+".png"));
			spritedroite.add(new Image("res/Personnages/Joueur/droite"+i+".png"));
		}
		reset();
	}

	/**
	 * Back at its start with full life, 50 ammo, no armour and the gun.
	 */
	public void reset() throws SlickException{
		x = id==0?40:740;
		y = 64;
		vy = 0;
		vie = 100;
		munitions = 50;
		armure = 0;
		arme = new Arme();
		fireSpeed = 8;
	}

	/**
	 * One tick: falls and lands as Zombie does, then walks, jumps and fires from the keys held.
	 * True when a bullet left.
	 */
	public boolean update(boolean gauche, boolean droite, boolean saut, boolean feu, Balles balles) throws SlickException{

		// Gravity: vy is used, then grows by 1 every tick.
		this.y += vy++;

		if(this.intersect()){
			if(vy>0){
				this.y = ((this.y/32)*32)-1;
				this.jumping = false;
			}
			if(vy<0){
				this.y = (((this.y/32)+1)*32)+1;
			}
			vy=0;
		}

		if(gauche)
			move(0);
		if(droite)
			move(1);
		if(saut&&!jumping){
			vy = jump;
			jumping = true;
		}

		if(counterFire>0)
			counterFire--;
		if(feu&&counterFire==0){
			counterFire = fireSpeed;
			return tir(balles);
		}
		return false;
	}

	/**
	 * One munition a shot; the bullet starts just outside the hitbox, on the side it faces.
	 */
	public boolean tir(Balles balles) throws SlickException{
		if(munitions<=0)
			return false;
		munitions--;
		balles.add(direction==1?x+23:x-9, y+14, id, direction, 0);
		return true;
	}

	/**
	 * A step that collides is undone; the walk counters turn the frames, 8 steps a frame.
	 */
	public void move(int direction){//0=left, 1=right
		this.direction = direction;
		int dx = direction==1?speed:-speed;
		this.x += dx;
		if(this.intersect())
			this.x -= dx;
		if(direction==1)
			counterRight = (counterRight+1)%24;
		else
			counterLeft = (counterLeft+1)%24;
	}

	/**
	 * Takes the position, direction and walk counters of the other side's player.
	 */
	public void place(int x, int y, boolean direction, int counterRight, int counterLeft){
		this.x = x;
		this.y = y;
		this.direction = direction?1:0;
		this.counterRight = counterRight;
		this.counterLeft = counterLeft;
	}

	private boolean intersect(){
		// 22x32, the hitbox that Box and Balles use.
		Rectangle rect = new Rectangle(this.x, this.y, 22, 32);
		for(int i=0; i<boxs.size(); i++){
			if(boxs.get(i).intersects(rect))
				return true;
		}
		return false;
	}

	public void draw(Graphics g){
		if(direction==1){
			g.drawImage(spritedroite.get(counterRight/8), x, y);
		}else{
			g.drawImage(spritegauche.get(counterLeft/8), x, y);
		}
		arme.draw(g, direction==1?x+14:x-6, y+14, direction);
	}

	public boolean testMort(){
		// Below the 640-pixel screen bottom, or no life left.
		return this.y > 640 || vie<=0;
	}

}
