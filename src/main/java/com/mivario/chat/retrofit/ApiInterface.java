package com.mivario.chat.retrofit;

import com.google.gson.JsonElement;
import com.mivario.chat.Gift.MomentGiftVideoResponse;
import com.mivario.chat.activity.party.model.CreateRoomModel;
import com.mivario.chat.activity.party.model.PartyThemeModel;
import com.mivario.chat.activity.party.model.SwipeUpUserDataModel;
import com.mivario.chat.body.CallRecordBody;
import com.mivario.chat.body.CallRecordBodyRandom;
import com.mivario.chat.luckynumber.entity.BettingSuccessModel;
import com.mivario.chat.model.BankDetailsResponse;
import com.mivario.chat.model.CheckBindMobileNoResponse;
import com.mivario.chat.model.CountryCodeWithOutPaginationModel;
import com.mivario.chat.model.CountryDetailsModel;
import com.mivario.chat.model.GameListModel;
import com.mivario.chat.model.IncomeReportResponce.IncomeReportFemale;
import com.mivario.chat.model.PartyUsersModel;
import com.mivario.chat.model.RemainingRandomGiftCardResponse;
import com.mivario.chat.model.SubmitResponse;
import com.mivario.chat.model.SubscriptionModel;
import com.mivario.chat.model.VideoVerficationResp;
import com.mivario.chat.model.account.AccountResponse;
import com.mivario.chat.push_notification.Sender;
import com.mivario.chat.response.AddAccount.AddAccountResponse;
import com.mivario.chat.response.Appsetting.AppsettingResponce;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Backpack.BackpackResponse;
import com.mivario.chat.response.Ban.BanResponce;
import com.mivario.chat.response.BannerList.BannerResponseNew;
import com.mivario.chat.response.BeansDiamondExchange.BeansDiamondResponse;
import com.mivario.chat.response.BroadEnd.BroadEndResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastCallRequest.HostAcceptCallRequest;
import com.mivario.chat.response.Broadcast.BroadcastSendData.BroadcastSendDataResponce;
import com.mivario.chat.response.Broadcast.BroadcastStart.BroadCastResponce;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.BroadcastListProfile.BroadcastListProfileResponse;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.response.ChatPurchaseValidity;
import com.mivario.chat.response.CountryList.CountryListResponce;
import com.mivario.chat.response.CountryNew.PermanentCountryName;
import com.mivario.chat.response.DeleteImageResponse;
import com.mivario.chat.response.DisplayGiftCount.GiftCountResult;
import com.mivario.chat.response.EndCallData.EndCallData;
import com.mivario.chat.response.FavNew.FavNewResponce;
import com.mivario.chat.response.FcmTokenResponse;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.FreeTarget.Details.FreeTargetDetailsResponse;
import com.mivario.chat.response.FreeTarget.FreeTargetResponse;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.HostCheckUser.HostCheckUserResponse;
import com.mivario.chat.response.HostListData.HostListResponse;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.MessageCallData.MessageCallDataRequest;
import com.mivario.chat.response.MessageCallData.MessageCallDataResponce;
import com.mivario.chat.response.Misscall.RequestMissCall;
import com.mivario.chat.response.Misscall.ResultMissCall;
import com.mivario.chat.response.Modetration.ModerationRequest;
import com.mivario.chat.response.Modetration.ModerationResponce;
import com.mivario.chat.response.MyResponse;
import com.mivario.chat.response.N_Gift.GiftResponce;
import com.mivario.chat.response.NewWallet.WalletResponce;
import com.mivario.chat.response.OnlineStatusResponse;
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse;
import com.mivario.chat.response.PKList.LivePKListResponse;
import com.mivario.chat.response.PKList.PKlistResponce;
import com.mivario.chat.response.Poster.PosterDetails;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.RenewZToken.RenewZTokenResponce;
import com.mivario.chat.response.ReportResponse;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.Setting.CredientialListResponse;
import com.mivario.chat.response.TopReceiver.TopGiverResponse;
import com.mivario.chat.response.TopReceiver.TopReceiverResponse;
import com.mivario.chat.response.UpdateProfileResponse;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.response.Video.VideoResponce;
import com.mivario.chat.response.VoiceCall.VoiceCallResponce;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.WalletRechargeResponse;
import com.mivario.chat.response.Walletfilter.WalletfilterResponce;
import com.mivario.chat.response.WeeklyUserListResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.beansToDiamond.BeansToDiamondRequest;
import com.mivario.chat.response.beansToDiamond.BeansToDiamondResponse;
import com.mivario.chat.response.chat_price.PriceListResponse;
import com.mivario.chat.response.cusomerSupport.CustomerSupportResponce;
import com.mivario.chat.response.cusomerSupport.ViewTicketResponce;
import com.mivario.chat.response.followers.FollowersResponse;
import com.mivario.chat.response.gift.NewSendGiftRequest;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.response.invitationRewards.InvitationRewardReponse;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.response.moment.MomentCommentListResponse;
import com.mivario.chat.response.moment.MomentResponse;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.response.search_list.SearchListResponse;
import com.mivario.chat.response.trading_response.TradingAccountResponse;
import com.mivario.chat.store.response.StoreCategoryListRespo;
import java.util.ArrayList;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The endpoints of the REST backend, relative to the base URL (Constant.BASE_URL). Every
 * request carries the bearer token in the Authorization header; the answers are JSON.
 */
public interface ApiInterface {

    /**
     * The gift list; status is false when the token is refused.
     */
    @GET("gifts")
    Call<ResultGift> getGift(@Header("Authorization") String authorization);

    /**
     * A missed call, recorded on the chat server (ApiClientChat).
     */
    @POST("miss_call")
    Call<ResultMissCall> sendMissCallData(@Body RequestMissCall requestMissCall);

    /**
     * A push message for a user who is not in the app (FirebaseApiClient).
     */
    @POST("fcm/send")
    Call<MyResponse> sendNotificationInBox(@Body Sender sender);

