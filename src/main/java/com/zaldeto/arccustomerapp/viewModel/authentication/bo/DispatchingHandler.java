/*
 * Packs many library callbacks into one class whose behaviour turns on the int field kind. In the
 * shader constructor kind holds a GLES20 program handle, and compileShader, linkProgram and
 * getAttributeLocation then act on that program, so the constructor runs first and linkProgram
 * after both shaders are attached. In the other constructors kind is a selector: zza, b, onFailure
 * and onResponse switch on it, and the Retrofit callbacks turn a BaseResponseDO reply into a
 * posted event or error through AppUtils. Most other overrides give fixed answers or forward their
 * arguments without reading kind.
 */
package com.zaldeto.arccustomerapp.viewModel.authentication.bo;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.opengl.GLES20;
import android.util.Log;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.bumptech.glide.load.resource.bitmap.d0;
import com.bumptech.glide.manager.g;
import com.bumptech.glide.manager.n;
import com.bumptech.glide.util.pool.c;
import com.facebook.common.references.e;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.g1;
import com.google.android.exoplayer2.source.hls.playlist.o;
import com.google.android.exoplayer2.source.k;
import com.google.android.exoplayer2.text.j;
import com.google.android.exoplayer2.text.webvtt.i;
import com.google.android.exoplayer2.upstream.n0;
import com.google.android.gms.common.api.internal.x;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.internal.measurement.zzqx;
import com.google.android.gms.measurement.internal.c0;
import com.google.android.gms.measurement.internal.v;

import io.grpc.e1;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.f;
import kotlin.reflect.jvm.internal.impl.types.a0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One object can be passed wherever any of these interfaces is expected; which methods give useful
 * results depends on the constructor used.
 */
