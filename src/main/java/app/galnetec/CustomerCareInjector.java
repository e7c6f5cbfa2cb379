package app.galnetec;

/**
 * HiltBottomSheetBase casts its component to this type to inject a CustomerCareBottomSheet.
 */
public interface CustomerCareInjector {
    void inject(CustomerCareBottomSheet fragment);
}
