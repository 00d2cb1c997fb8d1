/*
 * Checks that a picture chosen through the gallery picker shows up in a new moment's list and then
 * opens full-screen. The test puts one 8x8 PNG into MediaStore and lets the app read media, then
 * launches GalleryImageActivity in mode 0. It drives the PickerActivity that this starts and
 * passes the picker's result back by hand. It then checks the list and the image it draws, taps
 * the image, and checks that the viewer draws the picture inside the page's visible area. layOut
 * gives screens a fixed 1080x1920 size so their RecyclerViews create view holders.
 */
package com.mivario.chat.activity.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.gallery.ui.detail.ui.SingleImageViewActivity;
import com.mivario.chat.gallery.ui.picker.PickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GalleryImageActivityTest {

    @Test
    @Config(qualifiers = Tap.PHONE)
    public void aPickedPictureShowsInTheNewMomentAndOpensWhole() throws Exception {
        // the phone's gallery holds one picture, which its user lets the app read
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "beach.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The Uri returned for the new row is the key for the stream supplier below, so any
        // content read of that Uri gets the PNG bytes.
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The bitmap is encoded once; the lambda below wraps the same bytes in a new
        // ByteArrayInputStream on each call, so every open starts at the first byte.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Shadows.shadowOf(resolver).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        // Both image and video read permissions are granted so the app's media-permission checks
        // pass without a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        // as the moments tab's album button builds it; it opens the picker at once
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryImageActivity.class).putExtra("mode", 0);
        // setup() runs create, start and resume, so the picker request has already been sent when
        // it returns.
        GalleryImageActivity activity = Robolectric.buildActivity(GalleryImageActivity.class, intent).setup().get();
        // The recorded intent is needed again below; receiveResult matches the result to the
        // request made with that intent.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, started.intent).setup().get();
        // Without measure and layout the grid has no bound holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        RecyclerView grid = layOut(picker).findViewById(R.id.recycler_picker_list);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((Toolbar) picker.findViewById(R.id.toolbar_picker_bar)).getMenu().performIdentifierAction(1, 0);
        // This hands the picker's own result code and data to the gallery activity, in place of
        // the system returning from the picker.
        Shadows.shadowOf(activity).receiveResult(started.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());

        // The activity is laid out again after the result so that the new row gets a holder.
        RecyclerView list = layOut(activity).findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_item);
        // the picture in the place of the layout's drawn placeholder, once its frames have run
        ScreenBackend.await(() -> {
            // Each check first runs 100 ms of main-looper time, so that image-load callbacks
            // posted to the main thread can complete between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return image.getDrawable() instanceof BitmapDrawable;
        });

        // a tap on it shows the picture whole on the screen
        Tap.tap(image);
        // The tap on the image is expected to start the viewer; its intent is taken here and used
        // to build the viewer.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        Activity viewer = Robolectric.buildActivity(SingleImageViewActivity.class, opened).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_detail_pager);
        // ViewPager adds its page views during measure and layout, so the pager must be laid out
        // before getChildAt(0) returns the first page.
        Tap.layout(pager);
        ImageView page = (ImageView) pager.getChildAt(0);
        ScreenBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return page.getDrawable() != null;
        });
        // the picture as drawn lies inside the part of the screen that the page shows
        RectF drawn = new RectF(page.getDrawable().getBounds());
        // mapRect turns the drawable's own bounds into view coordinates through the current image
        // matrix, for example scaling the 8x8 bounds to the fitted size.
        page.getImageMatrix().mapRect(drawn);
        // The width check matters because an empty rectangle would pass the containment test with
        // the rectangle that Tap.shown returns.
        assertTrue(drawn.width() > 0 && new RectF(Tap.shown(page)).contains(drawn));
    }

    /**
     * The decor view is measured at exactly 1080x1920 and laid out from (0,0); callers look up
     * views from the root that is returned.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
