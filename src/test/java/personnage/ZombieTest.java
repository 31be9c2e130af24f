package personnage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Fenetre;
import main.Jeu;
import world.SaveAndLoadMap;

public class ZombieTest {

	@BeforeClass
	public static void gl() throws Exception{
		Fenetre.ouvrir();
		// The player on the floor, in cell 9 of row 18.
		Jeu.combat.getPerso().x = 300;
		Jeu.combat.getPerso().y = 575;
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
		new Zombie(420, 575).update();
		// Only the loaded walls, a 1 each: no path number, no marker.
		int somme = 0;
		for(int[] ligne : SaveAndLoadMap.map)
			for(int c : ligne)
				somme += c;
		assertEquals(SaveAndLoadMap.getBoxs().size(), somme);
	}

}
