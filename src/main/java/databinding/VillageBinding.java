/*
 * Abstract data binding base for a village entry. It holds final references to the entry's image,
 * LinearLayout container and name text, plus a Village variable for subclasses.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.village.data.Village;

public abstract class VillageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView villageImage;
    @NonNull
    public final LinearLayout villageContainer;
    @NonNull
    public final TextView villageName;
    /**
     * It has no initializer and this class never sets it, so it is null until a subclass assigns
     * it.
     */
    protected Village mVillage;
    protected VillageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView villageImage, LinearLayout villageContainer, TextView villageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.villageImage = villageImage;
        this.villageContainer = villageContainer;
        this.villageName = villageName;
    }
}
