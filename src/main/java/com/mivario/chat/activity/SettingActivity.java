/*
 * Settings screen whose layout rows call the EventHandler methods through data binding. Cache rows
 * measure and delete the app's cache directory recursively. Logout and account deletion share one
 * confirmation dialog: logout ends the session at once, while deletion waits for the server's
 * ACCOUNT_DELETE reply in isSuccess before ending it. endSession keeps the saved location, email
 * and password across logoutUser, then closes every screen of the task.
 */
package com.mivario.chat.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivitySettingBinding;
import com.mivario.chat.dialog.AccountInfoDialog;
import com.mivario.chat.dialog.ChangePasswordDialog;
import com.mivario.chat.dialog.ComplaintDialog;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import java.io.File;

/**
 * Settings screen opened from the Me page. Its rows repeat the account actions of
 * MyAccountFragment: account info, password, complaint, tickets, privacy, support, cache, logout
 * and account deletion.
 */
public class SettingActivity extends AppCompatActivity implements ApiResponseInterface {

    ActivitySettingBinding binding;
    SessionManager sessionManager;
    ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setClickListener(new EventHandler(this));
        sessionManager = new SessionManager(this);
        apiManager = new ApiManager(this, this);
        binding.settingBack.setOnClickListener(v -> finish());
        // The size is shown when the screen opens and recomputed after each cache clear.
        showCacheSize();
    }

    void showCacheSize() {
        binding.tvCacheSize.setText(Formatter.formatShortFileSize(this, dirSize(getCacheDir())));
    }

    /**
     * Sums file lengths recursively; a null directory or one whose listing fails counts as 0, so a
     * cache holding a 2 KB file and a subfolder with a 3 KB file gives 5 KB.
     */
    long dirSize(File dir) {
        long size = 0;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += child.isDirectory() ? dirSize(child) : child.length();
            }
        }
        return size;
    }

    /**
     * Deletes children depth-first, because a directory can only be deleted once empty, and stops
     * at the first child that fails, returning false with the remaining files left in place; on
     * success the directory itself is removed too.
     */
    boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * The logout and delete dialogs share dialog_exit; both keep the location, email and password
     * across logoutUser, as MyAccountFragment does.
     */
    void confirmDialog(boolean delete) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The deletion dialog can be dismissed with back or a tap outside; the logout dialog only
        // closes through its buttons.
        dialog.setCancelable(delete);
        dialog.show();

        TextView closeDialog = dialog.findViewById(R.id.close_dialog);
        TextView message = dialog.findViewById(R.id.tv_msg);
        TextView confirm = dialog.findViewById(R.id.logout);
        if (delete) {
            message.setText("After deleting account, the balance and earning will be unable to use. your personal information will be removed. your account will be removed permanently and unable to be recovered again. Please consider carefully!");
            message.setGravity(Gravity.START);
            confirm.setText("OK");
            closeDialog.setText("Cancel");
        }
        closeDialog.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // A deletion ends the session once the server confirms it, in isSuccess.
            if (delete) {
                apiManager.getAccountDelete();
            } else {
                // Logout does not wait for the server: the session ends right after the request is
                // sent, and isSuccess ignores its reply.
                apiManager.getUserLogout();
                endSession();
            }
        });
    }

    void endSession() {
        // These three values are read before logoutUser clears the session and written back
        // afterwards, so the next login screen still has them.
        String location = sessionManager.getUserLocation();
        String email = sessionManager.getUserEmail();
        String password = sessionManager.getUserPassword();

        sessionManager.logoutUser();
        sessionManager.setUserLocation(location);
        sessionManager.setUserEmail(email);
        sessionManager.setUserPassword(password);
        sessionManager.setUserAskpermission();
        // Closes every activity of this task, so back cannot return into the ended session.
        finishAffinity();
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        // Only the deletion reply is acted on; other replies reaching this screen are ignored.
        if (ServiceCode == Constant.ACCOUNT_DELETE) {
            endSession();
        }
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void aboutUS() {
            startActivity(new Intent(mContext, AboutUsActivity.class));
        }

        public void accountInfo() {
            new AccountInfoDialog(mContext, sessionManager.getUserName(), sessionManager.getGuestPassword());
        }

        public void changePassword() {
            new ChangePasswordDialog(mContext);
        }

        public void clear_cache() {
            // The result of deleteDir is ignored; showCacheSize then reports whatever could not be
            // deleted.
            deleteDir(getCacheDir());
            showCacheSize();
            Toast.makeText(mContext, "Cache cleared", Toast.LENGTH_SHORT).show();
        }

        public void complaint() {
            new ComplaintDialog(mContext);
        }

        public void deleteAccount() {
            confirmDialog(true);
        }

        public void logout() {
            confirmDialog(false);
        }

        public void privacyPolicy() {
            startActivity(new Intent(mContext, PrivacyPolicy.class));
        }

        public void rateZeeplive() {
            // Opens this app's Play Store page by its package name; the resolveActivity check
            // skips the launch when no app can handle the link, instead of throwing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }

        /**
         * Same mail as MyAccountFragment's support row.
         */
        public void support() {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare mailto: limits the chooser to email apps; the subject
            // carries the user id so support can find the account.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@example.com"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Regarding Coin User ID " + sessionManager.getUserId());
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }

        /**
         * Ends this session; logoutUser opens LastLogin, which lists the saved accounts to switch to.
         */
        public void switch_account() {
            // Unlike endSession, this keeps no location, email or password across logoutUser.
            sessionManager.logoutUser();
            finishAffinity();
        }

        public void viewTicket() {
            startActivity(new Intent(mContext, ViewTicketActivity.class));
        }
    }
}
