// Stand-in for Facebook Audience Network, not that library: it contacts nothing and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * loadAd fetches nothing and the view measures 0×0, unlike the real banner.
 */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
