package app.pellavio.com.farmer.features.passbook.views;

/**
 * The sheet on PassbookInfoBottomSheetBase is PassbookFilterBottomSheet; the base injects it
 * through FragmentInjector1, which declares the same method.
 */
public interface PassbookInfoBottomSheetEntryPoint {

    void inject(PassbookFilterBottomSheet instance);
}
