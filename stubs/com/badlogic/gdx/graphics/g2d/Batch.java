// Stand-in for the engine's Batch: what actors draw with.
package com.badlogic.gdx.graphics.g2d;

public interface Batch {
    void draw(TextureRegion region, float x, float y, float width, float height);
}
