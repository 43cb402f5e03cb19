/*
 * Declares one callback, sayYourName, taking no arguments and returning nothing.
 */
package com.dalbero.a45027.myapplication.ui.backlog.operaDialog;

public interface ApproveInterface {
    void sayYourName(  );
}
