/*
 * Handles three actions of the profile edit screen, chosen by a code given at construction. Code 0
 * hides the keyboard and validates the form into one flag, setting or clearing an error on each
 * checked field. It then copies the trimmed values onto the activity, maps the occupation choice
 * to a short code, sends the update through BodyStatsRepository and shows progress. Code 1 returns
 * the profile status to the caller with result code 124. Any other code opens a birth date picker.
 * Extra body, address and guardian fields are only validated when a resource flag is "0".
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.ydl.gsfitness.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ProfileEditClickListener implements View.OnClickListener
{
    /**
     * 0 validates and saves, 1 returns to the caller, any other value opens the date picker.
     */
    public final int action;
    public final ProfileEditActivity activity;

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        // Starts at 5 because the "self employed" case in the occupation switch leaves it
        // unchanged, and 5 maps to "SE".
        int occupationIndex = 5;
        ProfileEditActivity activity = this.activity;
        switch (action)
        {
            case 0:
            {
                try
                {
                    ((InputMethodManager) activity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
                catch (Exception e)
                {
                    // No focused view, nothing to hide
                }
                // Set once from the first-name check. Every later check only sets it to 0, so one
                // failure anywhere blocks the save, and all failing fields still get their error
                // shown in the same pass.
                int valid;
                if (DashboardUtils.getTrimmedLength(activity.firstNameInput) < 2 && j0.w(activity.firstNameInput))
                {
                    activity.firstNameInput.setError("Enter a valid First Name");
                    valid = 0;
                }
                else
                {
                    activity.firstNameInput.setError(null);
                    valid = 1;
                }
                if (DashboardUtils.getTrimmedLength(activity.lastNameInput) < 2 && j0.w(activity.lastNameInput))
                {
                    activity.lastNameInput.setError("Enter a valid Last Name");
                    valid = 0;
                }
                else
                {
                    activity.lastNameInput.setError(null);
                }
                // A RadioGroup reports -1 when no button is checked. The error is then put on all
                // three buttons, because no single one is at fault.
                if (activity.genderGroup.getCheckedRadioButtonId() < 0)
                {
                    activity.femaleRadio.setError("Please select a gender");
                    activity.maleRadio.setError("Please select a gender");
                    activity.otherRadio.setError("Please select a gender");
                    valid = 0;
                }
                else
                {
                    activity.maleRadio.setError(null);
                    activity.femaleRadio.setError(null);
                    activity.otherRadio.setError(null);
                    // This capitalized value is replaced with a lowercase one, taken from the
                    // radio buttons, just before submitting.
                    if (activity.genderGroup.getCheckedRadioButtonId() == R.id.maleRadio)
                    {
                        activity.gender = "Male";
                    }
                    else if (activity.genderGroup.getCheckedRadioButtonId() == R.id.femaleRadio)
                    {
                        activity.gender = "Female";
                    }
                    else
                    {
                        activity.gender = "Other";
                    }
                }
                if (j0.w(activity.birthDateInput))
                {
                    activity.birthDateInput.setError("Enter a valid Birth Date");
                    AppUtils.showErrorToast(activity, "Enter a valid Birth Date");
                    valid = 0;
                }
                else
                {
                    activity.birthDateInput.setError(null);
                    try
                    {
                        // The text must match MM/dd/yyyy. A parse failure lands in the catch below
                        // with the same message as an empty field.
                        Date date = AppUtils.parseDate(activity.birthDateInput.getText().toString().trim(),
                                "MM/dd/yyyy");
                        Date today = new Date();
                        Locale locale = Locale.US;
                        Calendar birthCalendar = Calendar.getInstance(locale);
                        birthCalendar.setTime(date);
                        Calendar todayCalendar = Calendar.getInstance(locale);
                        todayCalendar.setTime(today);
                        // The year difference is reduced by one when this year's birthday is still
                        // ahead. Example: born 06/15/2007 and checked on 03/10/2025 gives 2025 -
                        // 2007 = 18; June is after March, so the age is 17 and the date is
                        // rejected. Both months come from Calendar with the same 0-based
                        // numbering, so the comparison holds.
                        int age = todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
                        // The user must be at least 18 years old
                        if ((birthCalendar.get(Calendar.MONTH) > todayCalendar.get(Calendar.MONTH)
                                || birthCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
                                && birthCalendar.get(Calendar.DAY_OF_MONTH) > todayCalendar.get(Calendar.DAY_OF_MONTH)
                                ? age - 1 : age) < 18)
                        {
                            activity.birthDateInput.setError("Please enter a valid Birth Date.");
                            AppUtils.showErrorToast(activity, "Please enter a valid Birth Date.");
                            valid = 0;
                        }
                    }
                    catch (Exception e)
                    {
                        activity.birthDateInput.setError("Enter a valid Birth Date");
                        AppUtils.showErrorToast(activity, "Enter a valid Birth Date");
                        valid = 0;
                    }
                }
                // The height, weight, address, guardian and pincode checks only run when this
                // string resource equals "0", ignoring case; otherwise those fields pass
                // unchecked.
                if (activity.getResources().getString(R.string.SHOW_ECOMMERCE_HOME_PAGE).equalsIgnoreCase("0"))
                {
                    if (!j0.w(activity.heightInput))
                    {
                        String heightText = androidx.activity.b.i(activity.heightInput);
                        // A trailing "ft" unit is stripped before parsing, so "5.8 ft" becomes
                        // "5.8" and parses to 5.8.
                        String heightValue = heightText.contains("ft")
                                ? activity.heightInput.getText().toString().replace("ft", "").trim() : heightText;
                        Double height;
                        try
                        {
                            height = Double.parseDouble(heightValue);
                        }
                        catch (Exception e)
                        {
                            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                            height = null;
                        }
                        // height is null only when parsing failed, so any numeric value, including
                        // 0, is accepted here.
                        if (height == null)
                        {
                            activity.heightInput.setError("Enter a valid height");
                            valid = 0;
                        }
                        else
                        {
                            activity.heightInput.setError(null);
                        }
                    }
                    // Unlike height, weight is parsed from the raw text without stripping a unit.
                    if (!j0.w(activity.weightInput))
                    {
                        // A weight that parses to zero, or cannot be parsed, is rejected.
                        double weightValue;
                        try
                        {
                            weightValue = Double.parseDouble(activity.weightInput.getText().toString());
                        }
                        catch (NumberFormatException e)
                        {
                            weightValue = 0.0;
                        }
                        if (weightValue == 0.0)
                        {
                            activity.weightInput.setError("Enter a valid weight");
                            valid = 0;
                        }
                        else
                        {
                            activity.weightInput.setError(null);
                        }
                    }
                    if (!j0.w(activity.addressLine1Input))
                    {
                        if (j0.w(activity.addressLine1Input))
                        {
                            activity.addressLine1Input.setError("Enter a valid input");
                            valid = 0;
                        }
                        else
                        {
                            activity.addressLine1Input.setError(null);
                        }
                    }
                    if (!j0.w(activity.cityInput))
                    {
                        if (j0.w(activity.cityInput))
                        {
                            activity.cityInput.setError("Enter a valid city");
                            valid = 0;
                        }
                        else
                        {
                            activity.cityInput.setError(null);
                        }
                    }
                    if (!j0.w(activity.stateInput))
                    {
                        if (j0.w(activity.stateInput))
                        {
                            activity.stateInput.setError("Enter a valid state");
                            valid = 0;
                        }
                        else
                        {
                            activity.stateInput.setError(null);
                        }
                    }
                    if (!j0.w(activity.countryInput))
                    {
                        if (j0.w(activity.countryInput))
                        {
                            activity.countryInput.setError("Enter a valid country");
                            valid = 0;
                        }
                        else
                        {
                            activity.countryInput.setError(null);
                        }
                    }
                    // The trimmed guardian email must match the platform's EMAIL_ADDRESS pattern.
                    if (!j0.w(activity.guardianEmailInput))
                    {
                        if (!Patterns.EMAIL_ADDRESS.matcher(activity.guardianEmailInput.getText().toString().trim()).matches())
                        {
                            activity.guardianEmailInput.setError("Enter a valid email");
                            valid = 0;
                        }
                        else
                        {
                            activity.guardianEmailInput.setError(null);
                        }
                    }
                    if (!j0.w(activity.pincodeInput))
                    {
                        if (j0.w(activity.pincodeInput))
                        {
                            activity.pincodeInput.setError("Enter a valid pincode");
                            valid = 0;
                        }
                        else
                        {
                            activity.pincodeInput.setError(null);
                        }
                    }
                    // The guardian phone is checked only when its text is non-empty, so a blank
                    // phone is allowed.
                    if (!activity.guardianPhoneInput.getText().toString().equals(""))
                    {
                        if (!AppUtils.isNumeric(activity.guardianPhoneInput.getText().toString().trim()))
                        {
                            activity.guardianPhoneInput.setError("Enter a valid Phone Number");
                            valid = 0;
                        }
                        else
                        {
                            activity.guardianPhoneInput.setError(null);
                        }
                    }
                }
                // Nothing is copied or sent unless every check above passed.
                if (valid != 0)
                {
                    // If anything in this block throws, the remaining fields keep their earlier
                    // values on the activity, and the update below is still sent with them.
                    try
                    {
                        activity.firstName = activity.firstNameInput.getText().toString().trim();
                        activity.lastName = activity.lastNameInput.getText().toString().trim();
                        // Email and mobile come from the loaded customer details, not from input
                        // fields, so the update resends the stored values.
                        activity.email = activity.customerDetails.getCustomerEmail().trim();
                        activity.mobile = activity.customerDetails.getCustomerMobile().trim();
                        activity.height = activity.heightInput.getText().toString().trim();
                        activity.weight = activity.weightInput.getText().toString().trim();
                        // Gender is taken again from the radio buttons in lowercase, and this is
                        // the value that is submitted.
                        if (activity.maleRadio.isChecked())
                        {
                            activity.gender = "male";
                        }
                        else if (activity.femaleRadio.isChecked())
                        {
                            activity.gender = "female";
                        }
                        else
                        {
                            activity.gender = "other";
                        }
                        activity.birthDate = activity.birthDateInput.getText().toString().trim();
                        activity.addressLine1 = activity.addressLine1Input.getText().toString().trim();
                        activity.addressLine2 = activity.addressLine2Input.getText().toString().trim();
                        activity.addressLine3 = activity.addressLine3Input.getText().toString().trim();
                        activity.city = activity.cityInput.getText().toString().trim();
                        activity.state = activity.stateInput.getText().toString().trim();
                        activity.pincode = activity.pincodeInput.getText().toString().trim();
                        activity.country = activity.countryInput.getText().toString().trim();
                        activity.guardianName = activity.guardianNameInput.getText().toString().trim();
                        activity.guardianRelation = activity.guardianRelationInput.getText().toString().trim();
                        activity.guardianPhone = activity.guardianPhoneInput.getText().toString().trim();
                        activity.guardianEmail = activity.guardianEmailInput.getText().toString().trim();
                        activity.guardianAddress = activity.guardianAddressInput.getText().toString().trim();
                        // Medical history is always sent empty from this screen.
                        activity.medicalHistory = "";
                        activity.aboutYourself = activity.aboutYourselfInput.getText().toString().trim();
                        // The spinner label is lowercased before matching. For example, "Working
                        // Professional" becomes "working professional", which gives index 1 and
                        // code "WK".
                        String occupation = activity.occupationSpinner.getSelectedItem().toString().toLowerCase();
                        switch (occupation)
                        {
                            case "student":
                                occupationIndex = 0;
                                break;
                            case "self_employed":
                                occupationIndex = 6;
                                break;
                            case "not_working":
                                occupationIndex = 4;
                                break;
                            case "working professional":
                                occupationIndex = 1;
                                break;
                            case "self employed":
                                break;
                            case "housewife":
                                occupationIndex = 7;
                                break;
                            case "working":
                                occupationIndex = 2;
                                break;
                            case "not working":
                                occupationIndex = 3;
                                break;
                            default:
                                occupationIndex = -1;
                                break;
                        }
                        // Several labels share a code: indexes 1 and 2 give "WK", 3 and 4 give
                        // "NWK", 5 and 6 give "SE". An unmatched label gives -1 and falls to "UK".
                        switch (occupationIndex)
                        {
                            case 0:
                                activity.occupationCode = "ST";
                                break;
                            case 1:
                                activity.occupationCode = "WK";
                                break;
                            case 2:
                                activity.occupationCode = "WK";
                                break;
                            case 3:
                                activity.occupationCode = "NWK";
                                break;
                            case 4:
                                activity.occupationCode = "NWK";
                                break;
                            case 5:
                                activity.occupationCode = "SE";
                                break;
                            case 6:
                                activity.occupationCode = "SE";
                                break;
                            case 7:
                                activity.occupationCode = "HW";
                                break;
                            default:
                                activity.occupationCode = "UK";
                                break;
                        }
                        activity.bloodGroup = activity.bloodGroupSpinner.getSelectedItem().toString().toLowerCase();
                    }
                    catch (Exception e)
                    {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                    // Arguments are positional. The current time in milliseconds is sent as a
                    // string after the birth date, null is sent after the guardian address, and an
                    // empty string is sent last.
                    new BodyStatsRepository((Context) activity)
                            .updateProfile(activity.firstName,
                            activity.lastName,
                            activity.email,
                            activity.mobile,
                            activity.gender,
                            activity.birthDate,
                            AppUtils.getCurrentTimeMillisString(),
                            activity.addressLine1,
                            activity.addressLine2,
                            activity.addressLine3,
                            activity.city,
                            activity.state,
                            activity.pincode,
                            activity.country,
                            activity.guardianName,
                            activity.guardianRelation,
                            activity.guardianPhone,
                            activity.guardianEmail,
                            activity.guardianAddress,
                            null,
                            activity.occupationCode,
                            activity.medicalHistory,
                            activity.aboutYourself,
                            activity.bloodGroup,
                            activity.height,
                            activity.weight,
                            "");
                    // Progress is shown only after updateProfile has been called.
                    AppUtils.showProgress(activity);
                }
                return;
            }
            case 1:
            {
                // Result code 124 with a "status" extra lets the caller see the profile status
                // when this screen closes.
                Intent intent = new Intent();
                intent.putExtra("status", activity.profileStatus);
                activity.setResult(124, intent);
                activity.finish();
                return;
            }
            default:
            {
                // The picker opens on today's date, and the chosen date is handled by
                // DatePickerListener with this listener and code 21.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this.activity, R.style.CustomDatePickerDialogTheme,
                        new DatePickerListener(this, calendar, 21), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // 86,400,000 ms is one day, so the latest selectable date is one day past the
                // current time.
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + 86400000L);
                dialog.show();
                return;
            }
        }
    }

    public ProfileEditClickListener(ProfileEditActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }
}
