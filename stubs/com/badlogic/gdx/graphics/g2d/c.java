// Stand-in for the engine's BitmapFont: only a type here.
package com.badlogic.gdx.graphics.g2d;

public class c {
}
