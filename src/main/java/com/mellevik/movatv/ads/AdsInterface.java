/*
 * Declares one callback, interstitialAdShow, taking and returning nothing.
 */
package com.mellevik.movatv.ads;

public interface AdsInterface {

    void interstitialAdShow();
}
