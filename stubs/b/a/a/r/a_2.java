// Stand-in for the engine's Music: no audio, only the playing state.
package b.a.a.r;

public class a_2 {
    private boolean playing;

    /** Play. */
    public void b() {
        playing = true;
    }

    /** Pause. */
    public void d() {
        playing = false;
    }
}
