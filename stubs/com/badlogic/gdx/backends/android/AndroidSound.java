// Stand-in for the engine's Android backend: a sound that plays no audio (its file is never read) and counts its plays.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.headless.mock.audio.MockSound;

public class AndroidSound extends MockSound {
    /** The path of the sound's file, as the game asked for it. */
    public final String path;
    private int plays;

    public AndroidSound(String path) {
        this.path = path;
    }

    /** How many times play() was called. */
    public int getPlayCount() {
        return plays;
    }

    @Override
    public long play() {
        return play(1, 1, 0);
    }

    @Override
    public long play(float volume) {
        return play(volume, 1, 0);
    }

    /** Plays: returns the id of this play. */
    @Override
    public long play(float volume, float pitch, float pan) {
        return ++plays;
    }
}
