package app.galnetec;

/**
 * HiltActivityOne casts its component to this type to inject a CustomerCareBottomSheet.
 */
public interface ProfileComponent {
    void inject(CustomerCareBottomSheet fragment);
}