    /**
     * A bet of the lucky-number game; new_points is the wallet afterwards.
     */
    @FormUrlEncoded
    @POST("lucky_game/bet")
    Call<BettingSuccessModel> luckyGameBetting(@Header("Authorization") String authorization,
                                               @Field("user_id") String userId, @Field("object") String object,
                                               @Field("contest_id") String contestId, @Field("room_id") String roomId);

    /**
     * Sent by ApiManager.login; answers LoginResponse.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@Header("Authorization") String authorization,
                            @Field("username") String username,
                            @Field("password") String password,
                            @Field("hash") String hash,
                            @Field("device_id") String deviceId,
                            @Field("sm_device_id") String smDeviceId);

    /**
     * Sent by ApiManager.login_checkFbGoogle; answers LoginResponse.
     */
    @FormUrlEncoded
    @POST("login_check_social")
    Call<LoginResponse> login_checkFbGoogle(@Header("Authorization") String authorization,
                                          @Field("name") String name,
                                          @Field("login_type") String loginType,
                                          @Field("social_id") String socialId,
                                          @Field("hash") String hash,
                                          @Field("device_id") String deviceId,
                                          @Field("sm_device_id") String smDeviceId);

    /**
     * Sent by ApiManager.guestCheckRegister; answers LoginResponse.
     */
    @FormUrlEncoded
    @POST("guest_check_register")
    Call<LoginResponse> guestCheckRegister(@Header("Authorization") String authorization,
                                         @Field("type") String type,
                                         @Field("device_id") String deviceId,
                                         @Field("mobile") String mobile,
                                         @Field("hash") String hash,
                                         @Field("sm_device_id") String smDeviceId);