public final class DispatchingHandler implements Callback, d0, g, n, c, com.facebook.fresco.animation.bitmap.b,
        com.facebook.soloader.nativeloader.b, com.google.android.exoplayer2.extractor.c, o, j, x,
        com.google.android.gms.dynamite.b, com.google.android.gms.dynamite.c, e,
        com.facebook.fresco.animation.bitmap.preparation.a, com.google.android.gms.common.api.internal.n, c0, e1, f {
    /**
     * Shared object handed out by getInstance; being public and non-final, it can also be replaced
     * directly.
     */
    public static DispatchingHandler instance;

    /**
     * Holds either a GL program handle or a case selector; the no-argument constructor leaves it
     * at 0, which picks case 0 in b, onFailure and onResponse and the default branch of zza.
     */
    public int kind;

    /**
     * Reads from the program held in kind, so it only means something after the shader constructor
     * and linkProgram; GL returns -1 for a name that is not an active attribute.
     */
    public int getAttributeLocation(String name) {
        return GLES20.glGetAttribLocation(this.kind, name);
    }

    /**
     * Builds the shared object with kind 1 on the first call and returns that same object
     * afterwards. Kind 1 makes onResponse post AuthenticationDO data without logging the body, and
     * makes b recycle its argument as a Bitmap.
     */
    public static DispatchingHandler getInstance() {
        if (instance == null) {
            instance = new DispatchingHandler(1);
        }
        return instance;
    }

    /**
     * Compiles one shader stage and attaches it to the program in kind, so kind must already hold
     * a handle from glCreateProgram. A failed compile is only logged under the tag GlUtil with the
     * info log and the full source; the shader is still attached.
     */
    public void compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = {0};
        // 35713 = GL_COMPILE_STATUS
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        if (compileStatus[0] != 1) {
            String infoLog = GLES20.glGetShaderInfoLog(shader);
            // The value from j0.e only sets the StringBuilder's starting capacity; the logged text
            // is the info log, then ", source: ", then the source.
            int capacity = j0.e(source, j0.e(infoLog, 10));
            Log.e("GlUtil", new StringBuilder(capacity).append(infoLog).append(", source: ").append(source).toString());
        }
        // OpenGL ES allows deleting an attached shader: it is only flagged and is freed once
        // detached or when its program is deleted, so the program keeps it for linking.
        GLES20.glAttachShader(this.kind, shader);
        GLES20.glDeleteShader(shader);
        org.chromium.support_lib_boundary.util.a.l();
    }

    public static k createMergingSource(g1... mediaSources) {
        return new k(mediaSources, 0);
    }

    /**
     * Maps the Format's sampleMimeType in two steps, first to an index from 0 to 11 and then to a
     * new instance, so a new type needs a case in both switches and in supportsFormat. For example
     * "text/vtt" gives index 3 and returns new i().
     */
    public com.google.android.exoplayer2.text.h createDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            int decoderType;
            switch (mimeType) {
                case "application/dvbsubs":
                    decoderType = 0;
                    break;
                case "application/pgs":
                    decoderType = 1;
                    break;
                case "application/x-mp4-vtt":
                    decoderType = 2;
                    break;
                case "text/vtt":
                    decoderType = 3;
                    break;
                case "application/x-quicktime-tx3g":
                    decoderType = 4;
                    break;
                case "text/x-ssa":
                    decoderType = 5;
                    break;
                case "application/x-mp4-cea-608":
                    decoderType = 6;
                    break;
                case "text/x-exoplayer-cues":
                    decoderType = 7;
                    break;
                case "application/cea-608":
                    decoderType = 8;
                    break;
                case "application/cea-708":
                    decoderType = 9;
                    break;
                case "application/x-subrip":
                    decoderType = 10;
                    break;
                case "application/ttml+xml":
                    decoderType = 11;
                    break;
                default:
                    decoderType = -1;
                    break;
            }
            // Only the two CEA branches read the accessibility channel, and only indexes 0, 4, 5
            // and 9 pass the initialization data on.
            int channel = format.accessibilityChannel;
            List initData = format.initializationData;
            switch (decoderType) {
                case 0:
                    return new com.google.android.exoplayer2.text.dvb.a(initData);
                case 1:
                    return new com.google.android.exoplayer2.text.pgs.b();
                case 2:
                    return new com.google.android.exoplayer2.text.dvb.a();
                case 3:
                    return new i();
                case 4:
                    return new com.google.android.exoplayer2.text.tx3g.a(initData);
                case 5:
                    return new com.google.android.exoplayer2.text.ssa.a(initData);
                case 6:
                // Both CEA-608 MIME types share one constructor, which receives the MIME type
                // along with the channel.
                case 8:
                    return new com.google.android.exoplayer2.text.cea.c(channel, mimeType);
                case 7:
                    return new com.google.android.exoplayer2.text.e();
                case 9:
                    return new com.google.android.exoplayer2.text.cea.f(channel, initData);
                case 10:
                    return new com.google.android.exoplayer2.text.subrip.a();
                case 11:
                    return new com.google.android.exoplayer2.text.ttml.c();
                default:
                    break;
            }
        }
        // Reached for a null MIME type or any string no case matches; String.valueOf turns null
        // into "null", giving "...MIME type: null". An empty type takes the second branch, which
        // yields the same text.
        String mimeText;
        throw new IllegalArgumentException((mimeText = String.valueOf(mimeType)).length() != 0
                ? "Attempted to create decoder for unsupported MIME type: ".concat(mimeText)
                : new String("Attempted to create decoder for unsupported MIME type: "));
    }

    /**
     * Accepts exactly the twelve MIME types that createDecoder maps, so a Format that passes here
     * never reaches the unsupported-type exception there; a null type matches none and returns
     * false.
     */
    public boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        return "text/vtt".equals(mimeType) || "text/x-ssa".equals(mimeType) || "application/ttml+xml".equals(mimeType)
                || "application/x-mp4-vtt".equals(mimeType) || "application/x-subrip".equals(mimeType)
                || "application/x-quicktime-tx3g".equals(mimeType) || "application/cea-608".equals(mimeType)
                || "application/x-mp4-cea-608".equals(mimeType) || "application/cea-708".equals(mimeType)
                || "application/dvbsubs".equals(mimeType) || "application/pgs".equals(mimeType)
                || "text/x-exoplayer-cues".equals(mimeType);
    }

    /**
     * Links the program in kind, logs a link failure under GlUtil, and then makes the program
     * current with glUseProgram whether or not linking succeeded.
     */
    public void linkProgram() {
        int program = this.kind;
        GLES20.glLinkProgram(program);
        int[] linkStatus = {0};
        // 35714 = GL_LINK_STATUS
        GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
        if (linkStatus[0] != 1) {
            // String.valueOf turns a null info log into "null"; an empty log gives the bare
            // prefix, the same text the concat branch would produce.
            String infoLog = String.valueOf(GLES20.glGetProgramInfoLog(program));
            Log.e("GlUtil",
                    infoLog.length() != 0 ? "Unable to link shader program: \n".concat(infoLog)
                    : new String("Unable to link shader program: \n"));
        }
        org.chromium.support_lib_boundary.util.a.l();
        GLES20.glUseProgram(program);
    }

    @Override
    public boolean f(String libName) {
        System.loadLibrary(libName);
        return true;
    }

    @Override
    public boolean d(int level) {
        return false;
    }

    @Override
    public long a(long value) {
        return value;
    }

    @Override
    public void clear() {}

    @Override
    public n0 u() {
        return new com.google.android.exoplayer2.source.hls.playlist.n(com.google.android.exoplayer2.source.hls.playlist.e.n,
                null);
    }

    @Override
    public n0 h(com.google.android.exoplayer2.source.hls.playlist.e playlist,
            com.google.android.exoplayer2.source.hls.playlist.k masterPlaylist) {
        return new com.google.android.exoplayer2.source.hls.playlist.n(playlist, masterPlaylist);
    }

    @Override
    public void onNotifyListenerFailed() {
    }

    @Override
    public void notifyListener(Object listener) {
        j0.u(listener);
        throw null;
    }

    /**
     * n and g pass their arguments unchanged to static methods of
     * com.google.android.gms.dynamite.d and return the int they give back.
     */
    @Override
    public int n(Context context, String name) {
        return com.google.android.gms.dynamite.d.a(context, name);
    }

    @Override
    public int g(Context context, String name, boolean boolValue) {
        return com.google.android.gms.dynamite.d.d(context, name, boolValue);
    }

    @Override
    public com.bumptech.glide.load.engine.cache.h o(Context context, String moduleName,
            com.google.android.gms.dynamite.b versions) {
        com.bumptech.glide.load.engine.cache.h result = new com.bumptech.glide.load.engine.cache.h();
        // selection is 1 when a remote version is available, otherwise 0
        result.c = (result.b = versions.g(context, moduleName, false)) != 0 ? 1 : 0;
        return result;
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 1:
                {
                    List flagList = v.a;
                    return zznx.zza();
                }
            case 2:
                {
                    List flagList = v.a;
                    return zzpc.zzb();
                }
            case 3:
                {
                    List flagList = v.a;
                    return zzpc.zzc();
                }
            case 4:
                {
                    List flagList = v.a;
                    return zzny.zzc();
                }
            case 5:
                {
                    List flagList = v.a;
                    return (int) zznx.zzae();
                }
            case 6:
                {
                    List flagList = v.a;
                    return (int) zznx.zzai();
                }
            case 7:
                {
                    List flagList = v.a;
                    return (int) zznx.zzj();
                }
            case 8:
                {
                    List flagList = v.a;
                    return zznx.zzz();
                }
            case 9:
                {
                    List flagList = v.a;
                    return zznx.zzb();
                }
            case 10:
                {
                    List flagList = v.a;
                    return zznx.zzu();
                }
            case 11:
                {
                    List flagList = v.a;
                    return zznx.zzs();
                }
            case 12:
                {
                    List flagList = v.a;
                    return zznx.zzah();
                }
            case 13:
                {
                    List flagList = v.a;
                    return zznx.zzq();
                }
            case 14:
                {
                    List flagList = v.a;
                    return zzpt.zzd();
                }
            case 15:
                {
                    List flagList = v.a;
                    return zzpt.zzc();
                }
            case 16:
                {
                    List flagList = v.a;
                    return (int) zznx.zzm();
                }
            case 17:
                {
                    List flagList = v.a;
                    return zznx.zzd();
                }
            case 18:
                {
                    List flagList = v.a;
                    return (int) zznx.zzn();
                }
            case 19:
                {
                    List flagList = v.a;
                    return (int) zznx.zzh();
                }
            case 20:
                {
                    List flagList = v.a;
                    return zznx.zzf();
                }
            case 21:
                {
                    List flagList = v.a;
                    return zznx.zzao();
                }
            case 22:
                {
                    List flagList = v.a;
                    return zzpu.zza();
                }
            case 23:
                {
                    List flagList = v.a;
                    return zzov.zzd();
                }
            case 24:
                {
                    List flagList = v.a;
                    return zzqx.zzb();
                }
            case 25:
                {
                    List flagList = v.a;
                    return zznx.zzan();
                }
            case 26:
                {
                    List flagList = v.a;
                    return zzov.zzc();
                }
            case 27:
                {
                    List flagList = v.a;
                    return zzql.zzc();
                }
            case 28:
                {
                    List flagList = v.a;
                    return zznx.zzar();
                }
            default:
                {
                    List flagList = v.a;
                    return (int) zznx.zzab();
                }
        }
    }

    @Override
    public void b(Object resource) {
        switch (kind) {
            case 0:
                {
                    Closeable closeable = (Closeable) resource;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        com.facebook.common.internal.a.a(closeable);
                    } catch (IOException ignored) {}
                    return;
                }
            default:
                ((Bitmap) resource).recycle();
                return;
        }
    }

    @Override
    public void j(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public void l(MediaExtractor extractor, Object value) throws IOException {
        ByteBuffer buffer = (ByteBuffer) value;
        extractor.setDataSource(new com.bumptech.glide.load.resource.bitmap.c0(buffer));
    }

    @Override
    public void r(MediaMetadataRetriever retriever, Object value) {
        ByteBuffer buffer = (ByteBuffer) value;
        retriever.setDataSource(new com.bumptech.glide.load.resource.bitmap.c0(buffer));
    }

    @Override
    public void c(com.bumptech.glide.manager.h lifecycleListener) {
        lifecycleListener.k();
    }

    @Override
    public void e(com.bumptech.glide.manager.h lifecycleListener) {
    }

    @Override
    public com.facebook.common.references.b i() {
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        switch (kind) {
            case 0:
                {
                    String localizedMessage = error.getLocalizedMessage();
                    DashboardUtils.logErrorWithContext(AuthenticationManager.appContext, localizedMessage, error);
                    return;
                }
            case 1:
                {
                    String localizedMessage = error.getLocalizedMessage();
                    DashboardUtils.logContextName(AuthenticationManager.appContext, localizedMessage);
                    return;
                }
            case 2:
                {
                    String localizedMessage = error.getLocalizedMessage();
                    DashboardUtils.logContextName(AuthenticationManager.appContext, localizedMessage);
                    return;
                }
            case 3:
                {
                    String localizedMessage = error.getLocalizedMessage();
                    DashboardUtils.logErrorWithContext(AuthenticationManager.appContext, localizedMessage, error);
                    return;
                }
            case 4:
                {
                    String localizedMessage = error.getLocalizedMessage();
                    DashboardUtils.logErrorWithContext(AuthenticationManager.appContext, localizedMessage, error);
                    return;
                }
            case 5:
                AppUtils.postErrorWithCode(error.getLocalizedMessage(), "send-otp/");
                com.facebook.imagepipeline.nativecode.b.f(error.getLocalizedMessage());
                return;
            case 6:
                AppUtils.postErrorWithCode(error.getLocalizedMessage(), "send-otp/");
                com.facebook.imagepipeline.nativecode.b.f(error.getLocalizedMessage());
                return;
            default:
                AppUtils.postErrorWithCode(error.getLocalizedMessage(), "send-otp/");
                com.facebook.imagepipeline.nativecode.b.f(error.getLocalizedMessage());
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            // Kinds 0 and 3 log the body's toString after "Login data json: " before checking the
            // status, and post getData() as AuthenticationDO; kinds 1 and 2 do the same without
            // that log.
            case 0:
                try {
                    com.facebook.imagepipeline.nativecode.b.f("Login data json: "
                            + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(AuthenticationDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        // Kinds 0 to 4 tag the error with the class name of
                        // AuthenticationManager.appContext, so that static field must be set here;
                        // a null value throws and ends in the catch below.
                        AppUtils.postResponseError((BaseResponseDO) response.body(),
                                AuthenticationManager.appContext.getClass().getName());
                    }
                } catch (Exception ex) {
                    // Kinds 0 to 4 pass only the exception's message, not the exception itself, to
                    // DashboardUtils.logContextName.
                    String localizedMessage = ex.getLocalizedMessage();
                    DashboardUtils.logContextName(AuthenticationManager.appContext, localizedMessage);
                }
                return;
            case 1:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(AuthenticationDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(),
                                AuthenticationManager.appContext.getClass().getName());
                    }
                } catch (Exception ex) {
                    String localizedMessage = ex.getLocalizedMessage();
                    DashboardUtils.logContextName(AuthenticationManager.appContext, localizedMessage);
                }
                return;
            case 2:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(AuthenticationDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(),
                                AuthenticationManager.appContext.getClass().getName());
                    }
                } catch (Exception ex) {
                    String localizedMessage = ex.getLocalizedMessage();
                    DashboardUtils.logContextName(AuthenticationManager.appContext, localizedMessage);
                }
                return;
            case 3:
                try {
                    com.facebook.imagepipeline.nativecode.b.f("Login data json: "
                            + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(AuthenticationDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(),
                                AuthenticationManager.appContext.getClass().getName());
                    }
                } catch (Exception ex) {
                    String localizedMessage = ex.getLocalizedMessage();
                    DashboardUtils.logContextName(AuthenticationManager.appContext, localizedMessage);
                }
                return;
            case 4:
                try {
                    com.facebook.imagepipeline.nativecode.b.f("Login data json: "
                            + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Kind 4 posts the whole BaseResponseDO instead of its data.
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(),
                                AuthenticationManager.appContext.getClass().getName());
                    }
                } catch (Exception ex) {
                    String localizedMessage = ex.getLocalizedMessage();
                    DashboardUtils.logContextName(AuthenticationManager.appContext, localizedMessage);
                }
                return;
            // Kinds 5 and 6 and every other value share one shape: log the body with a SEND,
            // VERIFY or RESEND OTP label, post the whole body on success, and tag both response
            // errors and caught exceptions with "send-otp/" instead of a context class name.
            case 5:
                try {
                    com.facebook.imagepipeline.nativecode.b.f("SEND OTP: "
                            + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), "send-otp/");
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), "send-otp/");
                }
                return;
            case 6:
                try {
                    com.facebook.imagepipeline.nativecode.b.f("VERIFY OTP: "
                            + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), "send-otp/");
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), "send-otp/");
                }
                return;
            default:
                try {
                    com.facebook.imagepipeline.nativecode.b.f("RESEND OTP: "
                            + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), "send-otp/");
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), "send-otp/");
                }
                return;
        }
    }

    @Override
    public void p(int level, com.facebook.common.references.b reference) {
    }

    @Override
    public void q(int level, com.facebook.common.references.b reference) {
    }

    @Override
    public com.facebook.common.references.b m(int level) {
        return null;
    }

    @Override
    public com.facebook.common.references.b k() {
        return null;
    }

    /**
     * Sets the selector; the int constructor and initVariant both go through it.
     */
    private final void initKind(int tpe) {
        this.kind = tpe;
    }

    /**
     * Leaves kind equal to tpe when tpe is 13 to 20 and sets it to 6 otherwise: (15, 0) gives 15,
     * while (4, 0) first writes 4 and then 6.
     */
    private final void initVariant(int tpe, int variant) {
        this.kind = tpe;
        switch (tpe) {
            case 13:
                initKind(13);
                return;
            case 14:
                initKind(14);
                return;
            case 15:
                initKind(15);
                return;
            case 16:
                initKind(16);
                return;
            case 17:
                initKind(17);
                return;
            case 18:
                initKind(18);
                return;
            case 19:
                initKind(19);
                return;
            case 20:
                initKind(20);
                return;
            default:
                initKind(6);
                return;
        }
    }

    @Override
    public a0 getType() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This method should not be called");
            case 1:
                throw new IllegalStateException("This method should not be called");
            default:
                throw new IllegalStateException("This method should not be called");
        }
    }

    /**
     * kind becomes the selector read by zza, b, onFailure and onResponse.
     */
    public DispatchingHandler(int kind) {
        initKind(kind);
    }

    /**
     * Goes through initVariant, so the resulting kind is tpe only for 13 to 20 and 6 otherwise.
     */
    public DispatchingHandler(int tpe, int subtype) {
        initVariant(tpe, subtype);
    }

    /**
     * Stores kind directly, with the same effect as the int constructor.
     */
    public DispatchingHandler(kotlin.reflect.d kclassImpl, int kind) {
        this.kind = kind;
    }

    /**
     * Creates a GL program, stores its handle in kind, and then compiles and attaches the vertex
     * shader before the fragment shader. A current GL context is needed on the calling thread, and
     * linkProgram must follow before the program is used.
     */
    public DispatchingHandler(String vertexShader, String fragmentShader) {
        kind = GLES20.glCreateProgram();
        org.chromium.support_lib_boundary.util.a.l();
        // 35633 = GL_VERTEX_SHADER, 35632 = GL_FRAGMENT_SHADER
        compileShader(35633, vertexShader);
        compileShader(35632, fragmentShader);
    }

    public DispatchingHandler() {
    }
}
