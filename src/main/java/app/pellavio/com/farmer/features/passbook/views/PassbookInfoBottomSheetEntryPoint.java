package app.pellavio.com.farmer.features.passbook.views;

/**
 * PassbookInfoBottomSheetBase casts its generated component to this type before injecting.
 */
public interface PassbookInfoBottomSheetEntryPoint {

    void inject(PassbookInfoBottomSheet instance);
}
