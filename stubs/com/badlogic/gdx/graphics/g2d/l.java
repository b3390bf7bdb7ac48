// Stand-in for the engine's SpriteBatch: checks begin/end pairing, paints nothing.
package com.badlogic.gdx.graphics.g2d;

public class l implements Batch {
    private boolean drawing, disposed;

    /** Begin. */
    public void p() {
        if (disposed) throw new IllegalStateException("begin() on a disposed batch");
        if (drawing) throw new IllegalStateException("end() must be called before begin()");
        drawing = true;
    }

    /** End. */
    public void m() {
        if (!drawing) throw new IllegalStateException("begin() must be called before end()");
        drawing = false;
    }

    /** Dispose: it can't begin again. */
    public void a() {
        disposed = true;
    }

    /** Draws a texture (paints nothing). */
    public void a(b.a.a.u.m texture, float x, float y, float width, float height) {
        if (!drawing) throw new IllegalStateException("begin() must be called before draw()");
        if (texture.disposed) throw new IllegalStateException("draw() of a disposed texture: " + texture.e());
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }
}
