package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;

import java.util.List;

/**
 * The fields of a session feedback form, a question and an answer box each (a required one marked
 * with *); answers holds what the member wrote, by position.
 */
public class FormFieldsAdapter extends RecyclerView.Adapter<FormFieldsAdapter.FieldHolder> {
    public final SessionFeedbackCustomFormActivity activity;
    public final List<SessionFeedbackFormDO.FormDataDO> fields;
    public final String[] answers;

    public FormFieldsAdapter(SessionFeedbackCustomFormActivity activity, List<SessionFeedbackFormDO.FormDataDO> fields) {
        this.activity = activity;
        this.fields = fields;
        this.answers = new String[fields.size()];
        java.util.Arrays.fill(answers, "");
        activity.fieldsAdapter = this;
    }

    @Override
    public FieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FieldHolder(row);
    }

    @Override
    public void onBindViewHolder(FieldHolder holder, int position) {
        SessionFeedbackFormDO.FormDataDO field = fields.get(position);
        holder.question.setText(field.getQuestion() + ("1".equals(field.getRequired()) ? " *" : ""));
        holder.position = position;
        holder.answer.setText(answers[position]);
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    public final class FieldHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public final TextView question;
        public final EditText answer;
        public int position;

        FieldHolder(LinearLayout row) {
            super(row);
            question = new TextView(row.getContext());
            answer = new EditText(row.getContext());
            row.addView(question);
            row.addView(answer);
            answer.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            answers[position] = s.toString();
        }
    }
}
