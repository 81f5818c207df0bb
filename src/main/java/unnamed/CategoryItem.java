/*
 * Holds a name and a drawable resource id. CategoryAdapter sets the id on the row's image and the
 * name on its text.
 */
package unnamed;

/**
 * A home screen item: the category name, which is also the playlist name it opens, and its image.
 */
public class CategoryItem {
    private String name;
    private int drawable;

    public CategoryItem(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
