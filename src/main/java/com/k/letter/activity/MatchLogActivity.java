/*
 * Lists every stored match, with an empty-state view, and reacts to per-row callbacks from the
 * adapter. Report opens the report dialog; delete removes the match from both the database and the
 * list.
 */
package com.k.letter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.k.base.base.BaseActivity;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Match;
import com.k.letter.R;
import com.k.letter.adapter.MatchLogAdapter;
import com.k.letter.databinding.ActivityMatchLogBinding;
import com.k.letter.dialog.ReportDlg;
import com.k.letter.my_interface.MatchLogItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class MatchLogActivity extends BaseActivity implements MatchLogItemChildClickListener {
    private ActivityMatchLogBinding matchLogBinding;
    private List<Match> matches = new ArrayList<>();
    private MatchLogAdapter matchLogAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchLogBinding = DataBindingUtil.setContentView(this, R.layout.activity_match_log);
        init();
    }

    private void init() {
        matchLogBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter shows this view when matches is empty, for example before any match has
        // succeeded.
        View empty = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_no_match_log, null, false);
        matches = DataBaseManager.getINSTANCE().getDaoSession().getMatchDao().queryBuilder().list();
        matchLogAdapter = new MatchLogAdapter(R.layout.rcv_match_log_item, matches,this);
        matchLogAdapter.setEmptyView(empty);
        matchLogBinding.matchRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        matchLogBinding.matchRCV.setAdapter(matchLogAdapter);
    }

    @Override
    public void onReportClick(int position) {
        new ReportDlg(this).show();
    }

    @Override
    public void onDeleteClick(int position) {
        // The entity is read from the adapter's data at this position before it is removed there,
        // so the database delete and the list removal target the same row.
        DataBaseManager.getINSTANCE().getDaoSession().getMatchDao().delete(matchLogAdapter.getData().get(position));
        matchLogAdapter.getData().remove(position);
        // notifyItemRemoved animates just that row. Rows after it move up one position for later
        // clicks.
        matchLogAdapter.notifyItemRemoved(position);
    }
}
