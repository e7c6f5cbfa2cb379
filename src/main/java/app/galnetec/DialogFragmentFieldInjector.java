/*
 * Writes three BaseDialogFragment fields through generic static setters that accept a fragment of
 * any binding type. Each call overwrites its field with the argument, null included.
 */
package app.galnetec;

import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.IntentUtils;
import app.pellavio.com.farmer.utilities.PermissionUtils;

/**
 * Static setters that write straight into BaseDialogFragment fields, the way
 * FragmentFieldInjector fills BaseBindingFragment.
 */
public final class DialogFragmentFieldInjector {
    /**
     * The private constructor leaves the static setters as the only use of this class.
     */
    private DialogFragmentFieldInjector() {
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void setFirebaseUtils(BaseDialogFragment<VB> instance,
            AnalyticsTracker firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void setPermissionUtils(BaseDialogFragment<VB> instance,
            PermissionUtils permissionUtils) {
        instance.permissionUtils = permissionUtils;
    }

    /**
     * The IntentUtils argument is stored in the field named fileUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setFileUtils(BaseDialogFragment<VB> instance,
            IntentUtils fileUtils) {
        instance.fileUtils = fileUtils;
    }
}
