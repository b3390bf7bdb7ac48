// Stand-in for the engine's Actor under its short name: position, size, transform, actions, listeners.
package b.a.a.w.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private String name;
    private float x, y, width, height, originX, originY, rotation;
    private float scaleX = 1, scaleY = 1, alpha = 1;
    private boolean visible = true;
    private i touchable = i.enabled;
    private int align;
    e parent;
    private final c actions = new c();
    private final List<g> listeners = new ArrayList<>();

    public String q() { return name; }
    public void a(String newName) { name = newName; }

    /** Adds an action; it runs as the stage acts. */
    public void a(a action) {
        action.a(this);
        actions.add(action);
    }

    /** The running actions. */
    public c m() { return actions; }

    /** Clears all actions. */
    public void j() { actions.clear(); }

    public float A() { return x; }
    public float B() { return y; }
    public float z() { return width; }
    public float p() { return height; }

    public void b(float newX, float newY) { x = newX; y = newY; }
    public void d(float w, float h) { width = w; height = h; }
    /** Rotation in degrees (counter-clockwise) about the origin. */
    public void d(float degrees) { rotation = degrees; }
    public void c(float sx, float sy) { scaleX = sx; scaleY = sy; }
    public void e(float scale) { scaleX = scale; scaleY = scale; }
    public void a(float ox, float oy) { originX = ox; originY = oy; }
    public void b(boolean show) { visible = show; }
    public void a(i value) { touchable = value; }
    /** Alignment of its content. */
    public void c(int alignment) { align = alignment; }
    /** Sets the colour's alpha. */
    public void f(float newAlpha) { alpha = newAlpha; }

    public boolean C() { return visible; }
    public i D() { return touchable; }
    public e F() { return parent; }
    public float G() { return scaleX; }
    public float H() { return scaleY; }
    public float I() { return rotation; }
    public float K() { return alpha; }

    public void a(g listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Removes it from its group; false if it had none. */
    public boolean E() {
        if (parent == null) return false;
        parent.remove(this);
        return true;
    }

    /** Act: runs its actions for delta seconds; finished ones are removed. */
    public void a(float delta) {
        for (a action : new ArrayList<>(actions.items)) {
            if (!actions.items.contains(action)) continue;
            if (action.a(delta)) actions.remove(action);
        }
    }

    /** Draw: a plain actor shows nothing. */
    public void a(Batch batch, float parentAlpha) {
    }

    /** The actor at x, y (its own coordinates) or null: itself if inside its bounds. */
    public b_2 a(float px, float py, boolean touchableOnly) {
        if (touchableOnly && touchable != i.enabled) return null;
        if (!visible) return null;
        return px >= 0 && px < width && py >= 0 && py < height ? this : null;
    }

    /** A point in its parent's coordinates turned into its own (scale, rotation about the origin). */
    float[] fromParent(float px, float py) {
        float dx = px - x - originX, dy = py - y - originY;
        if (rotation != 0) {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = dx * cos + dy * sin;
            dy = -dx * sin + dy * cos;
            dx = rx;
        }
        return new float[] {dx / scaleX + originX, dy / scaleY + originY};
    }

    /** A point in stage coordinates turned into its own. */
    float[] fromStage(float sx, float sy) {
        float[] p = parent == null ? new float[] {sx, sy} : parent.fromStage(sx, sy);
        return fromParent(p[0], p[1]);
    }

    /** Tells its listeners of a touch down at stage x, y; true if one handled it. */
    boolean touched(f event, float sx, float sy, int pointer, int button) {
        float[] p = fromStage(sx, sy);
        boolean handled = false;
        for (g each : new ArrayList<>(listeners)) {
            if (each.a(event, p[0], p[1], pointer, button)) handled = true;
        }
        return handled;
    }
}
