// Stand-in for the engine's SpriteBatch: checks begin/end pairing, paints nothing.
package com.badlogic.gdx.graphics.g2d;

public class l implements Batch {
    private boolean drawing;

    /** Begin. */
    public void p() {
        if (drawing) throw new IllegalStateException("end() must be called before begin()");
        drawing = true;
    }

    /** End. */
    public void m() {
        if (!drawing) throw new IllegalStateException("begin() must be called before end()");
        drawing = false;
    }

    /** Dispose: it holds nothing to release. */
    public void a() {
    }

    /** Draws a texture (paints nothing). */
    public void a(b.a.a.u.m texture, float x, float y, float width, float height) {
        if (!drawing) throw new IllegalStateException("begin() must be called before draw()");
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }
}
