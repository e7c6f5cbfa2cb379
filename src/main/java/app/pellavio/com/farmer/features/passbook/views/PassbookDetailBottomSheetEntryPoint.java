package app.pellavio.com.farmer.features.passbook.views;

/**
 * The sheet on PassbookDetailBottomSheetBase is OutstandingBreakupBottomSheet; the base injects
 * it through OutstandingBreakupInjectable, which declares the same method.
 */
public interface PassbookDetailBottomSheetEntryPoint {

    void inject(OutstandingBreakupBottomSheet instance);
}
