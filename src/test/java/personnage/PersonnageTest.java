/*
 * Tests the player's walk, fire rate and bullets against the loaded map. Each test starts a fresh
 * id 0 player at x 40, with y set to 575, standing on the floor.
 */
package personnage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import main.Fenetre;
import world.SaveAndLoadMap;

public class PersonnageTest {

	Personnage perso;
	Balles balles = new Balles();

	@BeforeClass
	public static void gl() throws Exception{
		Fenetre.ouvrir();
	}

	@Before
	public void surLeSol() throws Exception{
		perso = new Personnage(0);
		perso.y = 575;
	}

	@Test
	public void unMurArreteSaMarche() throws Exception{
		// From 40, the first step reaches 36; each of the four later steps is undone.
		for(int i=0; i<5; i++)
			perso.update(true, false, false, false, balles);
		// The left wall ends at 32; a step that would touch it is undone.
		assertEquals(36, perso.x);
	}

	@Test
	public void tireUneFoisParFireSpeedTantQuIlADesMunitions() throws Exception{
		// counterFire starts at 0, so shots leave on ticks 1 and 9, and the next would be tick 17:
		// two munitions go.
		for(int i=0; i<16; i++)
			perso.update(false, false, false, true, balles);
		assertEquals(48, perso.munitions);
		assertEquals(2, balles.balles.size());
		// With no ammo the counter still restarts, but tir returns false and adds no bullet.
		perso.munitions = 0;
		for(int i=0; i<16; i++)
			assertFalse(perso.update(false, false, false, true, balles));
		assertEquals(0, perso.munitions);
		assertEquals(2, balles.balles.size());
	}

	@Test
	public void saBalleSArreteAuMur() throws Exception{
		assertTrue(perso.tir(balles));
		// It flies right from x 63 to the step at x 160.
		for(int i=0; i<5; i++)
			balles.test(SaveAndLoadMap.getBoxs());
		assertEquals(1, balles.balles.size());
		for(int i=0; i<10; i++)
			balles.test(SaveAndLoadMap.getBoxs());
		assertEquals(0, balles.balles.size());
	}

}
