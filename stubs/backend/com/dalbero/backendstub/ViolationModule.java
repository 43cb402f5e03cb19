package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): vehicle violation queries.
 */
public final class ViolationModule {

    private ViolationModule() {
    }

    static void register(BackendServer s) {
    }
}
