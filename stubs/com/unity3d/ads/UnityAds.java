// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): only the members MainActivity
// calls. No ad is ever ready, so isReady() answers false and show() never runs one.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR, SHOW_ERROR }

	private UnityAds() { }

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) { }

	public static boolean isReady() { return false; }

	public static void show(Activity activity) { }
}
