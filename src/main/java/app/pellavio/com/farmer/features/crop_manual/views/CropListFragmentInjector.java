package app.pellavio.com.farmer.features.crop_manual.views;

/**
 * HiltDrameDorListFragment casts its c() result to this type to inject itself once.
 */
public interface CropListFragmentInjector
{
    void injectCropListFragment(DrameDorListFragment fragment);
}
