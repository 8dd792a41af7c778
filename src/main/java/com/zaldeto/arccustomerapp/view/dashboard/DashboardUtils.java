/*
 * Groups stateless static helpers, and the abstract class is never instantiated. One group reads
 * and compares text from EditText and TextView, inflates views, and forwards calls to AppUtils,
 * PrefsManager, a Retrofit Call or a popup menu. The other maps small integer codes to names, and
 * most of those codes start at 1. Unmapped codes are handled in one of three ways depending on the
 * method: the literal string "null", a NullPointerException, or an IllegalArgumentException.
 * getScrollEventName and getLayoutAnimationName build their error messages from the matching
 * type-name lookups.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityCallback;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.facebook.react.bridge.ReactContext;
import com.google.firebase.messaging.r;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.text.BreakIterator;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;

public abstract class DashboardUtils {

    // Text transform codes: 1 none, 2 uppercase, 3 lowercase, 4 capitalize, 5 unset
    public static String transformText(String text, final int transform) {

    // A null text returns null before the switch runs, so no transform code ever sees null.
    if (text == null) {
      return null;
    }

    switch (transform) {
      case 0:
        // Code 0 is rejected outright, while 1, 5 and any unknown code reach the default branch
        // and return the text unchanged.
        throw new NullPointerException();

      case 4:
        // Word boundaries split "hELLO wORLD" into "hELLO", " " and "wORLD", and the loop below
        // produces "Hello World".
        BreakIterator wordIterator = BreakIterator.getWordInstance();
        wordIterator.setText(text);

        StringBuilder capitalizedTextBuilder = new StringBuilder(text.length());
        int wordStartIndex = wordIterator.first(), wordEndIndex;

        // For an empty string, first() returns 0 and next() returns DONE at once, so an empty
        // string comes back.
        while ((wordEndIndex = wordIterator.next()) != BreakIterator.DONE) {
          String word = text.substring(wordStartIndex, wordEndIndex);
          // Boundaries strictly increase, so each segment is non-empty and charAt(0) is always
          // valid. Segments that begin with whitespace or punctuation are copied as they are, and
          // only the rest of each word is lowercased.
          if (Character.isLetterOrDigit(word.charAt(0))) {
            capitalizedTextBuilder
                .append(Character.toUpperCase(word.charAt(0)))
                .append(word.substring(1).toLowerCase());
          } else {
            capitalizedTextBuilder.append(word);
          }

          wordStartIndex = wordEndIndex;
        }
        return capitalizedTextBuilder.toString();

      case 3:
        // toLowerCase and toUpperCase without a Locale use the device's default locale.
        return text.toLowerCase();

      case 2:
        return text.toUpperCase();

      default:
        return text;
    }
  }

    public static String getScrollEventName(final int type) {
        switch (type) {
            case 0:
                throw new NullPointerException();
            case 3:
                return "topScroll";
            case 1:
                return "topScrollBeginDrag";
            case 2:
                return "topScrollEndDrag";
            case 4:
                return "topMomentumScrollBegin";
            case 5:
                return "topMomentumScrollEnd";
            default:
                // An unmapped code such as 7 gives the message "Unsupported ScrollEventType:
                // null", because getScrollEventTypeName returns the string "null" for it.
                throw new IllegalArgumentException("Unsupported ScrollEventType: " + getScrollEventTypeName(type));
        }
    }

    public static String getLayoutAnimationName(final int type) {
        switch (type) {
            case 0:
                throw new NullPointerException();
            case 1:
                return "create";
            case 2:
                return "update";
            case 3:
                return "delete";
            default:
                // An unmapped code such as 9 gives the message "Unsupported LayoutAnimationType:
                // null".
                throw new IllegalArgumentException("Unsupported LayoutAnimationType: " + getLayoutAnimationTypeName(type));
        }
    }

    public static int getTrimmedLength(EditText editText) {
        
        // trim strips leading and trailing characters at or below U+0020, so "  ab " counts as 2.
        return editText.getText().toString().trim().length();
    }

    public static View inflateView(ViewGroup viewGroup, int res, ViewGroup root, boolean attachToRoot) {
        
        // The inflater takes its context from viewGroup, while the new view is laid out against
        // root, which may be a different group. With attachToRoot set, inflate returns root rather
        // than the new view.
        return LayoutInflater.from(viewGroup.getContext()).inflate(res, root, attachToRoot);
    }

    public static boolean isEditTextEqualTrimmed(EditText editText, String string) {

        // Only the field's text is trimmed; the argument is not. So " Yes " matches "yes", but
        // "yes" does not match " yes".
        return editText.getText().toString().trim().equalsIgnoreCase(string);
    }

    // The first argument is only the builder's initial capacity
    public static String concatValues(int capacity, String text1, int number1, String text2, int number2) {
        
        // The values are appended in argument order, so ("a", 1, "b", 2) gives "a1b2".
        return new StringBuilder(capacity).append(text1).append(number1).append(text2).append(number2).toString();
    }

    public static String formatInput(EditText editText, OTMeasurementActivity activity) {
        
        // The raw, untrimmed field text is passed on, and the activity's converter decides how to
        // handle blank or non-numeric input.
        return activity.inchesToCm(editText.getText().toString());
    }

    public static String timestampText(String pattern) {

        // Formats the moment of the call, so two calls can give different results.
        return AppUtils.formatDate(pattern, new Date());
    }

    // The name the QR scanner calls timestampText by
    public static String formatCurrentDate(String pattern) {
        return timestampText(pattern);
    }

    public static StringBuilder createAspectBuilder(r advice, String text) {
        
        // The aspect's before hook runs with the given argument before the builder is created.
        RequiresParseDetailAspect.aspectOf().before(advice);
        return new StringBuilder(text);
    }

    public static void putFourEntries(int v0, HashMap target, String k0, int v1, String k1, int v2, String k2, int v3, String k3) {

        // Each value is autoboxed to Integer and paired with the key that follows it. A repeated
        // key keeps the later value, so keys "a", "b", "a", "c" with values 1 to 4 leave a=3.
        target.put(k0, v0);
        target.put(k1, v1);
        target.put(k2, v2);
        target.put(k3, v3);
    }

    public static void logContextName(Context context, String message) {
        
        // The context's runtime class name, not the message, goes in as the code argument.
        AppUtils.postErrorWithCode(message, context.getClass().getName());
    }

    public static void logErrorWithContext(Context context, String message, Throwable t) {
        
        AppUtils.postErrorWithCode(message, context.getClass().getName());
        // t must be non-null, because its localized message is read directly.
        com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
    }


    public static void setMenuItemVisible(PopupMenu popupMenu, int itemId, boolean visible) {
        // findItem returns null for an id the menu lacks, so itemId must belong to this popup's
        // menu.
        popupMenu.getMenu().findItem(itemId).setVisible(visible);
    }

    public static void enqueueCall(CommunityRepository repository, int callType, Call call) {

        // enqueue returns at once, and the result reaches a CommunityCallback tagged with callType
        // later, asynchronously.
        call.enqueue(new CommunityCallback(repository, callType));
    }

    public static boolean isTextViewEqual(TextView tv, String s) {

        // Case-insensitive and untrimmed, so surrounding spaces in the view's text cause a
        // mismatch.
        return tv.getText().toString().equalsIgnoreCase(s);
    }

    public static boolean getPreferenceBoolean(String key, boolean defaultValue) {

        // Reads through the PrefsManager instance, while the setter below writes through a static
        // method.
        return PrefsManager.getInstance().getBoolean(key, defaultValue);
    }

    public static void setPreferenceBoolean(String key, boolean value) {
        PrefsManager.putBoolean(key, value);
    }

    public static boolean isEditTextEqual(EditText editText, String value) {

        // Untrimmed counterpart of isEditTextEqualTrimmed, so " yes " does not equal "yes" here.
        return editText.getText().toString().equalsIgnoreCase(value);
    }

    /**
     * This lookup and the non-strict ones after it return the four-character string "null", not a
     * null reference, for codes they don't map, so callers must compare against that text.
     */
    public static String getServiceStepName(final int type) {
        switch (type) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    public static String getDataStageName(final int type) {
        switch (type) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static String getSwitchStateName(final int type) {
        switch (type) {
            case 1:
                return "YES";
            case 2:
                return "NO";
            case 3:
                return "UNSET";
            default:
                return "null";
        }
    }

    /**
     * Lenient twin of getValueTypeNameStrict; both map the same codes 1 to 5.
     */
    public static String getValueTypeName(final int type) {
        switch (type) {
            case 1:
                return "BOOL";
            case 2:
                return "INT";
            case 3:
                return "DOUBLE";
            case 4:
                return "STRING";
            case 5:
                return "MAP";
            default:
                return "null";
        }
    }

    public static String getGestureActionName(final int type) {
        switch (type) {
            case 1:
                return "START";
            case 2:
                return "END";
            case 3:
                return "MOVE";
            case 4:
                return "CANCEL";
            default:
                return "null";
        }
    }

    public static String getAnimationPropertyName(final int type) {
        switch (type) {
            case 1:
                return "OPACITY";
            case 2:
                return "SCALE_X";
            case 3:
                return "SCALE_Y";
            case 4:
                return "SCALE_XY";
            default:
                return "null";
        }
    }

    /**
     * Supplies the name shown in getLayoutAnimationName's error message.
     */
    public static String getLayoutAnimationTypeName(final int type) {
        switch (type) {
            case 1:
                return "CREATE";
            case 2:
                return "UPDATE";
            case 3:
                return "DELETE";
            default:
                return "null";
        }
    }


    /**
     * Supplies the name shown in getScrollEventName's error message.
     */
    public static String getScrollEventTypeName(final int type) {
        switch (type) {
            case 1:
                return "BEGIN_DRAG";
            case 2:
                return "END_DRAG";
            case 3:
                return "SCROLL";
            case 4:
                return "MOMENTUM_BEGIN";
            case 5:
                return "MOMENTUM_END";
            default:
                return "null";
        }
    }

    public static String getTextTransformName(final int type) {
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "UPPERCASE";
            case 3:
                return "LOWERCASE";
            case 4:
                return "CAPITALIZE";
            case 5:
                return "UNSET";
            default:
                return "null";
        }
    }

    public static int[] _values() {
        
        return androidx.constraintlayout.core.h.e(14);
    }

    /**
     * Maps the steps -16 to 48, spaced 8 apart, onto indices 1 to 9, and every other value onto
     * 10. So 16 gives 5, and 12 gives 10.
     */
    public static int getSpacingIndex(final int value) {
        switch (value) {
            case -16:
                return 1;
            case -8:
                return 2;
            case 0:
                return 3;
            case 8:
                return 4;
            case 16:
                return 5;
            case 24:
                return 6;
            case 32:
                return 7;
            case 40:
                return 8;
            case 48:
                return 9;
            default:
                return 10;
        }
    }

    /**
     * Codes 4 and 5 count as enabled, 1 to 3 as disabled, and any other code throws.
     */
    public static boolean isStateEnabled(final int state) {
        switch (state) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Only codes 1 to 4 are accepted; any other code throws.
     */
    public static String getTouchEventName(final int type) {
        switch (type) {
            case 1:
                return "topTouchStart";
            case 2:
                return "topTouchEnd";
            case 3:
                return "topTouchMove";
            case 4:
                return "topTouchCancel";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Codes 1 to 14 are accepted, and 0 or anything above 14 throws.
     */
    public static String getVideoEventName(int type) {
        switch (type) {
            case 1:
                return "onVideoLoadStart";
            case 2:
                return "onVideoLoad";
            case 3:
                return "onVideoError";
            case 4:
                return "onVideoProgress";
            case 5:
                return "onTimedMetadata";
            case 6:
                return "onVideoSeek";
            case 7:
                return "onVideoEnd";
            case 8:
                return "onPlaybackStalled";
            case 9:
                return "onPlaybackResume";
            case 10:
                return "onReadyForDisplay";
            case 11:
                return "onVideoFullscreenPlayerWillPresent";
            case 12:
                return "onVideoFullscreenPlayerDidPresent";
            case 13:
                return "onVideoFullscreenPlayerWillDismiss";
            case 14:
                return "onVideoFullscreenPlayerDidDismiss";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Inverse of getSpacingIndex, with index 10 mapping to 56. A round trip therefore holds for
     * 56, but an unlisted value such as 12 comes back as 56.
     */
    public static int getSpacingValue(final int index) {
        switch (index) {
            case 1:
                return -16;
            case 2:
                return -8;
            case 3:
                return 0;
            case 4:
                return 8;
            case 5:
                return 16;
            case 6:
                return 24;
            case 7:
                return 32;
            case 8:
                return 40;
            case 9:
                return 48;
            case 10:
                return 56;
            default:
                throw new NullPointerException();
        }
    }

    public static void assertNoContext(final ReactContext reactContext) {
        // Returns normally only for a null context; any non-null context throws.
        if (reactContext != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Unlike getValueTypeName, an unmapped code throws here instead of returning "null".
     */
    public static String getValueTypeNameStrict(final int type) {
        switch (type) {
            case 1:
                return "BOOL";
            case 2:
                return "INT";
            case 3:
                return "DOUBLE";
            case 4:
                return "STRING";
            case 5:
                return "MAP";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Codes 1 to 3 are mapped, and others give the string "null".
     */
    public static String getDataSourceName(final int type) {
        switch (type) {
            case 1:
                return "SOURCE";
            case 2:
                return "TRANSFORMED";
            case 3:
                return "NONE";
            default:
                return "null";
        }
    }

}
