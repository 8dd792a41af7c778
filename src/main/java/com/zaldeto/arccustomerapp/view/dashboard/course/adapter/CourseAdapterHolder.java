/*
 * Binds each program in the list to a card that shows its name, its start and end time and its
 * type, and wires the card's JOIN button. The button carries the card's position as its tag and
 * gets an ActionClickListener for this adapter with case 4, which handles the join.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.course.Program;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;

import java.util.List;

/**
 * The program cards of VfnProgramActivity (callback): name, time and FREE or PAID; JOIN joins the
 * program (ActionClickListener case 4).
 */
public final class CourseAdapterHolder extends RecyclerView.Adapter<CourseAdapterHolder.ProgramHolder> {
    public final Context context;
    public final List programs;
    /**
     * The screen that shows the cards, held as Object; VfnProgramActivity passes itself.
     */
    public final Object callback;

    public CourseAdapterHolder(Context context, List programs, Object callback) {
        this.context = context;
        this.programs = programs;
        this.callback = callback;
    }

    @Override
    public ProgramHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ProgramHolder(LayoutInflater.from(context).inflate(R.layout.program_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(ProgramHolder holder, int position) {
        // Items are cast to Program, so the list must hold only Program objects.
        Program program = (Program) programs.get(position);
        holder.nameText.setText(program.getProgramName());
        holder.timeText.setText(program.getProgramStartTime() + " - " + program.getProgramEndTime());
        holder.typeText.setText(program.getProgramType());
        // The tag is set on every bind because recycled cards move to new positions, and the click
        // is matched to its program by this tag.
        holder.joinButton.setTag(position);
        holder.joinButton.setOnClickListener(new ActionClickListener(this, 4));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * A program card (program_list_raw).
     */
    public static final class ProgramHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, timeText, typeText, joinButton;

        public ProgramHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtProgramName);
            timeText = view.findViewById(R.id.txtProgramTime);
            typeText = view.findViewById(R.id.txtProgramType);
            joinButton = view.findViewById(R.id.btnJoin);
        }
    }
}
