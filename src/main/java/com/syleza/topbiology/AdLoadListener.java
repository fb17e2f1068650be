/*
 * Receives Unity Ads load results for MainActivity: a successful load immediately shows an ad, and
 * a failed load is only logged.
 */
package com.syleza.topbiology;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class AdLoadListener implements IUnityAdsLoadListener {

    private final MainActivity owner;

    AdLoadListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the owner's placementId rather than the placementId argument, and sends playback
        // events to the owner's adShowListener.
        UnityAds.show(owner, owner.placementId, new UnityAdsShowOptions(), owner.adShowListener);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
    }
}
