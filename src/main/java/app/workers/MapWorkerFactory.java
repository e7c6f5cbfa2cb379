/*
 * WorkManager factory that looks up a provider by the worker's class name and builds the worker
 * through the assisted factory that provider supplies.
 */
package app.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

public final class MapWorkerFactory extends WorkerFactory {
    private final Map<String, dagger.internal.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerProviders;

    /**
     * Package-private, so outside code obtains instances through WorkerFactoryProvider.
     */
    MapWorkerFactory(Map<String, dagger.internal.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        dagger.internal.Provider<WorkerAssistedFactory<? extends ListenableWorker>> workerAssistedFactoryProvider =
                this.workerProviders.get(workerClassName);
        // A name absent from the map returns null, which lets WorkManager fall back to its default
        // reflective creation.
        if (workerAssistedFactoryProvider == null) return null;
        // The provider is queried on each call, not when the map is built.
        return workerAssistedFactoryProvider.get().create(context, parameters);
    }
}
