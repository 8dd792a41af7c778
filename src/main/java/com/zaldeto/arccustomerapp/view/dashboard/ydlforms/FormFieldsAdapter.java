/*
 * Shows each form field as a question above an editable answer, and keeps the typed text in a
 * string array indexed like the field list, so answers outlive recycled rows. The array starts
 * from each field's saved answer, and each holder's text watcher writes edits into the slot of the
 * row it is bound to. collectAnswers later trims the array into the answer object that the form
 * screens submit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackAnswerBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.ArrayList;

import java.util.List;

/**
 * The fields of a session feedback or custom form, a question and an answer box each (a required one
 * marked with *); answers holds what the member wrote, by position, starting from a field's saved answer.
 */
public class FormFieldsAdapter extends RecyclerView.Adapter<FormFieldsAdapter.FieldHolder> {
    public final Context context;
    public final List<SessionFeedbackFormDO.FormDataDO> fields;
    public final String[] answers;

    public FormFieldsAdapter(Context context, List<SessionFeedbackFormDO.FormDataDO> fields) {
        this.context = context;
        this.fields = fields;
        // The array is sized once from the field list, so that list must not change size while the
        // adapter is in use; a field with no saved answer starts as "", so the later trim never
        // meets null.
        this.answers = new String[fields.size()];
        for (int i = 0; i < answers.length; i++)
            answers[i] = fields.get(i).getAnswer() == null ? "" : fields.get(i).getAnswer();
    }

    /** Each field's id and answer, or null after telling (on root) of the first required field left empty. */
    public SessionFeedbackAnswerBaseDO collectAnswers(View root) {
        SessionFeedbackAnswerBaseDO collected = new SessionFeedbackAnswerBaseDO();
        collected.setAnswers(new ArrayList<>());
        for (int i = 0; i < fields.size(); i++) {
            SessionFeedbackFormDO.FormDataDO field = fields.get(i);
            String answer = answers[i].trim();
            // Only the flag "1" makes a field required, and an answer of only spaces trims to
            // empty, so "  " on such a field stops the loop there and later fields are not
            // checked.
            if ("1".equals(field.getRequired()) && answer.isEmpty()) {
                AppUtils.showSnackbar(root, "Please answer: " + field.getQuestion(), 0);
                return null;
            }
            SessionFeedbackAnswerBaseDO.Answer item = new SessionFeedbackAnswerBaseDO.Answer();
            item.setFieldId(field.getFieldId());
            item.setAnswer(answer);
            collected.getAnswers().add(item);
        }
        return collected;
    }

    @Override
    public FieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated; the holder adds the question and answer
        // views to this vertical layout.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FieldHolder(row);
    }

    @Override
    public void onBindViewHolder(FieldHolder holder, int position) {
        SessionFeedbackFormDO.FormDataDO field = fields.get(position);
        holder.question.setText(field.getQuestion() + ("1".equals(field.getRequired()) ? " *" : ""));
        // Position is set before setText because setText fires afterTextChanged; the other way
        // round, a recycled holder would copy this row's answer into the slot of the row it showed
        // before.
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
        /**
         * Updated on every bind; the single watcher added in the constructor uses it to pick which
         * answers slot to write.
         */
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
