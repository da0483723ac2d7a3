package com.nordenor.chat.utility;

import java.util.Random;

/**
 * Random integers for the animations that vary their pace or pick a random entry.
 */
public final class RandomUtil {
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /** A value in [0, bound); 0 when bound is not positive. */
    public static int randomInt(int bound) {
        return bound > 0 ? RANDOM.nextInt(bound) : 0;
    }

    /** A value in [min, max); min when the range is empty. */
    public static int randomInt(int min, int max) {
        return max > min ? min + RANDOM.nextInt(max - min) : min;
    }
}
