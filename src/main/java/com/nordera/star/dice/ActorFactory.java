package com.nordera.star.dice;

// Factories for textures and image actors.
public class ActorFactory {
	
	/**
	 * Each call loads a new texture from the path. No caching is done. Linear filtering applies to
	 * both minification and magnification.
	 */
	public static b.a.a.u.m loadTexture(String path) {
		b.a.a.u.m texture = new b.a.a.u.m(path);
		b.a.a.u.m.b_2 filter = b.a.a.u.m.b_2.Linear;
		texture.a(filter, filter);
		return texture;
	}
	
	public static b.a.a.w.a.k.d createImageAt(String path, float x, float y, float width, float height, float scaleX, float scaleY, Boolean visible, b.a.a.w.a.i touchable, b.a.a.w.a.e group) {
		b.a.a.w.a.k.d image = new b.a.a.w.a.k.d(ActorFactory.loadTexture((path)));
		image.b((x), (y));
		image.b(visible.booleanValue());
		image.d((width), (height));
		image.a((touchable));
		// The origin is set after the size so it falls on the center. Scaling and rotation then
		// pivot there.
		image.a(image.z() / 2.0f, (image).p() / 2.0f);
		image.c(scaleX, scaleY);
		image.c(2);
		group.b((image));
		return image;
	}
	
	/**
	 * Adds to the stage directly rather than to a group, with uniform scale.
	 */
	public static b.a.a.w.a.k.d createTokenImage(String path, float x, float y, float width, float height, float scale, int type, boolean visible, b.a.a.w.a.i touchable, b.a.a.w.a.h stage) {
		DiceActor token = new DiceActor(ActorFactory.loadTexture((path)), type);
		token.b((x), (y));
		token.d((width), (height));
		token.e((scale));
		token.a(token.z() / 2.0f, (token).p() / 2.0f);
		token.b((visible));
		token.a((touchable));
		token.c(2);
		stage.a((token));
		return token;
	}
	
	/**
	 * The name is what the tap listener in GameScreen matches on, so names must stay unique per
	 * button.
	 */
	public static b.a.a.w.a.k.d createNamedImage(String name, String path, float x, float y, float width, float height, float scaleX, float scaleY, Boolean visible, b.a.a.w.a.i touchable, b.a.a.w.a.e group) {
		b.a.a.w.a.k.d image = new b.a.a.w.a.k.d(ActorFactory.loadTexture((path)));
		image.b((x), (y));
		image.b(visible.booleanValue());
		image.d((width), (height));
		image.a((touchable));
		image.a(image.z() / 2.0f, (image).p() / 2.0f);
		image.c(scaleX, scaleY);
		image.c(2);
		image.a((name));
		group.b((image));
		return image;
	}
	
	public static DiceActor createDiceSlot(PlayerTokens player, String path, float x, float y, float width, float height, float scaleX, float scaleY, int type, int number, boolean visible, b.a.a.w.a.i touchable, b.a.a.w.a.e group) {
		// The constructor creates the highlight ring in the same group first, so the ring draws
		// under this token.
		DiceActor token = new DiceActor(ActorFactory.loadTexture((path)), type, number, (player), (group));
		token.b((x), (y));
		token.b((visible));
		token.a((touchable));
		token.d((width), (height));
		token.a(token.z() / 2.0f, (token).p() / 2.0f);
		token.c(scaleX, scaleY);
		group.b((token));
		return token;
	}

	/**
	 * Gets the texture through the asset manager: loaded on the first call, then reused.
	 */
	public static b.a.a.u.m loadTexture(String path, b.a.a.q.e assets) {
		if (!assets.c(path)) {
			assets.b(path, b.a.a.u.m.class);
			while (!assets.u()) {
			}
		}
		return assets.a(path, b.a.a.u.m.class);
	}

	public static b.a.a.w.a.k.d addImage(b.a.a.w.a.e group, String path, float x, float y, float width, float height, float scaleX, float scaleY, boolean visible, b.a.a.w.a.i touchable, b.a.a.q.e assets) {
		b.a.a.w.a.k.d image = new b.a.a.w.a.k.d(loadTexture(path, assets));
		image.b(x, y);
		image.d(width, height);
		image.a(image.z() / 2.0f, image.p() / 2.0f);
		image.c(scaleX, scaleY);
		image.b(visible);
		image.a(touchable);
		group.b(image);
		return image;
	}

	public static b.a.a.w.a.k.d addButton(b.a.a.w.a.e group, String path, float x, float y, float width, float height, float scale, boolean visible, b.a.a.w.a.i touchable, b.a.a.q.e assets, String name) {
		b.a.a.w.a.k.d image = addImage(group, path, x, y, width, height, scale, scale, visible, touchable, assets);
		image.a(name);
		return image;
	}
}
