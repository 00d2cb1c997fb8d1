/*
 * Builds its own children in code: a circular picture above a single-line white name, centred in a
 * vertical LinearLayout. setPersonInfo fills both parts, and setUserInfo does the same. side()
 * gives the sign of the start offset and the right card overrides it, so one onPkStart serves both
 * cards. onPkStart chains two ViewPropertyAnimator steps, a slide and then a delayed fade, and
 * ends with the view GONE.
 */
package com.mivario.chat.activity.pk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The left host's card on the PK intro: picture and name. onPkStart slides it in from its own
 * side of the screen, holds it, then fades it out.
 */
public class LivePkLeftPersonView extends LinearLayout {

    static final long SLIDE_MS = 400;
    static final long HOLD_MS = 1600;

    private final CircleImageView imgPerson;
    private final TextView tvName;

    public LivePkLeftPersonView(Context context) {
        this(context, null);
    }

    public LivePkLeftPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 56dp in pixels. The border is size/28, which is 2dp; at density 3 the size is 168px and
        // the border 6px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        imgPerson = new CircleImageView(context);
        imgPerson.setBorderColor(Color.WHITE);
        imgPerson.setBorderWidth(size / 28);
        addView(imgPerson, new LayoutParams(size, size));
        tvName = new TextView(context);
        tvName.setTextColor(Color.WHITE);
        tvName.setSingleLine(true);
        tvName.setGravity(Gravity.CENTER);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPersonInfo(String name, String image) {
        tvName.setText(name);
        // A null or empty image clears the picture, so the card does not keep an earlier host's
        // image.
        if (image == null || image.isEmpty()) {
            imgPerson.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(image).into(imgPerson);
        }
    }

    public void setUserInfo(String name, String image) {
        setPersonInfo(name, image);
    }

    /**
     * -1 for the left card: it enters from the left edge.
     */
    protected int side() {
        return -1;
    }

    public void onPkStart() {
        // Stops any run in progress. The end action of a cancelled step does not run, so an
        // earlier chain cannot fade or hide the card partway through this one.
        animate().cancel();
        // Starts one card-width off to its side. For example, a 300px left card starts at -300.
        // Before layout, when the width is 0, it uses half the screen: -540 on a 1080px screen.
        float from = side() * (getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels / 2f);
        setTranslationX(from);
        setAlpha(1f);
        setVisibility(VISIBLE);
        // The delay is reset to 0 because the view's animator keeps the HOLD_MS delay from the
        // previous fade. One full run lasts 400 + 1600 + 400 = 2400 ms.
        animate().translationX(0f).setStartDelay(0).setDuration(SLIDE_MS)
                .withEndAction(() -> animate().alpha(0f).setStartDelay(HOLD_MS).setDuration(SLIDE_MS)
                        .withEndAction(() -> setVisibility(GONE)));
    }
}
