/*
 * Lists the member's diary entries from DiaryApiClient and fetches them again whenever the screen
 * resumes. The adapter holds the same diaries list that onDiariesLoaded clears and refills, so
 * notifyDataSetChanged is enough to redraw, and the empty text follows that list's size. "+ Add"
 * opens AddDiaryActivity, a reported delete triggers a new fetch, and an error shows a snackbar
 * whose RETRY goes to ActionClickListener kind 7.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryAdapter;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's diary: each entry with its picture, video or file and the club's notes; "+ Add" adds
 * one, a tap opens one, and an entry's menu edits or deletes it.
 */
public class DiaryListActivity extends AppCompatActivity implements DiaryCallback, DiaryAdapter {
    public RelativeLayout rootLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public DiaryMultiAdapter adapter;
    public final ArrayList<Diary> diaries = new ArrayList<>();
    // The entry whose delete was confirmed
    public String diaryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_list);
        rootLayout = findViewById(R.id.rootLayout);
        ((TextView) findViewById(R.id.navBarTitle)).setText("My Diary");
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        View addButton = findViewById(R.id.btnAdd);
        AppUtils.showViews(addButton);
        addButton.setOnClickListener(v -> startActivity(new Intent(this, AddDiaryActivity.class)));
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        // The adapter gets this list object itself, so the list must be changed in place and never
        // replaced.
        adapter = new DiaryMultiAdapter(this, diaries, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An entry added or changed shows when the member comes back
        loadDiaries();
    }

    public void loadDiaries() {
        AppUtils.showProgress(this);
        DiaryApiClient client = new DiaryApiClient();
        client.listener = this;
        client.getDiaryList();
    }

    @Override
    public void onDiariesLoaded(List<Diary> loaded) {
        AppUtils.dismissProgressDialog(this);
        // Clearing and then adding replaces the contents in place; after a delete, the fetched
        // list no longer has that row.
        diaries.clear();
        diaries.addAll(loaded);
        adapter.notifyDataSetChanged();
        emptyText.setText("Nothing in your diary yet");
        // The message shows only for zero entries, for example after the last one is deleted, and
        // hides again once any entry loads.
        if (diaries.isEmpty())
            AppUtils.showViews(emptyText);
        else
            AppUtils.hideViews(emptyText);
    }

    @Override
    public void onDiaryDeleted() {
        AppUtils.showInfoToast(this, "Deleted from your diary");
        // The list is fetched again after a delete rather than removing the row locally.
        loadDiaries();
    }

    @Override
    public void onApiError(BaseResponseDO responseDO) {
        // The progress dialog is closed before the snackbar, which is anchored on the root layout.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbarWithAction(rootLayout, responseDO.getMessage(), "RETRY", new ActionClickListener(this, 7));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
