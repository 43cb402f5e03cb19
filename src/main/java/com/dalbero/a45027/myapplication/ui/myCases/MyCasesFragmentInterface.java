/*
 * Lets the host activity pass search text to a list fragment.
 */
package com.dalbero.a45027.myapplication.ui.myCases;

public interface MyCasesFragmentInterface {
    void search(String s);
}
