/*
 * Path treatment that builds an edge path scaled by size times interpolation.
 */
package shape;

import treatment.PathTreatment;

public final class EdgeShape extends PathTreatment {
    public float cachedSize = -1.0F;

    public EdgeShape() {
        super(null);
    }

    @Override
    public void getEdgePath(float interpolation, float size, ShapePath shapePath) {
        shapePath.reset(size * interpolation, 180.0F, 90.0F);
        // sin(90°) is 1 and sin(0°) is 0, so size 10 with interpolation 0.5 gives lineTo(5, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * size * interpolation),
                (float) (Math.sin(Math.toRadians(0.0f)) * size * interpolation));
    }
}
