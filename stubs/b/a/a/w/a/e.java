// Stand-in for the engine's Group: an actor holding children, drawn and hit-tested in order.
package b.a.a.w.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e extends b_2 {
    private final List<b_2> children = new ArrayList<>();

    /** Adds a child on top, taking it from its old group. */
    public void b(b_2 child) {
        if (child.parent != null) child.parent.remove(child);
        children.add(child);
        child.parent = this;
    }

    void remove(b_2 child) {
        if (children.remove(child)) child.parent = null;
    }

    /** Removes all children. */
    public void i() {
        for (b_2 child : children) child.parent = null;
        children.clear();
    }

    /** Its children, bottom first. */
    public List<b_2> L() {
        return Collections.unmodifiableList(new ArrayList<>(children));
    }

    /** First descendant with that name (depth first), or null. */
    public b_2 c(String name) {
        for (b_2 child : children) {
            if (name.equals(child.q())) return child;
            if (child instanceof e) {
                b_2 found = ((e) child).c(name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Topmost visible (and, if asked, touchable) actor at x, y in its coordinates, or null. */
    @Override
    public b_2 a(float px, float py, boolean touchableOnly) {
        if (touchableOnly && D() == i.disabled) return null;
        if (!C()) return null;
        for (int n = children.size() - 1; n >= 0; n--) {
            b_2 child = children.get(n);
            if (!child.C()) continue;
            float[] p = child.fromParent(px, py);
            b_2 hit = child.a(p[0], p[1], touchableOnly);
            if (hit != null) return hit;
        }
        return super.a(px, py, touchableOnly);
    }

    /** Acts its own actions, then its children's. */
    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : new ArrayList<>(children)) {
            if (child.parent == this) child.a(delta);
        }
    }

    /** Draws its visible children, bottom first. */
    @Override
    public void a(Batch batch, float parentAlpha) {
        for (b_2 child : new ArrayList<>(children)) {
            if (child.C()) child.a(batch, parentAlpha * K());
        }
    }
}
