/*
 * Callbacks for delete and report actions on an item, given its position.
 */
package com.k.letter.my_interface;

public interface MatchLogItemChildClickListener {
    public void onDeleteClick(int position);
    public void onReportClick(int position);
}
