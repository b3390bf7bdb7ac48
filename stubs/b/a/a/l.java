// Stand-in for the engine's Input (g.d): holds the input processor and the catch-back flag.
package b.a.a;

public class l {
    private j processor;
    private boolean catchBack;

    /** Sets the processor that receives key and touch events. */
    public void a(j next) {
        processor = next;
    }

    /** The current processor, or null. */
    public j a() {
        return processor;
    }

    /** Whether the back key is kept from closing the activity. */
    public void b(boolean catchBackKey) {
        catchBack = catchBackKey;
    }

    public boolean b() {
        return catchBack;
    }
}
