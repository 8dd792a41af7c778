// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds what the built code uses (what the shared click listener reads and changes when a body part
// is picked) and mode 0, the challenge task's participants that the member gives peer points to (its constructor,
// rows and count copied unchanged); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.Customer;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Object listener;
    public final List items;
    public final Object selectedItem;
    public final Serializable secondaryItems;
    public final int viewType;

    /**
     * Mode 0 holds a list of Customer rows for giving points, and secondaryItems keeps the plan
     * type string.
     */
    public MixedListAdapter(Context context, ArrayList items, String selectedItem, String workoutPlanType, org.bouncycastle.jcajce.util.a listener) {
        this.viewType = 0;
        this.context = context;
        this.items = items;
        this.selectedItem = selectedItem;
        this.secondaryItems = workoutPlanType;
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(context).inflate(R.layout.give_peer_points_list_raw, parent, false);
                return new ProfileRowViewHolder(view);
            }
            default:
                return new RecyclerView.ViewHolder(new View(context)) {
                };
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0: {
                ProfileRowViewHolder viewHolder = (ProfileRowViewHolder) holder;
                try {
                    ArrayList<Customer> list = (ArrayList) items;
                    Customer dc = list.get(position);

                    // The default avatar is used when the picture is null, empty, or only the bare
                    // static folder address with no file name.
                    if (dc.getCustomerProfilePic() != null && !dc.getCustomerProfilePic().equalsIgnoreCase("") && !dc.getCustomerProfilePic().equalsIgnoreCase("https://www.fitapp.example/static/"))
                        AppUtils.loadImageWithSpinner(context, viewHolder.profileImage, dc.getCustomerProfilePic());
                    else {
                        AppUtils.loadImageResWithProgress(context, viewHolder.profileImage, R.drawable.male_avatar);
                    }
                    if (dc.getCustomerName() != null && !dc.getCustomerName().equalsIgnoreCase("")) {
                        viewHolder.nameText.setText(dc.getCustomerName());
                    } else {
                        viewHolder.nameText.setText("");
                    }

                    if (dc.getTotalPoints() != null && !dc.getTotalPoints().equalsIgnoreCase("")) {
                        viewHolder.pointsText.setText("+" + dc.getTotalPoints());
                        viewHolder.pointsText.setBackground(context.getDrawable(R.drawable.rounded_green_bg));
                    } else {
                        viewHolder.pointsText.setText("Give Points");
                        viewHolder.pointsText.setBackground(context.getDrawable(R.drawable.rounded_primary_background));
                    }

                    // The row position travels on the view tag, and a recycled view gets its tag
                    // rewritten on every bind.
                    viewHolder.pointsText.setTag(position);
                    viewHolder.pointsText.setOnClickListener(new androidx.appcompat.app.e(this, 15));

                } catch (Exception e) {
                    // Exceptions are caught per row so one bad record does not stop the list. The
                    // row keeps whatever was set before the failure.
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }

                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
