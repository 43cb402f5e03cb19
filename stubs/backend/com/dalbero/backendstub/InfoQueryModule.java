package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): the information queries: certificates, permits, laws, use instructions, statistics.
 */
public final class InfoQueryModule {

    private InfoQueryModule() {
    }

    static void register(BackendServer s) {
    }
}
