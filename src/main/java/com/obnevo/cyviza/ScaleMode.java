/*
 * Names three scaling choices, each with a fixed integer id.
 */
package com.obnevo.cyviza;

public enum ScaleMode {
	Default(0), NoScale(1), Magnetic(2);
	public int id = 0;
	ScaleMode(int v) {
		id = v;
	}
}
