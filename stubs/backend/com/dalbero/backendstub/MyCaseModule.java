package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): the officer's uploaded cases: list, delete, detail, evidence pictures, documents.
 */
public final class MyCaseModule {

    private MyCaseModule() {
    }

    static void register(BackendServer s) {
    }
}
