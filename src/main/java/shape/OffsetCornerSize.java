/*
 * Corner size equal to a wrapped CornerSize plus a fixed offset, clamped so the result never goes
 * below zero.
 */
package shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize delegate;

    public OffsetCornerSize(float offset, CornerSize delegate) {
        // Flatten nested offsets so only the innermost size is kept
        while(delegate instanceof OffsetCornerSize) {
            OffsetCornerSize inner = (OffsetCornerSize)delegate;
            offset += inner.offset;
            delegate = inner.delegate;
        }

        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // A delegate size of 4 with offset -6 gives max(0, -2) = 0.
        return Math.max(0.0F, this.delegate.getCornerSize(bounds) + this.offset);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OffsetCornerSize)) {
            return false;
        } else {
            OffsetCornerSize that = (OffsetCornerSize)other;
            return this.delegate.equals(that.delegate) && this.offset == that.offset;
        }
    }

    @Override
    public int hashCode() {
        // The float offset is boxed for hashing, matching the two fields that equals compares.
        return Arrays.hashCode(new Object[]{this.delegate, this.offset});
    }
}
