// Stand-in for the obfuscated name under which the app reaches a CardView's CardViewDelegate (R8 moved it
// here): b_2 is the card background, c_2 the CardView, t() getPreventCornerOverlap(), w(...)
// setShadowPadding(...). It hands on to the CardView's own delegate, with a (the RoundRectDrawable
// stand-in) as the card background.
// R8 also placed the app's full-screen helper of its video screens here (kind 4): made with the screen and
// the views to hide, enterFullScreen hides them and the system bars, exitFullScreen shows them again.
package androidx.work.impl.model;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class e implements android.app.DatePickerDialog.OnDateSetListener {

    // an Object: where R8 placed ExoPlayer's audio event dispatcher here, it is the Handler it posts on
    public final Object b_2;
    public final CardView c_2;
    private final Object delegate;

    // R8 also placed the app's date-set listeners here: target, the date shown and the case.
    public final Object target;
    public final String date;
    public final int kind;

    /**
     * The app's date-set listener for the picker built by androidx.fragment.app.g; case 5 is the
     * home tab's day for the steps, whose handling belongs to the steps screen's issue.
     */
    public e(Object target, String date, int kind) {
        this.target = target;
        this.date = date;
        this.kind = kind;
        this.b_2 = null;
        this.c_2 = null;
        this.delegate = null;
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
    }

    /**
     * The full-screen helper (kind 4) of the video screen target (an Activity), hiding views in full
     * screen.
     */
    public e(int kind, Object target, android.view.View[] views) {
        this.kind = kind;
        this.target = target;
        this.date = null;
        this.b_2 = null;
        this.c_2 = null;
        this.delegate = views;
    }

    public void enterFullScreen() {
        ((android.app.Activity) target).getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_FULLSCREEN | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        for (android.view.View view : (android.view.View[]) delegate)
            view.setVisibility(android.view.View.GONE);
    }

    public void exitFullScreen() {
        ((android.app.Activity) target).getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_VISIBLE);
        for (android.view.View view : (android.view.View[]) delegate)
            view.setVisibility(android.view.View.VISIBLE);
    }

    public e(CardView cardView) {
        c_2 = cardView;
        target = null;
        date = null;
        kind = 0;
        try {
            Field delegateField = CardView.class.getDeclaredField("mCardViewDelegate");
            delegateField.setAccessible(true);
            delegate = delegateField.get(cardView);
            Drawable background = (Drawable) call("getCardBackground");
            if (!(background instanceof androidx.cardview.widget.a)) {
                androidx.cardview.widget.a roundRect = new androidx.cardview.widget.a(cardView.getCardBackgroundColor(), cardView.getRadius());
                roundRect.e = cardView.getMaxCardElevation();
                roundRect.f = cardView.getUseCompatPadding();
                roundRect.g = cardView.getPreventCornerOverlap();
                roundRect.c(null);
                call("setCardBackground", roundRect);
                background = roundRect;
            }
            b_2 = background;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public boolean t() {
        return c_2.getPreventCornerOverlap();
    }

    public void w(int left, int top, int right, int bottom) {
        try {
            call("setShadowPadding", left, top, right, bottom);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private Object call(String name, Object... args) throws ReflectiveOperationException {
        for (Method method : Class.forName("androidx.cardview.widget.CardViewDelegate").getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                return method.invoke(delegate, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
