/*
 * Static setters that fill three fields of any BaseDialogFragment: an analytics tracker, an
 * IntentUtils and a PermissionUtils. Each is stored as given, with no null check.
 */
package app.galnetec;

import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.IntentUtils;
import app.pellavio.com.farmer.utilities.PermissionUtils;

public final class HiltActivitySetters2<VB extends androidx.viewbinding.ViewBinding> {

    public static <VB extends androidx.viewbinding.ViewBinding> void setFirebaseUtils(BaseDialogFragment<VB> instance,
            AnalyticsTracker firebaseUtils) {
        instance.firebaseUtils = firebaseUtils;
    }

    /**
     * The IntentUtils argument goes into the field named fileUtils.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> void setFileUtils(BaseDialogFragment<VB> instance,
            IntentUtils fileUtils) {
        instance.fileUtils = fileUtils;
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void setPermissionUtils(BaseDialogFragment<VB> instance,
            PermissionUtils permissionUtils) {
        instance.permissionUtils = permissionUtils;
    }
}
