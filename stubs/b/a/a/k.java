// Stand-in for the engine's InputMultiplexer: hands each event to each processor until one takes it.
package b.a.a;

public class k extends j {
    private final j[] processors;

    public k(j... processors) {
        this.processors = processors.clone();
    }

    @Override
    public boolean b(int keycode) {
        for (j each : processors) if (each != null && each.b(keycode)) return true;
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        for (j each : processors) if (each != null && each.a(screenX, screenY, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        for (j each : processors) if (each != null && each.b(screenX, screenY, pointer, button)) return true;
        return false;
    }
}
