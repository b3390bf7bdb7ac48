// Stand-in for the engine's Android backend: a sound that plays no audio (its file is never read) and counts its plays.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.headless.mock.audio.MockSound;

public class AndroidSound extends MockSound {
    private int plays;

    /** How many times it was played. */
    public int getPlayCount() {
        return plays;
    }

    /** Plays: returns the id of this play. */
    @Override
    public long play() {
        // A count, not a SoundPool stream id.
        return ++plays;
    }
}
