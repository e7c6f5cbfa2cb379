/*
 * Connects the referral home layout to a ReferralHomeStrings value through AndroidX data binding.
 * The constructor maps the sixteen view slots once, passes them to FragmentReferralHomeBinding and
 * schedules a first rebind. setStrings or setVariable stores the value and sets a dirty bit.
 * executeBindings later clears the bits under the lock and, if any bit was set, reads four nested
 * htmlText strings and writes them into four text views. mDirtyFlags is the state shared by the
 * setters and the rebind, guarded by synchronized blocks on this object.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class ReferralHomeBinding extends FragmentReferralHomeBinding {

    /**
     * Null means no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 4 are not listed here, and
     * bindings[0] is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapperContent, 5);
        sViewsWithIds.put(R.id.guideStart, 6);
        sViewsWithIds.put(R.id.guideEnd, 7);
        sViewsWithIds.put(R.id.ivBanner, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.btn_video, 10);
        sViewsWithIds.put(R.id.btnWhatsapp, 11);
        sViewsWithIds.put(R.id.btnOthers, 12);
        sViewsWithIds.put(R.id.recyclerProcess, 13);
        sViewsWithIds.put(R.id.tvTnC, 14);
        sViewsWithIds.put(R.id.progressBarView, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReferralHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, indices 0 to 15, one more than the highest slot, 15, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReferralHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to react
        // to; each cast fixes a slot's type, so a layout with another view class at a slot fails
        // here.
        super(bindingComponent, root, 0
            , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[12]
            , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[10]
            , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the four text views that executeBindings writes to once
        // mapping is done.
        this.boldHeading.setTag(null);
        this.highlight.setTag(null);
        this.message.setTag(null);
        this.noContentFound.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends as 0x2 and a rebind is requested;
        // the first executeBindings then writes all four text views even if no strings were set,
        // passing null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone already
                // makes the mask test in executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings swaps the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id for strings, the same one passed to notifyPropertyChanged; any
        // other id leaves state untouched and returns false, and a non-null variable of another
        // class throws ClassCastException in the cast.
        if (52 == variableId) {
            setStrings((app.pellavio.com.farmer.features.referral.data.ReferralHomeStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrings(@Nullable app.pellavio.com.farmer.features.referral.data.ReferralHomeStrings Strings) {
        // The value is stored before the bit is set, so a rebind that sees 0x1 reads the new
        // value.
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle and this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs after this point sets a fresh bit
            // and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strDescription = null;
        java.lang.String strPageTitle = null;
        java.lang.String strTitle = null;
        java.lang.String strShareTitle = null;
        app.pellavio.com.farmer.features.referral.data.ReferralHomeStrings strings = this.mStrings;
        app.pellavio.com.farmer.features.referral.data.PROCESS stringsProcess = null;
        java.lang.String strTitleGetHtmlText = null;
        app.pellavio.com.farmer.features.referral.data.WHATSAPPSHARE stringsWhatsappShare = null;
        app.pellavio.com.farmer.features.referral.data.TITLE stringsProcessTitle = null;
        java.lang.String strPageTitleGetHtmlText = null;
        java.lang.String strDescriptionGetHtmlText = null;
        app.pellavio.com.farmer.features.referral.data.OFFERTITLE stringsOfferTitle = null;
        app.pellavio.com.farmer.features.referral.data.PAGETITLE stringsPageTitle = null;
        java.lang.String strTitleGetHtmlText1 = null;
        app.pellavio.com.farmer.features.referral.data.TITLE stringsWhatsappShareTitle = null;

        // 0x3 covers both bits, so either setStrings (0x1) or invalidateAll (0x2) triggers the
        // reads; with no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every step of the chain is null-guarded, so a null strings or sub-object leaves
                // the matching text null instead of throwing; for example, a strings value with a
                // null process gives a null strTitle while the other three texts are still read.
                if (strings != null) {
                    // read strings.offerTitle
                    stringsOfferTitle = strings.getOfferTitle();
                    // read strings.process
                    stringsProcess = strings.getProcess();
                    // read strings.pageTitle
                    stringsPageTitle = strings.getPageTitle();
                    // read strings.whatsappShare
                    stringsWhatsappShare = strings.getWhatsappShare();
                }


                if (stringsOfferTitle != null) {
                    // read strings.offerTitle.htmlText
                    strDescriptionGetHtmlText = stringsOfferTitle.getHtmlText();
                }
                if (stringsProcess != null) {
                    // read strings.process.title
                    stringsProcessTitle = stringsProcess.getTitle();
                }
                if (stringsPageTitle != null) {
                    // read strings.pageTitle.htmlText
                    strPageTitleGetHtmlText = stringsPageTitle.getHtmlText();
                }
                if (stringsWhatsappShare != null) {
                    // read strings.whatsappShare.title
                    stringsWhatsappShareTitle = stringsWhatsappShare.getTitle();
                }


                if (stringsProcessTitle != null) {
                    // read strings.process.title.htmlText
                    strTitleGetHtmlText1 = stringsProcessTitle.getHtmlText();
                }
                if (stringsWhatsappShareTitle != null) {
                    // read strings.whatsappShare.title.htmlText
                    strTitleGetHtmlText = stringsWhatsappShareTitle.getHtmlText();
                }


                // read (strings.offerTitle.htmlText)
                strDescription = strDescriptionGetHtmlText;
                // read (strings.process.title.htmlText)
                strTitle = strTitleGetHtmlText1;
                // read (strings.pageTitle.htmlText)
                strPageTitle = strPageTitleGetHtmlText;
                // read (strings.whatsappShare.title.htmlText)
                strShareTitle = strTitleGetHtmlText;
        }
        // Same mask as above, so views are written exactly when the values were recomputed; each
        // write goes through setTextSafe, even when the value is null.
        if ((dirtyFlags & 0x3L) != 0) {

            app.pellavio.com.farmer.utilities.TextViewUtilsKtKt.setTextSafe(this.boldHeading, strTitle);
            app.pellavio.com.farmer.utilities.TextViewUtilsKtKt.setTextSafe(this.highlight, strPageTitle);
            app.pellavio.com.farmer.utilities.TextViewUtilsKtKt.setTextSafe(this.message, strDescription);
            app.pellavio.com.farmer.utilities.TextViewUtilsKtKt.setTextSafe(this.noContentFound, strShareTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strings
        flag 1 (0x2L): invalidate all
    */
}
