package com.obnevo.cyviza.util;

/**
 * Takes the touches of a sprite in place of its own handling (Sprite.onTouchEvent).
 */
public interface ISpriteTouch {
	public boolean onTouchEvent(int action, float x, float y, float pressure, float size, int fingerCount);
}
