package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * HiltCropFragmentD casts its generated component to this type before injecting.
 */
public interface SelbeNiaDetailFragmentInjector {

    void inject(SelbeNiaDetailFragment instance);
}
