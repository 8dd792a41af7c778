/*
 * Shows ClassList items as cards from home_class_list_item, each with its name, description and a
 * booked label. A tap on a card goes to the supplied CallBack together with the whole list, so the
 * caller can look up the tapped class itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.view.dashboard.home.CallBack;

import java.util.List;

/**
 * Today's classes on the home tab: name, description and whether the member booked it. A tap goes to
 * the CallBack's onClick with the class's position and the list.
 */
public final class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.ClassHolder> {
    public final FragmentActivity context;
    public final List<ClassList> classes;
    public final CallBack callBack;
    public final String date;
    public final int categoryIndex;

    public ClassesAdapter(FragmentActivity context, List<ClassList> classes, CallBack callBack, String date, int categoryIndex) {
        this.context = context;
        this.classes = classes;
        this.callBack = callBack;
        this.date = date;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public ClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassHolder(LayoutInflater.from(context).inflate(R.layout.home_class_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassHolder holder, int position) {
        ClassList classList = classes.get(position);
        holder.nameText.setText(classList.getClassName());
        holder.descriptionText.setText(classList.getDescription());
        // The label depends only on isBooked being exactly "1"; any other value, null included,
        // offers Book now.
        holder.bookedText.setText("1".equals(classList.getIsBooked()) ? "Booked" : "Book now");
        // The position is read when the tap happens, not captured at bind time, so it stays right
        // after items shift; it can be RecyclerView.NO_POSITION (-1) if the row is being removed.
        holder.itemView.setOnClickListener(v -> callBack.onClick(holder.getAdapterPosition(), classes));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    /**
     * A class card (home_class_list_item).
     */
    public static final class ClassHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView descriptionText;
        public final TextView bookedText;

        /**
         * The three labels are looked up once per holder, so binding does not repeat findViewById.
         */
        public ClassHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.classNameLbl);
            descriptionText = itemView.findViewById(R.id.classDescriptionLbl);
            bookedText = itemView.findViewById(R.id.classBookedLbl);
        }
    }
}
