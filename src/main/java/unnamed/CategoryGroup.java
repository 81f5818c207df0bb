/*
 * Pairs a group title with its list of CategoryItem, which CategoryAdapter reads for both the
 * group row and the children under it. The list is kept as given, not copied.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A home screen group: its name and the items listed under it.
 */
public class CategoryGroup {
    private String name;
    private ArrayList<CategoryItem> items;

    public CategoryGroup(String name, ArrayList<CategoryItem> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CategoryItem> getItems() {
        return items;
    }
}
