/*
 * Shows one diary entry, fetched by id through DiaryApiClient, with its notes in a list below it.
 * The request is made in onResume, so the entry is fetched again whenever the screen comes back to
 * the front, for example after an edit. onDiaryLoaded fills the texts, shows the picture only when
 * there is a link, and sets a new DiaryMultiAdapter built from the loaded Diary; an error closes
 * the progress dialog and shows the server's message.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryCallback;

/**
 * One diary entry (diaryId extra): its title, date, text, picture, and the club's notes on it, from
 * each of which the entry can be edited.
 */
public class DiaryDetailsActivity extends AppCompatActivity implements DiaryCallback {
    public TextView nameText, dateText, descriptionText;
    public ImageView previewImage;
    public RecyclerView notesRecycler;
    // The entry this screen shows
    public String diaryId = "";
    // The request code of this screen's result (read by DialogClickHandler 23)
    public static int requestCode;
    public Diary diary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_details);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        nameText = findViewById(R.id.txtName);
        dateText = findViewById(R.id.txtDate);
        descriptionText = findViewById(R.id.txtDescription);
        previewImage = findViewById(R.id.imgPreview);
        notesRecycler = findViewById(R.id.notesRecycler);
        notesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Without the extra, diaryId stays empty and that empty id is still requested.
        if (getIntent().getStringExtra("diaryId") != null)
            diaryId = getIntent().getStringExtra("diaryId");
    }

    @Override
    public void onResume() {
        super.onResume();
        getDiaryDetails();
    }

    // Requests the entry's details.
    public void getDiaryDetails() {
        AppUtils.showProgress(this);
        DiaryApiClient client = new DiaryApiClient();
        client.listener = this;
        client.getDiaryDetails(diaryId);
    }

    @Override
    public void onDiaryLoaded(Diary loaded) {
        AppUtils.dismissProgressDialog(this);
        diary = loaded;
        nameText.setText(diary.getName());
        dateText.setText(diary.getDate());
        descriptionText.setText(diary.getDescription());
        // Only a non-null, non-empty link shows and loads the picture; otherwise the view stays as
        // it was.
        if (diary.getImageLink() != null && !diary.getImageLink().isEmpty()) {
            AppUtils.showViews(previewImage);
            AppUtils.loadImageDrawable(this, previewImage, diary.getImageLink());
        }
        // A fresh adapter on every load replaces the old rows instead of updating them.
        notesRecycler.setAdapter(new DiaryMultiAdapter(this, this, diary));
    }

    @Override
    public void onApiError(BaseResponseDO responseDO) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showErrorToast(this, responseDO.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the screen if it closes during a
        // request.
        AppUtils.dismissProgressDialog(this);
    }
}
