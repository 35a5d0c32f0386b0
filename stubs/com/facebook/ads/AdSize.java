// Stand-in for Facebook Audience Network, not that library: it contacts nothing and shows no ad.
package com.facebook.ads;

/**
 * Only BANNER_HEIGHT_50 exists here; the real library offers further sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
