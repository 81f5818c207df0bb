/*
 * Robolectric tests of MainActivity's home screen: the expandable category list it shows at
 * launch, and whether tapping one of its items opens that category depending on the network. The
 * tests use tapHomeItem's result as the started intent, and treat null as nothing started.
 */
package com.fennevik.englishlearning.activity;

import static com.fennevik.englishlearning.activity.AppTestSupport.launch;
import static com.fennevik.englishlearning.activity.AppTestSupport.tapHomeItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.learnenglishwithvideos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheSixGroupsExpandedWithTheirFortyItems() {
        MainActivity activity = launch();
        ExpandableListView list = activity.findViewById(R.id.lvExp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(6, adapter.getGroupCount());
        // Children per group in group order, 40 in all (9+3+3+12+5+8).
        int[] itemCounts = {9, 3, 3, 12, 5, 8};
        for (int group = 0; group < 6; group++) {
            assertTrue(list.isGroupExpanded(group));
            assertEquals(itemCounts[group], adapter.getChildrenCount(group));
        }
        assertEquals("ENGLISH CERTIFICATES", ((TextView) adapter.getGroupView(1, true, null, list)).getText());
        // 46 rows = 6 group headers + 40 children, a count reached only because every group starts
        // expanded.
        assertEquals(46, list.getCount());

        TextView bbc = (TextView) adapter.getChildView(2, 1, false, null, list).findViewById(R.id.tvCategoryName);
        assertEquals("BBC", bbc.getText());
        ImageView image = (ImageView) adapter.getChildView(2, 1, false, null, list).findViewById(R.id.imgCategory);
        // The shadow records the drawable resource the image was made from, so the icon is
        // compared by resource id.
        assertEquals(R.drawable.img_bbc, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Group 5, child 7 is the last item, since group 5 has 8 children.
        TextView last = (TextView) adapter.getChildView(5, 7, true, null, list).findViewById(R.id.tvCategoryName);
        assertEquals("English With Celebrities", last.getText());
    }

    @Test
    public void homeItemOpensItsCategoryOnlyWhenOnline() {
        MainActivity activity = launch();
        Intent intent = tapHomeItem(activity, 2, 1);
        assertEquals(PlaylistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BBC", intent.getStringExtra("PLAYLIST_NAME"));

        // Without an active network, tapping group 0, child 0 must start nothing and show a toast
        // instead.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(tapHomeItem(activity, 0, 0));
        assertEquals("You need turn on network or wifi!", ShadowToast.getTextOfLatestToast());
    }
}
