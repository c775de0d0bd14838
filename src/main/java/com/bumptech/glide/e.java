package com.bumptech.glide;

/**
 * The name the game's code reads the top players dialog's state through.
 */
public class e extends TopPlayersDialog {
}
