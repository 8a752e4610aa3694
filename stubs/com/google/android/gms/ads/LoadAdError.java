// Stand-in for Google Mobile Ads: reaches no ad server.
package com.google.android.gms.ads;

/**
 * Has no code or message, unlike the real error.
 */
public class LoadAdError {
}
