package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import personnage.Personnage;

public class JeuTest {

	@Test
	public void lePersonnageTombeSurLeSolEtYReste() throws Exception{
		Fenetre.ouvrir();
		Personnage perso = Jeu.combat.getPerso();
		for(int i=0; i<60; i++)
			Jeu.combat.update(false, false, false, false);
		// The floor is row 19: standing on it, the hitbox ends one pixel above 608.
		assertEquals(575, perso.y);
		for(int i=0; i<10; i++){
			Jeu.combat.update(false, false, false, false);
			assertEquals(575, perso.y);
		}
	}

}
