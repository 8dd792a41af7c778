/*
 * Opens ZoomImageActivity with the picture of the note writer at a fixed position among the
 * entry's notes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.Notes;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

/**
 * A tap on a note writer's picture (0) or name (1): the picture opens full size, when there is one.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final DiaryMultiAdapter adapter;
    public final int position;
    public final int kind;

    public NoteClickListener(DiaryMultiAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The note is looked up at tap time from the adapter's data, cast to Diary, with position
        // as the index into its notes.
        Notes note = ((Diary) adapter.data).getNotes().get(position);
        // A null, empty or blank picture address makes the tap do nothing.
        if (note.getUserProfielPic() == null || note.getUserProfielPic().trim().isEmpty())
            return;
        Intent intent = new Intent((Context) adapter.context, ZoomImageActivity.class);
        intent.putExtra("url", note.getUserProfielPic());
        ((Context) adapter.context).startActivity(intent);
    }
}
