package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltPassbookListViewFragment casts its generated component to this type before injecting.
 */
public interface ProductBottomSheetFragmentInjector {

    void inject(ProductBottomSheetFragment instance);
}
