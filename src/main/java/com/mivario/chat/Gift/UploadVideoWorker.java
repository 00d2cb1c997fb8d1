/*
 * Uploads a recorded gift video as a WorkManager job, sending it with the gift, sender and
 * receiver fields as one multipart form. doWork reads every field from the input Data, builds the
 * request, starts momentGiftMemory and then blocks on a one-shot latch until isSuccess or isError
 * counts it down. isSuccess sets the uploaded flag only for a successful response with tag 182,
 * and it then deletes the local video. doWork returns retry unless that flag is set, and returns
 * success when the upload went through or the video file is absent.
 */
package com.mivario.chat.Gift;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVideoWorker extends Worker implements ApiResponseInterface {
    ApiManager mApiManager;
    String moment_gift_video_path;
    /**
     * One-shot latch: each callback counts it down once, and it cannot be reset, so one doWork
     * call waits for exactly one response.
     */
    private final CountDownLatch uploadDone = new CountDownLatch(1);
    /**
     * Written on the callback side and read in doWork after await returns; false at that point
     * means retry.
     */
    private volatile boolean uploaded;

    public UploadVideoWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        this.mApiManager = new ApiManager(this.getApplicationContext(), this, 1, 1);
    }

    @NonNull
    @Override
    public Result doWork() {

        Log.e("recCheck", "in work manager");

        Data data = getInputData();

        moment_gift_video_path = data.getString("moment_gift_video_path");
        String type = data.getString("type");
        String message = data.getString("message");
        String gift_url = data.getString("gift_url");
        String gift_sound = data.getString("gift_sound");
        String gift_amount = data.getString("gift_amount");
        String gift_img_type = data.getString("gift_img_type");
        String gift_img = data.getString("gift_img");
        String sender_name = data.getString("sender_name");
        String sender_id = data.getString("sender_id");
        String sender_pic = data.getString("sender_pic");
        String sender_userLevel = data.getString("sender_userLevel");
        String gift_count = data.getString("gift_count");
        String profile_id = data.getString("profile_id");
        String name = data.getString("name");
        String gift_type = data.getString("gift_type");
        String profile_pic = data.getString("profile_pic");
        String sender_gender = data.getString("sender_gender");

        // When the file is missing, the worker only logs and returns success, so a job whose video
        // is gone is not retried.
        File video = new File(moment_gift_video_path);

        if (video.exists()) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // The whole file becomes the body of the "moment_gift_video[]" part, under its own
            // file name. The remaining fields are added as plain text parts.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), video);

            builder.addFormDataPart("moment_gift_video[]", video.getName(), body);

            builder.addFormDataPart("type", type);
            builder.addFormDataPart("message", message);
            builder.addFormDataPart("gift_url", gift_url);
            builder.addFormDataPart("gift_sound", gift_sound);
            builder.addFormDataPart("gift_amount", gift_amount);
            builder.addFormDataPart("gift_img_type", gift_img_type);
            builder.addFormDataPart("gift_img", gift_img);
            builder.addFormDataPart("gift_type", gift_type);

            builder.addFormDataPart("sender_name", sender_name);
            builder.addFormDataPart("sender_id", sender_id);
            builder.addFormDataPart("sender_pic", sender_pic);
            builder.addFormDataPart("sender_userLevel", sender_userLevel);
            builder.addFormDataPart("gift_count", gift_count);

            builder.addFormDataPart("profile_id", profile_id);
            builder.addFormDataPart("name", name);
            builder.addFormDataPart("profile_pic", profile_pic);
            builder.addFormDataPart("sender_gender", sender_gender);

            MultipartBody requestBody = builder.build();

            mApiManager.momentGiftMemory(requestBody);
            try {
                // await has no timeout, so the worker thread stays blocked until one of the
                // callbacks runs. An interrupt while waiting becomes a retry.
                uploadDone.await();
            } catch (InterruptedException e) {
                return Result.retry();
            }
            if (!uploaded) {
                return Result.retry();
            }
        } else {
            Log.e("recCheck", "video not avail.");
        }

        // Waits for the upload's outcome from isSuccess or isError; a failed upload is retried.
        return Result.success();
    }

    @Override
    public void isSuccess(Object object, int from) {
        try {
            switch (from) {
                // Only tag 182 is handled. Any other tag still opens the latch with uploaded left
                // false, which makes doWork retry.
                case 182:

                    MomentGiftVideoResponse response = ((MomentGiftVideoResponse) object);

                    if (response.isSuccess()) {
                        uploaded = true;
                        // java.nio.file.Files needs API 26, so on older devices the uploaded file
                        // is kept. If the delete throws, uploaded is already true, and the job
                        // still succeeds.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Files.delete(Paths.get(moment_gift_video_path));
                        }
                    }

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        } finally {
            // finally opens the latch even when the cast or the delete throws, so doWork is never
            // left waiting after a response has arrived.
            uploadDone.countDown();
        }
    }

    @Override
    public void isError(String errorMsg) {
        // An error opens the latch without setting uploaded, so doWork returns retry.
        uploadDone.countDown();
    }
}
