package app.pellavio.com.farmer.features.passbook.views;

/**
 * PassbookBottomSheetBase casts its generated component to this type before injecting.
 */
public interface PassbookBottomSheetEntryPoint {

    void inject(PassbookBottomSheet instance);
}
