// Replacement for Pinview (com.goodiebag:pinview, not served by Maven Central): a row of one-digit fields for a PIN
// or OTP; a digit moves the focus to the next field, delete on an empty field to the previous one. The app reads
// these members by their obfuscated names: b_2 the fields, h whether the last key was delete (a touch on a field
// clears it: the app's ViewTouchListener, mode 2, is each field's touch listener).
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaldeto.arccustomerapp.utils.ViewTouchListener;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {
    public final List b_2 = new ArrayList();
    public boolean h;
    private View.OnClickListener mClickListener;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        addFields(4);
    }

    private void addFields(int length) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < length; i++) {
            final EditText field = new EditText(getContext());
            field.setGravity(Gravity.CENTER);
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            LayoutParams params = new LayoutParams((int) (48 * density), LayoutParams.WRAP_CONTENT);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            field.setLayoutParams(params);
            final int index = i;
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index < b_2.size() - 1) {
                        ((EditText) b_2.get(index + 1)).requestFocus();
                    }
                }
            });
            field.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    h = keyCode == KeyEvent.KEYCODE_DEL;
                    // Delete on an empty field clears the one before it and moves there.
                    if (h && field.length() == 0 && index > 0) {
                        EditText previous = (EditText) b_2.get(index - 1);
                        previous.setText("");
                        previous.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            field.setOnTouchListener(new ViewTouchListener(this, 2));
            b_2.add(field);
            addView(field);
        }
    }

    // A tap on the row goes to the app's listener after the first empty field takes the focus
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    public View.OnClickListener getMClickListener() {
        return mClickListener;
    }

    // Opens the soft keyboard on the focused field
    public static void a(Pinview pinview) {
        View focused = pinview.findFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                pinview.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null)
            imm.showSoftInput(focused, 0);
    }
}
