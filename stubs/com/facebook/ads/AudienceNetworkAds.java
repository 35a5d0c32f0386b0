// Stand-in for Facebook Audience Network, not that library: it contacts nothing and shows no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
