// Stand-in for the engine's InputEvent: the short-named b.a.a.w.a.f is one.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
}
