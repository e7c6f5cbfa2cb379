package app.pellavio.com.farmer.features.daltenor.views;

/**
 * The component from c() is cast to this to inject DaltenorActivity.
 */
public interface DaltenorActivityInjector {
    void injectActivity(DaltenorActivity activity);
}
