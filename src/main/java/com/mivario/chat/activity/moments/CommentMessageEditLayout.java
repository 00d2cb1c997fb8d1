/*
 * Builds a chat-style input bar entirely in code: a horizontal row holding a single-line text
 * field and an icon button, added as a child of this RelativeLayout. Every constructor runs init,
 * so the row is built whether the view is created in code or inflated from XML. Copy and paste
 * menus are suppressed, and typed text passes through an input filter. Callers reach the two
 * children through the public id constants.
 */
package com.mivario.chat.activity.moments;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.mivario.chat.R;

public class CommentMessageEditLayout extends RelativeLayout {
    /**
     * Fixed ids let an owner call findViewById with EDIT_TEXT_ID or BUTTON_ID to read the text or
     * attach a click listener, so the two values must stay distinct.
     */
    public static final int EDIT_TEXT_ID = 16;
    public static final int BUTTON_ID = 32;
    /**
     * Passed to setTextSize(float), which reads it as scaled pixels.
     */
    private static final int TEXT_SIZE = 16;
    private static final int TEXT_COLOR = Color.rgb(255, 255, 255);

    public CommentMessageEditLayout(Context context) {
        super(context);
        init();
    }
    public CommentMessageEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentMessageEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
       LinearLayout linearLayout =new LinearLayout(getContext());
       linearLayout.setOrientation(LinearLayout.HORIZONTAL);
       linearLayout.setBackgroundColor(Color.TRANSPARENT);
       // Padding values here and on the children are raw pixels, not dp.
       linearLayout.setPadding(24,24,24,24);
       // With a weight sum of 5, the field's 4.4 and the button's 0.6 split the row's free width
       // 88% to 12%; for example, 990 free pixels give 871.2 and 118.8.
       linearLayout.setWeightSum(5);

       LinearLayout.LayoutParams layoutparam1=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);

       linearLayout.setLayoutParams(layoutparam1);


        AppCompatEditText editText = new AppCompatEditText(getContext());
        // Zero width lets the weight decide the width, and the height is fixed at 110 pixels to
        // match the button.
        layoutparam1=new LinearLayout.LayoutParams(0,110,4.4f);
        editText.setLayoutParams(layoutparam1);
        editText.setId(EDIT_TEXT_ID);
        editText.setPaddingRelative(36,12,12,12);
        editText.setHint("Type Message...");
        editText.setHintTextColor(getResources().getColor(R.color.gray));
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setTextSize(TEXT_SIZE);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Single-line mode keeps Enter from inserting newlines, so the keyboard shows the Done
        // action set below.
        editText.setSingleLine();
        editText.setLongClickable(false);
        editText.setBackgroundResource(R.drawable.rounded_relativechat);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Below API 11 the long-press context menu is emptied. From API 11 on, returning false
        // from onCreateActionMode keeps the selection action mode from starting, so no cut, copy
        // or paste bar appears.
        if (Build.VERSION.SDK_INT < 11) {
            editText.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View view,
                                                ContextMenu.ContextMenuInfo menuInfo) {
                    menu.clear();
                }
            });
        } else {
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        }
        // Only letters, digits and spaces are accepted; anything else is dropped.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                if (src.equals("")) {
                    Log.e("Check_Mesage", "1st IF src : " + src);
                    return src;
                } else if (src.toString().matches("[a-zA-Z0-9 ]+")) {
                    Log.e("Check_Mesage", "2nd IF src : " + src);
                    return src;
                }
                // Returning an empty string cancels the insertion and leaves the existing text in
                // dst as it was.
                return "";
            }
        };
        editText.setFilters(new InputFilter[]{filter});

        linearLayout.addView(editText);


        AppCompatButton button = new AppCompatButton(getContext());
        layoutparam1=new LinearLayout.LayoutParams(0,110,0.6f);
        // The 10-pixel start gap comes out of the row's width before the weights are applied.
        layoutparam1.setMargins(10,0,0,0);
        button.setLayoutParams(layoutparam1);
        button.setId(BUTTON_ID);
        button.setBackgroundResource(R.drawable.bg_call_gradient);
        // Only a left-side icon is set, and the button has no text.
        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.call_icon, 0, 0, 0);

        linearLayout.addView(button);
        addView(linearLayout);

    }
}
