/*
 * Gathers unrelated callbacks behind one class with no instance state: card padding updates,
 * encoder registration, a list mapping and a bundle mapping, Kotlin type-deserialization hooks,
 * and static fitness-center settings. Each setter writes its value through j0.v and into the
 * matching AppConstants field. loadSettings fills any AppConstants field that is still empty from
 * androidx.activity.b.n with an empty default, so values already in memory win over stored ones.
 * The seven static instances have no fields and behave identically.
 */
package com.zaldeto.arccustomerapp.utils;

import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.j0;

import com.google.android.datatransport.cct.internal.v;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.q0;
import kotlin.reflect.jvm.internal.impl.types.a0;
import kotlin.reflect.jvm.internal.impl.types.g0;

public final class SettingsManager implements androidx.arch.core.util.a, com.bumptech.glide.load.k, SuccessContinuation,
        com.nimbusds.jose.shaded.json.parser.b, kotlin.reflect.jvm.internal.impl.serialization.deserialization.q,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.s, kotlin.coroutines.h {

    /**
     * getInstance returns this one; the other six are separate objects with the same behavior.
     */
    public static final SettingsManager defaultInstance = new SettingsManager();

    public static final SettingsManager secondaryInstance = new SettingsManager();

    public static final SettingsManager tertiaryInstance = new SettingsManager();

    public static final SettingsManager quaternaryInstance = new SettingsManager();

    public static final SettingsManager quinaryInstance = new SettingsManager();

    public static final SettingsManager senaryInstance = new SettingsManager();

    public static final SettingsManager septenaryInstance = new SettingsManager();

    // Intentionally empty.
    public static synchronized void init() {
    }

    public static SettingsManager getInstance() {
        return defaultInstance;
    }

    public final void updateCardPadding(androidx.work.impl.model.e holder, float radius) {

        androidx.cardview.widget.a cardDrawable= (androidx.cardview.widget.a) holder.b_2;
        final boolean useCompatPadding= ((CardView)(holder.c_2)).getUseCompatPadding();
        final boolean preventCornerOverlap= holder.t();

        // The drawable is changed and invalidated only when the radius or either flag differs, so
        // repeated calls with the same values trigger no redraw.
        if (radius != cardDrawable.e || cardDrawable.f != useCompatPadding || cardDrawable.g != preventCornerOverlap) {
            cardDrawable.e = radius;
            cardDrawable.f = useCompatPadding;
            cardDrawable.g = preventCornerOverlap;
            cardDrawable.c(null);
            cardDrawable.invalidateSelf();
        }
        // Without compat padding the holder padding is set to zero; with it, both padding sizes
        // come from the drawable's e and a fields.
        if (!((CardView)(holder.c_2)).getUseCompatPadding()) {
            holder.w(0, 0, 0, 0);
        } else {

            androidx.cardview.widget.a backgroundDrawable= (androidx.cardview.widget.a) holder.b_2;
            final float maxShadowSize= backgroundDrawable.e;
            final float cornerRadius= backgroundDrawable.a;

            // Both sizes are rounded up. For example, helper results of 4.2 and 6.1 give padding 5
            // on the left and right and 7 on the top and bottom.
            final int horizontalPadding = (int) Math.ceil(androidx.cardview.widget.b.a(maxShadowSize, cornerRadius, holder.t()));
            final int verticalPadding = (int) Math.ceil(androidx.cardview.widget.b.b(maxShadowSize, cornerRadius, holder.t()));

            holder.w(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }

    public final void registerEncoders(com.google.firebase.encoders.config.a config) {

        // Six encoder singletons are each registered for two classes, twelve registrations in all;
        // config must be the json d builder or the cast fails.
        final com.google.android.datatransport.cct.internal.c cls= com.google.android.datatransport.cct.internal.c.a;

        com.google.firebase.encoders.json.d builder= (com.google.firebase.encoders.json.d) config;
        builder.a(com.google.android.datatransport.cct.internal.o.class, cls);
        builder.a(com.google.android.datatransport.cct.internal.i.class, cls);
        final com.google.android.datatransport.cct.internal.f cle= com.google.android.datatransport.cct.internal.f.a;
        builder.a(com.google.android.datatransport.cct.internal.s.class, cle);
        builder.a(com.google.android.datatransport.cct.internal.l.class, cle);
        final com.google.android.datatransport.cct.internal.d cld= com.google.android.datatransport.cct.internal.d.a;
        builder.a(com.google.android.datatransport.cct.internal.q.class, cld);
        builder.a(com.google.android.datatransport.cct.internal.j.class, cld);
        final com.google.android.datatransport.cct.internal.b clb= com.google.android.datatransport.cct.internal.b.a;
        builder.a(com.google.android.datatransport.cct.internal.a.class, clb);
        builder.a(com.google.android.datatransport.cct.internal.h.class, clb);
        final com.google.android.datatransport.cct.internal.e cle1= com.google.android.datatransport.cct.internal.e.a;
        builder.a(com.google.android.datatransport.cct.internal.r.class, cle1);
        builder.a(com.google.android.datatransport.cct.internal.k.class, cle1);
        final com.google.android.datatransport.cct.internal.g clg= com.google.android.datatransport.cct.internal.g.a;
        builder.a(v.class, clg);
        builder.a(com.google.android.datatransport.cct.internal.n.class, clg);
    }

    // Returns the first entry's value, or null when the list is empty.
    @Override
    public Object apply(Object input) {

        List list= (List) input;
        // A null list also yields null; entries must be androidx.work.impl.model.q or the cast
        // fails.
        return list != null && list.size() > 0 ? ((androidx.work.impl.model.q) list.get(0)).a() : null;
    }

    // Adds nothing to the cache key.
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {

    }

    @Override
    public final a0 d(q0 proto, String flexibleId, g0 lowerBound, g0 upperBound) {

        // When the d.d check of flexibleId against "kotlin.jvm.PlatformType" fails, an
        // ERROR_FLEXIBLE_TYPE error type is built with the id and both bounds as text. Otherwise
        // the proto's k check on g_2 chooses between two constructions from the same bounds.
        if(!kotlin.coroutines.intrinsics.d.d(flexibleId, "kotlin.jvm.PlatformType"))
        { return kotlin.reflect.jvm.internal.impl.types.error.j.c(kotlin.reflect.jvm.internal.impl.types.error.i.ERROR_FLEXIBLE_TYPE,
                flexibleId,
                lowerBound.toString(), upperBound.toString()); }
        else{
            if(proto.k(kotlin.reflect.jvm.internal.impl.metadata.jvm.k.g_2))
            { return new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.g(lowerBound, upperBound); }
            else{ return com.facebook.imagepipeline.cache.h.e(lowerBound, upperBound); }
        }
    }

    @Override
    public final void b(kotlin.reflect.jvm.internal.impl.descriptors.d descriptor) {

        // Every call throws, and the message names the descriptor.
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public final void c(kotlin.reflect.jvm.internal.impl.descriptors.impl.b descriptor, ArrayList unresolvedSuperClasses) {

        final StringBuilder builder= new StringBuilder();
        builder.append("Incomplete hierarchy for class ")
                .append(descriptor.getName())
        .append(", unresolved classes ")
                .append(unresolvedSuperClasses);
        // Example: a class named Foo with unresolved [Bar] gives "Incomplete hierarchy for class
        // Foo, unresolved classes [Bar]".
        throw new IllegalStateException(builder.toString());
    }

    @Override
    public Task then(Object llTask) {

        final Bundle result= (Bundle)llTask;
        int cloudMessagingValue= com.google.android.gms.cloudmessaging.b.h;

        // A bundle holding google.messenger becomes a task with a null result; any other bundle,
        // or null, is passed through unchanged as the result.
        return result != null && result.containsKey("google.messenger") ? Tasks.forResult(null)
                : Tasks.forResult(result);
    }

    public static void setFcName(String value) {

        // Each setter writes the value under its key and then caches it, so a later loadSettings
        // keeps the cached value unless it is empty.
        j0.v("FC_NAME", value);
        AppConstants.fcName= value;
    }

    public static void setFcImage(String image) {

        j0.v("FC_IMAGE", image);
        AppConstants.fcImage= image;
    }

    public static void setFcLat(String lat) {

        j0.v("FC_LAT", lat);
        AppConstants.fcLat= lat;
    }

    public static void setFcLng(String lng) {

        j0.v("FC_LNG", lng);
        AppConstants.fcLng= lng;
    }

    public static void loadSettings() {

        // Each field is read from storage only while it is empty. Every AppConstants field must be
        // non-null here, because equals is called on it.
        AppConstants.apiKey= AppConstants.apiKey.equals("")? androidx.activity.b.n("APP_API_KEY", "") : AppConstants.apiKey;
        AppConstants.fcName= AppConstants.fcName.equals("")? androidx.activity.b.n("FC_NAME", "") : AppConstants.fcName;
        AppConstants.fcImage= AppConstants.fcImage.equals("")? androidx.activity.b.n("FC_IMAGE", "") : AppConstants.fcImage;
        AppConstants.fcLat= AppConstants.fcLat.equals("")? androidx.activity.b.n("FC_LAT", "") : AppConstants.fcLat;
        AppConstants.fcLng= AppConstants.fcLng.equals("")? androidx.activity.b.n("FC_LNG", "") : AppConstants.fcLng;
        AppConstants.fcBranch= AppConstants.fcBranch.equals("")? androidx.activity.b.n("FC_BRANCH", "") : AppConstants.fcBranch;
        // The three getters apply the same empty-then-read rule but assign nothing, so only
        // loadSettings stores their results.
        AppConstants.loginType= getLoginType();
        AppConstants.canSignUp= AppConstants.canSignUp.equals("")? androidx.activity.b.n("CAN_SIGNUP", "") : AppConstants.canSignUp;
        AppConstants.isReferenceCodeCompulsory= AppConstants.isReferenceCodeCompulsory.equals("")? androidx.activity.b.n("IS_REFERENCE_CODE_COMPULSORY", "") : AppConstants.isReferenceCodeCompulsory;
        AppConstants.isWhatsAppReferenceCode= getWhatsappReferenceCode();
        AppConstants.referralCodeUrl= getReferralCodeUrl();
    }

    public static String getLoginType() {

        return AppConstants.loginType.equals("")? androidx.activity.b.n("FC_LOGIN_TYPE", "") : AppConstants.loginType;
    }

    public static String getWhatsappReferenceCode() {

        return AppConstants.isWhatsAppReferenceCode.equals("")? androidx.activity.b.n("IS_WHATSAPP_REFERENCE_CODE", "") : AppConstants.isWhatsAppReferenceCode;
    }

    public static String getReferralCodeUrl() {

        return AppConstants.referralCodeUrl.equals("")? androidx.activity.b.n("GET_REFERAL_CODE_URL", "") : AppConstants.referralCodeUrl;
    }
}
