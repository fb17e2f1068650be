/*
 * Wraps an android.graphics.Path and mirrors its first and latest points in public fields. reset
 * must come first, since lineTo only extends whatever contour the Path already holds.
 */
package shape;

import android.graphics.Path;

/**
 * An open path of lines that remembers where it starts and where it currently ends.
 */
public final class ShapePath {
    public final Path path = new Path();
    /**
     * After reset both points sit at (0, startY), and lineTo moves only the end. For example,
     * reset(5, ...) then lineTo(10, 20) leaves start at (0, 5) and end at (10, 20).
     */
    public float startX, startY, endX, endY;
    public float shadowStartAngle, shadowSweepAngle;

    /**
     * Starts a new path at (0, startY).
     */
    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        path.reset();
        // moveTo starts a fresh contour, so the first lineTo draws from (0, startY).
        path.moveTo(0.0F, startY);
        this.startX = 0.0F;
        this.startY = startY;
        this.endX = 0.0F;
        this.endY = startY;
        this.shadowStartAngle = shadowStartAngle;
        this.shadowSweepAngle = shadowSweepAngle;
    }

    /**
     * Adds a line from the current end point to (x, y).
     */
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        this.endX = x;
        this.endY = y;
    }
}
