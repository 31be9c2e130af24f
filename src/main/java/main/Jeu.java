package main;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

import world.Combat;
import world.SaveAndLoadMap;

public class Jeu extends BasicGameState {

	// The TCP port of the network round.
	static final int PORT = 5555;
	// MainClass's arguments: "serveur", "client HOST", or none for the solo round.
	public static String[] args = {};
	public static Combat combat;
	public static boolean debug = false;

	@Override
	public int getID(){
		return 0;
	}

	@Override
	public void init(GameContainer container, StateBasedGame game) throws SlickException{
		try{
			SaveAndLoadMap.load("res/maps/arene.txt");
			if(args.length>0&&args[0].equals("serveur")){
				// Waits for one player to join.
				ServerSocket attente = new ServerSocket(PORT);
				combat = new Combat(attente.accept(), true);
				attente.close();
			}else if(args.length>1&&args[0].equals("client")){
				combat = new Combat(new Socket(args[1], PORT), false);
			}else{
				combat = new Combat();
			}
		}catch(IOException e){
			throw new SlickException("Pas de partie", e);
		}
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta) throws SlickException{
		Input input = container.getInput();
		if(input.isKeyPressed(Input.KEY_F1))
			debug = !debug;
		combat.update(input.isKeyDown(Input.KEY_LEFT), input.isKeyDown(Input.KEY_RIGHT), input.isKeyDown(Input.KEY_UP), input.isKeyDown(Input.KEY_SPACE));
		// A network round brings its dead players back itself; the solo round starts anew.
		if(combat.getPerso().testMort())
			combat = new Combat();
	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g) throws SlickException{
		combat.draw(g);
	}

}
