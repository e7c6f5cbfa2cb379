package app.workers;

import androidx.work.ListenableWorker;

import java.util.Map;

public final class WorkerFactoryProvider implements nw.a_2 {
    /**
     * Static builder, so callers need no provider instance to get a factory.
     */
    public static MapWorkerFactory newWorkerFactory(Map<String, nw.a_2<WorkerAssistedFactory<? extends ListenableWorker>>> map) {
        return wv.d_2.d(WorkerFactoryModule.provideFactory(map));
    }
}
