// Stand-in for the engine's animation under its short name: holds the play mode constants.
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
    public static class b_2 {
        public static final Animation.PlayMode LOOP = Animation.PlayMode.LOOP;
    }
}
