package app.pellavio.com.farmer.features.crop_manual.views;

/**
 * AbstractHiltDrameDorActivity casts its c() result to this type to inject the activity.
 */
public interface DrameDorActivityInjector
{
    void injectDrameDorActivity(DrameDorActivity activity);
}
