package app.pellavio.com.farmer.features.passbook.views;

/**
 * HiltPassbookDetailViewFragment casts its generated component to this type before injecting.
 */
public interface RepaymentBreakupBottomSheetInjector {

    void inject(RepaymentBreakupBottomSheet instance);
}
