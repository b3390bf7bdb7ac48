// Stand-in for the engine's OrthographicCamera: a position and a view size, no matrices.
package b.a.a.u;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.p;

public class j {
    /** Position; takes effect at the next update a(). */
    public final p a = new p();
    private final float width, height;
    private float centerX, centerY;

    public j(float viewportWidth, float viewportHeight) {
        width = viewportWidth;
        height = viewportHeight;
    }

    /** Update: takes the current position. */
    public void a() {
        centerX = a.a;
        centerY = a.b;
    }

    /** World point shown at normalized device coordinates (-1..1, y up), as of the last update. */
    public Vector2 b(float ndcX, float ndcY) {
        return new Vector2(centerX + ndcX * width / 2, centerY + ndcY * height / 2);
    }
}
