package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): road patrol: tasks, patrol records and positions, sign-in, events and their follow-ups.
 */
public final class PatrolModule {

    private PatrolModule() {
    }

    static void register(BackendServer s) {
    }
}
