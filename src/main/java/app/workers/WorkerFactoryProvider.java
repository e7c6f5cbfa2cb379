/*
 * Public entry that builds a MapWorkerFactory through WorkerFactoryModule and throws
 * NullPointerException if the result were null.
 */
package app.workers;

import androidx.work.ListenableWorker;

import java.util.Map;

public final class WorkerFactoryProvider {
    public static MapWorkerFactory newWorkerFactory(Map<String, dagger.internal.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WorkerFactoryModule.provideFactory(map));
    }
}
