// Stand-in for ML Kit's FaceDetector (com.google.mlkit:face-detection is not served). ML Kit's face model is a
// renderer-sized engine and is not rebuilt: detection is handed to the platform's android.media.FaceDetector
// (which finds nothing where no native detector runs, e.g. under Robolectric). The result comes as a real Task.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FaceDetector {
    private static final int MAX_FACES = 10;
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "face-detector");
        t.setDaemon(true);
        return t;
    });

    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.call(WORKER, () -> detect(image));
    }

    private static List<Face> detect(InputImage image) {
        Bitmap source = image.getBitmapInternal();
        if (source == null) throw new IllegalArgumentException("Only bitmap input images are supported");
        // the platform detector wants RGB_565 and an even width
        int width = source.getWidth() & ~1;
        Bitmap scaled = width == source.getWidth() ? source : Bitmap.createScaledBitmap(source, width, source.getHeight(), true);
        Bitmap rgb565 = scaled.copy(Bitmap.Config.RGB_565, false);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(width, rgb565.getHeight(), MAX_FACES).findFaces(rgb565, found);
        List<Face> faces = new ArrayList<>();
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            found[i].getMidPoint(mid);
            float d = found[i].eyesDistance();
            faces.add(new Face(new Rect((int) (mid.x - d), (int) (mid.y - d), (int) (mid.x + d), (int) (mid.y + 2 * d))));
        }
        return faces;
    }
}
