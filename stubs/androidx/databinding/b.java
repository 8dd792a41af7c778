// Stand-in for the obfuscated name the app uses for data binding's DataBindingUtil (databinding-runtime is not
// served here): a is the binder mapper, b(root) binds a layout's root view by the layout tag that the build gives
// it, as the app's generated mapper does; the meal image sheet's layout is the only bound layout of the app.
package androidx.databinding;

import android.view.View;

import com.zaldeto.arccustomerapp.databinding.MealDialogBindingImpl;

public final class b {
    public static final b a = new b();

    public e b(View root) {
        if ("layout/layout_edit_meal_image_0".equals(root.getTag()))
            return new MealDialogBindingImpl(root);
        throw new IllegalArgumentException("The view is not a bound layout: " + root.getTag());
    }
}
