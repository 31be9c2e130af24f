/*
 * An enemy that falls under gravity and collides with the rectangles from SaveAndLoadMap.getBoxs.
 * Each update moves it vertically, then, while noPath is false, rebuilds a distance grid on its
 * own copy of the level map and steps toward the next cell of the traced path; otherwise it steers
 * straight at the character. Callers use testBalle for bullet damage and testMort to decide
 * removal.
 */
package personnage;

import java.util.ArrayList;

import main.Jeu;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Point;
import org.newdawn.slick.geom.Rectangle;

import world.SaveAndLoadMap;

/**
 * Chases the character from Jeu.combat along a flood-filled grid path, falling back to direct
 * steering once noPath is set.
 */
public class Zombie {

	public int x, y;
	/**
	 * vy is the vertical speed, growing by 1 each update; jump is the speed a jump starts with.
	 */
	int vy = 0, speed, jump;
	ArrayList<Rectangle> boxs;
	boolean jumping = false;
	/**
	 * Bullets take 10 per hit, so two hits kill.
	 */
	int vie = 20;
	int direction = (int)(Math.random()*2)%2;//0 = left; 1 = right	
	Path path;
	int[][] map;
	boolean noPath = false;
	int counterPath = 30;
	int forcedJump =5;

	ArrayList<Image> spritegauche, spritedroite;
	int counterRight = 0, counterLeft = 0, right = 0, left = 0;

	public Zombie() throws SlickException{
		spritegauche = new ArrayList<Image>();
		spritedroite = new ArrayList<Image>();
		boxs = SaveAndLoadMap.getBoxs();
		do{
			x = (int)(Math.random()*700);
			y = (int)(Math.random()*600);
		}while(intersect()||Math.abs(((Jeu.combat.getPerso().x)+10)-x)<=100&&(Math.abs(((Jeu.combat.getPerso().y)+15)-y)<=100));
		// Each row is copied, so the path values and markers stay out of SaveAndLoadMap.map.
		map = new int[20][];
		for(int u=0;u<20;u++)
			map[u] = SaveAndLoadMap.map[u].clone();

		speed = 2;
		jump = -12;


		spritegauche.add(new Image("res/Personnages/Zombie/gauche1.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche2.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche3.png"));

		spritedroite.add(new Image("res/Personnages/Zombie/droite1.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite2.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite3.png"));

	}

	public Zombie(int x, int y) throws SlickException{
		boxs = SaveAndLoadMap.getBoxs();
		spritegauche = new ArrayList<Image>();
		spritedroite = new ArrayList<Image>();
		this.x = x;
		this.y = y;
		map = new int[20][];
		for(int u=0;u<20;u++)
			map[u] = SaveAndLoadMap.map[u].clone();

		speed = 3;
		jump = -12;

		spritegauche.add(new Image("res/Personnages/Zombie/gauche1.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche2.png"));
		spritegauche.add(new Image("res/Personnages/Zombie/gauche3.png"));

		spritedroite.add(new Image("res/Personnages/Zombie/droite1.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite2.png"));
		spritedroite.add(new Image("res/Personnages/Zombie/droite3.png"));
	}

	public boolean isBlocked(int x, int y){// index du tableau
		return ! isEmpty(x, y);
	}

	public boolean isEmpty(int x, int y){// index du tableau

		if(map[y][x]==0){
			return true;
		}
		return false;
	}

	public void initPathFinding(){

		Personnage enemy = Jeu.combat.getPerso();

		// Cell of a point 10 pixels in, clamped to the grid, e.g. x 100 gives column 110/32 = 3.
		int zombiex = Math.min(24, Math.max(0, (this.x+10)/32)), zombiey = Math.min(19, Math.max(0, (this.y+10)/32));
		int enemyx = Math.min(24, Math.max(0, (enemy.x+10)/32)), enemyy =  Math.min(19, Math.max(0, (enemy.y+10)/32));


		ArrayList<Point> totreat = new ArrayList<Point>(), treating = new ArrayList<Point>();

		treating.add(new Point(enemyx, enemyy));
		int i = 200;

		//init

		for(int u=0;u<20;u++){
			for(int v=0;v<25;v++){
				// Only values of 5 or more, the distances from a previous run, are cleared;
				// smaller values stay.
				if(map[u][v]>=5)
					map[u][v] = 0;
			}
		}

		//ennemy

		map[enemyy][enemyx] = i;


		//wall

		for(int u=19;u>3;u--){
			for(int v=0;v<25;v++){
				// Scanning bottom up, a cell becomes 1 when it and the three cells below are
				// empty, so no open vertical run longer than three cells is left for the fill to
				// cross.
				if(isEmpty(v, u)&&isEmpty(v, u-1)&&isEmpty(v, u-2)&&isEmpty(v, u-3)){
					map[u-3][v] = 1;
				}
			}
		}

		int boucleinfini=200;
		// Waves spread from the character's cell, valued 200, each giving newly reached empty
		// cells one less, so a cell d steps away holds 200 - d; it stops at the zombie's cell or
		// sets noPath after 200 waves.
		while(isEmpty(zombiex, zombiey)){

			if((boucleinfini--) <= 0){
				noPath = true;
				break;
			}

			totreat.clear();

			for(Point p : treating){

				int x = (int)p.getX();
				int y = (int)p.getY();


				if( isEmpty(Math.max(0, x-1), y)){
					totreat.add(new Point(Math.max(0, x-1), y));
					map[y][x-1] = i-1;
				}

				if( isEmpty(Math.min(24, x+1), y)){
					totreat.add(new Point(Math.min(24, x+1), y));
					map[y][x+1] = i-1;
				}

				if( isEmpty(x, Math.max(0, y-1))){
					totreat.add(new Point(x, Math.max(0, y-1)));
					map[y-1][x] = i-1;
				}

				if( isEmpty(x, Math.min(19, y+1))){
					totreat.add(new Point(x, Math.min(19, y+1)));
					map[y+1][x] = i-1;
				}
			}



			treating.clear();
			for(Point p : totreat){
				treating.add(p);
			}
			i--;
		}

		path = new Path(zombiex, zombiey);

		// Tracing back climbs to a neighbour holding one more, trying right, left, up, down; a
		// start of 196 yields five points ending on 200, and a dead end adds nothing until the
		// guard sets noPath.
		int nb = map[zombiey][zombiex];

		boucleinfini=200;
		while(nb != (200) && !noPath){
			if(boucleinfini--<=0){
				noPath = true;
				break;
			}

			int x = ((int)path.endPoint().getX()), y = ((int)path.endPoint().getY());
			nb = map[y][x];
			if(	map[y][Math.min(24, (x+1))]==nb+1){
				path.addPoint(Math.min(24, (x+1)), y);
			}
			else if(map[y][Math.max(0, (x-1))]==nb+1){
				path.addPoint(Math.max(0, (x-1)), y);
			}
			else if(map[Math.max(0,(y-1))][x]==nb+1){
				path.addPoint(x, Math.max(0, (y-1)));
			}
			else if(map[Math.min(19,(y+1))][x]==nb+1){
				path.addPoint(x, Math.min(19, (y+1)));
			}
		}


	}

