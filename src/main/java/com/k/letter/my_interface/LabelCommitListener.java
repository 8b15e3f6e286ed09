/*
 * Callback that delivers the list of labels being committed.
 */
package com.k.letter.my_interface;

import java.util.List;

public interface LabelCommitListener {
    public void onCommitClick(List<String> labels);
}
