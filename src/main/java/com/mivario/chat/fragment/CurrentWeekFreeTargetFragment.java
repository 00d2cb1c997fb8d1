/*
 * Shows one week's free-target progress from a FreeTargetDetailsResult. The fragment inflates its
 * view through the normal lifecycle, and the data arrives later through getDataFromAdapter. That
 * method formats today's completed and remaining seconds as h:m:s text. It turns completed over
 * total time into a percentage that drives a progress bar and a row of cumulative icons, and
 * lights weekday images and stars up to the current day. The view binding and the stored result
 * are the shared state, so the view must exist before data arrives.
 */
package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentCurrentWeekFreeTargetBinding;
import com.mivario.chat.response.FreeTarget.Details.FreeTargetDetailsResult;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class CurrentWeekFreeTargetFragment extends Fragment {

    /**
     * Null until onCreateView runs. Every method below dereferences it, so none of them may run
     * before the view is created.
     */
    FragmentCurrentWeekFreeTargetBinding binding;

    public CurrentWeekFreeTargetFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves the root detached, because the fragment manager adds the returned
        // view to the container itself.
        binding = FragmentCurrentWeekFreeTargetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Kept so setUpDays can read the per-day totals without taking them as parameters. Each call
     * to getDataFromAdapter replaces it.
     */
    FreeTargetDetailsResult result;
    /**
     * Pixel width of the screen less an 8dp margin, worked out on each data delivery.
     */
    int mScreenWidth;


    /**
     * Entry point for the data. It needs the view created, because binding is used directly. It
     * also needs the fragment attached, because the helpers resolve drawables through
     * getContext(). A null result fails on its first getter.
     */
    public void getDataFromAdapter(FreeTargetDetailsResult result) {
        // The first entry of the reported screen size is the width. The 8dp margin is converted to
        // pixels on the same application context so both values share one unit.
        mScreenWidth = ScreenUtils.getScreenSize(FacebookSdk.getApplicationContext())[0]
                - AutoSizeUtils.dp2px(FacebookSdk.getApplicationContext(), 8);
        // Must be stored before setUpDays runs on the last line, which compares each weekday's
        // time against this object's per-day total.
        this.result = result;
        binding.tvCompleted.setText("Time Completed - " + getTimeInHour(result.getPerDayCompleteTime()));
        binding.tvRemaining.setText("Time Remaining - " + getTimeInHour(result.getPerDayRemainingTime()));
        // Both values are in seconds, the same unit that getTimeInHour formats above, so their
        // ratio is a plain percentage.
        setUpProgressBar(result.getPerDayCompleteTime(), result.getPerDayTotalTime());
        setUpDays(result.getCurrent_Day());
    }

    /**
     * Derives a whole-number percentage from completed and total seconds. It sets the bar on a 0
     * to 100 scale and then switches on the milestone icons for the band that percentage falls in.
     */
    private void setUpProgressBar(int PerDayCompleteTime, int PerDayTotalTime) {

        int progress = 0;

        // A total of zero would divide by zero, so progress stays 0. The bar then shows empty and
        // no icon branch runs.
        if (PerDayTotalTime != 0) {
            // Integer division truncates. For example, 1800 completed of 7200 total gives 180000 /
            // 7200 = 25, which lands in the first band. 1801 gives 25 as well, so a band boundary
            // is crossed only at a whole percent. The product is computed in int, so completed
            // seconds must stay below about 21,474,836 for it to fit.
            progress = (PerDayCompleteTime * 100) / PerDayTotalTime;
        }

        binding.determinateBar.setProgress(progress);
        // The maximum of 100 matches the percentage scale computed above.
        binding.determinateBar.setMax(100);

        // Each band turns on every lower icon plus its own, so the icons fill cumulatively. A
        // progress of 0 matches no branch and leaves the icons as they were; above 100, when
        // completed time exceeds the total, falls in the top band. Icons are only ever switched on
        // here, never back off.
        if (progress > 0 && progress <= 25) {
            binding.img0.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_0));
        } else if (progress > 25 && progress <= 50) {
            binding.img0.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_0));
            binding.img1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_1));
        } else if (progress > 50 && progress <= 75) {
            binding.img0.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_0));
            binding.img1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_1));
            binding.img2.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_2));
        } else if (progress > 75) {
            binding.img0.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_0));
            binding.img1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_1));
            binding.img2.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_2));
            binding.img3.setImageDrawable(getContext().getResources().getDrawable(R.drawable.sel_3));
            binding.imgStar.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds without zero padding. For example,
     * 3725 gives 1 hour, 2 minutes and 5 seconds, shown as "1:2:5". Hours are not wrapped at 24,
     * and a negative input yields negative parts.
     */
    private String getTimeInHour(int timeInSecond) {
        int hour = timeInSecond / 3600;
        int min = (timeInSecond % 3600) / 60;
        int sec = timeInSecond % 60;
        return hour + ":" + min + ":" + sec;
    }

    /**
     * Marks the week up to the given day. Each case sets the "days left" text, shows the letter
     * image for every day from Monday through the current day, and gives a completed star to each
     * of those days whose logged seconds reach the per-day total. Later days are left untouched.
     */
    private void setUpDays(String current_Day) {
        String tempDay;
        // Switching on a String compares with equals, so only exact lowercase names match. A null
        // day throws NullPointerException before any case is tried.
        switch (current_Day) {
            // Sunday closes the week, so it is the only case that shows all seven day images and
            // checks all seven days for a star.
            case "sunday":
                tempDay = "0 Days Left";
                binding.tvDaysleft.setText(tempDay);

                binding.imgMonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.m));
                binding.imgTuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgWednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.w));
                binding.imgThursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgFriday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.f));
                binding.imgSaturday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.s));
                binding.imgSunday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.s));

                // Reaching the target counts, so equality earns the star. For example, with a
                // total of 3600, a day with exactly 3600 seconds gets one. With a total of 0,
                // every day with zero or more seconds qualifies. As with the progress icons, stars
                // are only ever set here, never cleared.
                if (result.getMonday() >= result.getPerDayTotalTime()) {
                    binding.imgStarmonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getTuesday() >= result.getPerDayTotalTime()) {
                    binding.imgStartuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getWednesday() >= result.getPerDayTotalTime()) {
                    binding.imgStarwednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getThursday() >= result.getPerDayTotalTime()) {
                    binding.imgStarthursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getFriday() >= result.getPerDayTotalTime()) {
                    binding.imgStarfriday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getSaturday() >= result.getPerDayTotalTime()) {
                    binding.imgStarsaturday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getSunday() >= result.getPerDayTotalTime()) {
                    binding.imgStarsunday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                break;
            // Monday starts the week, so only its own image and star are considered, and six days
            // remain until Sunday.
            case "monday":
                tempDay = "6 Days Left";
                binding.tvDaysleft.setText(tempDay);
                binding.imgMonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.m));

                if (result.getMonday() >= result.getPerDayTotalTime()) {
                    binding.imgStarmonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }

                break;
            // Each later weekday adds one more image and one more star check than the day before,
            // and the remaining count drops by one.
            case "tuesday":
                tempDay = "5 Days Left";
                binding.tvDaysleft.setText(tempDay);
                binding.imgMonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.m));
                binding.imgTuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                if (result.getMonday() >= result.getPerDayTotalTime()) {
                    binding.imgStarmonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getTuesday() >= result.getPerDayTotalTime()) {
                    binding.imgStartuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                break;
            case "wednesday":
                tempDay = "4 Days Left";
                binding.tvDaysleft.setText(tempDay);
                binding.imgMonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.m));
                binding.imgTuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgWednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.w));
                if (result.getMonday() >= result.getPerDayTotalTime()) {
                    binding.imgStarmonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getTuesday() >= result.getPerDayTotalTime()) {
                    binding.imgStartuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getWednesday() >= result.getPerDayTotalTime()) {
                    binding.imgStarwednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                break;
            case "thursday":
                tempDay = "3 Days Left";
                binding.tvDaysleft.setText(tempDay);
                binding.imgMonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.m));
                binding.imgTuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgWednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.w));
                binding.imgThursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                if (result.getMonday() >= result.getPerDayTotalTime()) {
                    binding.imgStarmonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getTuesday() >= result.getPerDayTotalTime()) {
                    binding.imgStartuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getWednesday() >= result.getPerDayTotalTime()) {
                    binding.imgStarwednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getThursday() >= result.getPerDayTotalTime()) {
                    binding.imgStarthursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                break;
            case "friday":
                tempDay = "2 Days Left";
                binding.tvDaysleft.setText(tempDay);
                binding.imgMonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.m));
                binding.imgTuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgWednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.w));
                binding.imgThursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgFriday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.f));
                if (result.getMonday() >= result.getPerDayTotalTime()) {
                    binding.imgStarmonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getTuesday() >= result.getPerDayTotalTime()) {
                    binding.imgStartuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getWednesday() >= result.getPerDayTotalTime()) {
                    binding.imgStarwednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getThursday() >= result.getPerDayTotalTime()) {
                    binding.imgStarthursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getFriday() >= result.getPerDayTotalTime()) {
                    binding.imgStarfriday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                break;
            case "saturday":
                // The text keeps the plural "Days" even for a count of one.
                tempDay = "1 Days Left";
                binding.tvDaysleft.setText(tempDay);
                binding.imgMonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.m));
                binding.imgTuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgWednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.w));
                binding.imgThursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.t));
                binding.imgFriday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.f));
                binding.imgSaturday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.s));
                if (result.getMonday() >= result.getPerDayTotalTime()) {
                    binding.imgStarmonday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getTuesday() >= result.getPerDayTotalTime()) {
                    binding.imgStartuesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getWednesday() >= result.getPerDayTotalTime()) {
                    binding.imgStarwednesday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getThursday() >= result.getPerDayTotalTime()) {
                    binding.imgStarthursday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getFriday() >= result.getPerDayTotalTime()) {
                    binding.imgStarfriday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                if (result.getSaturday() >= result.getPerDayTotalTime()) {
                    binding.imgStarsaturday.setImageDrawable(getContext().getResources().getDrawable(R.drawable.completd_star));

                }
                break;
            // Any other value, such as a capitalised name, changes no text or image, so the view
            // keeps whatever it showed before.
            default:
                break;

        }

    }
}
