// Stand-in for the engine's AndroidApplicationConfiguration: plain fields, kept by the backend.
package b.a.a.s.a;

public class c {
    public boolean h, j, n, o, s;
    public int g;
}
