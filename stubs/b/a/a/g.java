// Stand-in for the engine's static entry points (Gdx): set by the Android backend b.a.a.s.a.a_2.
package b.a.a;

public class g {
    public static a a;
    public static h b;
    public static c c;
    public static l d;
    public static e e;
    public static m f;
    public static n g;
}
