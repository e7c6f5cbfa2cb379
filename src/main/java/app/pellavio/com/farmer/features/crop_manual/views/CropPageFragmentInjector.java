package app.pellavio.com.farmer.features.crop_manual.views;

/**
 * HiltDrameDorPageFragment casts its c() result to this type to inject itself once.
 */
public interface CropPageFragmentInjector
{
    void injectCropPageFragment(SingleManualContentFragment fragment);
}
