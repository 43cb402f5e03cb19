package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): business trips: the officer's trips, new trip, trip detail and its approvals.
 */
public final class TripModule {

    private TripModule() {
    }

    static void register(BackendServer s) {
    }
}
