/*
 * Feeds an ExpandableListView from a list of CategoryGroup, each with its CategoryItem children.
 * It reads the list it was given on every call, so changes to that list show once the view
 * refreshes. Group rows use the platform's one-line expandable item layout, and child rows use
 * item_category with an image and a name. Both kinds of row reuse a convertView when the list
 * passes one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.learnenglishwithvideos.R;

import java.util.ArrayList;

/**
 * Shows each group's name and, under it, each item's image and name, in the order of the list.
 */
public class CategoryAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private ArrayList<CategoryGroup> groups;

    public CategoryAdapter(Activity activity, ArrayList<CategoryGroup> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public CategoryGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public CategoryItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds is false, so the list does not count on ids to
        // follow rows across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first child of every group is 0). Since hasStableIds
        // is false, the list does not treat them as unique.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused row comes from this same layout, so only its text needs resetting.
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflated only when no row is offered for reuse. The image and the name are both set on
        // every call, so a reused row shows nothing of its earlier item.
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(R.layout.item_category, parent, false);
        CategoryItem item = getChild(groupPosition, childPosition);
        ((ImageView) convertView.findViewById(R.id.imgCategory)).setImageResource(item.getDrawable());
        ((TextView) convertView.findViewById(R.id.tvCategoryName)).setText(item.getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows take clicks; otherwise ExpandableListView would not
        // report child clicks at all.
        return true;
    }
}
