/*
 * Gifts enter through addGift, which queues them and calls showNext; showNext hands the oldest
 * waiting gift to each idle Channel in array order, and a channel counts as idle while its gift
 * field is null. Channel.show fills the banner's views, loads the head picture with loadImage and
 * the gift icon with loadIcon, slides the frame in and posts the channel's end runnable on the
 * main-looper handler. When end runs it clears the gift, hides the frame and calls showNext again,
 * so the queue drains one banner at a time. Detaching from the window drops the queue and every
 * pending end.
 */
package com.mivario.chat.nGiftSec.ui;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.GiftChannelLayoutBinding;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.model.LuckyWinEntity;
import com.mivario.chat.nGiftSec.svg.GlideApp;
import com.mivario.chat.nGiftSec.svg.SvgSoftwareLayerSetter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;

/**
 * The gift banners at the side of a room or call: sender, receiver, gift icon (a picture, an SVG
 * or an SVGA animation) and count. Gifts (and lucky wins) are queued as they come and shown in turn, one per channel, each for SHOW_MILLIS; a gift waits while both channels are
 * busy and takes the first channel that frees up.
 */
public class GiftControlLayout extends LinearLayout {

    /**
     * Each channel's end runnable is posted this long after show starts, so the 300 ms slide-in is
     * part of the 3000 ms.
     */
    static final long SHOW_MILLIS = 3000;
    /**
     * Sets both how many frames the constructor builds and the size of channels, so at most two
     * gifts are on screen at once.
     */
    private static final int CHANNELS = 2;

    /**
     * Gifts waiting for a free channel; poll takes the oldest first.
     */
    private final ArrayDeque<Gift> queue = new ArrayDeque<>();
    private final Channel[] channels = new Channel[CHANNELS];
    /**
     * Bound to the main looper, so each end runnable runs on the UI thread, where it touches
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GiftControlLayout(Context context) {
        this(context, null);
    }

    public GiftControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < CHANNELS; i++) {
            FrameLayout frame = new FrameLayout(context);
            // INVISIBLE rather than GONE keeps each idle frame's layout space.
            frame.setVisibility(INVISIBLE);
            addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            channels[i] = new Channel(frame, GiftChannelLayoutBinding.inflate(inflater, frame));
        }
    }

    public void addGift(Gift gift) {
        // Null gifts are dropped, which lets Channel.show read gift fields without checks.
        if (gift == null) {
            return;
        }
        queue.add(gift);
        // With a free channel the new gift shows at once; otherwise it waits until an end runnable
        // calls showNext.
        showNext();
    }

    /**
     * Example: three gifts A, B, C arrive with both channels idle; A goes to channel 0, B to
     * channel 1, and C stays queued until the first end runnable frees a channel.
     */
    private void showNext() {
        for (Channel channel : channels) {
            if (queue.isEmpty()) {
                return;
            }
            if (channel.gift == null) {
                channel.show(queue.poll());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the end callbacks keeps runnables from touching views after detach, and
        // resetting every channel lets a re-attached layout start empty.
        queue.clear();
        for (Channel channel : channels) {
            handler.removeCallbacks(channel.end);
            channel.gift = null;
            channel.frame.setVisibility(INVISIBLE);
        }
    }

    private final class Channel {
        final FrameLayout frame;
        final GiftChannelLayoutBinding binding;
        Gift gift;
        /**
         * Frees the channel, then showNext may put the next queued gift straight back into this
         * same channel.
         */
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                gift = null;
                frame.setVisibility(INVISIBLE);
                showNext();
            }
        };

        Channel(FrameLayout frame, GiftChannelLayoutBinding binding) {
            this.frame = frame;
            this.binding = binding;
        }

        /**
         * Called only with a non-null gift; setting this.gift first marks the channel busy before
         * any view work.
         */
        void show(Gift gift) {
            this.gift = gift;
            binding.senderNameTxt.setText(gift.fromName);
            binding.premiumUserListLevelTxt.setText(gift.fromUserVlevel);
            // The receiver line shows only for a non-empty toName; null and "" both hide it.
            boolean hasTarget = gift.toName != null && !gift.toName.isEmpty();
            binding.sendToNew.setVisibility(hasTarget ? VISIBLE : GONE);
            binding.tvGiftTargetTo.setText(gift.toName);
            binding.toYou.setVisibility(GONE);
            binding.giftCount.setText(String.valueOf(gift.count));
            // Bindings are reused from gift to gift, so both branches set every view's visibility;
            // otherwise a previous lucky win's views would stay shown on a plain gift.
            if (gift instanceof LuckyWinEntity) {
                String won = ((LuckyWinEntity) gift).winEnergy;
                binding.luckyNumWinView.setVisibility(VISIBLE);
                binding.topwin.setVisibility(VISIBLE);
                binding.tvWin.setText(won);
                binding.tvLuckyWinBottom.setText(won);
                binding.llGiftCount.setVisibility(GONE);
            } else {
                binding.luckyNumWinView.setVisibility(GONE);
                binding.topwin.setVisibility(GONE);
                binding.llGiftCount.setVisibility(VISIBLE);
            }
            // A null type means only a ".svg" URL ending chooses the SVG path for the head
            // picture.
            loadImage(binding.head, gift.fromHead, null);
            loadIcon(binding, gift.icon, gift.icon_type);
            frame.setVisibility(VISIBLE);
            // Before the frame's first layout its width is 0, so that first banner appears in
            // place without sliding.
            frame.setTranslationX(-frame.getWidth());
            frame.animate().translationX(0).setDuration(300).start();
            handler.postDelayed(end, SHOW_MILLIS);
        }
    }

