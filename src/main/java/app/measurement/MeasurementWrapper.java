/*
 * Wraps the platform MeasurementManager looked up from a Context. Each register or status method
 * turns the caller's frame into an l_2 through i_2.p and gives the platform call a
 * ContinuationCallback over that l_2. It then returns either the COROUTINE_SUSPENDED marker from
 * the l_2's n() or a result value.
 */
package app.measurement;

import dialog.RoomCreateDialog;

import callback.ContinuationCallback;

import app.measurement.types.w_2;

import R6.i_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import e7.h;

import result.ResultCallback;

import n7.l_2;

import app.measurement.types.d_2;

import app.measurement.types.a_2;

public final class MeasurementWrapper {
    public final MeasurementManager manager;

    public MeasurementWrapper(Context context) {
        h.e(context, "context");
        // The manager is looked up by class once here and reused by every later call.
        Object systemService = context.getSystemService(MeasurementManager.class);
        h.d(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        h.e(manager, "mMeasurementManager");
        this.manager = manager;
    }

    /**
     * The attribution URI and input event are passed straight to the platform. A result that is
     * not the suspended marker is replaced by w_2.a.
     */
    public Object registerSource(final Uri attributionSource, final InputEvent inputEvent, d_2 frame) {
        l_2 continuation = new l_2(1, i_2.p(frame));
        continuation.p();
        manager.registerSource(attributionSource, inputEvent, new ResultCallback(1), new ContinuationCallback(continuation));
        Object result = continuation.n();
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return w_2.a;
    }

    /**
     * Same pattern as registerSource, with only the trigger URI.
     */
    public Object registerTrigger(Uri trigger, d_2 frame) {
        l_2 continuation = new l_2(1, i_2.p(frame));
        continuation.p();
        manager.registerTrigger(trigger, new ResultCallback(1), new ContinuationCallback(continuation));
        Object result = continuation.n();
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return w_2.a;
    }

    public Object deleteRegistrations(DeletionRequest request, d_2 frame) {
        l_2 continuation = new l_2(1, i_2.p(frame));
        continuation.p();
        RoomCreateDialog.buildDeletionRequest();
        throw null;
    }

    /**
     * Unlike the register methods, the n() result is returned as is: the suspended marker or
     * whatever the callback produced.
     */
    public Object getMeasurementApiStatus(d_2 frame) {
        l_2 continuation = new l_2(1, i_2.p(frame));
        continuation.p();
        manager.getMeasurementApiStatus(new ResultCallback(1), new ContinuationCallback(continuation));
        Object result = continuation.n();
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        return result;
    }

    public Object registerWebSource(WebSourceRegistrationRequest request, d_2 continuation) {
        l_2 cancellable = new l_2(1, i_2.p(continuation));
        cancellable.p();
        RoomCreateDialog.buildWebSourceRequest();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest request, d_2 continuation) {
        l_2 cancellable = new l_2(1, i_2.p(continuation));
        cancellable.p();
        RoomCreateDialog.buildWebTriggerRequest();
        throw null;
    }
}
