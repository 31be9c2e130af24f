/*
 * A list of grid cells that starts with the constructor's cell and grows at its end; each cell is
 * drawn as a 32-pixel square outline.
 */
package personnage;

import java.util.ArrayList;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.geom.Point;

/**
 * Cells of the grid, from the zombie's to the enemy's.
 */
public class Path {

	ArrayList<Point> points = new ArrayList<Point>();
	
	public Path(int x, int y){
		addPoint(x, y);
	}
	
	public void addPoint(int x, int y){
		points.add(new Point(x, y));
	}
	
	public Point endPoint(){
		// The last cell added, or the constructor's cell when nothing else was added.
		return points.get(points.size()-1);
	}
	
	public ArrayList<Point> getPath(){
		return points;
	}
	
	public void draw(Graphics g){
		for(int i=0; i<points.size(); i++){
			// Cell (9, 18) is drawn at pixels (288, 576).
			g.drawRect(points.get(i).getX()*32, points.get(i).getY()*32, 32, 32);
		}
	}
	
}
