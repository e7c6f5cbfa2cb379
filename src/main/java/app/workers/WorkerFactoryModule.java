/*
 * Wraps the given map of worker providers in a MapWorkerFactory, which keeps the reference as is.
 */
package app.workers;

import androidx.work.ListenableWorker;

import java.util.Map;

abstract class WorkerFactoryModule {
    static MapWorkerFactory provideFactory(Map<String, dagger.internal.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap) {
        return new MapWorkerFactory(workerFactoryMap);
    }
}
