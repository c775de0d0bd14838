/*
 * Callback that buttons call with their id and themselves when pressed.
 */
package com.obnevo.cyviza.levels;

public interface IPressSprite {
	public void itemPressed(int id, Sprite s);
}
