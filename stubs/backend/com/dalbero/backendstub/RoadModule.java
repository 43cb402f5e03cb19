package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): roads and their stakes (piles): road lists, stake register, nearest-stake search.
 */
public final class RoadModule {

    private RoadModule() {
    }

    static void register(BackendServer s) {
    }
}