    /**
     * The gift's icon: an SVGA animation plays in the SVGA view, any other picture shows in the
     * image view.
     */
    private void loadIcon(GiftChannelLayoutBinding binding, String url, String type) {
        // Example: url "x/a.SVGA" with type null lowercases to end in ".svga", so it is SVGA; a
        // null url never is and goes to loadImage, which clears the view.
        boolean svga = url != null && ("svga".equalsIgnoreCase(type) || url.toLowerCase().endsWith(".svga"));
        // Exactly one of the two icon views is visible at a time.
        binding.svgaFrameGift.setVisibility(svga ? VISIBLE : GONE);
        binding.ivGift.setVisibility(svga ? GONE : VISIBLE);
        if (!svga) {
            loadImage(binding.ivGift, url, type);
            return;
        }
        try {
            // The parser decodes asynchronously; the result reaches the view only through these
            // callbacks.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    binding.svgaFrameGift.setImageDrawable(new SVGADrawable(videoItem));
                    binding.svgaFrameGift.startAnimation();
                }

                @Override
                public void onError() {
                    // On a failed parse both icon views end up hidden, so the banner shows no gift
                    // icon.
                    binding.svgaFrameGift.setVisibility(GONE);
                }
            }, null);
        } catch (MalformedURLException e) {
            // A URL that java.net.URL cannot parse is handled like a failed decode.
            binding.svgaFrameGift.setVisibility(GONE);
        }
    }

    /**
     * SVG pictures (by type or file name) go through GlideApp's SVG path, the rest through Glide.
     */
    private void loadImage(ImageView view, String url, String type) {
        // Clearing the view keeps a reused banner from showing the previous gift's picture.
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        // Glide requests made with the application context follow the application's lifecycle
        // rather than a screen's.
        Context appContext = getContext().getApplicationContext();
        // Example: "a/b.svg?v=2" does not end in ".svg", so without type "svg" it goes to plain
        // Glide.
        boolean svg = "svg".equalsIgnoreCase(type) || url.toLowerCase().endsWith(".svg");
        if (svg) {
            // as(PictureDrawable.class) uses the SVG decoder and transcoder that SvgModule
            // registers; the listener switches the view to a software layer.
            GlideApp.with(appContext).as(PictureDrawable.class).listener(new SvgSoftwareLayerSetter()).load(url).into(view);
        } else {
            Glide.with(appContext).load(url).into(view);
        }
    }
}
