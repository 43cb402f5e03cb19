/*
 * Lets a caller start a law search by free text.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery;

public interface LawsQueryInterface {

    void search(String searchText);
}
