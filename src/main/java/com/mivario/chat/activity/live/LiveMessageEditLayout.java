/*
 * Builds, in code, a rounded horizontal row that holds a single-line message field and a send
 * image, and adds it as this RelativeLayout's first child. All three constructors call init(), so
 * the row exists before any children declared in XML are attached, and onFinishInflate drops it
 * when such children follow it. Screens find the two views through EDIT_TEXT_ID and BUTTON_ID. A
 * nested InputFilter logs the arguments of each edit and returns an empty string.
 */
package com.mivario.chat.activity.live;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.mivario.chat.R;

public class LiveMessageEditLayout extends RelativeLayout {

    /**
     * Fixed ids given to the built field and image so a screen can reach them with findViewById.
     */
    public static final int EDIT_TEXT_ID = 0x10;
    public static final int BUTTON_ID = 0x20;
    /**
     * setTextSize(float) reads this as scaled pixels (sp).
     */
    private static final int TEXT_SIZE = 16;
    private static final int TEXT_COLOR = Color.rgb(0xff, 0xff, 0xff);

    public LiveMessageEditLayout(Context context) {
        super(context);
        init();
    }

    public LiveMessageEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveMessageEditLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LinearLayout linearLayouta = new LinearLayout(getContext());
        linearLayouta.setOrientation(LinearLayout.HORIZONTAL);
        linearLayouta.setBackgroundColor(Color.WHITE);
        linearLayouta.setBackgroundResource(R.drawable.rounded_relativechat);
        linearLayouta.setPadding(24, 24, 24, 24);
        // With a sum of 5, the field's weight of 4.4 takes 88% of the free width and the image's
        // 0.6 takes 12%.
        linearLayouta.setWeightSum(5);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayouta.setLayoutParams(layoutParams);

        AppCompatEditText et = new AppCompatEditText(getContext());

        // Width 0 with a weight lets the weight alone set the width, while the height comes from a
        // dimension resource.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen._32sdp), 4.4f);
        et.setLayoutParams(lp);

        et.setId(EDIT_TEXT_ID);

        // set padding
        et.setPaddingRelative(36, 12, 12, 12);

        et.setHint("Type Message...");

        et.setHintTextColor(getResources().getColor(com.mivario.chat.R.color.gray));
        et.setTextColor(getResources().getColor(com.mivario.chat.R.color.black));
        et.setTextSize(TEXT_SIZE);

        // Single-line mode keeps Enter from adding a newline, so the keyboard shows the action key
        // set below.
        et.setSingleLine();
        // With long-click and selection turned off, a long press opens no text selection menu.
        et.setLongClickable(false);
        et.setTextIsSelectable(false);

        et.setBackgroundResource(R.drawable.rounded_relativechat);

        // The Done key is delivered to whatever OnEditorActionListener the screen sets;
        // ZegoBaseFragment sets itself when the keyboard opens.
        et.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // only letters and spaces are accepted
        et.setKeyListener(DigitsKeyListener.getInstance("a bcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQERSTUVWXYZ"));

        // Called after setKeyListener, which sets an input type of its own. This later call
        // decides which keyboard is requested, and the key listener still limits which characters
        // are accepted.
        et.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });


        linearLayouta.addView(et);

        AppCompatImageView bt = new AppCompatImageView(getContext());


        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen._32sdp), 0.6f);
        // A 20 px start margin keeps a gap between the field and the image.
        lp2.setMargins(20, 0, 0, 0);
        bt.setLayoutParams(lp2);
        // A scale of 0.8 shrinks only the drawing. The laid-out size and touch area stay those set
        // by lp2.
        bt.setScaleY(0.8f);
        bt.setScaleX(0.8f);
        bt.setId(BUTTON_ID);
        bt.setBackgroundResource(R.drawable.sendnewchat);

        linearLayouta.addView(bt);
        // The row becomes child index 0, which onFinishInflate relies on when it removes it.
        addView(linearLayouta);
    }

    /**
     * A layout that holds its own field and send image (under the ids its screen looks up) keeps
     * them in place of the row built by init().
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A count above one means XML children were added after the row. Because init() ran in the
        // constructor, before inflation, the row is still at index 0.
        if (getChildCount() > 1) {
            removeViewAt(0);
        }
    }

    /**
     * Returning an empty string replaces every inserted range with nothing. A field using this
     * filter would accept no typed or pasted characters but would still allow deletions.
     */
    public class NoPasteInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Log.e("pasteLog", "source => " + source);
            Log.e("pasteLog", "start => " + start);
            Log.e("pasteLog", "end => " + end);
            Log.e("pasteLog", "dest => " + dest);
            Log.e("pasteLog", "dstart => " + dstart);
            Log.e("pasteLog", "dend => " + dend);
            return "";
        }
    }
}
