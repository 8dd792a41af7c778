// Stand-in for the obfuscated name under which the app reaches a CardView's CardViewDelegate (R8 moved it
// here): b_2 is the card background, c_2 the CardView, t() getPreventCornerOverlap(), w(...)
// setShadowPadding(...). It hands on to the CardView's own delegate, with a (the RoundRectDrawable
// stand-in) as the card background.
package androidx.work.impl.model;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class e {

    public final Drawable b_2;
    public final CardView c_2;
    private final Object delegate;

    public e(CardView cardView) {
        c_2 = cardView;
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
