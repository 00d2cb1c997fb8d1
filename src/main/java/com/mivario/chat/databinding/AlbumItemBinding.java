/*
 * Binds the album_item layout: a LinearLayout root with a SquareImageView thumbnail and text views
 * for the album count and name. bind resolves the three children in a fixed order. It stores each
 * id first, so the error path can name whichever is missing, and casts the root only at the end.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.gallery.util.SquareImageView;

public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under img_album_thumb is not a SquareImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SquareImageView imgAlbumThumb;

  @NonNull
  public final TextView txtAlbumCount;

  @NonNull
  public final TextView txtAlbumName;

  private AlbumItemBinding(@NonNull LinearLayout rootView,
                           @NonNull SquareImageView imgAlbumThumb, @NonNull TextView txtAlbumCount,
                           @NonNull TextView txtAlbumName) {
    this.rootView = rootView;
    this.imgAlbumThumb = imgAlbumThumb;
    this.txtAlbumCount = txtAlbumCount;
    this.txtAlbumName = txtAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves the block with id pointing at the first lookup that returned null, and every
    // later lookup is skipped.
    missingId: {
      id = R.id.img_album_thumb;
      SquareImageView imgAlbumThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbumThumb == null) {
        break missingId;
      }

      id = R.id.txt_album_count;
      TextView txtAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumCount == null) {
        break missingId;
      }

      id = R.id.txt_album_name;
      TextView txtAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all children are found.
      return new AlbumItemBinding((LinearLayout) rootView, imgAlbumThumb, txtAlbumCount,
          txtAlbumName);
    }
    // Example: if img_album_thumb resolves but txt_album_count does not, id is
    // R.id.txt_album_count, txt_album_name is never checked, and the exception names
    // txt_album_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
