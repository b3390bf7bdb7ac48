// Stand-in for the engine's StretchViewport: the camera's view stretched over the whole window.
package com.badlogic.gdx.utils.v0;

import b.a.a.u.j;
import com.badlogic.gdx.math.Vector2;

public class a_2 {
    private j camera;
    private int screenWidth, screenHeight;

    /** Makes a camera showing worldWidth x worldHeight. */
    public a_2(float worldWidth, float worldHeight) {
        camera = new j(worldWidth, worldHeight);
    }

    /** Sets the camera. */
    public void a(j next) {
        camera = next;
    }

    /** Update to the window size in pixels. */
    public void a(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    /** The camera. */
    public j b() {
        return camera;
    }

    /** World point under a window pixel (y down). */
    public Vector2 c(float screenX, float screenY) {
        float nx = screenWidth > 0 ? 2 * screenX / screenWidth - 1 : 0;
        float ny = screenHeight > 0 ? 1 - 2 * screenY / screenHeight : 0;
        return camera.b(nx, ny);
    }
}
