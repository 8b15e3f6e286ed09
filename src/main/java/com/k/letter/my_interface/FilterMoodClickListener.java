/*
 * Callbacks for each mood filter choice: all, negative, positive, unknown, or cancelling the
 * filter.
 */
package com.k.letter.my_interface;

public interface FilterMoodClickListener {
    public void onFilterMoodAllClick();

    public void onFilterMoodNegativeClick();

    public void onFilterMoodPositiveClick();

    public void onFilterMoodUnknownClick();

    public void onFilterMoodCancelClick();


}
