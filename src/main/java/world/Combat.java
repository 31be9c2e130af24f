package world;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

import Multi.PacketPersoClient;
import Multi.PacketPersoServer;
import boxs.WorldBoxs;
import personnage.Balles;
import personnage.Personnage;
import personnage.Zombie;

/**
 * The round: the player, the bullets, the boxes, and the zombies of the solo round or the other
 * player of a network round.
 */
public class Combat {

	/**
	 * The terrain as loaded: the boxes spawn on it.
	 */
	public static int[][] map;
	Personnage perso, autre;
	Balles balles = new Balles();
	WorldBoxs boites;
	ArrayList<Zombie> zombies = new ArrayList<Zombie>();
	int counterZombie = 0;
	boolean serveur;
	ObjectOutputStream out;
	ObjectInputStream in;

	public Combat() throws SlickException{
		map = SaveAndLoadMap.map;
		boites = new WorldBoxs();
		perso = new Personnage(0);
	}

	/**
	 * A network round over the socket: the host's player has id 0, the joining one id 1.
	 */
	public Combat(Socket socket, boolean serveur) throws SlickException, IOException{
		this();
		this.serveur = serveur;
		perso.id = serveur?0:1;
		perso.reset();
		autre = new Personnage(serveur?1:0);
		// One small packet each way a tick: no waiting to gather them.
		socket.setTcpNoDelay(true);
		out = new ObjectOutputStream(socket.getOutputStream());
		out.flush();
		in = new ObjectInputStream(socket.getInputStream());
	}

	public Personnage getPerso(){
		return perso;
	}

	/**
	 * One tick, from the keys held: left and right walk, up jumps, fire shoots.
	 */
	public void update(boolean gauche, boolean droite, boolean saut, boolean feu) throws SlickException{
		boolean tir = perso.update(gauche, droite, saut, feu, balles);
		if(out==null){
			solo();
			return;
		}
		try{
			if(serveur)
				hote(tir);
			else
				client(tir);
		}catch(IOException | ClassNotFoundException e){
			throw new SlickException("Connexion perdue", e);
		}
	}

	void solo() throws SlickException{
		boites.update();
		boites.check(perso);
		balles.test(SaveAndLoadMap.getBoxs());
		// A new zombie every 150 ticks; it places itself away from the player.
		if(++counterZombie>=150){
			zombies.add(new Zombie());
			counterZombie = 0;
		}
		Rectangle rect = new Rectangle(perso.x, perso.y, 22, 32);
		for(int i=0; i<zombies.size(); i++){
			Zombie z = zombies.get(i);
			z.update();
			z.testBalle(balles);
			// A zombie touching the player costs him 1 life a tick.
			if(rect.intersects(new Rectangle(z.x+6, z.y+3, 16, 29)))
				perso.vie--;
			if(z.testMort()){
				zombies.remove(i--);
				perso.score++;
			}
		}
	}

	/**
	 * The host runs the round for both players, then sends both of them to the joining side.
	 */
	void hote(boolean tir) throws SlickException, IOException, ClassNotFoundException{
		PacketPersoClient recu = (PacketPersoClient)in.readObject();
		autre.place(recu.x, recu.y, recu.direction, recu.counterRight, recu.counterLeft);
		boolean tirAutre = recu.fire&&autre.tir(balles);
		boites.update();
		boites.check(perso);
		boites.check(autre);
		balles.test(SaveAndLoadMap.getBoxs());
		balles.test(perso);
		balles.test(autre);
		// The killer's point goes with the packets, which still show the dead one dead.
		if(perso.testMort())
			autre.score++;
		if(autre.testMort())
			perso.score++;
		PacketPersoServer moi = new PacketPersoServer(), lui = new PacketPersoServer();
		moi.set(perso, tir);
		lui.set(autre, tirAutre);
		envoyer(moi);
		envoyer(lui);
		if(perso.testMort())
			perso.reset();
		if(autre.testMort())
			autre.reset();
	}

	/**
	 * The joining side keeps its own position and takes the rest from the host.
	 */
	void client(boolean tir) throws SlickException, IOException, ClassNotFoundException{
		PacketPersoClient envoi = new PacketPersoClient();
		envoi.set(perso, tir);
		envoyer(envoi);
		balles.test(SaveAndLoadMap.getBoxs());
		balles.test(perso);
		balles.test(autre);
		for(int k=0; k<2; k++){
			PacketPersoServer recu = (PacketPersoServer)in.readObject();
			Personnage p = recu.id?autre:perso;
			if(recu.id){
				autre.place(recu.x, recu.y, recu.direction, recu.counterRight, recu.counterLeft);
				if(recu.tir)
					autre.tir(balles);
			}
			p.vie = recu.vie;
			p.munitions = recu.munitions;
			p.armure = recu.armure;
			p.score = recu.score;
		}
		if(perso.testMort())
			perso.reset();
	}

	// reset() keeps the stream from answering with a back-reference to a packet already sent.
	void envoyer(Object paquet) throws IOException{
		out.writeObject(paquet);
		out.reset();
		out.flush();
	}

	public void draw(Graphics g){
		g.setColor(Color.gray);
		for(Rectangle r : SaveAndLoadMap.getBoxs())
			g.fill(r);
		boites.draw(g);
		g.setColor(Color.white);
		texte(g, perso);
		perso.draw(g);
		if(autre!=null){
			texte(g, autre);
			autre.draw(g);
		}
		for(Zombie z : zombies)
			z.draw(g);
		balles.draw(g);
	}

	void texte(Graphics g, Personnage p){
		g.drawString("Vie: "+p.vie+"  Armure: "+p.armure+"  Munitions: "+p.munitions+"  Arme: "+p.arme.nom+"  Score: "+p.score, 40, 40+20*p.id);
	}

}
