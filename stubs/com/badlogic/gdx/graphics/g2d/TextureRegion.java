// Stand-in for the engine's TextureRegion: here always the whole texture.
package com.badlogic.gdx.graphics.g2d;

import b.a.a.u.m;

public class TextureRegion {
    private final m texture;

    public TextureRegion(m texture) {
        this.texture = texture;
    }

    public m getTexture() {
        return texture;
    }
}
