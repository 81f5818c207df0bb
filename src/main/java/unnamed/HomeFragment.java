/*
 * Shows a fixed catalog of categories as an expandable list and opens a playlist screen for the
 * tapped entry. buildCategories assembles six groups in code, each with a title and items that
 * pair a display name with a drawable. onCreateView hands the groups to a CategoryAdapter, expands
 * every group and installs a child click handler. That handler reads the tapped name from the same
 * categories list by the reported group and child positions. Before the list is built, the
 * fragment creates a PlaylistActivity object and calls its initAds with the fragment's context.
 * Taps need a connected network; without one a short toast is shown.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.fennevik.englishlearning.activity.PlaylistActivity;
import com.learnenglishwithvideos.R;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {

    ExpandableListView expandableListView;
    CategoryAdapter adapter;
    ArrayList<CategoryGroup> categories;
    /**
     * Created in onCreateView so that initAds can run with this fragment's context.
     */
    PlaylistActivity playlistActivity;
    /**
     * Refreshed by the connectivity check on each child tap.
     */
    boolean networkAvailable= false;

    /**
     * Builds the catalog in display order: groups and their items are appended in the order
     * listed, and those positions are what the click handler uses. For example, group 1 is ENGLISH
     * CERTIFICATES and its child 2 is TOEFL, so tapping it sends "TOEFL" as the playlist name.
     */
    private ArrayList<CategoryGroup> buildCategories(){
        ArrayList<CategoryGroup> list= new ArrayList<>();

        // The item names are also the values sent as PLAYLIST_NAME, so renaming one here changes
        // what the playlist screen receives.
        ArrayList<CategoryItem> listLearnEnglish= new ArrayList<>();
        list.add(new CategoryGroup("LEARN ENGLISH BASIC TO ADVANCED", listLearnEnglish));
        listLearnEnglish.add(new CategoryItem("Pronunciation", R.drawable.img_pronunciacion));
        listLearnEnglish.add(new CategoryItem("Vocabulary", R.drawable.img_vocabulario));
        listLearnEnglish.add(new CategoryItem("Speaking", R.drawable.img_hablando));
        listLearnEnglish.add(new CategoryItem("Listening", R.drawable.img_escuchando));
        listLearnEnglish.add(new CategoryItem("Reading", R.drawable.img_leyendo));
        listLearnEnglish.add(new CategoryItem("Writing",R.drawable.img_escritura));
        listLearnEnglish.add(new CategoryItem("Grammar", R.drawable.img_gramatica));
        listLearnEnglish.add(new CategoryItem("Idioms", R.drawable.img_modismos));
        listLearnEnglish.add(new CategoryItem("Conversation", R.drawable.img_conversacion));

        ArrayList<CategoryItem> listCertificates= new ArrayList<>();
        list.add(new CategoryGroup("ENGLISH CERTIFICATES", listCertificates));
        listCertificates.add(new CategoryItem("IELTS", R.drawable.img_ielts));
        listCertificates.add(new CategoryItem("TOEIC", R.drawable.img_toeic));
        listCertificates.add(new CategoryItem("TOEFL", R.drawable.img_toefl));

        ArrayList<CategoryItem> listTVChannels= new ArrayList<>();
        list.add(new CategoryGroup("LEARN ENGLISH TV CHANNELS", listTVChannels));
        listTVChannels.add(new CategoryItem("VOA", R.drawable.img_voa));
        listTVChannels.add(new CategoryItem("BBC", R.drawable.img_bbc));
        listTVChannels.add(new CategoryItem("CNN", R.drawable.img_cnn));

        ArrayList<CategoryItem> listBestChannels= new ArrayList<>();
        list.add(new CategoryGroup("BEST LEARN ENGLISH CHANNELS", listBestChannels));
        listBestChannels.add(new CategoryItem("Real English", R.drawable.img_real_english));
        listBestChannels.add(new CategoryItem("mmmEnglish", R.drawable.img_mmmenglish));
        listBestChannels.add(new CategoryItem("JenniferESL", R.drawable.img_jenniferesl));
        listBestChannels.add(new CategoryItem("Anglo-Link", R.drawable.img_anglo_link));
        listBestChannels.add(new CategoryItem("EnglishAnyone", R.drawable.img_englishanyone));
        listBestChannels.add(new CategoryItem("Rachel's English", R.drawable.img_rachel));
        listBestChannels.add(new CategoryItem("Go Natural English", R.drawable.img_go_natural));
        listBestChannels.add(new CategoryItem("English with Lucy", R.drawable.img_lucy_english));
        listBestChannels.add(new CategoryItem("English Like A Native", R.drawable.img_native_english));
        listBestChannels.add(new CategoryItem("Simple English Videos", R.drawable.img_simple_english));
        listBestChannels.add(new CategoryItem("Eat Sleep Dream English", R.drawable.img_eat_sleep));
        listBestChannels.add(new CategoryItem("Learn English With TV Series",R.drawable.img_english_tv));

        ArrayList<CategoryItem> listMotivationalChannels= new ArrayList<>();
        list.add(new CategoryGroup("MOTIVATIONAL VIDEOS FOR SUCCESS", listMotivationalChannels));
        listMotivationalChannels.add(new CategoryItem("Life Lessons", R.drawable.img_life));
        listMotivationalChannels.add(new CategoryItem("Study Motivation", R.drawable.img_study));
        listMotivationalChannels.add(new CategoryItem("Morning Motivation", R.drawable.img_morning));
        listMotivationalChannels.add(new CategoryItem("Workout Motivation", R.drawable.img_workout));
        listMotivationalChannels.add(new CategoryItem("Motivational Speeches", R.drawable.img_speeches));

        ArrayList<CategoryItem> listTVShows= new ArrayList<>();
        list.add(new CategoryGroup("ENGLISH TV SHOWS", listTVShows));
        listTVShows.add(new CategoryItem("Ted Talks", R.drawable.img_ted_talks));
        listTVShows.add(new CategoryItem("Team Coco", R.drawable.img_team_coco));
        listTVShows.add(new CategoryItem("The Ellen Show", R.drawable.img_the_ellen_show));
        listTVShows.add(new CategoryItem("Mind Your Language", R.drawable.img_mind_your_language));
        listTVShows.add(new CategoryItem("Jimmy Kimmel Live", R.drawable.img_jimmy_kimmel_live));
        listTVShows.add(new CategoryItem("The Late Late Show", R.drawable.img__james_corden));
        listTVShows.add(new CategoryItem("Little Big Shots", R.drawable.img_little_big_shots));
        listTVShows.add(new CategoryItem("English With Celebrities", R.drawable.english_with_famous));
        return list;
    }

    /**
     * Looks up the expandable list in the inflated layout; onCreateView calls it before anything
     * else touches expandableListView.
     */
    private void bindViews(View view){
        expandableListView= view.findViewById(R.id.lvExp);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_home, container, false);
        bindViews(rootView);
        playlistActivity= new PlaylistActivity();
        playlistActivity.initAds(getContext());
        categories= buildCategories();
        adapter= new CategoryAdapter(getActivity(), categories);
        adapter.notifyDataSetChanged();
        expandableListView.setAdapter(adapter);
        // An ExpandableListView starts with its groups collapsed, so every group index the adapter
        // reports is expanded here to show all items at once.
        for (int i= 0; i<adapter.getGroupCount(); i++){
            expandableListView.expandGroup(i);
        }

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Checked on every tap, so a connection restored after the screen opened is picked
                // up.
                networkAvailable= NetworkUtils.isNetworkAvailable(getContext());
                // Both positions index into categories; groupPosition 2 with childPosition 1 gives
                // "BBC".
                String nameItem= categories.get(groupPosition).getItems().get(childPosition).getName();
                if(networkAvailable) {
                    // The intent is built from the activity's application context, and the item
                    // name is the only extra sent.
                    Intent intent= new Intent(getActivity().getApplication(), PlaylistActivity.class);
                    intent.putExtra("PLAYLIST_NAME", nameItem);
                    startActivity(intent);
                }else {
                    Toast.makeText(getContext(), "You need turn on network or wifi!", Toast.LENGTH_SHORT).show();
                }

                // Returning false reports the click as not consumed, so the list's default child
                // click handling still runs.
                return false;
            }
        });
        return rootView;
    }
}
