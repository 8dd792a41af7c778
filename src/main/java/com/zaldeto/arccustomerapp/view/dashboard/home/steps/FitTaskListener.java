/*
 * A success callback whose mode picks one of three jobs. In mode 0 the Void result is ignored and
 * it builds, registers and starts an API client holding two fitness APIs. In mode 1 it takes a
 * read result, refills the activity's stepValues from buckets or data sets, and redraws the chart.
 * In any other mode it takes a DataSet, shows its first value as the step total, and sends a read
 * request for the activity's date range. That read request chains a new mode-1 listener, so the
 * last branch feeds the second. All shared state lives on the StepCountActivity passed in: its
 * stepValues list, stepCountText and graphSubtitle.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.google.android.exoplayer2.source.k;
import com.google.android.exoplayer2.source.rtsp.o;
import com.google.android.gms.auth.account.g;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.internal.i0;
import com.google.android.gms.common.api.internal.s1;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.e;
import com.google.android.gms.common.internal.j;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnSuccessListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class FitTaskListener implements OnSuccessListener {

    /**
     * 0 and 1 select their own branches; every other value runs the default branch, which expects
     * a DataSet result.
     */
    public final int mode;
    /**
     * This is the Context for client building in mode 0, and the owner of the list and views that
     * modes 1 and default write to.
     */
    public final StepCountActivity activity;

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {

            case 0: {
                // The cast only matches the Void result type; the value itself is never used.
                Void unused = (Void) result;
                com.facebook.imagepipeline.nativecode.b.H("Task addOnSuccessListener");
                // Builds and connects an API client for the Fitness APIs.
                Context context = this.activity;
                // requiredScopes and impliedScopeSet both receive each API's implied scopes, and
                // they are compared later when a sign-in client is present.
                HashSet requiredScopes = new HashSet<>();
                Set impliedScopeSet = new HashSet<>();
                androidx.collection.b optionalApis = new androidx.collection.b();
                androidx.collection.b apis = new androidx.collection.b();
                e apiAvailability = e.d;
                g signInClientBuilder = com.google.android.gms.signin.b.a;
                ArrayList connectionCallbacks = new ArrayList<>();
                ArrayList failedListeners = new ArrayList<>();
                Looper mainLooper = context.getMainLooper();
                String packageName = context.getPackageName();
                String name = context.getClass().getName();
                i fitnessApi = com.google.android.gms.fitness.b.a;
                o.p(fitnessApi, "Api must not be null");
                // Each API is stored with null options, so apiOptions in the loop below is null
                // for both fitness APIs.
                apis.put(fitnessApi, null);
                f fitnessBaseBuilder = fitnessApi.a;
                o.p(fitnessBaseBuilder, "Base client builder must not be null");
                List<Scope> fitnessScopes = fitnessBaseBuilder.getImpliedScopes(null);
                impliedScopeSet.addAll(fitnessScopes);
                requiredScopes.addAll(fitnessScopes);
                // The second fitness API goes through the same put and scope collection as the
                // first.
                i secondFitnessApi = com.google.android.gms.fitness.b.b;
                o.p(secondFitnessApi, "Api must not be null");
                apis.put(secondFitnessApi, null);
                f secondBaseBuilder = secondFitnessApi.a;
                o.p(secondBaseBuilder, "Base client builder must not be null");
                List<Scope> secondFitnessScopes = secondBaseBuilder.getImpliedScopes(null);
                impliedScopeSet.addAll(secondFitnessScopes);
                requiredScopes.addAll(secondFitnessScopes);
                // "profile" is added to requiredScopes only, not to impliedScopeSet.
                requiredScopes.add(new Scope("profile"));
                o.c("must call addApi() to add at least one API", !apis.isEmpty());
                com.google.android.gms.signin.a defaultSignInOptions = com.google.android.gms.signin.a.a;
                i signInApiKey = com.google.android.gms.signin.b.b;
                // This falls back to defaultSignInOptions unless options were stored under
                // signInApiKey in apis.
                com.google.android.gms.signin.a signInOptions = apis.containsKey(signInApiKey)
                        ? (com.google.android.gms.signin.a) apis.getOrDefault(signInApiKey, null) : defaultSignInOptions;
                j clientSettings = new j(null, requiredScopes, optionalApis, packageName, name, signInOptions);
                Map optionalApiSettings = clientSettings.d;
                androidx.collection.b apiRequirements = new androidx.collection.b();
                androidx.collection.b clients = new androidx.collection.b();
                ArrayList callbackList = new ArrayList<>();
                i signInApi = null;
                int gamesOptionsSet = 0;
                // For each API, the loop records whether it is optional and creates one s1 that
                // serves as both connection and failure callback. It builds the client and keys it
                // by api.b. It also remembers the single API, if any, whose client provides
                // sign-in.
                for (i api : (Iterable<i>) (androidx.collection.g) apis.keySet()) {
                    Object apiOptions = apis.getOrDefault(api, null);
                    boolean isOptional;
                    // An API counts as optional only when optionalApiSettings holds a non-null
                    // value for it.
                    if (optionalApiSettings.get(api) != null) {
                        isOptional = true;
                    } else {
                        isOptional = false;
                    }
                    apiRequirements.put(api, isOptional);
                    s1 callbacks = new s1(api, isOptional);
                    callbackList.add(callbacks);
                    com.google.android.gms.common.api.a clientBuilder = api.a;
                    o.o(clientBuilder);
                    com.google.android.gms.common.api.g client = clientBuilder.buildClient(context, mainLooper, clientSettings,
                            apiOptions, callbacks, callbacks);
                    clients.put(api.b, client);
                    // Each priority-1 API overwrites gamesOptionsSet, so only the last one seen
                    // decides it. With null options from the puts above, it stays 0.
                    if (clientBuilder.getPriority() == 1) {
                        gamesOptionsSet = apiOptions != null ? 1 : 0;
                    }
                    if (client.providesSignIn()) {
                        // A second client that provides sign-in aborts the build with an exception
                        // naming both APIs.
                        if (signInApi != null) {
                            throw new IllegalStateException(api.c + " cannot be used with " + signInApi.c);
                        }
                        signInApi = api;
                    }
                }
                // When a sign-in client exists, two more conditions apply: no priority-1 API may
                // carry options, and the scope sets are compared.
                if (signInApi != null) {
                    if (gamesOptionsSet != 0) {
                        throw new IllegalStateException("With using " + signInApi.c
                                + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
                    }
                    o.t(requiredScopes.equals(impliedScopeSet),
                            "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                            signInApi.c);
                }
                // The value computed from all built clients is passed as the client's sign-in mode
                // argument below.
                int signInMode = i0.i(clients.values(), true);
                i0 apiClient = new i0(context, new ReentrantLock(), mainLooper, clientSettings, apiAvailability,
                        signInClientBuilder, apiRequirements, connectionCallbacks, failedListeners, clients, -1, signInMode,
                        callbackList);
                Set allClients = com.google.android.gms.common.api.o.a;
                // The set is a static field reachable from any thread, so the add holds the set's
                // monitor.
                synchronized (allClients) {
                    allClients.add(apiClient);
                }
                // This runs only after the client is registered in the shared set.
                apiClient.g();
                break;
            }

            case 1: {
                com.google.android.gms.fitness.result.c readDataResult = (com.google.android.gms.fitness.result.c) result;
                // Clearing first makes each read replace the chart data instead of appending to
                // the previous range.
                activity.stepValues.clear();


                // Buckets take precedence, and the flat data sets are read only when there are
                // none. If both are empty, stepValues stays empty and updateChart hides the graph
                // layout.
                if (readDataResult.w().size() > 0) {
                    Log.i("StepCounter", "Number of Buckets: " + readDataResult.w().size());
                    for (int i = 0; i < readDataResult.w().size(); i++) {
                        // Each bucket's data sets go through addDataSetValues, which adds one
                        // value per field per point, or a single 0 for an empty set.
                        List<DataSet> dSets = ((Bucket) readDataResult.w().get(i)).e;
                        Log.i("StepCounter", "Number of datasets for " + i + "is: " + dSets.size());
                        for (DataSet dataSet : dSets) {
                            activity.addDataSetValues(dataSet);
                        }
                    }
                } else if (readDataResult.x().size() > 0) {

                    Log.i("StepCounter", "Number of returned DataSets is: " + readDataResult.x().size());
                    for (int i = 0; i < readDataResult.x().size(); i++)
                        activity.addDataSetValues((DataSet) readDataResult.x().get(i));

                }
                // The chart is redrawn even when nothing was read, so stale values never remain
                // visible.
                activity.updateChart();
                break;
            }


            default: {
                DataSet dataSet = (DataSet) result;
                long total;
                // An empty data set gives a total of 0 instead of indexing a first point that does
                // not exist.
                if (dataSet.c.isEmpty()) {
                    total = 0;
                } else {
                    total = ((DataPoint) dataSet.V().get(0)).V(com.google.android.gms.fitness.data.c.f_2).V();
                }
                // Concatenating with "" turns the long into the displayed text, e.g. 0 becomes
                // "0".
                activity.stepCountText.setText("" + total);
                ArrayList dates = activity.getDateRange();
                AppUtils.daysBetween(new Timestamp((long) dates.get(0)), new Timestamp((long) dates.get(1)));

                // getDateRange returns [start, end] in epoch milliseconds and also rewrites the
                // graph subtitle as a side effect.
                long startTime = (long) dates.get(0);
                long endTime = (long) dates.get(1);
                final com.google.android.gms.fitness.request.c requestBuilder = new com.google.android.gms.fitness.request.c();
                requestBuilder.a(DataType.e, DataType.g2);
                requestBuilder.b(TimeUnit.DAYS);

                // Converting milliseconds to milliseconds returns the argument unchanged, so e and
                // f receive the raw range bounds.
                requestBuilder.e = TimeUnit.MILLISECONDS.toMillis(startTime);
                requestBuilder.f = TimeUnit.MILLISECONDS.toMillis(endTime);

                final com.google.android.gms.fitness.request.d dataReadRequest = requestBuilder.c();
                l client = com.google.android.gms.fitness.b.a(activity, kotlin.coroutines.intrinsics.d.R(activity));
                q resultPendingResult = com.google.android.gms.fitness.d.a_2.readData(client.asGoogleApiClient(), dataReadRequest);
                com.google.android.gms.fitness.result.c readDataResult = new com.google.android.gms.fitness.result.c();
                // The read is converted to a task whose success runs a mode-1 listener, which
                // refills stepValues and redraws. Its failure goes to FitTaskFailureListener mode
                // 0.
                com.android.installreferrer.api.a.g(resultPendingResult, new k(readDataResult, 4)).addOnSuccessListener(new FitTaskListener(activity, 1))
                        .addOnFailureListener(new FitTaskFailureListener(activity, 0));
                // This logs the total as soon as the read is issued, before its result arrives.
                Log.i("StepCounter", "Total steps: " + total);
                break;
            }
        }

    }

    public FitTaskListener(StepCountActivity mActivity, int mCode) {
        this.mode = mCode;
        this.activity = mActivity;
    }
}
