// Stand-in for the obfuscated name the app uses for CardView's RoundRectDrawableWithShadow; a and b are its
// calculateHorizontalPadding and calculateVerticalPadding, handed on to the real class.
package androidx.cardview.widget;

public final class b {

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return RoundRectDrawableWithShadow.calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return RoundRectDrawableWithShadow.calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }
}
