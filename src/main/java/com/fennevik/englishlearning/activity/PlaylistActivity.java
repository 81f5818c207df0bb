/*
 * An Android screen that lists the YouTube playlists of one category and lets the user filter them
 * by title and open one. The category is taken from the "PLAYLIST_NAME" extra of the starting
 * intent. initPlaylistList maps that name to a fixed list of playlist IDs and binds a list
 * adapter. loadPlaylistDetails then sends a count request for each ID and, once that reply parses,
 * a detail request, adding one row to the shared playlists list as each detail reply arrives. The
 * search listener filters that list into the adapter, and the dataLoaded and searchQuery fields
 * decide when search may run and how late rows are filtered. onCreate must call initPlaylistList
 * and build both Volley queues before loadPlaylistDetails; the lifecycle methods stop and restart
 * the queues and pass pause, resume and destroy to the banner ad.
 */
package com.fennevik.englishlearning.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.learnenglishwithvideos.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FavoritePlaylistAdapter;
import unnamed.FavoritePlaylist;

public class PlaylistActivity extends AppCompatActivity {
    ListView playlistView;
    /**
     * Replaced, not filled, by initPlaylistList with the list for the chosen category. It stays
     * empty when the category name matches no case, and then loadPlaylistDetails sends no requests
     * and no row ever appears.
     */
    ArrayList<String> playlistIds = new ArrayList<>();
    /**
     * Every loaded row, unfiltered, in the order the detail replies arrive, which can differ from
     * the order of playlistIds. filterPlaylists always reads from here, so clearing the search box
     * brings back every row loaded so far.
     */
    ArrayList<FavoritePlaylist> playlists = new ArrayList<>();
    /**
     * Created once over the playlists list in initPlaylistList. After a search, setPlaylists hands
     * it filtered lists built by filterPlaylists.
     */
    FavoritePlaylistAdapter adapter;
    AdView adView;
    /**
     * Count requests and detail requests go to separate queues. Both are created in onCreate,
     * stopped in onStop and started again in onRestart.
     */
    RequestQueue itemRequestQueue;
    RequestQueue detailRequestQueue;
    /**
     * Written by each count reply in turn. Each reply copies it into its own final local straight
     * away, so a later reply overwriting the field does not change an earlier playlist's text.
     */
    String videoCountText;
    /**
     * Stays false until the first detail reply has been parsed and its row added. Until then,
     * typing in the search box only shows a toast and the query is not stored.
     */
    private boolean dataLoaded = false;
    /**
     * The last query filtered in search, or null before any. Rows that arrive later are filtered
     * with it too.
     */
    private String searchQuery;
    /**
     * Sent as the key parameter in both the count URL and the detail URL built in
     * loadPlaylistDetails.
     */
    static String apiKey = "YOUR_API_KEY";
    /**
     * Base address of the YouTube Data API, for every request of the app.
     */
    public static String apiBaseUrl = "https://www.googleapis.com/youtube/v3";

    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            // While data is still loading the query is not stored in searchQuery, so rows that
            // arrive afterwards are shown unfiltered until the user types again.
            if (dataLoaded) {
                searchQuery = newText;
                // Matching ignores case and looks for the text anywhere in the title. Example:
                // with titles "Daily Idioms" and "Grammar Basics", typing "IDI" keeps only the
                // first, since "daily idioms".indexOf("idi") is 6.
                ArrayList<FavoritePlaylist> searchResultPlaylists = filterPlaylists(playlists, newText);

                adapter.setPlaylists(searchResultPlaylists);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PlaylistActivity.this, "Data is loading! Please wait a few second!", Toast.LENGTH_SHORT).show();
            }
            // Returning false leaves the SearchView free to do its default handling, such as
            // showing suggestions if any are set up.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            // Submitting adds nothing, because the list was already filtered as each character was
            // typed; false leaves the rest to the SearchView.
            return false;
        }
    };

    /**
     * Opens PlaylistsEnglish for the tapped row. The position is looked up in the adapter, so after
     * a search it is the row shown, not the one at that position of the full list.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(PlaylistActivity.this, PlaylistsEnglish.class);
            // Both extras read the same adapter row. The title goes under PLAYLIST_NAME, the same
            // key that initPlaylistList reads this screen's own category from.
            intent.putExtra("PLAYLIST_ID", adapter.getItem(position).getPlaylistId());
            intent.putExtra("PLAYLIST_NAME", adapter.getItem(position).getTitle());
            PlaylistActivity.this.startActivity(intent);
        }
    };

    /**
     * Each of these getters builds a new list on every call, and the one chosen by
     * initPlaylistList becomes playlistIds. Each ID costs up to two requests in
     * loadPlaylistDetails, so these five IDs mean up to ten requests.
     */
    private ArrayList<String> getBbcPlaylistIds() {
        ArrayList<String> bbcList = new ArrayList<>();
        bbcList.add("PLcetZ6gSk968Hfadz3HfPsN3QNGSbSMir");
        bbcList.add("PLcetZ6gSk968osFdoDReyVXyNrZOhO9b3");
        bbcList.add("PLcetZ6gSk969oGvAI0e4_PgVnlGbm64bp");
        bbcList.add("PLcetZ6gSk96_CjrIGtpxRjzzTbWmDl9NB");
        bbcList.add("PLcetZ6gSk968l1s4WuxwyhiyEUmg5GOZC");
        return bbcList;
    }

    private ArrayList<String> getRealEnglishPlaylistIds() {
        ArrayList<String> realEnglishList = new ArrayList<>();
        realEnglishList.add("PLmBK9jc1368JYlNAu6-B9A6JMl0wf04FQ");
        realEnglishList.add("PL88780A35CB3B62C0");
        realEnglishList.add("PL735B4981495522E6");
        realEnglishList.add("PLmBK9jc1368IrWWyU7sS_lMWXUd6F4NPG");
        realEnglishList.add("PL75D6DCB209EA8764");
        return realEnglishList;
    }

    /**
     * 11 IDs, so this category sends up to 22 requests when it opens, 11 for counts and 11 for
     * details.
     */
    private ArrayList<String> getMmmEnglishPlaylistIds() {
        ArrayList<String> mmmEnglishList = new ArrayList<>();
        mmmEnglishList.add("PLD_5T89Ssbn28hLTC0_VgA3i5RMRaPsRd");
        mmmEnglishList.add("PLD_5T89Ssbn0Q5A1JdE4phjqKLhmB_D5Y");
        mmmEnglishList.add("PLD_5T89Ssbn2PrkhxV8Lh6ngEjlhqRJ-p");
        mmmEnglishList.add("PLD_5T89Ssbn3iqXKpH3UYcDu4UOAmdOss");
        mmmEnglishList.add("PLD_5T89Ssbn3GrxrT28k9xEKwizeoPCjc");
        mmmEnglishList.add("PLD_5T89Ssbn3nMtDBXI_iR2uw6EZ5WW8Z");
        mmmEnglishList.add("PLD_5T89Ssbn34NTe8n1JBmR8jbC15RfSA");
        mmmEnglishList.add("PLD_5T89Ssbn3XcQx6hLXT-PluORTUFPft");
        mmmEnglishList.add("PLD_5T89Ssbn3ZNFd0zmg3D40gC48gOH0G");
        mmmEnglishList.add("PLD_5T89Ssbn1tnp-Ta8fj_bsfMr_3sm7d");
        mmmEnglishList.add("PLD_5T89Ssbn3F830QF2h_xoJJdbteSeg7");
        return mmmEnglishList;
    }

    private ArrayList<String> getJenniferEslPlaylistIds() {
        ArrayList<String> jenniferEslList = new ArrayList<>();
        jenniferEslList.add("PLfQSN9FlyB6T2jCi9GYh7DJ6FBEw1LGc7");
        jenniferEslList.add("PLfQSN9FlyB6RUMjM4rMzLZzjk3wLXdMUH");
        jenniferEslList.add("PLfQSN9FlyB6T-lbREfi4sNi5MI2MmYGmc");
        jenniferEslList.add("PLfQSN9FlyB6RV68upDRjICYGNXPMM6u_e");
        jenniferEslList.add("PLfQSN9FlyB6QlCAYVttmYlpRyulsx37Vb");
        jenniferEslList.add("PLfQSN9FlyB6QAmdxGlwGDd7x0GKYYDZ6v");
        jenniferEslList.add("PLfQSN9FlyB6Rm4xMKTyahH3oUOgF0tU4T");
        return jenniferEslList;
    }

    private ArrayList<String> getAngloLinkPlaylistIds() {
        ArrayList<String> angloLinkList = new ArrayList<>();
        angloLinkList.add("PLBE473957FDF66B70");
        angloLinkList.add("PLF53CD9A6635B92D8");
        angloLinkList.add("PL2RW--lGzUm7mg-tuSNSZ-U7SY41dSF6H");
        angloLinkList.add("PLEEF1506D9AD34B01");
        angloLinkList.add("PL93A77D8FF10C210F");
        angloLinkList.add("PL891E69DA6560B21E");
        angloLinkList.add("PL2RW--lGzUm5_wKnkdnteh6YQM1XLTjYp");
        return angloLinkList;
    }

    private ArrayList<String> getEnglishAnyonePlaylistIds() {
        ArrayList<String> englishAnyoneList = new ArrayList<>();
        englishAnyoneList.add("PL9BB1D7256440E08B");
        englishAnyoneList.add("PL2kbn2ZkwlUvO3nXd0BcvMWf-15RTXFEC");
        englishAnyoneList.add("PL2kbn2ZkwlUsQa2R23nfQkHqsyNMCk7rL");
        englishAnyoneList.add("PL2kbn2ZkwlUtV30askz6IZ4WdMpycFeEY");
        englishAnyoneList.add("PL2621D8F6B6B29B7B");
        englishAnyoneList.add("PLC55918D27B581FD8");
        englishAnyoneList.add("PL2EF0E49F533BC152");
        englishAnyoneList.add("PLD4975184271DF5D5");
        return englishAnyoneList;
    }

    private ArrayList<String> getRachelsEnglishPlaylistIds() {
        ArrayList<String> rachelsEnglishList = new ArrayList<>();
        rachelsEnglishList.add("PLrqHrGoMJdTRwaQFCCDp4G88yX5D3gOdP");
        rachelsEnglishList.add("PL8A78F4E25D2280A1");
        rachelsEnglishList.add("PLrqHrGoMJdTTivZFsMkBtKUXyG7tUgUsB");
        rachelsEnglishList.add("PLE426E4F7EEBDDCD0");
        rachelsEnglishList.add("PLrqHrGoMJdTQVUNkdjYkpf3eY5GH4bCAR");
        rachelsEnglishList.add("PLrqHrGoMJdTQR3GxNCUwbVfrlNopxi6OR");
        rachelsEnglishList.add("PL7CEA06D74B077B91");
        rachelsEnglishList.add("PLrqHrGoMJdTTfIe6YBEwdhAmAqNt9N2OS");
        rachelsEnglishList.add("PLrqHrGoMJdTScE0pL8EiEM1ZcfTWvwJFD");
        rachelsEnglishList.add("PLrqHrGoMJdTRIwCX-8v2TzNskf2U_eY24");
        rachelsEnglishList.add("PL060BF75DE0656DF0");
        rachelsEnglishList.add("PLrqHrGoMJdTTm-WglbX3BVV5rElWNWUkU");
        return rachelsEnglishList;
    }

    private ArrayList<String> getGoNaturalEnglishPlaylistIds() {
        ArrayList<String> goNaturalList = new ArrayList<>();
        goNaturalList.add("PLDmyXXns94k34J77A42fcV6gumz5NCssj");
        goNaturalList.add("PLDmyXXns94k1yZdfRqn2ayT742tQ3no6d");
        goNaturalList.add("PLDmyXXns94k3WgnwA1xdNSJKNtQGS8eko");
        goNaturalList.add("PLDmyXXns94k1b7Jop9kEcwFqdLfKPTBoz");
        goNaturalList.add("PLDmyXXns94k1Jpd7o6phL0H701kxvuNn5");
        goNaturalList.add("PLDmyXXns94k1dtoY4fL_Eg3Fy0oQMu1Ln");
        goNaturalList.add("PLDmyXXns94k0JyNmjUw0MY_LQvzAkwDfK");
        goNaturalList.add("PLDmyXXns94k1yFf4FBO3Zs18yO3ODxhhQ");
        return goNaturalList;
    }

    private ArrayList<String> getEnglishWithLucyPlaylistIds() {
        ArrayList<String> englishWithLucyList = new ArrayList<>();
        englishWithLucyList.add("PLzMXToX8KzqgWo3Y1-j9_WoJGDZ93dJ2Q");
        englishWithLucyList.add("PLzMXToX8Kzqhgsq9k0De5_5udvO6w9FzZ");
        englishWithLucyList.add("PLzMXToX8KzqipByOI9uaPtOPbL-up8L9x");
        englishWithLucyList.add("PLzMXToX8KzqgABZmT_LcYdED98Ixuc2Fx");
        englishWithLucyList.add("PLzMXToX8KzqhKrURIhVTJMb0v-HeDM3gs");
        englishWithLucyList.add("PLzMXToX8KzqgNnm7qjeHR7jFSuaeESFFQ");
        englishWithLucyList.add("PLzMXToX8Kzqg1BskUqVoyZhBmT1S_rq8A");
        englishWithLucyList.add("PLzMXToX8KzqjPjDexGvxtheQqHesh8NVk");
        return englishWithLucyList;
    }

    private ArrayList<String> getEnglishLikeANativePlaylistIds() {
        ArrayList<String> englishLikeANativeList = new ArrayList<>();
        englishLikeANativeList.add("PL_Zjf61X10RKpPve7Op8CF_8T0OpCzsb-");
        englishLikeANativeList.add("PL_Zjf61X10RLqROPTV_GXK7Pdg01dHWw4");
        englishLikeANativeList.add("PL_Zjf61X10RJbc0HrciBw7uD-GwzTDa8V");
        englishLikeANativeList.add("PL_Zjf61X10RKIVtW01l34waS97rSLHO8t");
        englishLikeANativeList.add("PL_Zjf61X10RJ4mN8Vdr3bOsBWWuNvidf3");
        englishLikeANativeList.add("PL_Zjf61X10RJ4iesL1I86gLqkGM3T-VtD");
        englishLikeANativeList.add("PL_Zjf61X10RK8_m8i671TjKD_CYtHopxG");
        englishLikeANativeList.add("PL_Zjf61X10RJ7kwiOIT7I3HYRu8u5tA1v");
        englishLikeANativeList.add("PL_Zjf61X10RIdfsGyr042oKwnvuCvXYBG");
        englishLikeANativeList.add("PL_Zjf61X10RLyoOCBRU0LvVg6gIqi8D-k");
        englishLikeANativeList.add("PL_Zjf61X10RItJWMI77_q1WFYrED5F43S");
        return englishLikeANativeList;
    }

    private ArrayList<String> getSimpleEnglishVideosPlaylistIds() {
        ArrayList<String> simpleEnglishVideosList = new ArrayList<>();
        simpleEnglishVideosList.add("PLwrM2Wcy_MsAn8vQKmr9q7S8NfHRBPvEh");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsDtzQypaJagD3r2dMcnbEcO");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsAm3Dtqs-PlYCBH_bXLOcsb");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsAXB7i1aAGGlOXSLCxFHz4t");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsD1hLyUAorvt7r3ZIKgRxNR");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsCnq4XZitG3tjhvotoVbedy");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsDtoplX4QiC50x-mKtg_lKE");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsDRJxvH-FOH-ZcRpVptzmKq");
        simpleEnglishVideosList.add("PLwrM2Wcy_MsBWv_j71O2eZVfmJcik8dGq");
        return simpleEnglishVideosList;
    }

    private ArrayList<String> getEatSleepDreamEnglishPlaylistIds() {
        ArrayList<String> eatSleepDreamEnglishList = new ArrayList<>();
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8XOyK7QwTakbV5Q0zG8I2oi");
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8UVkrYszPJGyzYbjABCyXCQ");
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8W2N8OjvyVZZDNeMTirqynT");
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8WwjAYVRJ04sFMEsj_eJ01i");
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8WFakhKtwHPMm5aylEipECF");
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8ULPZF_T4Av8GuztSAKLTVY");
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8VoYxq58RZVF3xbcJqcc1");
        eatSleepDreamEnglishList.add("PLhEL2dBV3x8WZI1OyOchLhDs-Fpz5r_op");

        return eatSleepDreamEnglishList;
    }

    /**
     * The longest list in the class, with 22 IDs. This category sends 22 count requests at once
     * and up to 22 detail requests, one after each count reply that parses.
     */
    private ArrayList<String> getLearnEnglishWithTvSeriesPlaylistIds() {
        ArrayList<String> learnEnglishWithTvSeriesList = new ArrayList<>();
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzpgT21r400RhGtfu-c55thK");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzoeNhrr4NMesuho2JsLKW2F");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzqU3EwCq9dFuEK1iyuknF9R");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzoL8RZEwp156XCh5S1MdtBw");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzqHikQfZryz48hwAWaFbWwt");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzqugSos7v7WVp0s0LXalsDd");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzo2c__je8WFZiY8BsZVap9I");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzpx_qtbYrcF8C9RfAUzk8VL");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzr8jEG315dN2EjxGqv91-DI");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzrnr9y3FA7JnQG39TH1GLmA");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzohRZCykClGt2VlVU3vhHLi");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzpuTrbmwymvSCIP2483DB5W");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzpkZomfDM5P2gwO4dgP0o_5");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzp3Kc-uA5g_3D6cAO5YKJ3D");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzqe7Qp5CUIAxGfCfBxuqJCl");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzpfbCGODWn6sBn8lc0IYxWv");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzqVWEd3MoDQicStPWtfO1Jm");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzrNwr2P5-AktnOT3swKWFZi");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzovzvRBESGHqHrRPN3LKZHK");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzp7Yf4CRMhfLXkbTBLBb1ju");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzqu-EdcAfHO6JtPeTeGDZhj");
        learnEnglishWithTvSeriesList.add("PLlpAWCqcstzpmyRgyqRYd1oJwMkoM93ih");

        return learnEnglishWithTvSeriesList;
    }

    private ArrayList<String> getStudyMotivationPlaylistIds() {
        ArrayList<String> studyMotivationList = new ArrayList<>();
        studyMotivationList.add("PLstHkpcp5Zh1KBtzkQ8AHzaTpJXO53AIj");
        studyMotivationList.add("PLQhghEOSBM3SKyRB2hKiKvQxXzXdKdrBv");
        studyMotivationList.add("PLqF8fF8oT-f1yk5eLaNOha2z9HHOIsbXm");
        studyMotivationList.add("PL6802fbeWm-rFU1xRXxROVC8WAkNyriNR");
        studyMotivationList.add("PLcbP6WN-Kg0qu2Bzb9X3S02iKOH_JNbH2");
        studyMotivationList.add("PLcbP6WN-Kg0pQMRLykqb5q8xt-gHwnH5b");
        studyMotivationList.add("PLstHkpcp5Zh1Jze4gZ5XXs7l6HJWkcAta");
        studyMotivationList.add("PLBZyASJFySRgNDG53pkQCVfeUKB3zgukh");
        studyMotivationList.add("PLstHkpcp5Zh3oaqqqr5DMgPg8VfMdPXT7");
        studyMotivationList.add("PLcbP6WN-Kg0objLoPdNq0eoyBgESGxwkp");
        return studyMotivationList;
    }

    private ArrayList<String> getMorningMotivationPlaylistIds() {
        ArrayList<String> morningMotivationList = new ArrayList<>();
        morningMotivationList.add("PL9XDPqN8lxBqFqwrptqcL7L01lDwMbUdj");
        morningMotivationList.add("PLiOJw3S7DpXtieD0rdn26ZbNh25ulVLwU");
        morningMotivationList.add("PLJ0t1O-e82B0jchg7GLQk57McVITjgeE2");
        morningMotivationList.add("PLMNNowFm440olF4G5D5iBniQqqeHT0GBD");
        morningMotivationList.add("PLXiolM5ofNKwhmXbM8PjeSN8nS99aH7uu");
        morningMotivationList.add("PLe5TyvDlFjBbDFMEa9cR16wsl_Ls4NuwP");
        return morningMotivationList;
    }

    private ArrayList<String> getMotivationalSpeechesPlaylistIds() {
        ArrayList<String> motivationalSpeechesList = new ArrayList<>();
        motivationalSpeechesList.add("PLm68O2x9d3b3nesmCgMXOMNtq84NRd6gl");
        motivationalSpeechesList.add("PLm68O2x9d3b3oCt1dVXCfD6o8w_ti-oOo");
        motivationalSpeechesList.add("PLm68O2x9d3b2dgw9CpUsV9iTm-LNl2GNf");
        motivationalSpeechesList.add("PLm68O2x9d3b0nb0EA85qHXPw-O-BNWiCi");
        motivationalSpeechesList.add("PLm68O2x9d3b2fYI9fREXa4QV3m89A3Fap");
        motivationalSpeechesList.add("PLTFCM8gfGxuFxE1KlR7l158LhuzaGzE7t");
        motivationalSpeechesList.add("PLbw2NVIxoJ0Hg_IzBjX1Gyl-jcZFJ-oIB");
        return motivationalSpeechesList;
    }

    /**
     * The shortest list, with 4 IDs: at most 4 rows and 8 requests.
     */
    private ArrayList<String> getWorkoutMotivationPlaylistIds() {
        ArrayList<String> workoutMotivationList = new ArrayList<>();
        workoutMotivationList.add("PL9XDPqN8lxBpKLhhaAx-mOzRFpYpMSlT0");
        workoutMotivationList.add("PLTFCM8gfGxuE-VnlXzTRvfdf94j-ltuBa");
        workoutMotivationList.add("PLTFCM8gfGxuHBhndEzKpwLNbBn617cRft");
        workoutMotivationList.add("PLtsjzIWDptft9fH8EJ69r9c6p7clazdn6");
        return workoutMotivationList;
    }

    private ArrayList<String> getLifeLessonsPlaylistIds() {
        ArrayList<String> lifeLessonPlaylists = new ArrayList<>();
        lifeLessonPlaylists.add("PLYzEWmEmHyL-8LfXf5PkTzFiIggMWrDZD");
        lifeLessonPlaylists.add("PL9XDPqN8lxBoaG77pg4u3rfOS3jsvMW57");
        lifeLessonPlaylists.add("PLH6Hjf5q7Lrv8TmU1tJWiexvGQei8wu4T");
        lifeLessonPlaylists.add("PLiPgqJEEcGXLNmQ2CNIdAi0y7jlaeEMsp");
        lifeLessonPlaylists.add("PL8TgJRayjmhRnNtJX7edhFLlF8YTX2jOp");
        lifeLessonPlaylists.add("PLcWa6kvxTA3Npc8MQiKG46f87iyZZQS1e");
        lifeLessonPlaylists.add("PL_AFZZMei0uaEH8XrWubDBp0G6LEDQPIi");
        return lifeLessonPlaylists;
    }

    private ArrayList<String> getTedTalksPlaylistIds() {
        ArrayList<String> tedTalksList = new ArrayList<>();
        tedTalksList.add("PL70DEC2B0568B5469");
        tedTalksList.add("PLKHkb13CdsGHhioVkmpb4B9dQi9hAiEFl");
        tedTalksList.add("PL0nKakcqb4tRMwpoDZOEVyt_p-QZrKIpC");
        tedTalksList.add("PLpbKWzQiUcQuYWgN2Ot-6Asaf2Ld6sfSA");
        tedTalksList.add("PLOGi5-fAu8bHaEGV52hSzl8QeUM4933Xy");
        tedTalksList.add("PL2fE5B_96BGAudx2LSYUMWqePqhQAurZn");
        tedTalksList.add("PL9sA8HKjDkC_TWnYbLPBo79XPtkcTZO8V");
        tedTalksList.add("PLBcCddUs5LsxdLWcgKHlI7RMj9sRVX20o");
        tedTalksList.add("PLKQf5fthNLsyedP1zlWdwklB93jnzX0wR");
        tedTalksList.add("PLkJ1DTzH7eWdQpl5EapGat2zN2E7bfxlA");
        tedTalksList.add("PLJTXSMas_Be1ObYMReRwp6S84E4pwlKsk");
        tedTalksList.add("PL2fE5B_96BGB1R-hO3dGGWasWl6br2cJp");
        return tedTalksList;
    }

    private ArrayList<String> getEnglishWithCelebritiesPlaylistIds() {
        ArrayList<String> englishWithCelebritiesPlaylistIds = new ArrayList<>();
        englishWithCelebritiesPlaylistIds.add("PL_xqs-tCfzNoobI6PRET4iWZBuMXgMHpT");
        englishWithCelebritiesPlaylistIds.add("PLiZj-Ik9MmM1DMqYiK1kcgFGEIJodh_Y2");
        englishWithCelebritiesPlaylistIds.add("PLMdDrIM5JRUlzMxXCApk1TJd9HCDppF9f");
        englishWithCelebritiesPlaylistIds.add("PLVk4uAhs1PAN1aEAprOAcEghr8SzVE4aa");
        englishWithCelebritiesPlaylistIds.add("PLm68O2x9d3b2Cs7ocyL0oT6ORh1lCEzKc");
        englishWithCelebritiesPlaylistIds.add("PLF7ObFttC9B3qf4g-HUF91SIc6oDLuxD9");
        englishWithCelebritiesPlaylistIds.add("PLiZj-Ik9MmM0Q3BHmoJlfgJLFbjRr5nzP");
        englishWithCelebritiesPlaylistIds.add("PLiZj-Ik9MmM3zA_KMm75qY8d75AhVFQsD");
        englishWithCelebritiesPlaylistIds.add("PLiZj-Ik9MmM38FPZJXeueUDB8bArjvNAb");
        return englishWithCelebritiesPlaylistIds;
    }

    private ArrayList<String> getMindYourLanguagePlaylistIds() {
        ArrayList<String> mindYourLanguage = new ArrayList<>();
        mindYourLanguage.add("PLZ8yka4jnqLgozdmITHnG6W6FRL8VDoa7");
        mindYourLanguage.add("PLZ8yka4jnqLit4nBWkbloRK6e9OpMUfVo");
        mindYourLanguage.add("PLVZ2lBoVYQ3cLLUi7_hVTO1cZKb_fzcLi");
        mindYourLanguage.add("PLVZ2lBoVYQ3fdzW10znOMiXBo9j5vfDH1");
        mindYourLanguage.add("PLVZ2lBoVYQ3eAYjQN2UQH9T4mqLIAQrtr");
        mindYourLanguage.add("PLVZ2lBoVYQ3esXe4FrS807UKoChuHocrp");
        return mindYourLanguage;
    }

    private ArrayList<String> getEllenShowPlaylistIds() {
        ArrayList<String> ellenShowPlaylists = new ArrayList<>();
        ellenShowPlaylists.add("PLvIRsfQ8Jjj0zxNGiP77Hmg67q0OFzT2j");
        ellenShowPlaylists.add("PLuW4g7xujBWfU26JUTW1DGs3hk4LD5KaL");
        ellenShowPlaylists.add("PLuW4g7xujBWcASSNwz5DoJSzw-weHJ9OM");
        ellenShowPlaylists.add("PLuW4g7xujBWeVVu952gAVdoD01hSVHltq");
        ellenShowPlaylists.add("PLuW4g7xujBWdj1BY8t5VGci9NBtUNQsS_");
        ellenShowPlaylists.add("PLuW4g7xujBWd4wXkOk6KwOJNeSwfhy4xj");
        ellenShowPlaylists.add("PLuW4g7xujBWfHO8LsyRk_Qn4BQrNT_TpU");
        return ellenShowPlaylists;
    }

    private ArrayList<String> getLateLateShowPlaylistIds() {
        ArrayList<String> lateLateShowList = new ArrayList<>();
        lateLateShowList.add("PLBRtB60pWL0TsfOWSCQvS9fKgoT51Iigc");
        lateLateShowList.add("PLZ1f3amS4y1ftZgJNsvD4wWk8seB4twt0");
        lateLateShowList.add("PLWDPPtaZcOTSgmEntx4cCXxsNeaX8Wb4i");
        lateLateShowList.add("PLORyT5oA2V82pxJc6GrzulWeiC9_gBg5L");
        lateLateShowList.add("PLORyT5oA2V80SRZRwaATDsbyb9a9xsLhG");
        lateLateShowList.add("PLZ1f3amS4y1fLR1IB0X35gHXYmr5B4qTb");
        return lateLateShowList;
    }

    private ArrayList<String> getJimmyKimmelLivePlaylistIds() {
        ArrayList<String> jimmyKimmelLivePlayListIds = new ArrayList<>();
        jimmyKimmelLivePlayListIds.add("PLs4hTtftqnlBl4rqfv-r6PB8ONrUaa__V");
        jimmyKimmelLivePlayListIds.add("PLs4hTtftqnlDhtuDiar5Q0G8rtRlbX3BW");
        jimmyKimmelLivePlayListIds.add("PLs4hTtftqnlCrhT0aQnErcGDKtYz7gnTz");
        jimmyKimmelLivePlayListIds.add("PLs4hTtftqnlAfhawBAgdjiCck6Nhj22N8");
        jimmyKimmelLivePlayListIds.add("PLs4hTtftqnlBuue-6Q1WKBHVAjLKV3H_D");
        jimmyKimmelLivePlayListIds.add("PLs4hTtftqnlDC5SaEiR_vZV_3ThM6f_VW");
        return jimmyKimmelLivePlayListIds;
    }

    private ArrayList<String> getTeamCocoPlaylistIds() {
        ArrayList<String> teamCocoPlaylistIds = new ArrayList<>();
        teamCocoPlaylistIds.add("PLVL8S3lUHf0RqD7TZ6hohWk8Sd3asaqnY");
        teamCocoPlaylistIds.add("PL82F269F11AB50FA4");
        teamCocoPlaylistIds.add("PLVL8S3lUHf0TT2SGhaJy5FREpv2rUx2i3");
        teamCocoPlaylistIds.add("PLVL8S3lUHf0T6W2gKhIsVOTB_S2NLC08J");
        teamCocoPlaylistIds.add("PLVL8S3lUHf0TRs7E1xzv187cZQlbPAYGk");
        teamCocoPlaylistIds.add("PLZgHHcOev6Tmt4TZY907KtmVDQx7jDtmj");
        teamCocoPlaylistIds.add("PLwGqv-F9tvzVblUJeI9aXjna3RG9sPFqw");
        return teamCocoPlaylistIds;
    }

    private ArrayList<String> getLittleBigShotsPlaylistIds() {
        ArrayList<String> littleBigShotsList = new ArrayList<>();
        littleBigShotsList.add("PLiLh3MMmgKcxebxHZPNgInZaLl1Uam9BS");
        littleBigShotsList.add("PLHqdFKIQHdbL0cFO4A9oc_Sq_4bFttJO0");
        littleBigShotsList.add("PLtKRkXRBRPqqy3yjsvRTju0aDPFfn4ab_");
        littleBigShotsList.add("PLiLh3MMmgKczdcZ5K-pT7gNaxCWW4Fbrj");
        littleBigShotsList.add("PLiLh3MMmgKczvLFS22Yx0s5CaymhrSB3i");
        littleBigShotsList.add("PLiLh3MMmgKcwwch0zY7r82Dpdw2FqYUrN");
        littleBigShotsList.add("PLiLh3MMmgKcxKNCxh6VtUw4y08N_GUc_5");
        littleBigShotsList.add("PLiLh3MMmgKczLH6Mt_Ed2_vw-BZpdnVcD");
        return littleBigShotsList;
    }

    /**
     * Sets up the process-wide ImageLoader singleton with memory and disk caching as the default
     * display options. Display calls that pass no options of their own then cache the images both
     * ways. onCreate calls this after initPlaylistList and before any request is sent.
     */
    public void initImageLoader(Context context) {
        DisplayImageOptions requestOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(requestOptions)
                .build();

        ImageLoader.getInstance().init(config);
    }

    /**
     * Starts the ads SDK with the given context.
     */
    public void initAds(Context context) {
        MobileAds.initialize(context);
    }

    /**
     * Returns a new list holding the items whose title contains text, ignoring case, in their
     * original order; lessons itself is not changed. An empty text keeps every item, because
     * indexOf of an empty string is 0, and that is how clearing the search box restores the full
     * list.
     */
    private ArrayList<FavoritePlaylist> filterPlaylists(ArrayList<FavoritePlaylist> lessons, String text) {
        ArrayList<FavoritePlaylist> searchResult = new ArrayList<>();
        for (int i = 0; i < lessons.size(); i++)
            if (lessons.get(i).getTitle().toLowerCase().indexOf(text.toLowerCase()) > -1)
                searchResult.add(lessons.get(i));
        return searchResult;
    }

    // For each playlist, fetches the video count first, then its title and thumbnail.
    private void loadPlaylistDetails() {
        // Every count request is queued in this loop without waiting for any reply. Rows therefore
        // appear as replies come back, in whatever order that is.
        for (int i = 0; i < playlistIds.size(); i++) {
            final String playlistId = playlistIds.get(i);
            // The fields parameter limits the reply to pageInfo.totalResults, the number of items
            // in the playlist. No item data is read.
            String playlistItemUrl = apiBaseUrl + "/playlistItems?fields=pageInfo(totalResults)&part=snippet&playlistId=" + playlistId + "&key=" + apiKey;
            JsonObjectRequest playlistItemRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    playlistItemUrl,
                    (JSONObject) null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // A reply without pageInfo or totalResults throws JSONException,
                                // which is printed below. No detail request is then sent, so that
                                // playlist never gets a row.
                                int videoCount = response.getJSONObject("pageInfo").getInt("totalResults");
                                videoCountText = videoCount + " Videos";
                                // The final copy fixes this playlist's text, for example "12
                                // Videos", for the detail listener, which runs later, after other
                                // count replies may have rewritten videoCountText.
                                final String tempCount = videoCountText;
                                // Asks only for the title and the medium thumbnail URL of the one
                                // playlist with this ID.
                                String detailUrl = apiBaseUrl + "/playlists?fields=items(snippet(title,thumbnails(medium(url))))&part=snippet&id=" + playlistId + "&key=" + apiKey;
                                JsonObjectRequest detailRequest = new JsonObjectRequest(
                                        Request.Method.GET,
                                        detailUrl,
                                        (JSONObject) null,
                                        new Response.Listener<JSONObject>() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                try {
                                                    // Only the first item is read, because the request
                                                    // names a single ID. An empty items array makes
                                                    // getJSONObject(0) throw JSONException, and the row
                                                    // is skipped.
                                                    JSONObject snippet = response.getJSONArray("items").getJSONObject(0).getJSONObject("snippet");
                                                    String title = snippet.getString("title");
                                                    String image = snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                                                    // The row combines data from two replies for the
                                                    // same ID: playlistId and tempCount come from the
                                                    // count step, and title and image from this reply.
                                                    playlists.add(new FavoritePlaylist(playlistId, image, title, tempCount));
                                                    // After a search the adapter holds a filtered
                                                    // copy, so the new row is filtered into it.
                                                    if (searchQuery != null)
                                                        adapter.setPlaylists(filterPlaylists(playlists, searchQuery));
                                                    // Runs whether or not a search is active, so the
                                                    // list view redraws with the new row in either case.
                                                    adapter.notifyDataSetChanged();
                                                    // Set again on every parsed detail reply; only the
                                                    // first one changes anything, by unlocking search.
                                                    dataLoaded = true;
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // A failed detail request only shows a toast. It is not
                                        // retried, and the count already fetched for this playlist
                                        // is dropped.
                                        Toast.makeText(PlaylistActivity.this, "Loading", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Detail requests go to their own queue, so onStop and onRestart
                                // pause and resume them along with the count requests.
                                detailRequestQueue.add(detailRequest);
                                // Empties this queue's response cache each time a request is
                                // added, so replies stored by earlier requests are removed.
                                detailRequestQueue.getCache().clear();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed count request shows the same toast, and no detail request is sent
                    // for this playlist.
                    Toast.makeText(PlaylistActivity.this, "Loading", Toast.LENGTH_SHORT).show();
                }
            });

            itemRequestQueue.add(playlistItemRequest);
            // Count-queue cache is emptied after every enqueue, in the same way as the detail
            // queue.
            itemRequestQueue.getCache().clear();
        }
    }

    /**
     * Reads the category from the PLAYLIST_NAME extra, shows it as the action bar title and picks
     * the ID list for it. A name with no matching case leaves playlistIds empty, so the screen
     * shows no rows and search never unlocks.
     */
    private void initPlaylistList() {
        String playlistName = getIntent().getExtras().getString("PLAYLIST_NAME");
        getSupportActionBar().setTitle(playlistName);

        // Case labels must equal the sent names exactly, including letter case and spaces;
        // "reading" would not match "Reading" and would fall through to no list.
        switch (playlistName) {
            case "Pronunciation":
                playlistIds = getPronunciationPlaylistIds();
                break;

            case "Vocabulary":
                playlistIds = getVocabularyPlaylistIds();
                break;

            case "Speaking":
                playlistIds = getSpeakingPlaylistIds();
                break;

            case "Listening":
                playlistIds = getListeningPlaylistIds();
                break;

            case "Reading":
                playlistIds = getReadingPlaylistIds();
                break;

            case "Writing":
                playlistIds = getWritingPlaylistIds();
                break;

            case "Grammar":
                playlistIds = getGrammarPlaylistIds();
                break;

            case "Idioms":
                playlistIds = getIdiomsPlaylistIds();
                break;

            case "Conversation":
                playlistIds = getConversationPlaylistIds();
                break;

            case "IELTS":
                playlistIds = getIeltsPlaylistIds();
                break;

            case "TOEIC":
                playlistIds = getToeicPlaylistIds();
                break;

            case "TOEFL":
                playlistIds = getToeflPlaylistIds();
                break;

            case "VOA":
                playlistIds = getVoaPlaylistIds();
                break;

            case "BBC":
                playlistIds = getBbcPlaylistIds();
                break;

            case "CNN":
                playlistIds = getCnnPlaylistIds();
                break;

            case "Real English":
                playlistIds = getRealEnglishPlaylistIds();
                break;

            case "mmmEnglish":
                playlistIds = getMmmEnglishPlaylistIds();
                break;

            case "JenniferESL":
                playlistIds = getJenniferEslPlaylistIds();
                break;

            case "Anglo-Link":
                playlistIds = getAngloLinkPlaylistIds();
                break;

            case "EnglishAnyone":
                playlistIds = getEnglishAnyonePlaylistIds();
                break;

            case "Rachel's English":
                playlistIds = getRachelsEnglishPlaylistIds();
                break;

            case "Go Natural English":
                playlistIds = getGoNaturalEnglishPlaylistIds();
                break;

            case "English with Lucy":
                playlistIds = getEnglishWithLucyPlaylistIds();
                break;

            case "English Like A Native":
                playlistIds = getEnglishLikeANativePlaylistIds();
                break;

            case "Simple English Videos":
                playlistIds = getSimpleEnglishVideosPlaylistIds();
                break;

            case "Eat Sleep Dream English":
                playlistIds = getEatSleepDreamEnglishPlaylistIds();
                break;

            case "Learn English With TV Series":
                playlistIds = getLearnEnglishWithTvSeriesPlaylistIds();
                break;

            case "Study Motivation":
                playlistIds = getStudyMotivationPlaylistIds();
                break;

            case "Morning Motivation":
                playlistIds = getMorningMotivationPlaylistIds();
                break;

            case "Motivational Speeches":
                playlistIds = getMotivationalSpeechesPlaylistIds();
                break;

            case "Workout Motivation":
                playlistIds = getWorkoutMotivationPlaylistIds();
                break;

            case "Life Lessons":
                playlistIds = getLifeLessonsPlaylistIds();
                break;

            case "Ted Talks":
                playlistIds = getTedTalksPlaylistIds();
                break;

            case "English With Celebrities":
                playlistIds = getEnglishWithCelebritiesPlaylistIds();
                break;

            case "Mind Your Language":
                playlistIds = getMindYourLanguagePlaylistIds();
                break;

            case "Jimmy Kimmel Live":
                playlistIds = getJimmyKimmelLivePlaylistIds();
                break;

            case "The Ellen Show":
                playlistIds = getEllenShowPlaylistIds();
                break;

            case "The Late Late Show":
                playlistIds = getLateLateShowPlaylistIds();
                break;

            case "Team Coco":
                playlistIds = getTeamCocoPlaylistIds();
                break;

            case "Little Big Shots":
                playlistIds = getLittleBigShotsPlaylistIds();
                break;
        }

        // The view and its click listener are set after playlistIds is chosen but before any row
        // exists. Rows arrive later through loadPlaylistDetails.
        playlistView = findViewById(R.id.lvPlaylist);
        playlistView.setOnItemClickListener(itemClickListener);

        // The adapter starts over the empty playlists list, which the detail replies fill.
        // setContentView must already have run so that lvPlaylist can be found.
        adapter = new FavoritePlaylistAdapter(playlists, this);
        playlistView.setAdapter(adapter);
    }

    /**
     * Called only from the switch in initPlaylistList. 7 IDs, so up to 14 requests.
     */
    private ArrayList<String> getPronunciationPlaylistIds() {
        ArrayList<String> pronunciationIds = new ArrayList<>();
        pronunciationIds.add("PL561A27CCFAFA84CF");
        pronunciationIds.add("PLD6B222E02447DC07");
        pronunciationIds.add("PLSMkZwHWA0acn1S9sFcmvzbzDxjDjpy18");
        pronunciationIds.add("PLpLRk365gbPYp6asP_n8ru-D6WWje4mCB");
        pronunciationIds.add("PLDFEA29FEFA2346B7");
        pronunciationIds.add("PLYUnSfe8fihc0RuvoN_S8hbKKBcn0DZcJ");
        pronunciationIds.add("PLcetZ6gSk96-ayXj5thbTpbh2vHWpP08o");

        return pronunciationIds;
    }

    private ArrayList<String> getVocabularyPlaylistIds() {
        ArrayList<String> vocabularyIds = new ArrayList<>();
        vocabularyIds.add("PLJco4U2ZVEPTUQ2T0_isTv80JTZhFfUOo");
        vocabularyIds.add("PLC045C43423D84311");
        vocabularyIds.add("PL6BDo90oiwpTlYAYSitjwWn29BEdCBi9j");
        vocabularyIds.add("PLpLRk365gbPZNsx8twWQ-bAuKOJ3wJ760");
        vocabularyIds.add("PL1MxVBsQo85q6Yb2v9hLIurN6nm7vTBMi");
        vocabularyIds.add("PLDmgZy3Wa1Ei0GN4Y30otM6_1qgPYtdMA");

        return vocabularyIds;
    }

    private ArrayList<String> getSpeakingPlaylistIds() {
        ArrayList<String> speakingIds = new ArrayList<>();
        speakingIds.add("PLF467B6C12B713A03");
        speakingIds.add("PL5O4AI7RqvGGBrVMsIBvG-WjsRielAFih");
        speakingIds.add("PL0F9405E2DE3D9C86");
        speakingIds.add("PLBAH_GfJiuYzJj1J5CPHV_nWMyw7H1zi9h");
        speakingIds.add("PLTKNk9CpoJDnxVr8ppPpa_pW2HuX8vHYs");
        speakingIds.add("PLpLRk365gbPZnk7MF4xX0ZwoTUoOazsT6");

        return speakingIds;
    }

    private ArrayList<String> getListeningPlaylistIds() {
        ArrayList<String> listeningIds = new ArrayList<>();
        listeningIds.add("PLTx8MIKPuDwT9cC97fMKmIN2mOIGrKhq3");
        listeningIds.add("PLTx8MIKPuDwQpvTeZY7huXAD4v7Q3DBm4");
        listeningIds.add("PLTx8MIKPuDwS-IV6z8-6qFmi3iHZ2SaES");
        listeningIds.add("PLTx8MIKPuDwSgtYQp2eh27KF9EHQKWF4Y");
        listeningIds.add("PLTx8MIKPuDwQNTAofRqVWvrNvD9gg5aEx");
        listeningIds.add("PL6LBemHIKXw-FXcnVd9ZOWXI32A-4KurZ");

        return listeningIds;
    }

    private ArrayList<String> getReadingPlaylistIds() {
        ArrayList<String> readingIds = new ArrayList<>();
        readingIds.add("PLZhfMe4khENvD0wX0YMSShNxtzTdc5WIV");
        readingIds.add("PLkfGMru7MSclZkNH7Bzhe3mb35G5Xe_y4");
        readingIds.add("PLfQSN9FlyB6RumUTLuDAGY3m6YpBLHSsw");
        readingIds.add("PL1ECF842014D455FD");
        readingIds.add("PL6274A3AF6C5A4234");

        return readingIds;
    }

    private ArrayList<String> getWritingPlaylistIds() {
        ArrayList<String> writingIds = new ArrayList<>();
        writingIds.add("PLC90B81A9777A41A3");
        writingIds.add("PLfQSN9FlyB6Q8MTULKyIHzqKeXpBbxES6");
        writingIds.add("PLaNNx1k0ao1uqeoX7foS0JcHO5TBrBdyu");
        // This ID also appears in another category list above. Each screen loads only one
        // category, so it never produces two rows on the same screen.
        writingIds.add("PLfQSN9FlyB6T2jCi9GYh7DJ6FBEw1LGc7");
        writingIds.add("PLrPhmmx5j5b8Li4n-P5pvh-8w5OMEhUpI");

        return writingIds;
    }

    private ArrayList<String> getGrammarPlaylistIds() {
        ArrayList<String> grammarIds = new ArrayList<>();
        // This first ID is also in another category list above; as with any shared ID, it is
        // fetched again on each screen that uses it.
        grammarIds.add("PL891E69DA6560B21E");
        grammarIds.add("PLD6t6ckHsruY_i7_rZhKcRBmXDdawiqUM");
        grammarIds.add("PL6BDo90oiwpS4_AM1c0s0ozpROeE2A9ff");
        grammarIds.add("PLpLRk365gbPaY0U_9zYYRY5JmStMZ9NSI");
        grammarIds.add("PLrPhmmx5j5b-fI9Ygpc2fPVD8f3aUMwPB");

        return grammarIds;
    }

    private ArrayList<String> getIdiomsPlaylistIds() {
        ArrayList<String> idiomIds = new ArrayList<>();
        idiomIds.add("PLFB0DCA376C15EA3C");
        idiomIds.add("PL9RMSeRTVd2O45QyQgtRRAso1_UUVsps1");
        idiomIds.add("PLd9hCvj34W5hJZwjdghwQQi3XhpSZO9sx");
        idiomIds.add("PL5O4AI7RqvGFb1yKYv-uFe8Wn5uj32qbn");
        idiomIds.add("PL9F384170D8B4460F");

        return idiomIds;
    }

    private ArrayList<String> getConversationPlaylistIds() {
        ArrayList<String> conversationIds = new ArrayList<>();
        conversationIds.add("PLivN0UDLzWojhe5KitXEU0AU8iFcAAjAl");
        conversationIds.add("PLjPWtACbY0xlKUBEFrZKfALxTS8hHwWEt");
        conversationIds.add("PLlzlvC8oIu91wAbrf_GhxuHZOEQup5XYd");
        conversationIds.add("PLdYSWqTrWP2jyqWIdjsATbrb11uN_BMrF");
        conversationIds.add("PLG33oSmGgZXZckf1_jEawVNtGnSJ_9uKW");
        conversationIds.add("PL3IONBUmasOOU5dtasWmTzpfl7xR__D0z");
        conversationIds.add("PL6zKLAqTq5pfXCqFQerS0mvV_wHNy1uUH");

        return conversationIds;
    }

    private ArrayList<String> getIeltsPlaylistIds() {
        ArrayList<String> ieltsIds = new ArrayList<>();
        ieltsIds.add("PLaNNx1k0ao1v8I2C8DAxXOayC3dG00xtj");
        ieltsIds.add("PL4A2946C35E60DD3E");
        ieltsIds.add("PLNYdg3vjQT6OVBzH9YYo99874ewOXKPYA");
        ieltsIds.add("PLOSo0A8ngEXUYH1yBcpEdpQafYzV-xS0x");
        ieltsIds.add("PL3T1886Z9VZRXbwbE2yOYZ9QU6f4XiUQw");
        ieltsIds.add("PL5FYYvsPyGmKCPTajuCJf_EcUaCcHDIcD");

        return ieltsIds;
    }

    private ArrayList<String> getToeicPlaylistIds() {
        ArrayList<String> toeicIds = new ArrayList<>();
        toeicIds.add("PLjCw5iaiPkIOLk4K-A8msVxPeCTZa8jWX");
        toeicIds.add("PLMpc_kK2pAaM_bmFr-6_OhK2WM_h6Dyjv");
        toeicIds.add("PLSFgK8I59IABEV5yU_qDxL9ikv56OYsOM");
        toeicIds.add("PLekbe_9ymD0jrhhHGudLQZFgP7xq5OJs0");
        toeicIds.add("PLkIjzTEjYkvzxoWYAJktDsBkEdQjzbfEa");

        return toeicIds;
    }

    private ArrayList<String> getToeflPlaylistIds() {
        ArrayList<String> toeflIds = new ArrayList<>();
        toeflIds.add("PLeDqZ378ieDYz8aTjt_Yf8RhcFNpPWkq8");
        toeflIds.add("PL6nmekKrybvTvMOhONc7ccBYVyL-5xuHT");
        toeflIds.add("PL6434B98632F06DB0");
        toeflIds.add("PL539FF17D2377A34E");
        toeflIds.add("PL499345C34BF71B4C");

        return toeflIds;
    }

    /**
     * 11 IDs, so up to 22 requests. Its second ID is also in the idioms list.
     */
    private ArrayList<String> getVoaPlaylistIds() {
        ArrayList<String> voaIds = new ArrayList<>();
        voaIds.add("PLd9hCvj34W5it4a-RMzhlwNJ-edf5HU3Q");
        voaIds.add("PLd9hCvj34W5hJZwjdghwQQi3XhpSZO9sx");
        voaIds.add("PLd9hCvj34W5gf8KTJU_vLuc9dLTTWFahC");
        voaIds.add("PLd9hCvj34W5gmAliTbPvJxZhAAzitreqp");
        voaIds.add("PLd9hCvj34W5iVP6xGb5ehJWl9UU-Q0sGu");
        voaIds.add("PLd9hCvj34W5gR8u7liXqZeWLsVnhR5ZPV");
        voaIds.add("PL3C1A50EBD8730AE1");
        voaIds.add("PLDED49243CC4118C3");
        voaIds.add("PL46706B4B3D2E6C5E");
        voaIds.add("PL6FA614EF0CB2AD82");
        voaIds.add("PL02D94E1D33933A51");

        return voaIds;
    }

    private ArrayList<String> getCnnPlaylistIds() {
        ArrayList<String> cnnIds = new ArrayList<>();
        cnnIds.add("PLKCPZ9mz3bx8qiB5w7Yoj_gc-TX5-7ZRZ");
        cnnIds.add("PL6XRrncXkMaXZ3crQn_WaO1wB_2T8oefV");
        cnnIds.add("PL-ds-bcxRKLy54cvJHg0q9jjUXCW9zRCK");
        cnnIds.add("PL6XRrncXkMaWktHeYEhZzULNn6Nmw2AwX");
        cnnIds.add("PL6XRrncXkMaX-6U9rv-cWJ1_YAfNksxrS");
        cnnIds.add("PL51A3D1CEAF24256C");
        cnnIds.add("PL6XRrncXkMaVk9bFUuc1-nNwJrhke0m9j");

        return cnnIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initPlaylistList, which looks up R.id.lvPlaylist in this layout.
        setContentView(R.layout.activity_playlist);

        // Runs before loadPlaylistDetails, which reads the playlistIds set here and updates the
        // adapter created here.
        initPlaylistList();

        initImageLoader(this);

        // Count and detail requests go to two queue fields, each set from Volley.newRequestQueue(this).
        itemRequestQueue = Volley.newRequestQueue(this);
        detailRequestQueue = Volley.newRequestQueue(this);
        // Called only once both queues exist, since it adds a request to itemRequestQueue for each
        // ID right away.
        loadPlaylistDetails();

        // The banner loads after the playlist requests are queued. Its lifecycle is passed on in
        // onPause, onResume and onDestroy.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.mnSearch);
        SearchView mySearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // From here on, every text change reaches queryListener, which filters the rows.
        mySearchView.setOnQueryTextListener(queryListener);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // adView is only set near the end of onCreate, hence the null checks here and in onPause
        // and onResume.
        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null)
            adView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null)
            adView.resume();

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both queues are stopped whenever the screen is no longer visible; the null checks cover
        // a stop before onCreate has created them.
        if (itemRequestQueue != null)
            itemRequestQueue.stop();
        if (detailRequestQueue != null)
            detailRequestQueue.stop();
    }

    /**
     * Starts the queues that onStop stopped, so requests still waiting run when the screen returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // No null check is needed here: onRestart only follows onStop, and both queues were
        // created in onCreate.
        itemRequestQueue.start();
        detailRequestQueue.start();
    }
}
