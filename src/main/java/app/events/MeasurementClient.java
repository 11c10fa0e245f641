/*
 * Implements measurement calls by running each one as a coroutine on a shared dispatcher and
 * handing back a ListenableFuture, so Java callers get a future rather than suspending. Each
 * continuation is handed this client along with the call's arguments.
 */
package app.events;

import android.net.Uri;
import android.view.InputEvent;

import app.measurement.DeletionRequest;
import app.measurement.MeasurementWrapper;
import app.measurement.WebSourceRegistrationRequest;
import app.measurement.WebTriggerRegistrationRequest;

import com.google.common.util.concurrent.ListenableFuture;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import futures.FutureAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementClient extends AbstractMeasurement {

    public final MeasurementWrapper service;

    public MeasurementClient(MeasurementWrapper service) {
        this.service = service;
    }

    @Override
    public ListenableFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        // Launches a HandleInputEventContinuation with the source URI and input event on a scope
        // over DispatcherHolder.DISPATCHER; FutureAdapter then turns the launched result into the
        // returned future.
        return FutureAdapter.toListenableFuture(CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.DISPATCHER), null, new HandleInputEventContinuation(this, attributionSource , inputEvent, null), 3));
    }

    public ListenableFuture getMeasurementApiStatus() {
        // Same pattern, with a LoadContinuation that takes no arguments besides this client.
        return FutureAdapter.toListenableFuture(CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.DISPATCHER), null, new LoadContinuation(this, null), 3));
    }

    public ListenableFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ListenableFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        // Same pattern, with a HandleUriContinuation carrying the trigger URI.
        return FutureAdapter.toListenableFuture(CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.DISPATCHER), null, new HandleUriContinuation(this, trigger , null), 3));
    }

    public ListenableFuture registerWebSource(WebSourceRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture registerWebTrigger(WebTriggerRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
