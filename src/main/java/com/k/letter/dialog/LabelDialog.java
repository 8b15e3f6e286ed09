/*
 * Lets the user pick labels from a random sample of stored ones, or type a new one, and passes the
 * chosen label texts to LabelCommitListener. onCreate inflates the layout, and then init loads
 * every Label row from the database, draws a sample into showLabels and shows it through
 * LabelAdapter in a flexbox grid. Refresh redraws the sample into the same list the adapter holds,
 * so a notify is enough to show it. Commit turns the adapter's selected positions back into label
 * strings from showLabels and appends the typed text, if there is any.
 */
package com.k.letter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.k.base.base.BaseDialog;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Label;
import com.k.letter.R;
import com.k.letter.adapter.LabelAdapter;
import com.k.letter.databinding.DialogLabelBinding;
import com.k.letter.my_interface.LabelCommitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LabelDialog extends BaseDialog {
    private Context context;
    private LabelAdapter labelAdapter;
    /**
     * showLabels goes to the adapter once and is afterwards only cleared and refilled, never
     * replaced, so the adapter keeps seeing the current sample.
     */
    private List<Label> labels, showLabels = new ArrayList<>();
    /**
     * Indexes into labels already drawn for the current sample, kept in draw order, which is also
     * the order the labels are shown.
     */
    private List<Integer> randomNums = new ArrayList<>();
    private LabelCommitListener listener;
    private DialogLabelBinding labelBinding;
    /**
     * Trimmed text of the input field; empty means no new label was typed.
     */
    private String label = "";

    private LabelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LabelDialog(Context context, LabelCommitListener listener) {
        this(context, R.style.FloatTheme);
        this.context = context;
        this.listener = listener;
    }

    private void init() {
        // Queries every Label row, with no filter or ordering.
        labels = DataBaseManager.getINSTANCE().getDaoSession().getLabelDao().queryBuilder().list();
        initShowLabels();
        labelAdapter = new LabelAdapter(R.layout.rcv_label_item, showLabels);
        labelBinding.labelRCV.setLayoutManager(new FlexboxLayoutManager(context));
        labelBinding.labelRCV.setAdapter(labelAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_label, null, false);
        labelBinding.setLabelHandler(new LabelHandler());
        setContentView(labelBinding.getRoot());
        mLayoutParams.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        // init has to follow the inflate above, because it uses labelBinding.
        init();
    }

    // Picks up to 7 distinct labels at random
    private void initShowLabels() {
        randomNums.clear();
        showLabels.clear();
        Random random = new Random();
        // The bound is min(7, size): with 4 stored labels all 4 are drawn in random order, and
        // with 0 the loop never runs and the sample is empty. Draws repeat until enough distinct
        // indexes have come up.
        while (randomNums.size() < Math.min(7, labels.size())) {
            int index = random.nextInt(labels.size());
            if (!randomNums.contains(index)) {
                randomNums.add(index);
            }
        }

        for (int i : randomNums) {
            showLabels.add(labels.get(i));
        }
    }

    public class LabelHandler {
        public void onAfterTextChanged(Editable editable) {
            label = editable.toString().trim();
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.close:
                    dismiss();
                    break;
                case R.id.refresh:
                    initShowLabels();
                    // The adapter holds showLabels itself, so refilling that list in place and
                    // notifying redraws the new sample.
                    labelAdapter.notifyDataSetChanged();
                    break;
                case R.id.commit:
                    // Either a selected label or a typed one is enough to commit.
                    if (labelAdapter.getSelects().size() == 0 && "".equals(label)) {
                        Toast.makeText(context, "请选择标签或创建新标签", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        List<String> uploadList = new ArrayList<>();
                        // Selections come back as position strings; each is parsed and looked up
                        // in the current showLabels. For example, selections "0" and "2" plus the
                        // typed "work" give the label at position 0, the label at position 2 and
                        // then "work".
                        for (String index : labelAdapter.getSelects()) {
                            uploadList.add(showLabels.get(Integer.parseInt(index)).getLabel());
                        }

                        // The typed label goes last and is not compared with the selected ones, so
                        // a typed copy of a selected label appears twice.
                        if (!"".equals(label)) {
                            uploadList.add(label);
                        }

                        listener.onCommitClick(uploadList);
                    }
                    dismiss();
                    break;
            }
        }
    }
}
