/*
 * Shows top users in one of two layouts, picked by isLive. Live mode shows only the profile image
 * and a level frame in secdConstraint. Otherwise frstConstraint shows the name, "Lv" text, a
 * gender icon, a gender-specific level image and the frame. Tapping a row that has a user_id
 * starts a profile check through ApiManager. The adapter is itself the ApiResponseInterface that
 * receives the reply, so isSuccess turns it into a chat click on MessageAdapterListener. addData
 * and removeData change the shared list and notify the RecyclerView.
 */
package com.mivario.chat.activity.pk.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.response.HostCheckUser.HostCheckUserResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TopUserAdapter extends RecyclerView.Adapter<TopUserAdapter.MyViewHolder> implements ApiResponseInterface{
    private Context context;
    private List<TopUserModel> list;
    /**
     * Set once at construction, so every row uses the same layout.
     */
    private boolean isLive;
    private CommonMethods commonMethods;
    private MessageAdapterBroad.MessageAdapterListener listener;
    public TopUserAdapter(Context context, List<TopUserModel> list, boolean isLive,
                          MessageAdapterBroad.MessageAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.isLive = isLive;
        this.listener = listener;
        commonMethods = new CommonMethods();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_top_user_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TopUserModel topUserModel = list.get(position);
        if (topUserModel != null) {
            String image = topUserModel.user_image;
            if (isLive) {
                // Both visibilities are set on every bind, so exactly one layout shows, whatever
                // the XML defaults are.
                holder.frstConstraint.setVisibility(View.GONE);
                holder.secdConstraint.setVisibility(View.VISIBLE);
                // When the image is null or empty, no load is made, and the view keeps the
                // drawable it already had.
                if (topUserModel.user_image != null && !topUserModel.user_image.isEmpty()) {
                    commonMethods.imageLoaderView(context, holder.topUserProfileImg, image);
                }
                setLevel(topUserModel.level, topUserModel.gender,holder.premiumUserBadgeImgSecnd);
            }else {
                holder.frstConstraint.setVisibility(View.VISIBLE);
                holder.secdConstraint.setVisibility(View.GONE);
                // The concatenation shows a null user_name as the text "null".
                holder.topUserName.setText("" + topUserModel.user_name);
                holder.topUserLevelTxt.setText("Lv" + topUserModel.level);
                if (topUserModel.user_image != null && !topUserModel.user_image.isEmpty()) {
                    commonMethods.imageLoaderView(context, holder.topUserImg, image);
                }
                int level = 0;
                if (topUserModel.level != null && !topUserModel.level.isEmpty()) {
                    // The level must be numeric or empty here: this parse is not inside a try
                    // block, unlike the one in setLevel, so a non-numeric value throws. An empty
                    // or null level stays 0.
                    level = Integer.parseInt(topUserModel.level);
                }
                // Only the exact string "male" takes this branch. null, "Male" or any other value
                // gets the female icon and the female level image.
                if ("male".equals(topUserModel.gender)) {
                    Glide.with(context).load(R.drawable.male_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.topUserGenderImg);
                    Glide.with(context).load(commonMethods.getMaleLevelImage(level)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.topUserLevelImg);
                    setLevel(topUserModel.level, topUserModel.gender,holder.premiumUserBadgeImg);
                } else {
                    Glide.with(context).load(R.drawable.ic_female).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.topUserGenderImg);
                    Glide.with(context).load(commonMethods.getFemaleLevelImage(level)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.topUserLevelImg);
                    setLevel(topUserModel.level, topUserModel.gender,holder.premiumUserBadgeImg);

                }
            }

            holder.itemView.setOnClickListener(v -> {
                if (topUserModel.user_id != null) {
                    // Each tap creates its own ApiManager with this adapter as the callback. The
                    // reply arrives in isSuccess or isError, and requestCode is not checked.
                    new ApiManager(context, this).checkUserProfileHost("" + topUserModel.user_id);
                }

            });

        }

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Turns the profile response into the RealtimeChatModel the chat listener expects. Only the
     * first profile image is used; an empty image list leaves user_image unset. A response of
     * another type throws and is only logged, so no chat click happens.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        try {
            HostCheckUserResponse profileResponse = (HostCheckUserResponse) response;
            Log.e("userIdLog", "isSuccess UserID : "+profileResponse.getResult().getProfileId() +
                    " Name : "+profileResponse.getResult().getName());
            RealtimeChatModel model = new RealtimeChatModel();
            model.user_id = String.valueOf(profileResponse.getResult().getProfileId());
            model.user_name = profileResponse.getResult().getName();
            if (!profileResponse.getResult().getProfileImages().isEmpty()) {
                model.user_image = profileResponse.getResult().getProfileImages().get(0).getImageName();
            }
            model.level = String.valueOf(profileResponse.getResult().getLevel());
            // The gender is always set to an empty string here; nothing from the response is
            // copied into it.
            model.gender = "";
            listener.onUserChatClick(model);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void isError(String error) {

    }

    public int getPosition(TopUserModel param) {
        // Returns -1 when the entry is absent. Whether two entries match depends on TopUserModel's
        // equals.
        return list.indexOf(param);
    }

    public void addData(TopUserModel param){
        list.add(param);
        // The new entry is appended and announced at the last index; for example, a list of 4
        // becomes 5 and row 4 is inserted.
        notifyItemInserted(list.size()-1);
    }

    public void removeData(int position){
        // List.remove(int) shifts the later entries down, and throws on an index out of range. The
        // range change rebinds rows from this position onward so they show their shifted entries.
        // Example: removing index 1 of 5 leaves 4 rows, and rows 1 to 3 are rebound.
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Parses the level text, with 0 for null or empty, and asks CommonMethods to draw the gender
     * frame. Any exception from the parse or the frame call is swallowed, leaving the image as it
     * was. Both layout modes use this.
     */
    private void setLevel(String levelStr, String gender, ImageView imageView) {
        try {
            int level = 0;
            if (levelStr != null && !levelStr.isEmpty()){
                level = Integer.parseInt(levelStr);
            }

            commonMethods.setupFrameWithGender(level,gender,imageView);
        }catch (Exception e){

        }



    }


    /**
     * Looks up the views of both layouts once per holder, since each inflated row contains both
     * constraint groups and onBindViewHolder shows only one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView topUserImg;
        private CircleImageView topUserProfileImg;
        private AppCompatTextView topUserName;
        private AppCompatImageView topUserLevelImg;
        private AppCompatTextView topUserLevelTxt;
        private AppCompatImageView topUserGenderImg;
        private ConstraintLayout frstConstraint;
        private ConstraintLayout secdConstraint;
        private AppCompatImageView premiumUserBadgeImg;
        private ImageView premiumUserBadgeImgSecnd;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            topUserImg = itemView.findViewById(R.id.topUserImg);
            topUserProfileImg = itemView.findViewById(R.id.topUserProfileImg);
            topUserName = itemView.findViewById(R.id.topUserName);
            topUserLevelImg = itemView.findViewById(R.id.topUserLevelImg);
            topUserLevelTxt = itemView.findViewById(R.id.topUserLevelTxt);
            topUserGenderImg = itemView.findViewById(R.id.topUserGenderImg);
            frstConstraint = itemView.findViewById(R.id.frstConstraint);
            secdConstraint = itemView.findViewById(R.id.secdConstraint);
            premiumUserBadgeImg = itemView.findViewById(R.id.premiumUserBadgeImg);
            premiumUserBadgeImgSecnd = itemView.findViewById(R.id.premiumUserBadgeImgSecnd);
        }
    }
}
