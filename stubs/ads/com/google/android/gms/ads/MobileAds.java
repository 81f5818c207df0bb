// Stand-in for the ads SDK's entry point (an ad service that can't be had here): starting it does
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
