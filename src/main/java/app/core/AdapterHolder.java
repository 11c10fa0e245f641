/*
 * Routes many unrelated callbacks through one adapter class: every instance carries a `kind` tag
 * and an untyped `target`, and each interface method casts `target` to the type that callback
 * needs and forwards to it. The constructors decide the pairing. Some set a fixed kind and build
 * the target themselves, and the `(Object, int)` form takes both from the caller. A few methods
 * switch on `kind` to choose between two behaviours. Kind 16 holds a map from consent purpose to
 * consent status, which `toString` writes out and `fromStateString` reads back. Callers must call
 * only the methods that match the target they supplied, or the casts throw `ClassCastException`.
 */
package app.core;

import scion.AppState;

import responses.ErrorInfo;
import responses.ResponseAdapter;

import adsapi.RoomCreateDialog;

import adsclient.AdSettings;
import adsclient.StateUpdate;

import common.AdRequestHelper;
import common.Checks;
import common.ConnectionEvent;
import common.ConnectionRequest;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import menu.ActionMenuView;
import menu.Toolbar;
import fragments.DialogFragment;
import androidx.fragment.app.Fragment;
import fragments.FragmentManager;
import androidx.fragment.app.H_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.S_2;

import storage.DataSource;
import storage.FlowWrapper;

import xmlconfig.AttributeCallback;
import xmlconfig.CallbackHandler;
import xmlconfig.ErrorListener;
import xmlconfig.XmlAttributeReader;

import errorcodes.ErrorCodeMap;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.google.android.gms.common.api.internal.F_2;
import translate.GmsLogger;
import com.google.android.gms.common.internal.e;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzdvh;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.internal.mlkit_common.zzlx;
import com.google.android.gms.internal.mlkit_common.zzng;
import com.google.android.gms.internal.mlkit_common.zznh;
import com.google.android.gms.internal.mlkit_common.zznp;
import com.google.android.gms.internal.mlkit_common.zzsv;
import com.google.android.gms.internal.mlkit_translate.zzcm;
import com.google.android.gms.internal.mlkit_translate.zzco;
import com.google.android.gms.internal.mlkit_translate.zzcq;
import com.google.android.gms.internal.mlkit_translate.zzps;
import com.google.android.gms.internal.mlkit_translate.zzqe;
import com.google.android.gms.internal.mlkit_translate.zzqf;
import com.google.android.gms.internal.mlkit_translate.zzqn;
import com.google.android.gms.internal.mlkit_translate.zztq;
import com.google.android.gms.internal.mlkit_translate.zzws;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import consent.ConsentPurpose;
import consent.ConsentStatus;
import consent.MeasurementSource;

import logging.EventLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import billing.BillingResponse;
import billing.ProductDetailsWrapper;
import billing.PurchaseItem;
import billing.PurchaseUpdate;

import billingparams.Builder;

import menu.MenuBuilder;
import menu.MenuCallback;

import menuhost.MenuHolder;

import coroutines.CoroutineLauncher;
import coroutines.PendingJob;
import coroutines.PendingResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.flow2.FlowCollector;
import app.flow2.FlowEmitter;
import app.flow2.ValueCollector;

import app.game.GameStateCoroutine;
import app.game.GameViewModel;

import runtime.Intrinsics;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import kotlinbase.Unit;

import functions.Function2;

import logs.ClassRegistry;
import logs.LogSink;

import services.ServiceType;

import content.ContentType;
import content.ValueFlow;

import flowholders.FlowHolder;

import runnables.PostTask;

import datastore.PreferencesTransform;

import tasks.ModelDownloadSource;

import adslog.AdLogger;

import signals.SignalGenerator;

import json.JsonParser;

import viewstate.StateHolder;

import calls.TunnelCall;

import tunneling.TunnelException;

import textinput.EditTextHelper;

import fragments.FragmentStore;

import activityresult.ActivityResultData;
import activityresult.ActivityResultListener;

import translatemodels.TranslateModelInfo;

import translate.ColorListBinding;
import translate.ModelDownloadHelper;
import translate.ModelFileHolder;
import translate.ModelHashUtil;
import translate.TranslateModelLoader;

