/*
 * Builds a labelled input row under a hint line that shows either an editable field or a read-only
 * label, with an optional side button. The constructor inflates the layout, reads three
 * attributes, applies fonts and picks a mode. labelMode records that mode and decides whether
 * showError and clearError also recolor the hint. The getters parse the field's text, and the
 * numeric ones turn unparsable text into 0.0.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ydl.gsfitness.R;

public class CustomInputLayout extends RelativeLayout {

    public EditText inputField;
    public TextView changeButton, hintText, labelText;
    public View halfDivider;
    public View divider;
    public boolean labelMode = false;
    public final Context context;

    public CustomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attributes are read by raw index into the styleable array (5 for the hint text, 4 for
        // field mode, 2 for the button). Reordering the attributes in their declaration changes
        // what each read returns.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.zaldeto.arccustomerapp.R.styleable.CustomInputLayout);
        String hintTxt = typedArray.getString(5);
        boolean txtBoxWithHint = typedArray.getBoolean(4, true);
        boolean isButtonVisible = typedArray.getBoolean(2, false);
        // recycle must come after the last read, because the array cannot be used afterwards.
        typedArray.recycle();
        String hint_txt = hintTxt != null ? hintTxt : "";
        View view = inflater.inflate(R.layout.custom_input_layout, this, true);
        halfDivider = view.findViewById(R.id.halfDiv);
        changeButton = view.findViewById(R.id.btn);
        divider = view.findViewById(R.id.div);
        inputField =  view.findViewById(R.id.inputField);
        hintText = view.findViewById(R.id.hintTxt);
        labelText = view.findViewById(R.id.inputTxt);

        AppUtils.applyRegularFont(context, hintText, changeButton);
        AppUtils.applySemiBoldFont(context, inputField, labelText);

        AppUtils.hideViews(halfDivider);

        hintText.setText(hint_txt);
        // Puts the cursor after any text the layout already holds.
        inputField.setSelection(inputField.getText().length());

        if (isButtonVisible){
            AppUtils.showViews(changeButton);
        } else
            AppUtils.hideViews(changeButton);

        // The default of true means a layout without that attribute opens in field mode.
        if (txtBoxWithHint) {
            labelMode = false;
            inputField.setVisibility(View.VISIBLE);
            labelText.setVisibility(View.GONE);

        }
        else {
            showLabel();

        }

        hintText.setOnClickListener(new BookingClickListener(this, txtBoxWithHint));

    }

    public final void showLabel() {

        labelMode = true;
        inputField.setVisibility(View.GONE);
        labelText.setVisibility(View.VISIBLE);

    }

    /**
     * In field mode only the field's error is cleared; the hint's color is restored only in label
     * mode.
     */
    public final void clearError() {

        inputField.setError(null);
        if (labelMode)
            hintText.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    public final void showError(String error) {

        inputField.setError(error);
        if (labelMode)
            hintText.setTextColor(getResources().getColor(R.color.red));

    }

    /**
     * Example: "180" gives 180 / 2.54 ≈ 70.87, while empty or non-numeric text gives 0.0.
     */
    public Double getCmToInches(){
        try {
            return Double.parseDouble(inputField.getText().toString().trim())/2.54;
        }catch (Exception e){
            return 0.0;
        }
    }

    /**
     * Because failures return 0.0, an empty field and a typed zero give the same result.
     */
    public Double getDoubleValue(){
        try {
            return Double.parseDouble(inputField.getText().toString().trim());
        }catch (Exception e){
            return 0.0;
        }
    }

    // Reads the value as feet.inches; only the first digit after the point counts as inches
    public Double getInches(){
        // Examples: "5.8" gives 5*12+8 = 68, "5.11" gives 61 and ".5" gives 5, while "6" takes the
        // else branch and gives 72. Parse failures in this branch are not caught.
        if (inputField.getText().toString().contains(".")){
            String[] feetInches=inputField.getText().toString().trim().split("\\.");
            String feets=feetInches.length>0 && feetInches[0].length()>0 ? feetInches[0] : "0";
            String inches=feetInches.length>1 ? feetInches[1].substring(0, 1) : "0";
            Double inch=Double.parseDouble(feets)*12 + Double.parseDouble(inches);
            return inch;
        }else {
            return getDoubleValue() * 12;
        }
    }

    /**
     * Also moves the hidden field's cursor to its end before returning the trimmed label text.
     */
    public String getLabelValue(){
        inputField.setSelection(inputField.getText().length());
        return labelText.getText().toString().trim();
    }

    public String getValue(){
        return androidx.activity.b.i(inputField);
    }

    public void setButtonListener(View.OnClickListener listener){
        changeButton.setOnClickListener(listener);
    }

    /**
     * Shows the button even if the attribute hid it.
     */
    public void setChangeBtnTxt(String btnTxt)
    {
        changeButton.setVisibility(View.VISIBLE);
        changeButton.setText(btnTxt);
    }

    /**
     * Replaces the hint listener set in the constructor, and also makes the label and the whole
     * row clickable with the same handler.
     */
    public void setListener(View.OnClickListener listener){
        this.hintText.setOnClickListener(listener);
        this.labelText.setOnClickListener(listener);
        this.setOnClickListener(listener);

    }

    public final void clearHintClickListener(){
        this.hintText.setOnClickListener(null);
    }

    public void setEdtValue(String value){
        inputField.setText(value);
        inputField.setSelection(inputField.getText().length());
    }

    public void setEdtitableHintTxt(boolean txt)
    {
        if (txt)
        {
            inputField.setFocusable(true);
        }
        else
            inputField.setFocusable(false);
    }

    public void setEdtHintTxt(String txt)
    {
        inputField.setHint(txt);
    }

    /**
     * Makes the label visible in place of the field and clears the error, but leaves labelMode as
     * it was, so the hint's error coloring still follows the earlier mode.
     */
    public void setLabelValue(String value){
        labelText.setText(value);
        inputField.setVisibility(View.GONE);
        labelText.setVisibility(View.VISIBLE);
        clearError();
    }

    public void setHint(String hint_txt){
        hintText.setText(hint_txt);

    }

    public void setType(int type){
        inputField.setInputType(type);
    }
}
