/*
 * Builds scene2d images and DiceActor pieces from texture paths, sets their position, size, scale,
 * visibility and touchability, and attaches each one to the given group or stage. There are two
 * ways to get a texture. The one-argument loadTexture makes a new linear-filtered Texture on every
 * call. The AssetManager overload loads a path once and returns the managed copy after that.
 * addImage and addButton use the managed source, and the other builders use the per-call one.
 */
package com.nordera.star.dice;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

// Factories for textures and image actors.
public class ActorFactory {
	
	/**
	 * Each call builds a separate Texture from the file with no caching; the returned texture goes
	 * to the caller's actor and nothing in this class disposes it.
	 */
	public static Texture loadTexture(String path) {
		Texture texture = new Texture(path);
		Texture.TextureFilter filter = Texture.TextureFilter.Linear;
		texture.setFilter(filter, filter);
		return texture;
	}
	
	public static Image createImageAt(String path, float x, float y, float width, float height, float scaleX, float scaleY, boolean visible, Touchable touchable, Group group) {
		Image image = new Image(ActorFactory.loadTexture(path));
		image.setPosition(x, y);
		image.setVisible(visible);
		image.setSize(width, height);
		image.setTouchable(touchable);
		// The origin comes from the size set just above, so the later setScale grows or shrinks
		// the image about its centre; taking it before setSize would pivot on the texture's
		// natural size that the Image constructor applied.
		image.setOrigin(image.getWidth() / 2.0f, image.getHeight() / 2.0f);
		image.setScale(scaleX, scaleY);
		image.setAlign(Align.top);
		group.addActor(image);
		return image;
	}
	
	/**
	 * Makes a DiceActor with no owner and adds it straight to the stage instead of a group; the
	 * single scale value applies to both axes.
	 */
	public static Image createTokenImage(String path, float x, float y, float width, float height, float scale, int type, boolean visible, Touchable touchable, Stage stage) {
		DiceActor token = new DiceActor(ActorFactory.loadTexture(path), type);
		token.setPosition(x, y);
		token.setSize(width, height);
		token.setScale(scale);
		token.setOrigin(token.getWidth() / 2.0f, token.getHeight() / 2.0f);
		token.setVisible(visible);
		token.setTouchable(touchable);
		token.setAlign(Align.top);
		stage.addActor(token);
		return token;
	}
	
	public static Image createNamedImage(String name, String path, float x, float y, float width, float height, float scaleX, float scaleY, boolean visible, Touchable touchable, Group group) {
		Image image = new Image(ActorFactory.loadTexture(path));
		image.setPosition(x, y);
		image.setVisible(visible);
		image.setSize(width, height);
		image.setTouchable(touchable);
		image.setOrigin(image.getWidth() / 2.0f, image.getHeight() / 2.0f);
		image.setScale(scaleX, scaleY);
		image.setAlign(Align.top);
		// GameScreen's touch listener matches this name to decide what a tap does, and it ignores
		// actors that have no name.
		image.setName(name);
		group.addActor(image);
		return image;
	}
	
	/**
	 * The DiceActor constructor adds its hidden highlight ring to the same group before this
	 * method adds the piece, so the ring draws underneath the piece.
	 */
	public static DiceActor createDiceSlot(PlayerTokens player, String path, float x, float y, float width, float height, float scaleX, float scaleY, int type, int number, boolean visible, Touchable touchable, Group group) {
		DiceActor token = new DiceActor(ActorFactory.loadTexture(path), type, number, player, group);
		token.setPosition(x, y);
		token.setVisible(visible);
		token.setTouchable(touchable);
		token.setSize(width, height);
		token.setOrigin(token.getWidth() / 2.0f, token.getHeight() / 2.0f);
		token.setScale(scaleX, scaleY);
		group.addActor(token);
		return token;
	}

	/**
	 * Gets the texture through the asset manager: loaded on the first call, then reused.
	 */
	public static Texture loadTexture(String path, AssetManager assets) {
		if (!assets.isLoaded(path)) {
			assets.load(path, Texture.class);
			// load only queues the asset, so update is polled until it returns true; this blocks
			// the calling thread until the whole queue has loaded, not only this path.
			while (!assets.update()) {
			}
		}
		return assets.get(path, Texture.class);
	}

	public static Image addImage(Group group, String path, float x, float y, float width, float height, float scaleX, float scaleY, boolean visible, Touchable touchable, AssetManager assets) {
		Image image = new Image(loadTexture(path, assets));
		image.setPosition(x, y);
		image.setSize(width, height);
		image.setOrigin(image.getWidth() / 2.0f, image.getHeight() / 2.0f);
		image.setScale(scaleX, scaleY);
		image.setVisible(visible);
		image.setTouchable(touchable);
		group.addActor(image);
		return image;
	}

	public static Image addButton(Group group, String path, float x, float y, float width, float height, float scale, boolean visible, Touchable touchable, AssetManager assets, String name) {
		// Uses one scale for both axes; the name lets the board touch listener route taps to this
		// button.
		Image image = addImage(group, path, x, y, width, height, scale, scale, visible, touchable, assets);
		image.setName(name);
		return image;
	}
}
