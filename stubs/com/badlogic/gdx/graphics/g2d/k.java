// Stand-in for the engine's texture region (short name).
package com.badlogic.gdx.graphics.g2d;

public class k extends TextureRegion {
    public k(b.a.a.u.m texture) {
        super(texture);
    }
}
