// Stand-in for the engine's Sprite: a texture region.
package com.badlogic.gdx.graphics.g2d;

public class n extends k {
    public n(b.a.a.u.m texture) {
        super(texture);
    }
}
