package personnage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Fenetre;
import main.Jeu;
import world.Combat;
import world.SaveAndLoadMap;

public class ZombieTest {

	@BeforeClass
	public static void gl() throws Exception{
		Fenetre.ouvrir();
		// The player on the floor, in cell 9 of row 18.
		Jeu.zomb.getPerso().x = 300;
		Jeu.zomb.getPerso().y = 575;
	}

	@Test
	public void trouveUnCheminJusquAuJoueurEtLeSuit() throws Exception{
		Zombie zombie = new Zombie(420, 575);
		zombie.update();
		assertFalse(zombie.noPath);
		assertEquals(9, (int)zombie.path.endPoint().getX());
		assertEquals(18, (int)zombie.path.endPoint().getY());
		assertEquals(417, zombie.x);
	}

	@Test
	public void sansCheminVaDroitSurLeJoueur() throws Exception{
		// Cell 2 of row 3 is high in the air: the search marks it, and no path leaves it.
		Zombie zombie = new Zombie(54, 86);
		zombie.update();
		assertTrue(zombie.noPath);
		zombie.update();
		assertEquals(57, zombie.x);
	}

	@Test
	public void sonCheminLaisseLaCarteIntacte() throws Exception{
		// Combat.map holds the walls as loaded.
		new Zombie(420, 575).update();
		assertArrayEquals(Combat.map, SaveAndLoadMap.map);
	}

}
