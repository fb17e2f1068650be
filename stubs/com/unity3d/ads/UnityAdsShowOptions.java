/*
 * Stand-in for the Unity Ads service: show options, of which the app sets none.
 */
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
