/*
 * Holds an immutable width and height with value equality, so two instances with the same numbers
 * match in equals checks and as map keys.
 */
package unnamed;

/**
 * The width and height behind an AdSize. Two dimensions are equal when both values are.
 */
public final class AdDimensions {
    private final int width;
    private final int height;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdDimensions))
            return false;
        AdDimensions other = (AdDimensions) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Agrees with equals. 320x50 hashes to 31*320+50 = 9970 and 50x320 to 31*50+320 = 1870, so
        // swapped sizes differ.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
