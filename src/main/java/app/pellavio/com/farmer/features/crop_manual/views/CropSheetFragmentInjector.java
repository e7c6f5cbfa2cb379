package app.pellavio.com.farmer.features.crop_manual.views;

/**
 * HiltDrameDorSheetFragment casts its c() result to this type to inject itself once.
 */
public interface CropSheetFragmentInjector
{
    void injectCropSheetFragment(SingleDrameDorFragment fragment);
}
