/*
 * Tests the boxes once the GL window and round are open. Spawning must put each box in an empty
 * cell with a wall beneath. A player standing on all four boxes must take each one's effect, and
 * every box must empty.
 */
package boxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.newdawn.slick.geom.Rectangle;

import main.Fenetre;
import main.Jeu;
import personnage.Personnage;
import world.Combat;
import world.SaveAndLoadMap;

public class WorldBoxsTest {

	@BeforeClass
	public static void gl() throws Exception{
		Fenetre.ouvrir();
	}

	/**
	 * True when a loaded wall starts at the top-left of cell (x, y), at pixels x*32, y*32.
	 */
	static boolean mur(int x, int y){
		for(Rectangle r : SaveAndLoadMap.getBoxs()){
			if(r.getX()==x*32&&r.getY()==y*32)
				return true;
		}
		return false;
	}

	@Test
	public void uneBoiteApparaitSurUnMurCharge() throws Exception{
		WorldBoxs boites = new WorldBoxs();
		for(int i=0; i<50; i++)
			boites.vie.spawn(Combat.map);
		for(int j=0; j<50; j++){
			// A pixel position over 32 gives the cell, so y+1 is the cell beneath.
			int x = boites.vie.x.get(j)/32, y = boites.vie.y.get(j)/32;
			assertFalse(mur(x, y));
			assertTrue(mur(x, y+1));
		}
	}

	@Test
	public void chaqueBoiteAgitSousLeJoueurEtDisparait() throws Exception{
		WorldBoxs boites = new WorldBoxs();
		Personnage perso = Jeu.combat.getPerso();
		// Values below full, so the check must show the refills to 50 ammo and 100 life.
		perso.munitions = 35;
		perso.vie = 70;
		Box[] toutes = {boites.muni, boites.vie, boites.armure, boites.mitraillette};
		for(Box b : toutes){
			b.x.add(perso.x);
			b.y.add(perso.y);
		}
		boites.check(perso);
		assertEquals(50, perso.munitions);
		assertEquals(100, perso.vie);
		assertEquals(100, perso.armure);
		assertEquals("Mitraillette", perso.arme.nom);
		assertEquals(2, perso.fireSpeed);
		for(Box b : toutes)
			assertTrue(b.x.isEmpty()&&b.y.isEmpty());
	}

}
