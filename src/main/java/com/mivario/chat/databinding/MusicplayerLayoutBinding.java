/*
 * Wraps an inflated music player card in an object whose public final fields reach its eight
 * control images, three layout sections, two seek bars and five text views. The inflate methods
 * create the view tree and hand its root to bind. bind finds all eighteen children by id, one
 * after another, and stops at the first absent one with a NullPointerException naming it. A
 * returned binding therefore holds every view non-null. Playback state, seek bar ranges and
 * listeners are not touched here, so callers wire them up through the fields after binding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class MusicplayerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCloseMusicPlayer;

  @NonNull
  public final ImageView imgMusicNext;

  @NonNull
  public final ImageView imgMusicPlayPause;

  @NonNull
  public final ImageView imgMusicPrevious;

  @NonNull
  public final ImageView imgOffMusicPlayer;

  @NonNull
  public final ImageView imgPlatList;

  @NonNull
  public final ImageView imgRepeat;

  @NonNull
  public final ImageView imgVolumeMusicPlayer;

  @NonNull
  public final RelativeLayout rlMainMediaPlayer;

  @NonNull
  public final RelativeLayout rlMusicDuration;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final SeekBar sbAudioProgress;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvCancelVolume;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Private, so an instance exists only after bind has found all eighteen views. Each field is
   * assigned once here and never reassigned.
   */
  private MusicplayerLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCloseMusicPlayer, @NonNull ImageView imgMusicNext,
      @NonNull ImageView imgMusicPlayPause, @NonNull ImageView imgMusicPrevious,
      @NonNull ImageView imgOffMusicPlayer, @NonNull ImageView imgPlatList,
      @NonNull ImageView imgRepeat, @NonNull ImageView imgVolumeMusicPlayer,
      @NonNull RelativeLayout rlMainMediaPlayer, @NonNull RelativeLayout rlMusicDuration,
      @NonNull RelativeLayout rlVolume, @NonNull SeekBar sbAudioProgress, @NonNull SeekBar sbVolume,
      @NonNull TextView tvArtistName, @NonNull TextView tvCancelVolume,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvSongName,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.imgCloseMusicPlayer = imgCloseMusicPlayer;
    this.imgMusicNext = imgMusicNext;
    this.imgMusicPlayPause = imgMusicPlayPause;
    this.imgMusicPrevious = imgMusicPrevious;
    this.imgOffMusicPlayer = imgOffMusicPlayer;
    this.imgPlatList = imgPlatList;
    this.imgRepeat = imgRepeat;
    this.imgVolumeMusicPlayer = imgVolumeMusicPlayer;
    this.rlMainMediaPlayer = rlMainMediaPlayer;
    this.rlMusicDuration = rlMusicDuration;
    this.rlVolume = rlVolume;
    this.sbAudioProgress = sbAudioProgress;
    this.sbVolume = sbVolume;
    this.tvArtistName = tvArtistName;
    this.tvCancelVolume = tvCancelVolume;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvSongName = tvSongName;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicplayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and nothing is attached,
    // so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicplayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping false gives the root layout params suited to parent but leaves
    // adding to the explicit addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.musicplayer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicplayerLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: the eight images, then the three RelativeLayouts, the two
      // SeekBars and the five TextViews. That order decides which id the error reports.
      id = R.id.img_closeMusicPlayer;
      ImageView imgCloseMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMusicPlayer == null) {
        break missingId;
      }

      id = R.id.img_musicNext;
      ImageView imgMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicNext == null) {
        break missingId;
      }

      id = R.id.img_musicPlayPause;
      ImageView imgMusicPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicPlayPause == null) {
        break missingId;
      }

      id = R.id.img_musicPrevious;
      ImageView imgMusicPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicPrevious == null) {
        break missingId;
      }

      id = R.id.img_offMusicPlayer;
      ImageView imgOffMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgOffMusicPlayer == null) {
        break missingId;
      }

      id = R.id.img_platList;
      ImageView imgPlatList = ViewBindings.findChildViewById(rootView, id);
      if (imgPlatList == null) {
        break missingId;
      }

      id = R.id.img_repeat;
      ImageView imgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeat == null) {
        break missingId;
      }

      id = R.id.img_volumeMusicPlayer;
      ImageView imgVolumeMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgVolumeMusicPlayer == null) {
        break missingId;
      }

      // The three sections are found by id below the root like any other child, so none of them is
      // the root object.
      id = R.id.rl_mainMediaPlayer;
      RelativeLayout rlMainMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMediaPlayer == null) {
        break missingId;
      }

      id = R.id.rl_musicDuration;
      RelativeLayout rlMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicDuration == null) {
        break missingId;
      }

      id = R.id.rl_volume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      // Both seek bars are only located here. bind sets no progress, maximum or listener on them,
      // so they keep the layout's values until a caller changes them.
      id = R.id.sb_audioProgress;
      SeekBar sbAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioProgress == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      // The five text views keep the layout's text after binding. Song, artist, progress and
      // duration texts stay as the layout defines until a caller fills them.
      id = R.id.tv_artistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_cancelVolume;
      TextView tvCancelVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelVolume == null) {
        break missingId;
      }

      id = R.id.tv_currentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_songName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_totalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The CardView cast happens only after all eighteen lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new MusicplayerLayoutBinding((CardView) rootView, imgCloseMusicPlayer, imgMusicNext,
          imgMusicPlayPause, imgMusicPrevious, imgOffMusicPlayer, imgPlatList, imgRepeat,
          imgVolumeMusicPlayer, rlMainMediaPlayer, rlMusicDuration, rlVolume, sbAudioProgress,
          sbVolume, tvArtistName, tvCancelVolume, tvCurrentProgress, tvSongName, tvTotalDuration);
    }
    // For example, if img_repeat and tv_songName are both absent, only img_repeat appears in the
    // message, because its lookup comes first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
