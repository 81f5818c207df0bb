/*
 * Checks AdSize's named constants and its value semantics: sizes with the same width and height
 * are equal and have equal hash codes, and toString prints 'WIDTHxHEIGHT'.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AdSizeTest {

    @Test
    public void namedSizesGiveTheirDimensionsAndCompareByThem() {
        assertEquals(320, AdSize.BANNER.getWidth());
        assertEquals(50, AdSize.BANNER.getHeight());
        assertEquals(160, AdSize.WIDE_SKYSCRAPER.getWidth());
        assertEquals(600, AdSize.WIDE_SKYSCRAPER.getHeight());

        AdSize banner = new AdSize(new AdDimensions(320, 50));
        assertEquals(AdSize.BANNER, banner);
        assertEquals(AdSize.BANNER.hashCode(), banner.hashCode());
        assertNotEquals(AdSize.BANNER, new AdSize(new AdDimensions(320, 90)));
        // Swapped dimensions must differ in both equals and hashCode, so both depend on which
        // value is the width and which the height.
        assertNotEquals(AdSize.BANNER, new AdSize(new AdDimensions(50, 320)));
        assertNotEquals(AdSize.BANNER.hashCode(), new AdSize(new AdDimensions(50, 320)).hashCode());
        // Against a String, equals returns false rather than throwing.
        assertNotEquals(AdSize.BANNER, "320x50");
        assertEquals("728x90", AdSize.LEADERBOARD.toString());
    }
}
