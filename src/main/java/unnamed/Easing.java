/*
 * Cubic easing curves that map time 0..duration to values from begin to begin + change,
 * accelerating, decelerating or both.
 */
package unnamed;

public final class Easing {
    public static float easeInCubic(float time, float begin, float change, float duration) {
        float t = time / duration;
        return change * t * t * t + begin;
    }

    public static float easeInOutCubic(float t, float b, float c, float d) {
        // Time is scaled to 0..2, so at half duration t1 is 1; the else branch shifts it to -1,
        // giving c/2 * (-1 + 2) + b = c/2 + b, the midpoint.
        float t1 = t / (d / 2.0F);
        float t2;
        if (t1 < 1.0F) {
            t2 = (c / 2.0F) * t1 * t1 * t1;
        } else {
            t1 -= 2.0F;
            t2 = (c / 2.0F) * (t1 * t1 * t1 + 2.0F);
        }

        return t2 + b;
    }

    public static float easeOutCubic(float time, float begin, float change, float duration) {
        float t = time / duration;
        --t;
        return change * (t * t * t + 1.0F) + begin;
    }
}