import mlkit.TranslateException;

/**
 * One class fills many roles, and an instance works only through the interface methods whose casts
 * match its `target`.
 */
public final class AdapterHolder
        implements OnCompleteListener, Observer, ActivityResultListener, zzgfp,
        CallbackHandler, ErrorListener, e, DataSource, Continuation, zzv,
        MenuCallback, MenuHolder, ResponseAdapter, FlowEmitter, ValueFlow,
        FlowHolder, FlowCollector {

    /**
     * Switched on in `onActivityResult` (3), `collectValues` (26), `onComplete` (0) and `toString`
     * (16), so the same target type can behave differently depending on this tag.
     */
    public final int kind;
    /**
     * Untyped and non-final; each method casts it to its own expected type, so its runtime type
     * must match every method that will be called on this instance.
     */
    public Object target;

    /**
     * Kind 20 keeps the builder's `items` cast to `zzai`, which `getFirstValue` later reads from.
     */
    public AdapterHolder(Builder builder) {
        this.kind = 20;
        this.target = (zzai) builder.items;
    }

    @Override
    public void parseDefaultErrorCode() throws IOException, XmlPullParserException {
        int i = 0;
        // The attribute count is re-read on each pass and every attribute is checked. If
        // `defaultErrorCode` appeared twice, the later value would overwrite the earlier one in
        // the config.
        while (((XmlAttributeReader) this.target).parser.getAttributeCount() > i) {
            XmlPullParser xmlPullParser = ((XmlAttributeReader) this.target).parser;
            if ("defaultErrorCode".equals(xmlPullParser.getAttributeName(i))) {
                String attributeValue = ((XmlAttributeReader) this.target).parser.getAttributeValue(i);
                Integer code = (Integer) ErrorCodeMap.codes.get(attributeValue);
                if (code != null) {
                    ((XmlAttributeReader) this.target).config.defaultErrorCode = code;
                } else {
                    // `String.valueOf` keeps the message buildable even for a null value, e.g.
                    // producing "null is unknown error.". The parse stops here and child elements
                    // are not read.
                    throw new IllegalArgumentException(String.valueOf(attributeValue).concat(" is unknown error."));
                }
            }
            i++;
        }
        ((XmlAttributeReader) this.target).readChildren("split-install-error", new AttributeCallback((XmlAttributeReader) this.target, 0));
    }

    /**
     * The caller is responsible for giving a `kind` that matches the object passed, since the
     * kind-switching methods cast `target` based on it.
     */
    public AdapterHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 19 keeps a list of product details. A null array gives an empty list, and entries that
     * are not JSON objects are skipped: for [{..}, 5, {..}] the list holds two wrappers.
     */
    public AdapterHolder(JSONArray jSONArray) {
        this.kind = 19;
        ArrayList arrayList = new ArrayList();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    arrayList.add(new ProductDetailsWrapper(optJSONObject));
                }
            }
        }
        this.target = arrayList;
    }

    public AdapterHolder(int i) {
        this.kind = i;
        // Kind 18 leaves `target` null. Kind 28 resolves a log sink for `ServiceType` and fails
        // the not-null check if none is registered. Every other kind, including 16, starts with an
        // empty consent map.
        switch (i) {
            case 18:
                return;
            case 28:
                LogSink logSink = ClassRegistry.forClass(ServiceType.class);
                Intrinsics.checkNotNull(logSink);
                this.target = logSink;
                return;
            default:
                this.target = new EnumMap(ConsentPurpose.class);
                return;
        }
    }

    @Override
    public void zza(Throwable th) {
        RoomCreateDialog.instance.exceptionReporter.zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        Pair[] pairArr = new Pair[6];
        SignalGenerator signalGenerator = (SignalGenerator) this.target;
        zzdvh reporter = signalGenerator.eventReporter;
        pairArr[0] = new Pair("sgf_reason", th.getMessage());
        pairArr[1] = new Pair("se", "query_g");
        pairArr[2] = new Pair("ad_format", "BANNER");
        // The request type is sent as the decimal string "6".
        pairArr[3] = new Pair("rtype", Integer.toString(6));
        pairArr[4] = new Pair("scar", "true");
        AtomicInteger atomicInteger = signalGenerator.initAttempts;
        // This reports the attempt count before the retry check below increments it.
        pairArr[5] = new Pair("sgi_rn", Integer.toString(atomicInteger.get()));
        AdRequestHelper.report(reporter, "sgf", pairArr);
        AdLogger.logError("Failed to initialize webview for loading SDKCore. ", th);
        zzbeg enabledFlag = zzbep.zzjI;
        AdSettings adSettings = AdSettings.instance;
        // Retry the initialization while the attempt limit has not been reached
        if ((Boolean) adSettings.flags.zza(enabledFlag) && !signalGenerator.webViewInitialized.get()) {
            // `getAndIncrement` compares the old value with the limit. With a limit of 3, failures
            // seen at counts 0, 1 and 2 retry, and the fourth failure stops. The counter still
            // rises on every checked failure.
            int andIncrement = atomicInteger.getAndIncrement();
            zzbeg maxAttemptsFlag = zzbep.zzjJ;
            if (andIncrement < ((Integer) adSettings.flags.zza(maxAttemptsFlag)).intValue()) {
                signalGenerator.initializeWebView();
            }
        }
    }

    /**
     * The entries are copied into a new map, so later changes to the caller's map do not reach
     * this holder.
     */
    public AdapterHolder(EnumMap enumMap) {
        this.kind = 16;
        EnumMap enumMap2 = new EnumMap(ConsentPurpose.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public AdapterHolder(EditText editText) {
        this.kind = 15;
        // The null check runs before the helper is built, with "editText cannot be null" as its
        // message.
        Checks.checkNotNull(editText, "editText cannot be null");
        this.target = new EditTextHelper(editText);
    }

    @Override
    public final void zza(zzs level, String str, List list, boolean z, boolean z2) {
        AppState appState = (MeasurementSource) this.target;
        EventLogger eventLogger;
        // Pick the logger from the level ordinal and the two origin flags
        switch (level.ordinal()) {
            case 0:
                eventLogger = appState.zzj().debugLog;
                break;
            case 1:
                if (z) {
                    eventLogger = appState.zzj().serviceErrorLog;
                } else if (!z2) {
                    eventLogger = appState.zzj().unmonitoredErrorLog;
                } else {
                    eventLogger = appState.zzj().errorLog;
                }
                break;
            case 4:
                if (z) {
                    eventLogger = appState.zzj().serviceWarningLog;
                } else if (!z2) {
                    eventLogger = appState.zzj().unmonitoredWarningLog;
                } else {
                    eventLogger = appState.zzj().warningLog;
                }
                break;
            case 3:
                eventLogger = appState.zzj().verboseLog;
                break;
            default:
                eventLogger = appState.zzj().infoLog;
                break;
        }
        // The argument count picks the overload. The two-argument form takes the first argument
        // before the message. Lists with no arguments or more than three log only the message and
        // drop the arguments.
        int size = list.size();
        if (size == 1) {
            eventLogger.logWithArg(str, list.get(0));
        } else if (size == 2) {
            eventLogger.logWithArgs(list.get(0), str, list.get(1));
        } else if (size != 3) {
            eventLogger.log(str);
        } else {
            eventLogger.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }

    // The state string is '1' followed by one status code per purpose
    public static AdapterHolder fromStateString(String str) {
        // The parse is accepted only when the string is longer than the number of purposes and
        // starts with '1'. Each following character is matched against the status codes, and
        // unmatched characters become UNSET. With three purposes, "1" plus three codes is read
        // fully and any extra trailing characters are ignored. A null string throws on `length()`.
        EnumMap enumMap = new EnumMap(ConsentPurpose.class);
        if (str.length() > ConsentPurpose.values().length && str.charAt(0) == '1') {
            ConsentPurpose[] values = ConsentPurpose.values();
            int i = 1;
            for (ConsentPurpose consentPurpose : values) {
                int i2 = i + 1;
                char charAt = str.charAt(i);
                ConsentStatus consentStatus = ConsentStatus.UNSET;
                for (ConsentStatus candidate : ConsentStatus.values()) {
                    if (candidate.code == charAt) {
                        consentStatus = candidate;
                        break;
                    }
                }
                enumMap.put(consentPurpose, consentStatus);
                i = i2;
            }
            return new AdapterHolder(enumMap);
        }
        // A malformed or too-short string yields an empty kind-16 map, which `toString` would then
        // write as "1" followed by UNSET for every purpose.
        return new AdapterHolder(16);
    }

    @Override
    public final void onGameModelUpdated(StateUpdate update) {
        // The state holder's current value is parsed as JSON into a model, and a game-state
        // coroutine is launched with that model and the view model.
        GameModel model = (GameModel) JsonParser.fromJson(((StateHolder) update.source).state.getValue(), GameModel.class);
        GameViewModel viewModel = (GameViewModel) this.target;
        CoroutineLauncher.launch(S_2.h(viewModel), null, new GameStateCoroutine(model, viewModel, null), 3);
    }

    @Override
    public final boolean matchesContentType(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // The argument's `match` is called with the target as the other type, so the check runs
        // from the argument's side.
        return contentType.match((ContentType) this.target);
    }

    @Override
    public Object collectWithTransform(Function2 function2, Continuation2 continuation2) {
        // The caller's function is wrapped in a `PreferencesTransform` before it is delegated to
        // the wrapped data source.
        return ((DataSource) this.target).collectWithTransform(new PreferencesTransform(function2, null), continuation2);
    }

    @Override
    public final boolean onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The menu view's `Q` must itself be an `AdapterHolder` whose target is a `Toolbar`, or
        // the cast below throws.
        MenuHolder menuHolder = ((ActionMenuView) this.target).Q;
        if (menuHolder != null) {
            Toolbar toolbar = (Toolbar) ((AdapterHolder) menuHolder).target;
            // Iterating a `CopyOnWriteArrayList` walks a snapshot, so entries added or removed
            // during the loop do not disturb it. The result is true on the first entry whose
            // `a.p()` returns true.
            for (Object entry : (CopyOnWriteArrayList) toolbar.W.c) {
                if (((H_2) entry).a.p()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void dispatchMenuItemChanged(MenuBuilder menuBuilder) {
        // This forwards only when the view's `L` callback is set; otherwise the change is dropped.
        MenuCallback menuCallback = ((ActionMenuView) this.target).L;
        if (menuCallback != null) {
            menuCallback.dispatchMenuItemChanged(menuBuilder);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 3:
                ActivityResultData activityResultData = (ActivityResultData) obj;
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // The most recent launch record is removed before the fragment lookup, so it is
                // consumed even if no matching fragment is found.
                FragmentManager.LaunchedFragmentInfo launchedFragmentInfo = (FragmentManager.LaunchedFragmentInfo) fragmentManager.E.pollLast();
                if (launchedFragmentInfo == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                FragmentStore fragmentStore = fragmentManager.c;
                String str = launchedFragmentInfo.a;
                Fragment fragment = fragmentStore.q(str);
                if (fragment == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
                    return;
                }
                // The record's `b` value is passed along with the result code and data.
                fragment.onActivityResult(launchedFragmentInfo.b, activityResultData.resultCode, activityResultData.data);
                return;
            default:
                ActivityResultData activityResultData2 = (ActivityResultData) obj;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                Intent intent = activityResultData2.data;
                // The response code is read from the returned intent, and the intent's extras are
                // then forwarded.
                int responseCode = zzb.zze(intent, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver = proxyBillingActivityV2.N;
                if (resultReceiver != null) {
                    // The receiver gets the code before anything is logged or the activity
                    // finishes. A null intent sends null extras.
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int i2 = activityResultData2.resultCode;
                // -1 is `Activity.RESULT_OK`; the outcome is logged unless the result is OK and
                // the response code is 0.
                if (i2 != -1 || responseCode != 0) {
                    zzb.zzk("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i2 + " and billing's responseCode: " + responseCode);
                }
                // Every path of this branch finishes the proxy activity, whatever the result.
                proxyBillingActivityV2.finish();
                return;
        }
    }

    @Override
    public final ConnectionEvent executeTunneled(ConnectionEvent connectionEvent) {
        TunnelCall tunnelCall = new TunnelCall(5, connectionEvent, (ConnectionRequest) this.target, false);
        int code = TunnelException.code;
        Object result;
        try {
            result = tunnelCall.call();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (Exception e1) {
            throw new TunnelException("TunnelExceptions should always be unwrapped to deal with the checked exception underneath, this message should never be seen if TunnelException is used properly.",
                    e1);
        }
        return (ConnectionEvent) result;
    }

    @Override
    public final void logMessage(String str) {
        // A null message fails this check before it can reach the sink.
        Intrinsics.checkNotNullParameter(str, "message");
        ((LogSink) this.target).log(str);
    }

    @Override
    public FlowEmitter getData() {
        // Delegates straight to the wrapped data source.
        return ((DataSource) this.target).getData();
    }

    @Override
    public final Object getValue() {
        return ((FlowCollector) this.target).getValue();
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Only rejects a null error; the error is otherwise ignored.
        Intrinsics.checkNotNullParameter(errorInfo, "error");
    }

    @Override
    public final void onChanged(Object obj) {
        // Acts only when the observed owner is non-null and the target's `u0` flag is set;
        // otherwise the change is ignored.
        if (((LifecycleOwner) obj) != null && ((DialogFragment) this.target).u0) {
            View view = ((DialogFragment) this.target).O();
            // A view that already has a parent throws `IllegalStateException`. When `y0` is null
            // the view is left unattached.
            if (view.getParent() == null) {
                if (((DialogFragment) this.target).y0 != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        // Concatenating `this` prints this holder's default `toString`, since only
                        // kind 16 overrides it.
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + ((DialogFragment) this.target).y0);
                    }
                    ((DialogFragment) this.target).y0.setContentView(view);
                    return;
                }
                return;
            }
            throw new IllegalStateException("DialogFragment can not be attached to a container view");
        }
    }

    public void refreshFragments() {
        ((y_2) this.target).d.R();
    }

    public final void onPurchasesResponse(BillingResponse billingResponse, ArrayList arrayList) {
        PendingResult pendingResult = (PendingResult) this.target;
        // Rejects a null billing response before it is wrapped; the purchase list is passed
        // through as given.
        Intrinsics.checkNotNullParameter(pendingResult, "$deferred");
        Intrinsics.checkNotNull(billingResponse);
        // Completing the pending job hands the response and list together to whoever awaits it.
        PurchaseUpdate purchaseUpdate = new PurchaseUpdate(billingResponse, arrayList);
        ((PendingJob) pendingResult).complete(purchaseUpdate);
    }

    public final void postUpdate() {
        ((F_2) this.target).C.D.post(new PostTask(this, 26));
    }

    @Override
    public Object collectValues(ValueCollector valueCollector, Continuation2 continuation2) {
        // Kind 26 wraps the collector in a `FlowWrapper` first; other kinds pass the collector
        // through untouched.
        switch (this.kind) {
            case 26:
                FlowWrapper flowWrapper = new FlowWrapper(valueCollector, 1);
                Object result = ((FlowEmitter) this.target).collectValues(flowWrapper, continuation2);
                // The suspension marker must be returned as is so the caller suspends, and any
                // other completed result collapses to `Unit`.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                return ((FlowCollector) this.target).collectValues(valueCollector, continuation2);
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 logs whether the on-device model delete task succeeded. Other kinds log the
        // Boolean result of a download check.
        switch (this.kind) {
            case 0:
                RemoteModelHelper remoteModelHelper = (RemoteModelHelper) this.target;
                boolean successful = task.isSuccessful();
                zznh eventBuilder = new zznh();
                zzlx statusBuilder = new zzlx();
                statusBuilder.zzb(zznp.CUSTOM);
                statusBuilder.zza(successful);
                eventBuilder.zze(statusBuilder.zzc());
                remoteModelHelper.logger.zzd(zzsv.zzf(eventBuilder), zzng.REMOTE_MODEL_DELETE_ON_DEVICE);
                break;
            default:
                ModelDownloadHelper modelDownloadHelper = (ModelDownloadHelper) this.target;
                // `getResult` rethrows a failed task's error wrapped in a runtime exception, so a
                // failed check throws here instead of being logged.
                Boolean bool = (Boolean) task.getResult();
                bool.booleanValue();
                zzqf translateEventBuilder = new zzqf();
                zzps translateStatusBuilder = new zzps();
                translateStatusBuilder.zzb(zzqn.BASE_TRANSLATE);
                translateStatusBuilder.zza(bool);
                translateEventBuilder.zzh(translateStatusBuilder.zzc());
                modelDownloadHelper.logger.zzd(zzws.zzf(translateEventBuilder), zzqe.REMOTE_MODEL_IS_DOWNLOADED);
                break;
        }
    }

    /**
     * Reads the packaged translate metadata, finds the model's hash, and returns two download
     * sources for the same model id and hash that differ only in host. Each failure is logged with
     * its own error code and then thrown as a `TranslateException`.
     */
    public final ArrayList buildModelDownloadUrls(Context context, TranslateModelInfo translateModelInfo) throws TranslateException {
        ColorListBinding colorListBinding = (ColorListBinding) this.target;
        String modelName = ModelHashUtil.toModelName(translateModelInfo.language);
        try {
            InputStream openRawResource = context.getResources().openRawResource(R.raw.translate_pkg_metadata_v5);
            try {
                // The `\A` delimiter makes `next()` return the whole stream as one token. An empty
                // resource throws `NoSuchElementException`, which is rethrown rather than
                // converted.
                String next = new Scanner(openRawResource).useDelimiter("\\A").next();
                if (openRawResource != null) {
                    // The stream is closed right after reading, so it is not held open while the
                    // JSON is parsed.
                    openRawResource.close();
                }
                try {
                    zzcm metadata = zzco.zzb(next).zzb();
                    zzcm highPackages = metadata.zzc("PKG_HIGH");
                    zzcm lowPackages = metadata.zzc("PKG_LOW");
                    // The high-package table is checked first, so a model listed in both tables
                    // takes its hash from the high entry.
                    if (highPackages.zzg(modelName) || lowPackages.zzg(modelName)) {
                        try {
                            // Missing keys or unexpected value types along this lookup chain all
                            // surface as "hash not found".
                            String hash = (highPackages.zzg(modelName) ? highPackages.zza(modelName) : lowPackages.zza(modelName)).zzb().zzd("HASH").zzd();
                            // The sources are added in a fixed order with the same id,
                            // "COM.GOOGLE.BASE_TRANSLATE:" followed by the model name.
                            ArrayList arrayList = new ArrayList(2);
                            int code = TranslateModelInfo.code;
                            arrayList.add(new ModelDownloadSource(Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/high/r29/" + modelName + ".zip"), "COM.GOOGLE.BASE_TRANSLATE:".concat(modelName), hash));
                            arrayList.add(new ModelDownloadSource(Uri.parse("https://dl.google.com/translate/offline/v5/high/r29/" + modelName + ".zip"), "COM.GOOGLE.BASE_TRANSLATE:".concat(modelName), hash));
                            return arrayList;
                        } catch (IllegalStateException | NullPointerException | ClassCastException e2) {
                            colorListBinding.logError(zztq.METADATA_HASH_NOT_FOUND, zzqe.ON_DEVICE_TRANSLATOR_DOWNLOAD);
                            throw new TranslateException("Could not locate model's hash.", e2);
                        }
                    } else {
                        colorListBinding.logError(zztq.METADATA_ENTRY_NOT_FOUND, zzqe.ON_DEVICE_TRANSLATOR_DOWNLOAD);
                        throw new TranslateException("Could not locate the model metadata.");
                    }
                } catch (zzcq e3) {
                    // The resource was read but is not valid JSON.
                    colorListBinding.logError(zztq.METADATA_JSON_INVALID, zzqe.ON_DEVICE_TRANSLATOR_DOWNLOAD);
                    throw new TranslateException("Translate metadata could not be parsed.", e3);
                }
            } catch (Throwable th) {
                if (openRawResource != null) {
                    // If closing also fails, that failure is attached as suppressed so the
                    // original error is the one rethrown.
                    try {
                        openRawResource.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Resources.NotFoundException | IOException e4) {
            // Covers a missing resource or an I/O failure while reading it.
            colorListBinding.logError(zztq.METADATA_FILE_UNAVAILABLE, zzqe.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Translate metadata could not be located.", e4);
        }
    }

    /**
     * Maps an integer code to a status and overwrites the purpose's entry. Both -20 and 0 map to
     * API, 30 maps to INITIALIZATION, and any unlisted code such as 10 maps to UNSET. The target
     * must be the consent map.
     */
    public final void setStatusFromCode(ConsentPurpose consentPurpose, int i) {
        ConsentStatus consentStatus = ConsentStatus.UNSET;
        switch (i) {
            case -30:
                consentStatus = ConsentStatus.TCF;
                break;
            case -20:
                consentStatus = ConsentStatus.API;
                break;
            case -10:
                consentStatus = ConsentStatus.MANIFEST;
                break;
            case 0:
                consentStatus = ConsentStatus.API;
                break;
            case 30:
                consentStatus = ConsentStatus.INITIALIZATION;
                break;
        }
        ((EnumMap) this.target).put(consentPurpose, consentStatus);
    }

    /**
     * `EnumMap` accepts a null status here, and `toString` later writes a null status as UNSET.
     */
    public void setStatus(ConsentPurpose consentPurpose, ConsentStatus consentStatus) {
        ((EnumMap) this.target).put(consentPurpose, consentStatus);
    }

    public final String getFirstValue() {
        // Only element 0 is read; the rest of the purchase list is ignored.
        return ((PurchaseItem) ((zzai) this.target).get(0)).value();
    }

    @Override
    public final Object then(Task task) throws TranslateException {
        TranslateModelLoader translateModelLoader = (TranslateModelLoader) this.target;
        ModelFileHolder modelFileHolder = translateModelLoader.modelFile;
        GmsLogger gmsLogger = TranslateModelLoader.LOGGER;
        if (task.isSuccessful()) {
            return (Void) task.getResult();
        }
        try {
            gmsLogger.a("TranslateModelLoader", "Try to load newly downloaded model file.");
            // A null load is thrown as a `TranslateException` so that the catch below falls back
            // to the existing file.
            if (modelFileHolder.loadDownloaded() == null) {
                throw new TranslateException("Newly downloaded model file could not be loaded.");
            }
            return null;
        } catch (TranslateException e2) {
            gmsLogger.a("TranslateModelLoader", "Loading existing model file.");
            if (modelFileHolder.loadExisting()) {
                return null;
            }
            TranslateModelLoader.LOGGER.a("TranslateModelLoader", "No existing model file");
            throw new TranslateException("No existing model file");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                // Kind 16 writes "1" followed by one code per purpose in enum order, which is the
                // form `fromStateString` reads back. A purpose missing from the map, or mapped to
                // null, is written as the UNSET code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentPurpose consentPurpose : ConsentPurpose.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.target).get(consentPurpose);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                // Other kinds fall back to `Object.toString`, the identity form seen in the
                // fragment log messages.
                return super.toString();
        }
    }

    @Override
    public void zzb(Object obj) {
        // Success path of the webview initialization.
        AdLogger.logDebug("Initialized webview successfully for SDKCore.");
        zzbeg enabledFlag = zzbep.zzjI;
        // The "sgs" event and the initialized flag are only recorded while the feature flag is on.
        // That same flag also gates retries in the failure callback.
        if ((Boolean) AdSettings.instance.flags.zza(enabledFlag)) {
            Pair[] pairArr = new Pair[5];
            SignalGenerator signalGenerator = (SignalGenerator) this.target;
            zzdvh reporter = signalGenerator.eventReporter;
            pairArr[0] = new Pair("se", "query_g");
            pairArr[1] = new Pair("ad_format", "BANNER");
            pairArr[2] = new Pair("rtype", Integer.toString(6));
            pairArr[3] = new Pair("scar", "true");
            pairArr[4] = new Pair("sgi_rn", Integer.toString(signalGenerator.initAttempts.get()));
            AdRequestHelper.report(reporter, "sgs", pairArr);
            // Setting this flag stops any further retries from the failure callback.
            signalGenerator.webViewInitialized.set(true);
        }
    }
}
