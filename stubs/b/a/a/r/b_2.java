// Stand-in for the engine's Sound: reads its file, plays no audio, counts its plays.
package b.a.a.r;

public class b_2 {
    private int plays;
    private float volume = 1;

    /** Reads the whole file; a missing file throws. */
    public b_2(b.a.a.t.a file) {
        file.a();
    }

    /** Plays: returns the id of this play. */
    public long d() {
        plays++;
        volume = 1;
        return plays;
    }

    /** Sets the volume of a play (only the latest play is still sounding). */
    public void a(long id, float newVolume) {
        if (id == plays) volume = newVolume;
    }

    /** Dispose: no audio is held here, so nothing is left to release. */
    public void a() {
    }

    /** How many times it was played. */
    public int e() {
        return plays;
    }
}
