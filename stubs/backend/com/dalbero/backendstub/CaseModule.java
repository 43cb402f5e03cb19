package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): case registration: templates, dictionaries, lookups, assist invitation, document numbers, PDF pages, case upload.
 */
public final class CaseModule {

    private CaseModule() {
    }

    static void register(BackendServer s) {
    }
}
