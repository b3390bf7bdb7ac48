/*
 * Scene2d actor that plays a frame animation inside a fixed rectangle given at construction,
 * independent of the actor's own position and size.
 */
package com.nordera.star.dice;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimatedImage extends Actor {
    Animation<TextureRegion> animation;
    float stateTime;

    float drawX;
    float drawY;
    float drawWidth;
    float drawHeight;

    public AnimatedImage(TextureRegion[] frames, float frameTime,
                         Animation.PlayMode mode, float x, float y, float w, float h) {
        animation = new Animation<TextureRegion>(frameTime, frames);
        animation.setPlayMode(mode);

        this.drawX = x;
        this.drawY = y;
        this.drawWidth = w;
        this.drawHeight = h;
    }

    @Override
    public void act(float delta) {
        // Advances by Gdx.graphics.getDeltaTime() instead of the delta argument. Past the last
        // frame it jumps back to 0.5 s, not 0: with 4 frames of 0.25 s it restarts on the third
        // frame.
        stateTime += Gdx.graphics.getDeltaTime();
        if (animation.isAnimationFinished(stateTime)) {
            stateTime = 0.5f;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (animation.getKeyFrame(stateTime) != null) {
            batch.draw(animation.getKeyFrame(stateTime), drawX, drawY, drawWidth, drawHeight);
        }
    }
}
