/*
 * Callback receiving a pressed button's id and the button itself.
 */
package com.obnevo.cyviza;

public interface IPressButton 
{
	void itemPressed(int id, SButton s);
}
