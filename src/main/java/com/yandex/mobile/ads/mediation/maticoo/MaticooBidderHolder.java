package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Stands for the bidder token source; declares no members, so instances carry no state.
 */
public final class MaticooBidderHolder {
}
