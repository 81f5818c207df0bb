/*
 * Wraps an AdDimensions value, either one of the preset sizes below or one passed to the public
 * constructor. Width, height, equality, hashing and text all delegate to that wrapped value, so
 * two AdSize objects are equal exactly when their dimensions are.
 */
package unnamed;

@Deprecated
public final class AdSize {
    public static final AdSize ADAPTIVE_BANNER = new AdSize(-1, -2,"mb");
    public final static AdSize BANNER = new AdSize(320, 50,"mb");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250,"as");
    public final static AdSize FULL_BANNER = new AdSize(468, 60,"as");
    public final static AdSize LEADERBOARD = new AdSize(728, 90,"as");
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600,"as");
    private final AdDimensions adDimensions;

    private AdSize(int width, int height, String type){
        this(new AdDimensions(width, height));
    }

    public AdSize(AdDimensions adDimensions){
        this.adDimensions= adDimensions;
    }

    public int getHeight(){
        return adDimensions.getHeight();
    }

    public int getWidth(){
        return adDimensions.getWidth();
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        // instanceof is false for null, so null and any other type give false rather than an
        // exception.
        if (!(o instanceof AdSize)) {
            equal = false;
        }else {
            AdSize adSize= (AdSize)o;
            equal= this.adDimensions.equals(adSize.adDimensions);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return this.adDimensions.hashCode();
    }

    @Override
    public String toString() {
        return this.adDimensions.toString();
    }
}
