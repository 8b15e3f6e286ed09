/*
 * Offers a full-width choice of mood filters and reports the tapped one through
 * FilterMoodClickListener. onCreate inflates a data-bound layout and sets FilterMoodHandler as its
 * click target. The handler calls the listener method that matches the view id and then dismisses.
 * The dialog keeps no selection of its own; the listener decides what positive, unknown, negative
 * and all mean.
 */
package com.k.letter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseDialog;
import com.k.letter.R;
import com.k.letter.databinding.DialogFilterMoodBinding;
import com.k.letter.my_interface.FilterMoodClickListener;

public class FilterMoodDialog extends BaseDialog {
    private Context context;
    private FilterMoodClickListener filterMoodClickListener;
    private DialogFilterMoodBinding filterMoodBinding;

    public FilterMoodDialog(Context context, FilterMoodClickListener filterMoodClickListener) {
        // Passes 0 as the theme id to BaseDialog, unlike the other dialogs here, which pass
        // FloatTheme.
        this(context, 0);
        this.context = context;
        this.filterMoodClickListener = filterMoodClickListener;
    }

    private FilterMoodDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterMoodBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter_mood, null, false);
        filterMoodBinding.setFilterHandler(new FilterMoodHandler());
        setContentView(filterMoodBinding.getRoot());
        setCanceledOnTouchOutside(false);
        if (null != getWindow()) {
            // Removes the window's default background, so only the inflated layout's own
            // background shows.
            getWindow().setBackgroundDrawable(null);
        }
        // Stretches the dialog to the full screen width.
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }


    public class FilterMoodHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel:
                    filterMoodClickListener.onFilterMoodCancelClick();
                    break;
                case R.id.positive:
                    filterMoodClickListener.onFilterMoodPositiveClick();
                    break;
                case R.id.unknown:
                    filterMoodClickListener.onFilterMoodUnknownClick();
                    break;
                case R.id.negative:
                    filterMoodClickListener.onFilterMoodNegativeClick();
                    break;
                case R.id.all:
                    filterMoodClickListener.onFilterMoodAllClick();
                    break;
            }

            // Every tap closes the dialog after the listener call, including cancel and ids not
            // matched above.
            dismiss();
        }
    }
}
