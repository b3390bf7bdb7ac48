// Stand-in for the engine's action array: an actor's running actions, b is their count.
package b.a.a.w.a;

import java.util.ArrayList;
import java.util.List;

public class c {
    /** How many actions are still running. */
    public int b;
    final List<a> items = new ArrayList<>();

    void add(a action) {
        items.add(action);
        b = items.size();
    }

    void remove(a action) {
        items.remove(action);
        b = items.size();
    }

    void clear() {
        items.clear();
        b = 0;
    }
}
