/*
 * Shows the notes of one Diary as rows of diary_note_list_raw, with each row's note and its
 * writer's name. Each bind and each count reads diary.getNotes() again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.Notes;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.NoteViewHolder;
import com.ydl.gsfitness.R;

/**
 * The club's notes on one entry of the diary list, each with its writer's name.
 */
public final class NoteListAdapter extends RecyclerView.Adapter<NoteViewHolder> {
    public final Context context;
    public final Diary diary;

    public NoteListAdapter(Context context, Diary diary) {
        this.context = context;
        this.diary = diary;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.diary_note_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        Notes note = diary.getNotes().get(position);
        holder.noteText.setText(note.getNote());
        holder.userNameText.setText(note.getUserName());
        // The edit button of a note row is hidden on every bind in this list.
        AppUtils.hideViews(holder.moreView);
    }

    @Override
    public int getItemCount() {
        // The row count follows the note list that the Diary returns at this moment.
        return diary.getNotes().size();
    }
}