	private boolean intersect(){

		Rectangle rect = new Rectangle(this.x+6, this.y+3, 16, 29);

		for(int i=0; i<boxs.size(); i++){
			if(boxs.get(i).intersects(rect))
				return true;
		}

		return false;
	}

	public void draw(Graphics g){

		if(direction==1){
			g.drawImage(spritedroite.get(right), this.x, this.y+2);
		}else{
			g.drawImage(spritegauche.get(left), this.x,this.y+2);
		}
		if(Jeu.debug){
			path.draw(g);
			Rectangle rect = new Rectangle(this.x+3, this.y+3, 19, 29);
			g.draw(rect);
		}
	}

	public void iAConne(){

		// A 2-pixel dead zone stops back-and-forth stepping when level with the character; a
		// higher character, with smaller y, triggers a jump.
		if(Jeu.combat.getPerso().x<this.x-2)
			this.move(0);
		if(Jeu.combat.getPerso().x>this.x+2)
			this.move(1);
		if(Jeu.combat.getPerso().y<this.y)
			jump();
	}

	public void iAIntelligente(){
		Point toGoTo = null;
		try{
			// Point 0 is the zombie's own cell, so index 1 is the next step; with fewer points it
			// switches to direct chasing, and nothing in this class clears noPath.
			toGoTo = path.getPath().get(1);
		}catch(Exception e){
			noPath = true;
			return;
		}

		// The three tests are independent, so it can jump and move in one update; the horizontal
		// aim is 5 pixels into the column, e.g. column 4 gives 133.
		if((toGoTo.getY()*32)<this.y){
			this.jump();
		}if(toGoTo.getX()*32+5 > this.x){
			this.move(1);
		}if(toGoTo.getX()*32+5<this.x)
			this.move(0);
	}

	public void update(){

		this.y += vy++;

		if(this.intersect()){
			if(vy>0){
				// Landing snaps just above the row boundary, e.g. y 70 becomes 63; hitting a
				// ceiling while rising snaps to 95.
				this.y = ((this.y/32)*32)-1;
				this.jumping = false;
			}
			if(vy<0){
				this.y = (((this.y/32)+1)*32)-1;
			}

			vy=0;
		}


		if(noPath){	
			iAConne();
		}else{
			initPathFinding();
			iAIntelligente();
		}

	}

	public void testBalle(Balles b){
		b.test(this);
	}

	public boolean testMort(){

		// Falling below the 640-pixel window height also counts as death.
		if(this.y > 640){
			return true;
		}

		if(vie<=0){
			return true;
		}

		return false;
	}

	public void move(int direction){//0=left, 1=right
		if(direction==1){
			this.x += speed;
			if(this.intersect()){
				this.x -= speed;
			}
			this.direction=1;
			// Each step adds 2, so the frame advances every 8 steps in one direction, cycling 0,
			// 1, 2 over the three sprites.
			counterRight +=2;
		}else{
			this.x -= speed;
			if(this.intersect()){
				this.x += speed;
			}
			counterLeft+=2;
			this.direction = 0;
		}
		if(counterRight>15){
			if(right != 2){
				right++;
			}else{
				right = 0;
			}
			counterRight = 0;
		}
		if(counterLeft>15){
			if(left != 2){
				left++;
			}else{
				left = 0;
			}
			counterLeft = 0;
		}
	}

	public void jump(){
		// jumping is cleared only when update lands the zombie, so no jump starts in mid-air.
		if(!jumping){
			vy = jump;
			jumping = true;
		}	
	}

}
