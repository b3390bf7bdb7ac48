// Stand-in for the engine's GL20 (g.g): nothing is painted, so these do nothing.
package b.a.a;

public class n {
    /** Clear colour. */
    public void a(float red, float green, float blue, float alpha) {
    }

    /** Clear the given buffers. */
    public void s(int mask) {
    }
}
