/*
 * Builds a MeasurementClient when the device's AdServices version supports it, and declares the
 * source-registration call that clients provide.
 */
package app.events;

import adservices.AdServicesVersion;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

import app.measurement.MeasurementWrapper;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractMeasurement {

    public static final MeasurementClient create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The version is read only on API 30 or newer; older devices log and compare 0.
        Log.d("MeasurementManager", "AdServicesInfo.version=" + (Build.VERSION.SDK_INT >= 30 ?
                AdServicesVersion.INSTANCE.get() : 0));

        // the measurement service needs AdServices version 5 or newer
        MeasurementWrapper serviceWrapper = (Build.VERSION.SDK_INT >= 30 ?
                    AdServicesVersion.INSTANCE.get() : 0) >= 5 ?
                    new MeasurementWrapper(context) : null;

            // Returns null below version 5, so callers must check for null before use.
            return serviceWrapper != null ? new MeasurementClient(serviceWrapper) : null;

    }

    public abstract ListenableFuture registerSource(Uri attributionSource, InputEvent inputEvent);

}
