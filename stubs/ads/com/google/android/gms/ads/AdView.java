// Stand-in for the ads SDK's banner view (an ad service that can't be had here): a plain, empty
// view that a layout inflates. It shows no ad and only notes the last call the app made on it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** "loaded", "paused", "resumed" or "destroyed": the last call the app made. */
    public String state = "";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        state = "loaded";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }
}