    /**
     * Sent by ApiManager.saveUserGoogleDeatils; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("save_google_details")
    Call<ReportResponse> saveUserGoogleDeatils(@Header("Authorization") String authorization,
                                             @Field("name") String name,
                                             @Field("email") String email,
                                             @Field("photo_url") String photoUrl);

    /**
     * Sent by ApiManager.logoutFromConsentDialog, getUserLogout; answers ReportResponse.
     */
    @GET("logout")
    Call<ReportResponse> logoutFromConsentDialog(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.resetDeleteAccountFlag; answers PermanentCountryName.
     */
    @GET("reset_delete_account")
    Call<PermanentCountryName> resetDeleteAccountFlag(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.logoutFromConsentDialog, getUserLogout; answers ReportResponse.
     */
    @GET("logout")
    Call<ReportResponse> getUserLogout(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getAccountDelete; answers ReportResponse.
     */
    @GET("account_delete")
    Call<ReportResponse> getAccountDelete(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.sendUniqueDeviceID; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("unique_device_id")
    Call<ReportResponse> sendUniqueDeviceID(@Header("Authorization") String authorization,
                                          @Field("sm_device_id") String smDeviceId);

    /**
     * Sent by ApiManager.registerFcmToken; answers FcmTokenResponse.
     */
    @FormUrlEncoded
    @POST("register_fcm_token")
    Call<FcmTokenResponse> registerFcmToken(@Header("Authorization") String authorization,
                                          @Field("fcm_token") String fcmToken,
                                          @Field("app_version") String appVersion);

    /**
     * Sent by ApiManager.changeOnlineStatus; answers OnlineStatusResponse.
     */
    @FormUrlEncoded
    @POST("online_status")
    Call<OnlineStatusResponse> changeOnlineStatus(@Header("Authorization") String authorization,
                                                @Field("is_online") int isOnline);

    /**
     * Sent by ApiManager.getUserLatLonUpdated; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("location")
    Call<ReportResponse> getUserLatLonUpdated(@Header("Authorization") String authorization,
                                            @Field("country") String country,
                                            @Field("address") String address,
                                            @Field("lat") String lat,
                                            @Field("lon") String lon);

    /**
     * Sent by ApiManager.updateCountryCodeName; answers PermanentCountryName.
     */
    @FormUrlEncoded
    @POST("update_country_name")
    Call<PermanentCountryName> updateCountryCodeName(@Header("Authorization") String authorization,
                                                   @Field("country_name") String countryName);

    /**
     * Sent by ApiManager.getappsettings; answers AppsettingResponce.
     */
    @GET("app_settings")
    Call<AppsettingResponce> getappsettings(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.credentialList; answers CredientialListResponse.
     */
    @FormUrlEncoded
    @POST("credential_list")
    Call<CredientialListResponse> credentialList(@Header("Authorization") String authorization,
                                               @Field("user_name") String userName);

    /**
     * Sent by ApiManager.getBanList; answers BanResponce.
     */
    @GET("ban_status")
    Call<BanResponce> getBanList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.updateVideoStatus; answers VideoVerficationResp.
     */
    @GET("video_verification_status")
    Call<VideoVerficationResp> updateVideoStatus(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getCountryDetails; answers CountryDetailsModel.
     */
    @GET("country_codes")
    Call<CountryDetailsModel> getCountryDetails(@Header("Authorization") String authorization,
                                              @Query("page") String page);

    /**
     * Sent by ApiManager.getCountryDetailsWithOutPagination; answers CountryCodeWithOutPaginationModel.
     */
    @GET("country_codes_all")
    Call<CountryCodeWithOutPaginationModel> getCountryDetailsWithOutPagination(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.sendMessageToAdmin; answers CustomerSupportResponce.
     */
    @FormUrlEncoded
    @POST("customer_support")
    Call<CustomerSupportResponce> sendMessageToAdmin(@Header("Authorization") String authorization,
                                                   @Field("message") String message,
                                                   @Field("sender_profile_pic") String senderProfilePic);

    /**
     * Sent by ApiManager.getTicketList, the complaints the user sent to support; answers ViewTicketResponce.
     */
    @GET("customer_support/tickets")
    Call<ViewTicketResponce> getTicketList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.reportUser; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("report_user")
    Call<ReportResponse> reportUser(@Header("Authorization") String authorization,
                                  @Field("reported_user_id") String reportedUserId,
                                  @Field("type") String type,
                                  @Field("reason") String reason,
                                  @Field("description") String description);

    /**
     * Sent by ApiManager.changePasswordNew; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("change_password")
    Call<ReportResponse> changePasswordNew(@Header("Authorization") String authorization,
                                         @Field("new_password") String newPassword);

    /**
     * Sent by ApiManager.bindMobile; answers SubmitResponse.
     */
    @FormUrlEncoded
    @POST("bind_mobile")
    Call<SubmitResponse> bindMobile(@Header("Authorization") String authorization,
                                  @Field("mobile") String mobile,
                                  @Field("country_id") String countryId);

    /**
     * Sent by ApiManager.checkNumberBindedOrNot; answers CheckBindMobileNoResponse.
     */
    @FormUrlEncoded
    @POST("check_mobile_bound")
    Call<CheckBindMobileNoResponse> checkNumberBindedOrNot(@Header("Authorization") String authorization,
                                                         @Field("mobile") String mobile);

    /**
     * Sent by ApiManager.otpTwillow; answers OtpTwillowResponce.
     */
    @FormUrlEncoded
    @POST("otp/send")
    Call<OtpTwillowResponce> otpTwillow(@Header("Authorization") String authorization,
                                      @Field("country_code") String countryCode,
                                      @Field("mobile") String mobile,
                                      @Field("sm_device_id") String smDeviceId,
                                      @Field("hash") String hash);

    /**
     * Sent by ApiManager.otpTwillowVerify; answers OtpTwillowVerifyResponse.
     */
    @FormUrlEncoded
    @POST("otp/verify")
    Call<OtpTwillowVerifyResponse> otpTwillowVerify(@Header("Authorization") String authorization,
                                                  @Field("session_uuid") String sessionUuid,
                                                  @Field("otp") String otp,
                                                  @Field("hash") String hash);

    /**
     * Sent by ApiManager.otp2Factor; answers OtpTwillowResponce.
     */
    @FormUrlEncoded
    @POST("otp2/send")
    Call<OtpTwillowResponce> otp2Factor(@Header("Authorization") String authorization,
                                      @Field("country_code") String countryCode,
                                      @Field("mobile") String mobile,
                                      @Field("sm_device_id") String smDeviceId,
                                      @Field("hash") String hash);

    /**
     * Sent by ApiManager.otp2FactorVerify; answers OtpTwillowVerifyResponse.
     */
    @FormUrlEncoded
    @POST("otp2/verify")
    Call<OtpTwillowVerifyResponse> otp2FactorVerify(@Header("Authorization") String authorization,
                                                  @Field("session_uuid") String sessionUuid,
                                                  @Field("otp") String otp,
                                                  @Field("hash") String hash);

    /**
     * Sent by ApiManager.getProfileDetails; answers ProfileDetailsResponse.
     */
    @GET("profile")
    Call<ProfileDetailsResponse> getProfileDetails(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.updateProfileDetails; answers UpdateProfileResponse.
     */
    @Multipart
    @POST("profile/update")
    Call<UpdateProfileResponse> updateProfileDetails(@Header("Authorization") String authorization,
                                                   @Part("name") RequestBody name,
                                                   @Part("city") RequestBody city,
                                                   @Part("dob") RequestBody dob,
                                                   @Part("about_user") RequestBody aboutUser,
                                                   @Part("gender") RequestBody gender,
                                                   @Part MultipartBody.Part profilePic,
                                                   @Part("is_album") RequestBody isAlbum);

    /**
     * Sent by ApiManager.getProfileData; answers UserListResponseNewData.
     */
    @FormUrlEncoded
    @POST("profile/other")
    Call<UserListResponseNewData> getProfileData(@Header("Authorization") String authorization,
                                               @Field("profile_id") String profileId,
                                               @Field("second_id") String secondId);

    /**
     * Sent by ApiManager.getDataByProfileId; answers UserListResponseNewData.
     */
    @FormUrlEncoded
    @POST("profile/by_id")
    Call<UserListResponseNewData> getDataByProfileId(@Header("Authorization") String authorization,
                                                   @Field("profile_id") String profileId);

    /**
     * Sent by ApiManager.searchUser; answers UserListResponse.
     */
    @FormUrlEncoded
    @POST("search_user")
    Call<UserListResponse> searchUser(@Header("Authorization") String authorization,
                                    @Field("profile_id") String profileId,
                                    @Field("page") String page);

    /**
     * Sent by ApiManager.getRateCountForHost; answers UserListResponseNewData.
     */
    @FormUrlEncoded
    @POST("rating_count")
    Call<UserListResponseNewData> getRateCountForHost(@Header("Authorization") String authorization,
                                                    @Field("user_id") String userId);

    /**
     * Sent by ApiManager.getGiftCountForHost, getGiftCountForHostLatest; answers GiftCountResult.
     */
    @FormUrlEncoded
    @POST("gift_count")
    Call<GiftCountResult> getGiftCountForHost(@Header("Authorization") String authorization,
                                            @Field("user_id") String userId);

    /**
     * Sent by ApiManager.deleteProfileImage; answers DeleteImageResponse.
     */
    @FormUrlEncoded
    @POST("picture/delete")
    Call<DeleteImageResponse> deleteProfileImage(@Header("Authorization") String authorization,
                                               @Field("image_id") String imageId);

    /**
     * Sent by ApiManager.setProfilePicture; answers DeleteImageResponse.
     */
    @FormUrlEncoded
    @POST("picture/set")
    Call<DeleteImageResponse> setProfilePicture(@Header("Authorization") String authorization,
                                              @Field("image_id") String imageId);

    /**
     * Sent by ApiManager.getSearchWiseUserList, getSearchWiseUserListNextPage, getUserListNextPage; answers SearchListResponse.
     */
    @FormUrlEncoded
    @POST("search")
    Call<SearchListResponse> getSearchWiseUserList(@Header("Authorization") String authorization,
                                                 @Field("page") String page,
                                                 @Field("query") String query);

    /**
     * Sent by ApiManager.getUserListNearby; answers UserListResponse.
     */
    @FormUrlEncoded
    @POST("nearby_users")
    Call<UserListResponse> getUserListNearby(@Header("Authorization") String authorization,
                                           @Field("page") String page,
                                           @Field("filter") String filter);

    /**
     * Sent by ApiManager.getHostListAllType, getHostListAllTypeNEXTPAGE; answers HostListResponse.
     */
    @FormUrlEncoded
    @POST("host_list")
    Call<HostListResponse> getHostListAllType(@Header("Authorization") String authorization,
                                            @Field("page") String page,
                                            @Field("type") String type);

    /**
     * Sent by ApiManager.getBannerList2; answers BannerResponseNew.
     */
    @FormUrlEncoded
    @POST("banners")
    Call<BannerResponseNew> getBannerList2(@Header("Authorization") String authorization,
                                         @Field("type") String type);

    /**
     * Sent by ApiManager.checkUserProfileHost; answers HostCheckUserResponse.
     */
    @FormUrlEncoded
    @POST("user_card")
    Call<HostCheckUserResponse> checkUserProfileHost(@Header("Authorization") String authorization,
                                                   @Field("profile_id") String profileId);

    /**
     * Sent by ApiManager.getFollow, getFollowNew, followUser; answers FollowResponse.
     */
    @FormUrlEncoded
    @POST("follow")
    Call<FollowResponse> getFollow(@Header("Authorization") String authorization,
                                 @Field("profile_id") int profileId);

    /**
     * Sent by ApiManager.getFollowCheck; answers FollowCheck.
     */
    @FormUrlEncoded
    @POST("follow_check")
    Call<FollowCheck> getFollowCheck(@Header("Authorization") String authorization,
                                   @Field("profile_id") String profileId);

    /**
     * Sent by ApiManager.getFollowingCheck; answers FollowCheck.
     */
    @FormUrlEncoded
    @POST("following_check")
    Call<FollowCheck> getFollowingCheck(@Header("Authorization") String authorization,
                                      @Field("profile_id") String profileId);

    /**
     * Sent by ApiManager.getFollowerList, geFollowListNextPage; answers FollowersResponse.
     */
    @FormUrlEncoded
    @POST("follow_list")
    Call<FollowersResponse> getFollowerList(@Header("Authorization") String authorization,
                                          @Field("type") String type,
                                          @Field("page") String page);

    /**
     * Sent by ApiManager.getFavListNew; answers FavNewResponce.
     */
    @FormUrlEncoded
    @POST("favourites")
    Call<FavNewResponce> getFavListNew(@Header("Authorization") String authorization,
                                     @Field("page") String page);

    /**
     * Sent by ApiManager.getWeeklyUserList; answers WeeklyUserListResponse.
     */
    @FormUrlEncoded
    @POST("weekly_list")
    Call<WeeklyUserListResponse> getWeeklyUserList(@Header("Authorization") String authorization,
                                                 @Field("type") String type);

    /**
     * Sent by ApiManager.getWinnerList; answers TopReceiverResponse.
     */
    @FormUrlEncoded
    @POST("top_receivers")
    Call<TopReceiverResponse> getWinnerList(@Header("Authorization") String authorization,
                                          @Field("type") String type,
                                          @Field("period") String period);

    /**
     * Sent by ApiManager.getTopGiver; answers TopGiverResponse.
     */
    @FormUrlEncoded
    @POST("top_givers")
    Call<TopGiverResponse> getTopGiver(@Header("Authorization") String authorization,
                                     @Field("type") String type,
                                     @Field("period") String period);

    /**
     * Sent by ApiManager.getInviteRewardsData; answers InvitationRewardReponse.
     */
    @FormUrlEncoded
    @POST("invite_rewards")
    Call<InvitationRewardReponse> getInviteRewardsData(@Header("Authorization") String authorization,
                                                     @Field("page") int page);

    /**
     * Sent by ApiManager.markMessageRead; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("mark_read")
    Call<ReportResponse> markMessageRead(@Header("Authorization") String authorization,
                                       @Field("current_user_id") String currentUserId,
                                       @Field("from_id") String fromId);

    /**
     * Sent by ApiManager.getMessageCallDataFunction; answers MessageCallDataResponce.
     */
    @POST("message_call_data")
    Call<MessageCallDataResponce> getMessageCallDataFunction(@Header("Authorization") String authorization,
                                                           @Body MessageCallDataRequest body);

    /**
     * Sent by ApiManager.isChatServicePurchased; answers ChatPurchaseValidity.
     */
    @GET("chat_service")
    Call<ChatPurchaseValidity> isChatServicePurchased(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.addUserGift; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("add_gift")
    Call<ReportResponse> addUserGift(@Header("Authorization") String authorization,
                                   @Field("receiver_id") String receiverId);

    /**
     * Sent by ApiManager.subScriptonList; answers SubscriptionModel.
     */
    @GET("subscriptions")
    Call<SubscriptionModel> subScriptonList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getSubscriptionHostUserList; answers UserListResponse.
     */
    @FormUrlEncoded
    @POST("subscription_hosts")
    Call<UserListResponse> getSubscriptionHostUserList(@Header("Authorization") String authorization,
                                                     @Field("user_id") String userId);

    /**
     * Sent by ApiManager.getCancelSubscription; answers JsonElement.
     */
    @FormUrlEncoded
    @POST("subscription_cancel")
    Call<JsonElement> getCancelSubscription(@Header("Authorization") String authorization,
                                          @Field("user_id") String userId,
                                          @Field("host_user_id") String hostUserId);

    /**
     * Sent by ApiManager.generateCallRequestZ, generateCallRequestBroadZ, getRandomCallAccept; answers GenerateCallResponce.
     */
    @FormUrlEncoded
    @POST("call/generate")
    Call<GenerateCallResponce> generateCallRequestZ(@Header("Authorization") String authorization,
                                                  @Field("receiver_id") int receiverId,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("conv_id") String convId,
                                                  @Field("call_rate") float callRate,
                                                  @Field("is_free_call") boolean isFreeCall,
                                                  @Field("rem_gift_cards") String remGiftCards);

    /**
     * Sent by ApiManager.generateCallRequest; answers ResultCall.
     */
    @FormUrlEncoded
    @POST("call/generate")
    Call<ResultCall> generateCallRequest(@Header("Authorization") String authorization,
                                       @Field("receiver_id") int receiverId,
                                       @Field("timestamp") String timestamp,
                                       @Field("conv_id") String convId,
                                       @Field("call_rate") int callRate,
                                       @Field("is_free_call") boolean isFreeCall,
                                       @Field("rem_gift_cards") String remGiftCards);

    /**
     * Sent by ApiManager.generateCallRequestBroad; answers BroadcastSendDataResponce.
     */
    @FormUrlEncoded
    @POST("call/generate")
    Call<BroadcastSendDataResponce> generateCallRequestBroad(@Header("Authorization") String authorization,
                                                           @Field("receiver_id") int receiverId,
                                                           @Field("timestamp") String timestamp,
                                                           @Field("conv_id") String convId,
                                                           @Field("call_rate") int callRate,
                                                           @Field("is_free_call") boolean isFreeCall,
                                                           @Field("rem_gift_cards") String remGiftCards);

    /**
     * Sent by ApiManager.generateCallRequestZ, generateCallRequestBroadZ, getRandomCallAccept; answers GenerateCallResponce.
     */
    @FormUrlEncoded
    @POST("call/generate")
    Call<GenerateCallResponce> getRandomCallAccept(@Header("Authorization") String authorization,
                                                 @Field("receiver_id") int receiverId,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("conv_id") String convId,
                                                 @Field("call_rate") int callRate,
                                                 @Field("is_free_call") Boolean isFreeCall,
                                                 @Field("rem_gift_cards") String remGiftCards);

    /**
     * Sent by ApiManager.dailVoiceCallUser; answers VoiceCallResponce.
     */
    @FormUrlEncoded
    @POST("call/voice")
    Call<VoiceCallResponce> dailVoiceCallUser(@Header("Authorization") String authorization,
                                            @Field("call_rate") String callRate,
                                            @Field("receiver_id") String receiverId,
                                            @Field("timestamp") String timestamp);

    /**
     * Sent by ApiManager.getRemainingGiftCardFunction; answers RemainingGiftCardResponce.
     */
    @GET("gift_cards")
    Call<RemainingGiftCardResponce> getRemainingGiftCardFunction(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.remainingRandomGiftCard; answers RemainingRandomGiftCardResponse.
     */
    @GET("random_gift_cards")
    Call<RemainingRandomGiftCardResponse> remainingRandomGiftCard(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getWalletAmount, getWalletAmount2; answers WalletBalResponse.
     */
    @GET("wallet")
    Call<WalletBalResponse> getWalletAmount(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.sendCallRecordLatest, sendCallRecordRandom; answers ReportResponse.
     */
    @POST("call/start")
    Call<ReportResponse> sendCallRecordLatest(@Header("Authorization") String authorization,
                                            @Body CallRecordBody body);

    /**
     * Sent by ApiManager.endCallLatest, endCallRecordRandom; answers ReportResponse.
     */
    @POST("call/end")
    Call<ReportResponse> endCallLatest(@Header("Authorization") String authorization,
                                     @Body CallRecordBody body);

    /**
     * Sent by ApiManager.sendCallRecordLatest, sendCallRecordRandom; answers ReportResponse.
     */
    @POST("call/start")
    Call<ReportResponse> sendCallRecordRandom(@Header("Authorization") String authorization,
                                            @Body CallRecordBodyRandom body);

    /**
     * Sent by ApiManager.endCallLatest, endCallRecordRandom; answers ReportResponse.
     */
    @POST("call/end")
    Call<ReportResponse> endCallRecordRandom(@Header("Authorization") String authorization,
                                           @Body CallRecordBodyRandom body);

    /**
     * Sent by ApiManager.submitEndCallData; answers ReportResponse.
     */
    @POST("call/end_pending")
    Call<ReportResponse> submitEndCallData(@Header("Authorization") String authorization,
                                         @Body ArrayList<EndCallData> body);

    /**
     * Sent by ApiManager.sendUserGift; answers SendGiftResult.
     */
    @POST("gift/send")
    Call<SendGiftResult> sendUserGift(@Header("Authorization") String authorization,
                                    @Body SendGiftRequest body);

    /**
     * Sent by ApiManager.sendUserNewGift; answers SendGiftResult.
     */
    @POST("gift/send_many")
    Call<SendGiftResult> sendUserNewGift(@Header("Authorization") String authorization,
                                       @Body NewSendGiftRequest body);

    /**
     * Sent by ApiManager.getGiftsData; answers GiftResponce.
     */
    @GET("gift/categories")
    Call<GiftResponce> getGiftsData(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getWalletPurchasePoints; answers WalletPurchasePointsResponse.
     */
    @GET("wallet/purchase_points")
    Call<WalletPurchasePointsResponse> getWalletPurchasePoints(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getRechargeListNew; answers RechargePlanResponseNew.
     */
    @GET("recharge_plans")
    Call<RechargePlanResponseNew> getRechargeListNew(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getCallPriceList; answers PriceListResponse.
     */
    @GET("call_prices")
    Call<PriceListResponse> getCallPriceList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.updateCallPrice, the host's price per minute of a call; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("call_price/update")
    Call<ReportResponse> updateCallPrice(@Header("Authorization") String authorization,
                                         @Field("call_rate") int callRate);

    /**
     * Sent by ApiManager.addAgency, a host joining an agency by its id; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("agency/join")
    Call<ReportResponse> addAgency(@Header("Authorization") String authorization,
                                   @Field("agency_id") String agencyId);

    /**
     * Sent by ApiManager.getStoreCategoryList; answers StoreCategoryListRespo.
     */
    @GET("store")
    Call<StoreCategoryListRespo> getStoreCategoryList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getStorePurchaseList; answers StoreCategoryListRespo.
     */
    @GET("store/mine")
    Call<StoreCategoryListRespo> getStorePurchaseList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.useRemoveItem; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("store/use")
    Call<ReportResponse> useRemoveItem(@Header("Authorization") String authorization,
                                     @Field("store_id") String storeId,
                                     @Field("store_category_id") String storeCategoryId,
                                     @Field("action") String action);

    /**
     * Sent by ApiManager.acknowledgePayLatest; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("iap/acknowledge")
    Call<ReportResponse> acknowledgePayLatest(@Header("Authorization") String authorization,
                                            @Field("product_id") String productId,
                                            @Field("purchase_token") String purchaseToken,
                                            @Field("package_name") String packageName);

    /**
     * Sent by ApiManager.getBackpack; answers BackpackResponse.
     */
    @GET("backpack")
    Call<BackpackResponse> getBackpack(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.applyBackpacksAvailability; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("backpack/apply")
    Call<ReportResponse> applyBackpacksAvailability(@Header("Authorization") String authorization,
                                                  @Field("backpack_category_id") int backpackCategoryId,
                                                  @Field("backpack_id") int backpackId,
                                                  @Field("action") String action);

    /**
     * Sent by ApiManager.getBackpacksIsUsing; answers BackpackIsUsingSuccess.
     */
    @FormUrlEncoded
    @POST("backpack/using")
    Call<BackpackIsUsingSuccess> getBackpacksIsUsing(@Header("Authorization") String authorization,
                                                   @Field("user_id") String userId,
                                                   @Field("type") int type);

    /**
     * Sent by ApiManager.getAccountDetailIncomeActivity; answers AddAccountResponse.
     */
    @GET("accounts")
    Call<AddAccountResponse> getAccountDetailIncomeActivity(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getCountryListDetail; answers CountryListResponce.
     */
    @GET("payout_countries")
    Call<CountryListResponce> getCountryListDetail(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getTransactionHistoryFemale; answers WalletResponce.
     */
    @FormUrlEncoded
    @POST("wallet/history")
    Call<WalletResponce> getTransactionHistoryFemale(@Header("Authorization") String authorization,
                                                   @Field("page") int page);

    /**
     * Sent by ApiManager.getWalletHistoryFemaleNewIncomeActivity; answers IncomeReportFemale.
     */
    @GET("income_report")
    Call<IncomeReportFemale> getWalletHistoryFemaleNewIncomeActivity(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getWalletHistroyFilter; answers WalletfilterResponce.
     */
    @FormUrlEncoded
    @POST("wallet/history_filter")
    Call<WalletfilterResponce> getWalletHistroyFilter(@Header("Authorization") String authorization,
                                                    @Field("range") String range);

    /**
     * Sent by ApiManager.redeemCoins; answers WalletRechargeResponse.
     */
    @FormUrlEncoded
    @POST("redeem")
    Call<WalletRechargeResponse> redeemCoins(@Header("Authorization") String authorization,
                                           @Field("amount") String amount);

    /**
     * Sent by ApiManager.upDateAccountNewLatest; answers AccountResponse.
     */
    @FormUrlEncoded
    @POST("accounts/update")
    Call<AccountResponse> upDateAccountNewLatest(@Header("Authorization") String authorization,
                                               @Field("account_name") String accountName,
                                               @Field("bank_code") String bankCode,
                                               @Field("ifsc") String ifsc,
                                               @Field("account_number") String accountNumber,
                                               @Field("extra") String extra,
                                               @Field("address") String address,
                                               @Field("email") String email,
                                               @Field("phone") String phone,
                                               @Field("upi_id") String upiId,
                                               @Field("type") String type,
                                               @Field("country_id") String countryId);

    /**
     * Sent by ApiManager.getBankDetails; answers BankDetailsResponse.
     */
    @FormUrlEncoded
    @POST("bank_details")
    Call<BankDetailsResponse> getBankDetails(@Header("Authorization") String authorization,
                                           @Field("type") String type);

    /**
     * Sent by ApiManager.getBeansDiamondList; answers BeansDiamondResponse.
     */
    @GET("exchange_plans")
    Call<BeansDiamondResponse> getBeansDiamondList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.beansToDiamondConvert; answers BeansToDiamondResponse.
     */
    @POST("exchange")
    Call<BeansToDiamondResponse> beansToDiamondConvert(@Header("Authorization") String authorization,
                                                     @Body BeansToDiamondRequest body);

    /**
     * Sent by ApiManager.getTradingAccount; answers TradingAccountResponse.
     */
    @GET("trading_account")
    Call<TradingAccountResponse> getTradingAccount(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.checkFreeTarget; answers FreeTargetResponse.
     */
    @GET("free_target")
    Call<FreeTargetResponse> checkFreeTarget(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getFreeTargetDetails; answers FreeTargetDetailsResponse.
     */
    @FormUrlEncoded
    @POST("free_target/details")
    Call<FreeTargetDetailsResponse> getFreeTargetDetails(@Header("Authorization") String authorization,
                                                       @Field("id") String id);

    /**
     * Sent by ApiManager.applyFreeTargetVideo; answers ReportResponse.
     */
    @Multipart
    @POST("free_target/apply")
    Call<ReportResponse> applyFreeTargetVideo(@Header("Authorization") String authorization,
                                            @Part("full_name") RequestBody fullName,
                                            @Part("user_id") RequestBody userId,
                                            @Part("phone") RequestBody phone,
                                            @Part("email") RequestBody email,
                                            @Part("talent") RequestBody talent,
                                            @Part MultipartBody.Part video);

    /**
     * Sent by ApiManager.getZToken; answers ZTokenResponce.
     */
    @GET("ztoken")
    Call<ZTokenResponce> getZToken(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.renewZToken; answers RenewZTokenResponce.
     */
    @FormUrlEncoded
    @POST("ztoken/renew")
    Call<RenewZTokenResponce> renewZToken(@Header("Authorization") String authorization,
                                        @Field("room_id") String roomId);

    /**
     * Sent by ApiManager.startBroadCastFunction, createlivebroadcastLatest; answers BroadCastResponce.
     */
    @GET("broadcast/start")
    Call<BroadCastResponce> startBroadCastFunction(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.stopBroadCastFunction; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("broadcast/stop")
    Call<ReportResponse> stopBroadCastFunction(@Header("Authorization") String authorization,
                                             @Field("broad_cdn_token") String broadCdnToken,
                                             @Field("broadcast_id") String broadcastId,
                                             @Field("moderation_task_id") String moderationTaskId);

    /**
     * Sent by ApiManager.deleteBroadData; answers ReportResponse.
     */
    @GET("broadcast/delete")
    Call<ReportResponse> deleteBroadData(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.startModeration; answers ModerationResponce.
     */
    @POST("moderation/start")
    Call<ModerationResponce> startModeration(@Header("Authorization") String authorization,
                                           @Body ModerationRequest body);

    /**
     * Sent by ApiManager.audiJoinBroadFunction; answers BroadjoinResponce.
     */
    @FormUrlEncoded
    @POST("broadcast/join")
    Call<BroadjoinResponce> audiJoinBroadFunction(@Header("Authorization") String authorization,
                                                @Field("broadcast_id") String broadcastId);

    /**
     * Sent by ApiManager.audiLeaveBroadFunction; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("broadcast/leave")
    Call<ReportResponse> audiLeaveBroadFunction(@Header("Authorization") String authorization,
                                              @Field("broadcast_id") String broadcastId);

    /**
     * Sent by ApiManager.getBroadAudiData; answers BroadcastAudiResponce.
     */
    @FormUrlEncoded
    @POST("broadcast/audience")
    Call<BroadcastAudiResponce> getBroadAudiData(@Header("Authorization") String authorization,
                                               @Field("page") String page,
                                               @Field("broadcast_id") String broadcastId);

    /**
     * Sent by ApiManager.hostAcceptJoinCallinBroadFunction; answers HostAcceptCallResponce.
     */
    @POST("broadcast/accept_call")
    Call<HostAcceptCallResponce> hostAcceptJoinCallinBroadFunction(@Header("Authorization") String authorization,
                                                                 @Body HostAcceptCallRequest body);

    /**
     * Sent by ApiManager.getBroadCastEndListFunction; answers BroadEndResponce.
     */
    @GET("broadcast/ended")
    Call<BroadEndResponce> getBroadCastEndListFunction(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getBroadCastListProfileNew; answers BroadcastListProfileResponse.
     */
    @FormUrlEncoded
    @POST("broadcast/list_profile")
    Call<BroadcastListProfileResponse> getBroadCastListProfileNew(@Header("Authorization") String authorization,
                                                                @Field("position") int position,
                                                                @Field("current_host_id") String currentHostId,
                                                                @Field("tab") String tab);

    /**
     * Sent by ApiManager.getBroadUsersList; answers LiveHostBroadData.
     */
    @FormUrlEncoded
    @POST("broadcast/list")
    Call<LiveHostBroadData> getBroadUsersList(@Header("Authorization") String authorization,
                                            @Field("list_type") String listType,
                                            @Field("page") int page);

    /**
     * Sent by ApiManager.getServerTime; answers ServerTimeModel.
     */
    @GET("server_time")
    Call<ServerTimeModel> getServerTime(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.updatePKstatus; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("pk/status")
    Call<ReportResponse> updatePKstatus(@Header("Authorization") String authorization,
                                      @Field("status") String status,
                                      @Field("broadcast_id") String broadcastId);

    /**
     * Sent by ApiManager.getPKList; answers PKlistResponce.
     */
    @GET("pk/list")
    Call<PKlistResponce> getPKList(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getLivePKList; answers LivePKListResponse.
     */
    @FormUrlEncoded
    @POST("pk/live_list")
    Call<LivePKListResponse> getLivePKList(@Header("Authorization") String authorization,
                                         @Field("type") String type,
                                         @Field("page") int page);

    /**
     * Sent by ApiManager.createPartyRoom, createPartyRoomLatest; answers CreateRoomModel.
     */
    @FormUrlEncoded
    @POST("party/create")
    Call<CreateRoomModel> createPartyRoom(@Header("Authorization") String authorization,
                                        @Field("name") String name,
                                        @Field("pic") String pic,
                                        @Field("language") String language,
                                        @Field("location") String location);

    /**
     * Sent by ApiManager.createPartyRoom, createPartyRoomLatest; answers CreateRoomModel.
     */
    @FormUrlEncoded
    @POST("party/create")
    Call<CreateRoomModel> createPartyRoomLatest(@Header("Authorization") String authorization,
                                              @Field("name") String name,
                                              @Field("pic") String pic,
                                              @Field("language") String language,
                                              @Field("location") String location,
                                              @Field("room_type") int roomType,
                                              @Field("profile_pic") String profilePic,
                                              @Field("game_id") int gameId);

    /**
     * Sent by ApiManager.partyRoomListLatest; answers PartyUsersModel.
     */
    @FormUrlEncoded
    @POST("party/list")
    Call<PartyUsersModel> partyRoomListLatest(@Header("Authorization") String authorization,
                                            @Field("page") int page,
                                            @Field("list_type") int listType,
                                            @Field("game_id") int gameId);

    /**
     * Sent by ApiManager.swipeUpPartyRoomListLatest; answers SwipeUpUserDataModel.
     */
    @FormUrlEncoded
    @POST("party/swipe_list")
    Call<SwipeUpUserDataModel> swipeUpPartyRoomListLatest(@Header("Authorization") String authorization,
                                                        @Field("current_owner_id") String currentOwnerId,
                                                        @Field("position") int position);

    /**
     * Sent by ApiManager.deletePartyRoom; answers JsonElement.
     */
    @FormUrlEncoded
    @POST("party/delete")
    Call<JsonElement> deletePartyRoom(@Header("Authorization") String authorization,
                                    @Field("party_id") int partyId);

    /**
     * Sent by ApiManager.takeSeatPartyRoom; answers JsonElement.
     */
    @FormUrlEncoded
    @POST("party/take_seat")
    Call<JsonElement> takeSeatPartyRoom(@Header("Authorization") String authorization,
                                      @Field("party_id") int partyId,
                                      @Field("seat_no") String seatNo);

    /**
     * Sent by ApiManager.exitSeatPartyRoom; answers JsonElement.
     */
    @FormUrlEncoded
    @POST("party/exit_seat")
    Call<JsonElement> exitSeatPartyRoom(@Header("Authorization") String authorization,
                                      @Field("party_id") int partyId,
                                      @Field("seat_no") String seatNo);

    /**
     * Sent by ApiManager.partyKickout; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("party/kick")
    Call<ReportResponse> partyKickout(@Header("Authorization") String authorization,
                                    @Field("group_id") String groupId,
                                    @Field("user_id") String userId);

    /**
     * Sent by ApiManager.getPartyThemes; answers PartyThemeModel.
     */
    @GET("party/themes")
    Call<PartyThemeModel> getPartyThemes(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getGameListParty; answers GameListModel.
     */
    @GET("party/games")
    Call<GameListModel> getGameListParty(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.getZeeplivePoster; answers PosterDetails.
     */
    @GET("party/poster")
    Call<PosterDetails> getZeeplivePoster(@Header("Authorization") String authorization);

    /**
     * Sent by ApiManager.addRditZeeplivePosters; answers ReportResponse.
     */
    @Multipart
    @POST("party/poster/update")
    Call<ReportResponse> addRditZeeplivePosters(@Header("Authorization") String authorization,
                                              @Part("is_party") RequestBody isParty,
                                              @Part MultipartBody.Part poster);

    /**
     * Sent by ApiManager.fetchMomentListLatest; answers MomentResponse.
     */
    @FormUrlEncoded
    @POST("moments")
    Call<MomentResponse> fetchMomentListLatest(@Header("Authorization") String authorization,
                                             @Field("page") int page,
                                             @Field("moment_type") int momentType,
                                             @Field("updated_at") String updatedAt);

    /**
     * Sent by ApiManager.fetchMomentTimeline; answers MomentResponse.
     */
    @FormUrlEncoded
    @POST("moments/mine")
    Call<MomentResponse> fetchMomentTimeline(@Header("Authorization") String authorization,
                                           @Field("page") int page,
                                           @Field("status") String status,
                                           @Field("cache_type") int cacheType,
                                           @Field("updated_at") String updatedAt);

    /**
     * Sent by ApiManager.fetchMomentViewProfile; answers MomentResponse.
     */
    @FormUrlEncoded
    @POST("moments/user")
    Call<MomentResponse> fetchMomentViewProfile(@Header("Authorization") String authorization,
                                              @Field("page") int page,
                                              @Field("user_id") String userId,
                                              @Field("cache_type") int cacheType,
                                              @Field("updated_at") String updatedAt);

    /**
     * Sent by ApiManager.likeUnlikeMoment; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("moments/like")
    Call<ReportResponse> likeUnlikeMoment(@Header("Authorization") String authorization,
                                        @Field("moment_id") int momentId);

    /**
     * Sent by ApiManager.sendHeartUser; answers VideoResponce.
     */
    @FormUrlEncoded
    @POST("moments/heart")
    Call<VideoResponce> sendHeartUser(@Header("Authorization") String authorization,
                                    @Field("receiver_id") int receiverId,
                                    @Field("amount") int amount,
                                    @Field("moment_id") int momentId);

    /**
     * Sent by ApiManager.deletemoment; answers VideoResponce.
     */
    @FormUrlEncoded
    @POST("moments/delete")
    Call<VideoResponce> deletemoment(@Header("Authorization") String authorization,
                                   @Field("moment_id") int momentId);

    /**
     * Sent by ApiManager.addmomentreport; answers VideoResponce.
     */
    @FormUrlEncoded
    @POST("moments/report")
    Call<VideoResponce> addmomentreport(@Header("Authorization") String authorization,
                                      @Field("moment_id") int momentId,
                                      @Field("report_tag") String reportTag);

    /**
     * Sent by ApiManager.addCommentReport; answers VideoResponce.
     */
    @FormUrlEncoded
    @POST("moments/report_comment")
    Call<VideoResponce> addCommentReport(@Header("Authorization") String authorization,
                                       @Field("moment_id") int momentId,
                                       @Field("comment_id") int commentId,
                                       @Field("report_tag") String reportTag);

    /**
     * Sent by ApiManager.getMomentComments; answers MomentCommentListResponse.
     */
    @GET("moments/comments")
    Call<MomentCommentListResponse> getMomentComments(@Header("Authorization") String authorization,
                                                      @Query("moment_id") int momentId,
                                                      @Query("page") int page);

    /**
     * Sent by ApiManager.addMomentComment; answers ReportResponse.
     */
    @FormUrlEncoded
    @POST("moments/comment")
    Call<ReportResponse> addMomentComment(@Header("Authorization") String authorization,
                                          @Field("moment_id") int momentId,
                                          @Field("message") String message);

    /**
     * Sent by ApiManager.uploadMoment; answers VideoResponce.
     */
    @POST("moments/upload")
    Call<VideoResponce> uploadMoment(@Header("Authorization") String authorization,
                                   @Body MultipartBody body);

    /**
     * Sent by ApiManager.momentGiftMemory; answers MomentGiftVideoResponse.
     */
    @POST("moments/gift_video")
    Call<MomentGiftVideoResponse> momentGiftMemory(@Header("Authorization") String authorization,
                                                 @Body MultipartBody body);
}
