// Stand-in for the engine's Action: something an actor runs over time as the stage acts.
package b.a.a.w.a;

public abstract class a {
    protected b_2 actor;

    /** Sets the actor it acts on. */
    public void a(b_2 target) {
        actor = target;
    }

    /** Advances it by delta seconds; returns true once it is done. */
    public abstract boolean a(float delta);

    /** Restart: makes it run again from its start. */
    public void b() {
    }
}
