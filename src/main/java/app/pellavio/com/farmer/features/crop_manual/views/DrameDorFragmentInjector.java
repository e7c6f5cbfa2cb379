package app.pellavio.com.farmer.features.crop_manual.views;

/**
 * HiltDrameDorFragment casts its c() result to this type, at most once per instance.
 */
public interface DrameDorFragmentInjector
{
    void injectDrameDorFragment(DrameDorFragment fragment);
}
