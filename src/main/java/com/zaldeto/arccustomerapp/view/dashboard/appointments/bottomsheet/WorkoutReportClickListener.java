package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.Calendar;

/**
 * The controls of a date range sheet; kind picks the control: 0 the start date and 1 the end date
 * (each opens a date picker; the field shows the day, its tag keeps it as "yyyy-MM-dd"), 2 submit
 * (both dates, the end not before the start, go to the sheet's host and the sheet closes), 3 cancel.
 */
public class WorkoutReportClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final DialogFragment sheet;
    public final EditText startDateField, endDateField;
    public final int kind;

    public WorkoutReportClickListener(WorkoutReportSheet sheet, int kind) {
        this(sheet, sheet.startDateField, sheet.endDateField, kind);
    }

    protected WorkoutReportClickListener(DialogFragment sheet, EditText startDateField, EditText endDateField, int kind) {
        this.sheet = sheet;
        this.startDateField = startDateField;
        this.endDateField = endDateField;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1: {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(sheet.requireContext(), this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case 2: {
                String startDate = (String) startDateField.getTag(), endDate = (String) endDateField.getTag();
                if (startDate == null || endDate == null) {
                    AppUtils.showErrorToast(sheet.getContext(), "Please select the start and end dates");
                } else if (endDate.compareTo(startDate) < 0) {
                    AppUtils.showErrorToast(sheet.getContext(), "The end date can not be before the start date");
                } else {
                    submit(startDate, endDate);
                    sheet.dismiss();
                }
                break;
            }
            default:
                sheet.dismiss();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        EditText field = kind == 0 ? startDateField : endDateField;
        field.setTag(AppUtils.formatDate("yyyy-MM-dd", calendar.getTime()));
        field.setText(AppUtils.formatDate("dd MMM yyyy", calendar.getTime()));
    }

    /**
     * Hands the range to the sheet's host.
     */
    protected void submit(String startDate, String endDate) {
        WorkoutReportSheet reportSheet = (WorkoutReportSheet) sheet;
        reportSheet.startDate = startDate;
        reportSheet.endDate = endDate;
        reportSheet.listener.applyDateFilter(startDate, endDate);
    }
}
