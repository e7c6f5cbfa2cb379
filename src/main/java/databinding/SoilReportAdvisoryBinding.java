/*
 * Binds one soil report advice entry: a ConstraintLayout root with a number label and an advice
 * text. inflate builds the entry, attaches it if asked, and hands the root to bind. bind finds
 * both labels by id, in the order advice text then number, and either returns the binding or
 * throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class SoilReportAdvisoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adviceText;

    @NonNull
    public final TextView numberView;

    private SoilReportAdvisoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adviceText, @NonNull TextView numberView) {
        this.rootView = rootView;
        this.adviceText = adviceText;
        this.numberView = numberView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoilReportAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives layout params and returns the entry root for
        // bind. attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.template_soil_report_advisory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoilReportAdvisoryBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.adviceText;
            TextView adviceText = ViewBindings.findChildViewById(rootView, id);
            if (adviceText == null) {
                break missingId;
            }

            // Checked second, so this id is reported only when adviceText was found.
            id = R.id.numberView;
            TextView numberView = ViewBindings.findChildViewById(rootView, id);
            if (numberView == null) {
                break missingId;
            }

            // Reached only with both labels present; the ConstraintLayout cast is the final step
            // that can fail.
            return new SoilReportAdvisoryBinding((ConstraintLayout) rootView, adviceText,
                    numberView);
        }
        // getResourceName turns the id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
