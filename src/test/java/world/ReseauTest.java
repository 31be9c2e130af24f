/*
 * Runs a host and a joining round in one JVM over a loopback socket. Each side's update goes on
 * its own thread, because each side blocks reading what the other sends every tick.
 */
package world;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import main.Fenetre;

public class ReseauTest {

	Combat hote, client;

	@BeforeClass
	public static void gl() throws Exception{
		// The images load here, in the GL thread; the joining side's thread finds them loaded.
		Fenetre.ouvrir();
	}

	@Before
	public void rejoindre() throws Exception{
		// Port 0 lets the system pick a free port.
		ServerSocket attente = new ServerSocket(0);
		Socket socket = new Socket("localhost", attente.getLocalPort());
		// Built on another thread, because each side's ObjectInputStream constructor waits for the
		// other side's stream header.
		FutureTask<Combat> rejoint = new FutureTask<Combat>(() -> new Combat(socket, false));
		new Thread(rejoint).start();
		hote = new Combat(attente.accept(), true);
		client = rejoint.get();
		attente.close();
	}

	// One tick on both sides: the host walks right and fires from its keys, the joining side walks left.
	void tick(boolean droite, boolean feu, boolean gauche) throws Exception{
		FutureTask<Object> joint = new FutureTask<Object>(() -> {
			client.update(gauche, false, false, false);
			return null;
		});
		new Thread(joint).start();
		// The host blocks until the joining side's packet arrives, so the two sides step in turn.
		hote.update(false, droite, false, feu);
		joint.get();
	}

	@Test
	public void chaqueCoteVoitLAutreBouger() throws Exception{
		for(int i=0; i<10; i++)
			tick(true, false, true);
		// Ten steps of 4 from each start give 40+40 = 80 for the host and 740-40 = 700 for the
		// joining side.
		assertEquals(80, hote.perso.x);
		assertEquals(700, client.perso.x);
		assertEquals(80, client.autre.x);
		assertEquals(700, hote.autre.x);
		assertEquals(client.perso.y, hote.autre.y);
	}

	@Test
	public void leMortRevientAuDepartEtLeTueurMarque() throws Exception{
		client.perso.x = 100;
		for(int i=0; i<40; i++)
			tick(false, false, false);
		// With one life left on the host's copy, the host's right-facing bullet kills the joining
		// player.
		hote.autre.vie = 1;
		tick(false, true, false);
		for(int i=0; i<10; i++)
			tick(false, false, false);
		// The joining side took a dead vie from the host's packet and reset itself to its start at
		// 740.
		assertEquals(740, client.perso.x);
		assertEquals(100, client.perso.vie);
		assertEquals(100, hote.autre.vie);
		assertEquals(1, hote.perso.score);
		assertEquals(1, client.autre.score);
	}

}
