/*
 * Tests the solo round. Each test makes a fresh round, sets it as Jeu.combat and stands the player
 * on the floor at x 300. Zombies are added by hand.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import main.Fenetre;
import main.Jeu;
import personnage.Personnage;
import personnage.Zombie;

public class CombatTest {

	Combat combat;
	Personnage perso;

	@BeforeClass
	public static void gl() throws Exception{
		Fenetre.ouvrir();
	}

	@Before
	public void round() throws Exception{
		Jeu.combat = combat = new Combat();
		perso = combat.getPerso();
		perso.x = 300;
		perso.y = 575;
	}

	@Test
	public void deuxBallesTuentUnZombieEtDonnentUnPoint() throws Exception{
		// The zombie stands 120 pixels to the right, on the side the player faces.
		combat.zombies.add(new Zombie(420, 575));
		// Fire held: a shot every 8 ticks.
		for(int i=0; i<12; i++)
			combat.update(false, false, false, true);
		// Two shots have left by tick 12 (ticks 1 and 9), and the zombie still lives.
		assertEquals(1, combat.zombies.size());
		for(int i=0; i<20&&!combat.zombies.isEmpty(); i++)
			combat.update(false, false, false, true);
		assertTrue(combat.zombies.isEmpty());
		assertEquals(1, perso.score);
		// The zombie died before it reached him.
		assertEquals(100, perso.vie);
	}

	@Test
	public void unZombieQuiToucheLeJoueurLeBlesse() throws Exception{
		combat.zombies.add(new Zombie(300, 575));
		// It overlaps him from the start, so each tick costs 1 life: 100, then 99, then 98.
		combat.update(false, false, false, false);
		combat.update(false, false, false, false);
		assertEquals(98, perso.vie);
	}

}
