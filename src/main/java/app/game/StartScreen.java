/*
 * Shows the background and title, queues the menu's textures on the shared AssetManager, and lets
 * the manager load a slice each frame until everything is in. It then hands the same manager to a
 * new MenuScreen.
 */
package app.game;

import static app.game.MainGame.assetDir;
import static app.game.MainGame.designHeight;
import static app.game.MainGame.designWidth;
import static app.game.MainGame.instance;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.nordera.star.dice.ActorFactory;

/**
 * Shows the background and title while the menu's textures load, then opens the menu.
 */
public class StartScreen implements Screen {

	/**
	 * Each name is queued with assetDir in front when show runs.
	 */
	static final String[] menuTextures = {"gamebg.jpg", "gametitle.png", "ludoback.png", "sholoback.png", "2p.png",
			"3p.png", "4p.png", "vscomp.png", "vsplayer.png", "soundon.png", "soundoff.png", "like.png", "share.png",
			"privacy.png", "transbg.png"};

	AssetManager assets;
	Stage stage = new Stage(new StretchViewport(designWidth, designHeight));

	public StartScreen (AssetManager assets) {
		this.assets = assets;
	}

	@Override
	public void show () {
		Group group = new Group();
		stage.addActor(group);
		ActorFactory.addImage(group, assetDir+"gamebg.jpg", 0, 0, designWidth, designHeight, 1, 1, true, Touchable.disabled, assets);
		// The title is 456 x 244, centred across the screen with its bottom edge at 65% of the
		// height.
		ActorFactory.addImage(group, assetDir+"gametitle.png", designWidth/2f-456/2, designHeight*0.65f, 456, 244, 1, 1, true, Touchable.disabled, assets);
		for (String name : menuTextures) {
			assets.load(assetDir+name, Texture.class);
		}
	}

	@Override
	public void hide () {
	}

	@Override
	public void resize (int width, int height) {
		stage.getViewport().update(width, height);
		// The camera position is fixed here, while PlayScreen derives its camera position from the
		// design size.
		stage.getCamera().position.x = 360f;
		stage.getCamera().position.y = 640f;
		stage.getCamera().update();
	}

	@Override
	public void render (float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
		// Up to 16 ms of loading a frame; the menu opens once all are in.
		if (assets.update(16)) {
			instance.setScreen(new MenuScreen(assets));
		}
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	@Override
	public void dispose () {
	}
}
