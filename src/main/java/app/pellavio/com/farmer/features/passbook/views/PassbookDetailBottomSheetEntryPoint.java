package app.pellavio.com.farmer.features.passbook.views;

/**
 * PassbookDetailBottomSheetBase casts its generated component to this type before injecting.
 */
public interface PassbookDetailBottomSheetEntryPoint {

    void inject(PassbookDetailBottomSheet instance);
}
