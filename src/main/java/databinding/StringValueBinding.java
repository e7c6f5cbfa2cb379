/*
 * Holds a single String for a data-bound layout; subclasses implement setValue and keep the value
 * in the protected field.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {
    protected String value;

    protected StringValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(String value);
}
