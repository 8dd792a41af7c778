/*
 * Binds a list of diet plans into rows that show a PDF label and a coloured, dated line. Each bind
 * reads the plan at the row's position and styles the PDF label by whether the plan has a PDF URL.
 * It then picks the marker colour and the wording of the date line from listType. Last, it tags
 * the PDF label with the position and sets a PdfLinkClickListener built around this adapter on it.
 * The list is held by reference, not copied.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

public final class DietPlanAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list. Every element is cast to CustomerDietPlanDO.DietPlanDO when it is read, so an
     * element of another type fails inside the try block of onBindViewHolder.
     */
    public final ArrayList dietPlans;
    /**
     * Compared case-insensitively with "UpcomingPlans". Any other value is handled as the
     * expired-plans list.
     */
    public final String listType;

    public DietPlanAdapter(Context context, ArrayList dietPlans, String listType) {
        this.context = context;
        this.dietPlans = dietPlans;
        this.listType = listType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, so viewType plays no part.
        View view = LayoutInflater.from(context).inflate(R.layout.view_upcoming_expired_diet_plan_list_raw, parent, false);
        return new DietDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DietDayViewHolder planViewHolder = (DietDayViewHolder) holder;
        // Any exception thrown while binding ends the bind for that row and passes its localized
        // message to b.f. Steps already done stay applied, so a row can be left partly updated.
        try {
            String pdfUrl = ((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getPdfUrl();
            // A plan counts as having a PDF only when its URL is neither null nor empty. Only then
            // is the label underlined and coloured as a link.
            if (pdfUrl != null && !((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getPdfUrl().equals("")) {
                planViewHolder.planPdfText.setText(context.getResources().getString(R.string.lbl_plan_pdf));
                planViewHolder.planPdfText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                planViewHolder.planPdfText.setTextColor(context.getColor(R.color.blue));
            } else {
                planViewHolder.planPdfText.setText("No PDF available");
            }

            // A new builder on each bind keeps bold spans from a row bound earlier out of a
            // recycled holder.
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Upcoming plans get a green marker and a "will start on" line. All other lists get a
            // red marker and a "was assigned on" line. In both branches a missing or empty
            // assigned date hides the date line instead.
            if (listType.equalsIgnoreCase("UpcomingPlans")) {
                planViewHolder.colorView.setBackgroundColor(context.getColor(R.color.green_light));
                String assignedDate = ((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate();
                if (assignedDate != null && !((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate().equalsIgnoreCase("")) {
                    TextView dateText = planViewHolder.dateText;
                    AppUtils.showViews(dateText);
                    builder.append("Plan will start on: ");
                    builder.append(((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate());
                    // The bold span covers only the date. The prefix is 20 characters, so with a
                    // 10-character date the builder is 30 long and the span runs from 30 - 10 = 20
                    // to 30.
                    builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - ((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dateText.setText(builder);
                } else {
                    TextView dateText = planViewHolder.dateText;
                    AppUtils.hideViews(dateText);
                }
            } else {
                planViewHolder.colorView.setBackgroundColor(context.getColor(R.color.red_light));
                String assignedDate = ((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate();
                if (assignedDate != null && !((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate().equalsIgnoreCase("")) {
                    TextView dateText = planViewHolder.dateText;
                    AppUtils.showViews(dateText);
                    builder.append("Plan was assigned on: ");
                    builder.append(((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate());
                    // Same span arithmetic with the 22-character prefix: a 10-character date is
                    // bolded from 22 to 32.
                    builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - ((CustomerDietPlanDO.DietPlanDO) dietPlans.get(position)).getAssignedDate().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dateText.setText(builder);
                } else {
                    TextView dateText = planViewHolder.dateText;
                    AppUtils.hideViews(dateText);
                }
            }

            // The tag is rewritten on every bind, so a recycled label always carries the position
            // of the row it now shows.
            planViewHolder.planPdfText.setTag(position);
            planViewHolder.planPdfText.setOnClickListener(new PdfLinkClickListener(this));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f((e.getLocalizedMessage()));
        }
    }

    @Override
    public int getItemCount() {
        return dietPlans.size();
    }
}
