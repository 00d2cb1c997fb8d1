package com.mivario.chat.alpha_player.model;

/**
 * How a video gift is fitted into its view.
 */
public enum ScaleType {
    ScaleToFill,
    ScaleAspectFit,
    ScaleAspectFill
}
