// Stand-in for the ads SDK's banner view (an ad service that can't be had here): a plain, empty
// view that a layout inflates. It shows no ad and only notes, in order, the calls the app makes on it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends View, not ViewGroup as the SDK's AdView does, so it can hold no child views.
 */
public class AdView extends View {
    /** "loadAd", "pause", "resume" and "destroy", in the order the app called them. */
    public final List<String> calls = new ArrayList<>();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        calls.add("loadAd");
    }

    public void pause() {
        calls.add("pause");
    }

    public void resume() {
        calls.add("resume");
    }

    public void destroy() {
        calls.add("destroy");
    }
}
