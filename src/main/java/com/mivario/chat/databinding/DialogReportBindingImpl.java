/*
 * Implements the dialog_report binding. mapBindings collects views into a 15-slot array and the
 * constructor spreads them into the base fields. Two click callbacks are attached to report and
 * reportBlock, and clicks are routed to the handler's reportUser. mDirtyFlags records pending
 * work: 0x1 marks a handler change and 0x2 a full invalidation. executeBindings attaches the
 * callbacks only when 0x2 is set, while the handler itself is read at click time.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.generated.callback.OnClickListener;

public class DialogReportBindingImpl extends DialogReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, covering slots 3 to 14. Slots 0, 1
        // and 2 are not listed; those are the root, report and reportBlock, whose tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option, 3);
        sViewsWithIds.put(R.id.incorrect_information, 4);
        sViewsWithIds.put(R.id.mute_option, 5);
        sViewsWithIds.put(R.id.repulsive_content, 6);
        sViewsWithIds.put(R.id.illegalorviolence, 7);
        sViewsWithIds.put(R.id.sexual_content, 8);
        sViewsWithIds.put(R.id.endager, 9);
        sViewsWithIds.put(R.id.illegalavater, 10);
        sViewsWithIds.put(R.id.illegalposter, 11);
        sViewsWithIds.put(R.id.block, 12);
        sViewsWithIds.put(R.id.unreasonable_demands, 13);
        sViewsWithIds.put(R.id.report_reason, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public DialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds; for example, R.id.block was put at 12, so bindings[12]
        // becomes block. report and reportBlock come from slots 1 and 2. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags on the mapped views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.report.setTag(null);
        this.reportBlock.setTag(null);
        // Stores this binding on the root view so that later lookups on that view can return it.
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        // Sets the 0x2 flag and requests a rebind, so the first executeBindings attaches both
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed. This drops any pending 0x1, which is
                // harmless because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the click listener, matching notifyPropertyChanged(1) below. Any other
        // ID returns false so callers learn that the variable is not part of this layout.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.dialog.ReportDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.dialog.ReportDialog.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test. The callbacks read mClickListener
            // when clicked, so a new handler takes effect without re-attaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // marks the binding dirty for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.dialog.ReportDialog.EventHandler clickListener = mClickListener;
        // Callbacks are attached only after invalidateAll, not on every listener change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.report.setOnClickListener(mCallback72);
            this.reportBlock.setOnClickListener(mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once per click. If it is null the click is ignored, so clicks before
        // setClickListener are dropped.
        com.mivario.chat.dialog.ReportDialog.EventHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // A click on report calls reportUser(0); the next case sends 1 for
                    // reportBlock.
                    clickListener.reportUser(0
                    );
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.reportUser(1
                    );
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
