/*
 * Abstract base for code that appends one edge to a ShapePath. It keeps a reference to another
 * PathTreatment given at construction.
 */
package treatment;

import shape.ShapePath;

/**
 * Draws one edge of a shape into a ShapePath.
 */
public abstract class PathTreatment {
    public final PathTreatment other;

    public PathTreatment(PathTreatment other) {
        this.other = other;
    }

    public abstract void getEdgePath(float interpolation, float size, ShapePath shapePath);
}
