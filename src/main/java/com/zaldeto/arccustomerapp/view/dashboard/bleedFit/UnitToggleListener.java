/*
 * Reacts to the centimetre/inch radio toggle on two measurement screens and, for the sign-in
 * screen, to any change in its radio group. Choosing rbInches calls the host's setInchHints and
 * then convertFieldsToInches. Choosing rbCm sets centimetre hints and rewrites each of the fifteen
 * body-measurement fields, leaving empty ones empty. The OTMeasurementActivity path formats each
 * field through DashboardUtils.formatInput, while the AddMeasurementActivity path calls the
 * activity's convertToCm inside a single try block. On ArcSignIn the checked id is ignored
 * altogether.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.gsfitness.R;

public final class UnitToggleListener implements RadioGroup.OnCheckedChangeListener {
    // Selects the host screen: 0 OTMeasurementActivity, 1 AddMeasurementActivity, otherwise ArcSignIn
    public final int kind;
    /**
     * Cast according to kind on every change, so a host that does not match kind fails with a
     * ClassCastException.
     */
    public final AppCompatActivity host;

    public UnitToggleListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String str = "";
        switch (kind) {
            case 0:
                OTMeasurementActivity activity = (OTMeasurementActivity) host;
                // Only rbCm and rbInches are acted on; any other checked id, including -1 when the
                // group is cleared, falls through without changing hints or values.
                if (checkedId != R.id.rbCm) {
                    if (checkedId == R.id.rbInches) {
                        activity.setInchHints();
                        activity.convertFieldsToInches();
                    }
                } else {
                    activity.setCmHints();
                    // Twelve locals cover the first twelve fields; editText is then reused for
                    // wrist, upperAbdomen and lowerAbdomen, and no value carries from one field to
                    // the next.
                    EditText editText;
                    EditText editText2;
                    EditText editText3;
                    EditText editText4;
                    EditText editText5;
                    EditText editText6;
                    EditText editText7;
                    EditText editText8;
                    EditText editText9;
                    EditText editText10;
                    EditText editText11;
                    EditText editText12;
                    // Each field is handled the same way: if isEditTextEqual reports it matches
                    // str, it is reset to str, otherwise its text is replaced by
                    // formatInput(field, activity). For example, a blank bust field stays blank
                    // while a chest field showing 34 becomes formatInput(chestInput, activity).
                    editText = activity.bustInput;
                    editText.setText(!DashboardUtils.isEditTextEqual(editText, str)
                            ? DashboardUtils.formatInput(activity.bustInput, activity) : str);
                    editText2 = activity.chestInput;
                    editText2.setText(!DashboardUtils.isEditTextEqual(editText2, str)
                            ? DashboardUtils.formatInput(activity.chestInput, activity) : str);
                    editText3 = activity.waistInput;
                    editText3.setText(!DashboardUtils.isEditTextEqual(editText3, str)
                            ? DashboardUtils.formatInput(activity.waistInput, activity) : str);
                    editText4 = activity.hipsInput;
                    editText4.setText(!DashboardUtils.isEditTextEqual(editText4, str)
                            ? DashboardUtils.formatInput(activity.hipsInput, activity) : str);
                    editText5 = activity.midwayInput;
                    editText5.setText(!DashboardUtils.isEditTextEqual(editText5, str)
                            ? DashboardUtils.formatInput(activity.midwayInput, activity) : str);
                    editText6 = activity.thighsInput;
                    editText6.setText(!DashboardUtils.isEditTextEqual(editText6, str)
                            ? DashboardUtils.formatInput(activity.thighsInput, activity) : str);
                    editText7 = activity.kneesInput;
                    editText7.setText(!DashboardUtils.isEditTextEqual(editText7, str)
                            ? DashboardUtils.formatInput(activity.kneesInput, activity) : str);
                    editText8 = activity.calvesInput;
                    editText8.setText(!DashboardUtils.isEditTextEqual(editText8, str)
                            ? DashboardUtils.formatInput(activity.calvesInput, activity) : str);
                    editText9 = activity.upperArmsInput;
                    editText9.setText(!DashboardUtils.isEditTextEqual(editText9, str)
                            ? DashboardUtils.formatInput(activity.upperArmsInput, activity) : str);
                    editText10 = activity.foreArmInput;
                    editText10.setText(!DashboardUtils.isEditTextEqual(editText10, str)
                            ? DashboardUtils.formatInput(activity.foreArmInput, activity) : str);
                    editText11 = activity.neckInput;
                    editText11.setText(!DashboardUtils.isEditTextEqual(editText11, str)
                            ? DashboardUtils.formatInput(activity.neckInput, activity) : str);
                    editText12 = activity.shoulderInput;
                    editText12.setText(!DashboardUtils.isEditTextEqual(editText12, str)
                            ? DashboardUtils.formatInput(activity.shoulderInput, activity) : str);
                    editText = activity.wristInput;
                    editText.setText(!DashboardUtils.isEditTextEqual(editText, str)
                            ? DashboardUtils.formatInput(activity.wristInput, activity) : str);
                    editText = activity.upperAbdomenInput;
                    editText.setText(!DashboardUtils.isEditTextEqual(editText, str)
                            ? DashboardUtils.formatInput(activity.upperAbdomenInput, activity) : str);
                    editText = activity.lowerAbdomenInput;
                    editText.setText(!DashboardUtils.isEditTextEqual(editText, str)
                            ? DashboardUtils.formatInput(activity.lowerAbdomenInput, activity) : str);
                }
                break;
            case 1:
                AddMeasurementActivity activity1 = (AddMeasurementActivity) host;

                if (checkedId != R.id.rbCm) {
                    if (checkedId == R.id.rbInches) {
                        activity1.setInchHints();
                        activity1.convertFieldsToInches();
                    }
                } else {
                    activity1.setCmHints();
                    // One try wraps all fifteen fields, so the first convertToCm that throws stops
                    // the rest. If it fails on waistInput, bust and chest already hold converted
                    // text while hips through lowerAbdomen keep their previous text, and the hints
                    // already read centimetres.
                    try {

                        // equalsIgnoreCase against an empty string is just an emptiness test;
                        // empty fields are set back to empty without calling convertToCm.
                        activity1.bustInput.setText(!(activity1.bustInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.bustInput.getText().toString()) : "");
                        activity1.chestInput.setText(!(activity1.chestInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.chestInput.getText().toString()) : "");
                        activity1.waistInput.setText(!(activity1.waistInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.waistInput.getText().toString()) : "");
                        activity1.hipsInput.setText(!(activity1.hipsInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.hipsInput.getText().toString()) : "");
                        activity1.midwayInput.setText(!(activity1.midwayInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.midwayInput.getText().toString()) : "");
                        activity1.thighsInput.setText(!(activity1.thighsInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.thighsInput.getText().toString()) : "");
                        activity1.kneesInput.setText(!(activity1.kneesInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.kneesInput.getText().toString()) : "");
                        activity1.calvesInput.setText(!(activity1.calvesInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.calvesInput.getText().toString()) : "");
                        activity1.upperArmsInput.setText(!(activity1.upperArmsInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.upperArmsInput.getText().toString()) : "");
                        activity1.foreArmInput.setText(!(activity1.foreArmInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.foreArmInput.getText().toString()) : "");
                        activity1.neckInput.setText(!(activity1.neckInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.neckInput.getText().toString()) : "");
                        activity1.shoulderInput.setText(!(activity1.shoulderInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.shoulderInput.getText().toString()) : "");
                        activity1.wristInput.setText(!(activity1.wristInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.wristInput.getText().toString()) : "");
                        activity1.upperAbdomenInput.setText(!(activity1.upperAbdomenInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.upperAbdomenInput.getText().toString()) : "");
                        activity1.lowerAbdomenInput.setText(!(activity1.lowerAbdomenInput.getText().toString().equalsIgnoreCase("")) ? activity1.convertToCm(activity1.lowerAbdomenInput.getText().toString()) : "");

                    } catch (Exception e) {
                        // Only the exception's localized message is passed on here; this method
                        // shows nothing on screen and the radio selection stays on rbCm.
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
                break;
            default:
                // On the sign-in screen, any change in the radio group clears the errors on the
                // email, phone and password inputs, whichever option is chosen.
                ArcSignIn arcSignIn = (ArcSignIn) host;

                arcSignIn.emailInput.setError(null);
                arcSignIn.phoneInput.setError(null);
                arcSignIn.passwordInput.setError(null);
                break;
        }
    }
}
