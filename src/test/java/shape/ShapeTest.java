/*
 * Checks two shape helpers: the line that EdgeShape writes into a ShapePath, and how
 * OffsetCornerSize changes the size it gets from a wrapped CornerSize.
 */
package shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeTest {
    @Test
    public void edgeShapeDrawsALineAcrossTheCorner() {
        ShapePath path = new ShapePath();
        // With arguments 0.5 and 10, the expected line runs from (0, 5) to (5, 0); both ends sit
        // at 5, the product of the two arguments.
        new EdgeShape().getEdgePath(0.5F, 10.0F, path);
        assertEquals(0.0F, path.startX, 0.0001F);
        assertEquals(5.0F, path.startY, 0.0001F);
        assertEquals(5.0F, path.endX, 0.0001F);
        assertEquals(0.0F, path.endY, 0.0001F);
    }

    @Test
    public void offsetCornerSizeAddsItsOffsetNeverBelowZeroAndFlattens() {
        CornerSize four = bounds -> 4.0F;
        RectF bounds = new RectF(0, 0, 10, 10);
        // The wrapped size is 4 for any bounds, so an offset of 2 gives 6, while -6 would give -2,
        // which is expected to be clamped to 0.
        assertEquals(6.0F, new OffsetCornerSize(2.0F, four).getCornerSize(bounds), 0.0F);
        assertEquals(0.0F, new OffsetCornerSize(-6.0F, four).getCornerSize(bounds), 0.0F);
        // Nesting an offset of 3 inside one of 2 is expected to keep only the innermost CornerSize
        // as the delegate and still give 4 + 3 + 2 = 9.
        OffsetCornerSize nested = new OffsetCornerSize(2.0F, new OffsetCornerSize(3.0F, four));
        assertSame(four, nested.delegate);
        assertEquals(9.0F, nested.getCornerSize(bounds), 0.0F);
    }
}
