/*
 * Checks, inside a LWJGL application's create callback, that GSB.init gives sb the camera's
 * combined matrix and gives hud a different projection. It also checks that GSB.update makes sb
 * follow the camera once the camera moves.
 */
package data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglNativesLoader;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class GSBTest {

	// The camera, sb and hud after GSB.init, then the camera and sb after it moves.
	float[] camera, sb, hud, cameraBouge, sbBouge;

	@Test
	public void sbSuitLaCameraEtHudGardeSaProjection() throws Exception{
		// LWJGL comes from Debian's /usr/lib/jni, as Slick's does.
		LwjglNativesLoader.load = false;
		LwjglApplicationConfiguration.disableAudio = true;
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		// With forceExit off, Gdx.app.exit ends the application without ending the JVM that runs
		// the test.
		config.forceExit = false;
		// create runs on the application's own thread; the latch lets the test thread wait for it.
		CountDownLatch fini = new CountDownLatch(1);
		new LwjglApplication(new ApplicationAdapter(){
			@Override
			public void create(){
				OrthographicCamera cam = new OrthographicCamera(800, 640);
				GSB.init(cam);
				// The arrays are cloned, because translate and update rewrite cam.combined in
				// place.
				camera = cam.combined.val.clone();
				sb = GSB.sb.getProjectionMatrix().val.clone();
				hud = GSB.hud.getProjectionMatrix().val.clone();
				cam.translate(100, 50);
				cam.update();
				GSB.update(cam);
				cameraBouge = cam.combined.val.clone();
				sbBouge = GSB.sb.getProjectionMatrix().val.clone();
				fini.countDown();
				Gdx.app.exit();
			}
		}, config);
		// Fails if create hasn't finished within 60 seconds; the arrays are compared only after
		// that.
		assertTrue(fini.await(60, TimeUnit.SECONDS));
		assertArrayEquals(camera, sb, 0f);
		assertFalse(Arrays.equals(camera, hud));
		assertFalse(Arrays.equals(camera, cameraBouge));
		assertArrayEquals(cameraBouge, sbBouge, 0f);
	}

}
