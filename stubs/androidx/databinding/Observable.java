// Stand-in for androidx.databinding.Observable: something whose properties can be watched.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a variable id of the bindings, or 0 when every property changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
