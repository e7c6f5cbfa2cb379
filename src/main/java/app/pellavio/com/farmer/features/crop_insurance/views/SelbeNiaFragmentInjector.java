package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * HiltCropFragmentA casts its generated component to this type before injecting.
 */
public interface SelbeNiaFragmentInjector {

    void inject(SelbeNiaFragment instance);
}
