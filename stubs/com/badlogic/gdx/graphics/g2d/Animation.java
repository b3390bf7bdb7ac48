// Stand-in for the engine's Animation: picks the key frame for a time.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T> {
    public enum PlayMode { NORMAL, LOOP }

    private final float frameDuration;
    private final T[] frames;
    private PlayMode mode = PlayMode.NORMAL;

    public Animation(float frameDuration, T[] keyFrames) {
        this.frameDuration = frameDuration;
        this.frames = keyFrames.clone();
    }

    public void setPlayMode(PlayMode playMode) {
        mode = playMode;
    }

    /** Whether a NORMAL play of the frames is over at this time. */
    public boolean isAnimationFinished(float stateTime) {
        return frames.length - 1 < (int) (stateTime / frameDuration);
    }

    public T getKeyFrame(float stateTime) {
        if (frames.length == 0) return null;
        int index = (int) (stateTime / frameDuration);
        index = mode == PlayMode.LOOP ? index % frames.length : Math.min(index, frames.length - 1);
        return frames[Math.max(index, 0)];
    }
}
