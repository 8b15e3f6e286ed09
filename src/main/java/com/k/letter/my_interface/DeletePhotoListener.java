/*
 * Callback reporting which photo position the user asked to delete.
 */
package com.k.letter.my_interface;

public interface DeletePhotoListener {
    void onDeletePhotoClick(int position);
}
