package world;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.newdawn.slick.geom.Rectangle;
import org.newdawn.slick.util.ResourceLoader;

public class SaveAndLoadMap {

	/**
	 * 20 rows of 25 cells, 0 empty and 1 wall. Each zombie searches its paths in its own copy.
	 */
	public static int[][] map;
	static ArrayList<Rectangle> boxs;
	
	/**
	 * A text line a row, a digit a cell; the walls' rectangles are built here, once.
	 */
	public static void load(String fichier) throws IOException{
		BufferedReader br = new BufferedReader(new InputStreamReader(ResourceLoader.getResourceAsStream(fichier)));
		map = new int[20][25];
		boxs = new ArrayList<Rectangle>();
		for(int u=0;u<20;u++){
			String ligne = br.readLine();
			for(int v=0;v<25;v++){
				map[u][v] = ligne.charAt(v)-'0';
				if(map[u][v]==1)
					boxs.add(new Rectangle(v*32, u*32, 32, 32));
			}
		}
		br.close();
	}
	
	/**
	 * The walls as loaded.
	 */
	public static ArrayList<Rectangle> getBoxs(){
		return boxs;
	}
	
}
