// Stand-in for the engine's Audio (g.c): makes sounds from files.
package b.a.a;

public class c {
    /** A new sound read from the file. */
    public b.a.a.r.b_2 a(b.a.a.t.a file) {
        return new b.a.a.r.b_2(file);
    }
}
