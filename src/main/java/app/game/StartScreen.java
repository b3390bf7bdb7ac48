package app.game;

import static app.game.MainGame.assetDir;
import static app.game.MainGame.designHeight;
import static app.game.MainGame.designWidth;
import static app.game.MainGame.instance;

import b.a.a.p;
import b.a.a.w.a.e;
import b.a.a.w.a.h;
import b.a.a.w.a.i;

import com.nordera.star.dice.ActorFactory;

/**
 * Shows the background and title while the menu's textures load, then opens the menu.
 */
public class StartScreen implements p {

	static final String[] menuTextures = {"gamebg.jpg", "gametitle.png", "ludoback.png", "sholoback.png", "2p.png",
			"3p.png", "4p.png", "vscomp.png", "vsplayer.png", "soundon.png", "soundoff.png", "like.png", "share.png",
			"privacy.png", "transbg.png"};

	b.a.a.q.e assets;
	h stage = new h(new com.badlogic.gdx.utils.v0.a_2(designWidth, designHeight));

	public StartScreen (b.a.a.q.e assets) {
		this.assets = assets;
	}

	@Override
	public void V () {
		e group = new e();
		stage.a(group);
		ActorFactory.addImage(group, assetDir+"gamebg.jpg", 0, 0, designWidth, designHeight, 1, 1, true, i.disabled, assets);
		ActorFactory.addImage(group, assetDir+"gametitle.png", designWidth/2f-456/2, designHeight*0.65f, 456, 244, 1, 1, true, i.disabled, assets);
		for (String name : menuTextures) {
			assets.b(assetDir+name, b.a.a.u.m.class);
		}
	}

	@Override
	public void W () {
	}

	@Override
	public void a (int width, int height) {
		stage.B().a(width, height);
		stage.x().a.a = 360f;
		stage.x().a.b = 640f;
		stage.x().a();
	}

	@Override
	public void b (float delta) {
		b.a.a.g.g.a(0, 0, 0, 1f);
		b.a.a.g.g.s(16384);
		stage.s();
		stage.v();
		// One texture a frame; the menu opens once all are in.
		if (assets.u()) {
			instance.a(new MenuScreen(assets));
		}
	}

	@Override
	public void b () {
	}

	@Override
	public void c () {
	}
}
