package app.pellavio.com.farmer.features.passbook.views;

/**
 * BaseBottomSheetFragment casts its generated component to this type before injecting.
 */
public interface FarmerEmiBottomsheetInjectable {

    void inject(FarmerEMIBreakupBottomsheetFragment instance);
}
