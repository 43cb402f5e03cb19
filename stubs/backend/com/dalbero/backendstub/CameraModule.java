package com.dalbero.backendstub;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): camera inspection, over-limit monitoring and stuck points.
 */
public final class CameraModule {

    private CameraModule() {
    }

    static void register(BackendServer s) {
    }
}
