/*
 * Holds pixel sizes scaled by the text scale factor, fixed once when the class loads.
 */
package com.torlerel.ball;

import com.torlerel.ball.app.GameContext;

public final class GameConstants {
    public static final int BASE_SIZE = (int) (5 * GameContext.textScale);
    public static final int[] OFFSETS_A = { 0, 0, 0, (int) (0 * GameContext.textScale) };
    public static final int[] OFFSETS_B = { 0, (int) (0 * GameContext.textScale), 0, 0 };
}
