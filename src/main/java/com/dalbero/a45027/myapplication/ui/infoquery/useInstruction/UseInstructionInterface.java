/*
 * Callback for starting a usage-instruction search by text.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.useInstruction;

public interface UseInstructionInterface {
    /**
     * 搜索
     */
    void search(String searchText);
}
