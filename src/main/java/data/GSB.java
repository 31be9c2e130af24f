/*
 * Shared SpriteBatches: sb follows the camera's projection and is refreshed by update after the
 * camera changes, while hud keeps its default one; init must run before update.
 */
package data;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GSB {

	public static SpriteBatch sb;
	public static SpriteBatch hud;
	
	public static void init(OrthographicCamera cam){
		sb = new SpriteBatch();
		sb.setProjectionMatrix(cam.combined);
		
		hud = new SpriteBatch();
	}
	
	public static void update (OrthographicCamera cam){
		sb.setProjectionMatrix(cam.combined);
	}
	
	
}
