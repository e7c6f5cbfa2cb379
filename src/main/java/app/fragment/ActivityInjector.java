package app.fragment;

/**
 * HiltDialogBase casts its generated component to this type to inject fields.
 */
public interface ActivityInjector {
    void injectActivity(UserCropsTabFragment activity);
}
