/*
 * Collects one comment in a full-width dialog and hands it to a CommentListener. The data-bound
 * handler copies the field's text into comment after each change, and onClick reads it when commit
 * is pressed. An empty comment shows a toast and keeps the dialog open. Any other text goes to
 * onCommitClick. Cancel notifies the listener, and both cancel and a successful commit end in
 * dismiss.
 */
package com.k.letter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseDialog;
import com.k.letter.R;
import com.k.letter.databinding.DialogCommentBinding;
import com.k.letter.my_interface.CommentListener;

public class CommentDialog extends BaseDialog {

    /**
     * Starts empty, so committing before any typing hits the empty check below rather than a null.
     */
    private String comment = "";
    private Context context;
    private CommentListener listener;

    private CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommentDialog(Context context, CommentListener listener) {
        this(context, R.style.FloatTheme);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_comment, null, false);
        binding.setCommentDlgHandler(new CommentDlgHandler());
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(binding.getRoot());
    }

    public class CommentDlgHandler {
        public void onAfterTextChanged(Editable editable) {
            comment = editable.toString();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel:
                    listener.onCancelClick();
                    break;
                case R.id.commit:
                    // The text is not trimmed, so a comment made only of spaces passes this check
                    // and is committed as is.
                    if (comment == null || comment.isEmpty()) {
                        Toast.makeText(context, "评论不能为空哦！", Toast.LENGTH_SHORT).show();
                        // Returning skips the dismiss at the end, so the user can keep typing.
                        return;
                    } else {
                        listener.onCommitClick(comment);
                    }
                    break;
            }
            // Runs after cancel, after a committed comment and for any other id routed here.
            dismiss();
        }
    }
}
