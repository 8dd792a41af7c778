/*
 * Binds a list of diet-plan days to RecyclerView rows. Each row shows the day's name, its date
 * reformatted from the parallel dateStrings list, and an optional calorie line. dayList and
 * dateStrings are read at the same position, so they must hold the same count and order, though
 * getItemCount uses dayList alone. Each row's item layout carries its position as a tag and gets a
 * DietDayClickListener bound to this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

public final class DietDayAdapter extends RecyclerView.Adapter
{
    /**
     * Holds DietPlanDaysDO.DietPlanDays items, and its size alone sets the row count.
     */
    public final List dayList;
    public final Context context;
    /**
     * Date strings in yyyy-MM-dd form, indexed in step with dayList; if it is shorter than
     * dayList, get throws for the later rows.
     */
    public final ArrayList dateStrings;

    public DietDayAdapter(Context context, List dayList, ArrayList dateStrings)
    {
        this.context = context;
        this.dayList = dayList;
        this.dateStrings = dateStrings;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View workOutHolder = DashboardUtils.inflateView(parent, R.layout.workout_day_list_item, parent, false);

        return new DietDaysHolder(this, workOutHolder);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        DietDaysHolder dietDaysHolder = (DietDaysHolder) holder;
        try
        {
            // Parses the yyyy-MM-dd string and formats it again as dd MMM yyyy: two-digit day,
            // short month name, four-digit year.
            String dateString = AppUtils.formatDate("dd MMM yyyy", AppUtils.parseDate((String) dateStrings.get(position), "yyyy-MM-dd"));

            dietDaysHolder.dayNameText.setText(((DietPlanDaysDO.DietPlanDays) dayList.get(position)).getDayName()+" "+"("+dateString+")");

            // Calories can only show when the HIDE_CALORIES_DAY_LIST resource equals "0", ignoring
            // case; any other value hides the line.
            if( context.getResources().getString(R.string.HIDE_CALORIES_DAY_LIST).equalsIgnoreCase("0")){
                // A value is shown only when it is non-null and not "", "0" or "0.0". So "0.00"
                // still passes and is shown as "Calories: 0.00 Kcal".
                if(((DietPlanDaysDO.DietPlanDays) dayList.get(position)).getCalories()!=null && !((DietPlanDaysDO.DietPlanDays) dayList.get(position)).getCalories().equalsIgnoreCase("") &&
                        !((DietPlanDaysDO.DietPlanDays) dayList.get(position)).getCalories().equalsIgnoreCase("0") && !((DietPlanDaysDO.DietPlanDays) dayList.get(position)).getCalories().equalsIgnoreCase("0.0")){
                    dietDaysHolder.caloriesText.setText("Calories: "+((DietPlanDaysDO.DietPlanDays) dayList.get(position)).getCalories()+" "+ "Kcal");
                }else{
                    AppUtils.hideViews(dietDaysHolder.caloriesText);
                }
            }else {
                AppUtils.hideViews(dietDaysHolder.caloriesText);
            }

            // The divider and extra text are hidden on every bind, so a recycled holder never
            // keeps them visible.
            dietDaysHolder.dividerView.setVisibility(View.GONE);

            AppUtils.hideViews(dietDaysHolder.extraText);

            // The tag stores the row position for code that reads it when the item is tapped.
            dietDaysHolder.itemLayout.setTag(position);
            dietDaysHolder.itemLayout.setOnClickListener(new DietDayClickListener(this));
        }
        catch (Exception exception)
        {
            // Any exception while binding stops the rest of this row's setup. The row keeps
            // whatever was already set, and only the message is passed on.
            com.facebook.imagepipeline.nativecode.b.f(exception.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount()
    {
        return dayList.size();
    }
}
