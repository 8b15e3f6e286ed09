package com.k.letter.my_interface;

/**
 * Receives the text entered for a comment, or a cancel.
 */
public interface CommentListener {
    //Comment material
    public void onCommitClick(String content);

    //Cancel commenting on material
    public void onCancelClick();
}
