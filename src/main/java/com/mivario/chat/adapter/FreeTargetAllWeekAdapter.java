/*
 * Binds one row per week of free-target progress, showing the week's name, its reward and a
 * Monday-to-Sunday strip of day icons and completion stars. onBindViewHolder treats row 0 as the
 * current week and passes the current day to setUpDays. Every other row is passed "sunday", so its
 * whole week is drawn. setUpDays first restores each icon and star to the drawable the row's
 * layout started with, then fills in the days up to the given one and sets a star where that day's
 * value reaches the per-day target. The ViewHolder captures those starting drawables once, when it
 * is created, so the reset also works on reused rows.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.response.FreeTarget.Details.LastWeekDetail;

import java.util.List;

public class FreeTargetAllWeekAdapter extends RecyclerView.Adapter<FreeTargetAllWeekAdapter.ViewHolder> {

    Context context;
    List<LastWeekDetail> list;
    /**
     * Lower-case day name used only for row 0; it decides how far into the week that row is drawn,
     * and a name setUpDays does not list leaves the row at its default icons.
     */
    private String currentDay;


    public FreeTargetAllWeekAdapter(Context context, List<LastWeekDetail> list, String currentDay) {
        this.context = context;
        this.list = list;
        this.currentDay = currentDay;

    }

    @NonNull
    @Override
    public FreeTargetAllWeekAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Passing the parent with attach set to false gives the row the RecyclerView's layout
        // parameters while leaving the attaching to RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_freetarget, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeTargetAllWeekAdapter.ViewHolder holder, int position) {

        // Each bind reads the list entry at this position afresh, so changes to the list appear
        // once the adapter is notified.
        holder.tv_currentweekrv.setText(list.get(position).getWeekName());
        // For any day name that setUpDays recognises, this label is overwritten with text such as
        // "4 Days Left"; only in the default case does the reward stay here.
        holder.tv_daysleftrv.setText(String.valueOf(list.get(position).getReward()));

        // Row 0 is the current week and shows the days-left label; every other row shows the
        // earnings text and the bean image instead.
        if (position == 0) {
            holder.tv_daysleftrv.setVisibility(View.VISIBLE);
            setUpDays(holder, currentDay, position);
        } else {
            holder.tv_earningsv.setVisibility(View.VISIBLE);
            holder.img_beansv.setVisibility(View.VISIBLE);
            // Past weeks are finished, so all seven days are shown
            setUpDays(holder, "sunday", position);

        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds every view of one row; the lookups run once per holder, because RecyclerView reuses
     * holders across positions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_currentweekrv, tv_daysleftrv, tv_earningsv;
        public ImageView img_mondayrv, img_starmondayrv, img_tuesdayrv, img_startuesdayrv, img_wednesdayrv, img_starwednesdayrv,
                img_thursdayrv, img_starthursdayrv, img_fridayrv, img_starfridayrv, img_saturdayrv, img_starsaturdayrv,
                img_sundayrv, img_starsundayrv, img_beansv;
        /**
         * Fourteen views in a fixed order, each day's icon followed by its star, Monday first;
         * setUpDays walks this array together with defaultDrawables by the same index.
         */
        private ImageView[] dayViews;
        /**
         * Parallel to dayViews: entry i is the drawable that dayViews[i] had right after
         * inflation.
         */
        private Drawable[] defaultDrawables;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            tv_currentweekrv = itemView.findViewById(R.id.tv_currentweekrv);
            tv_daysleftrv = itemView.findViewById(R.id.tv_daysleftrv);
            tv_earningsv = itemView.findViewById(R.id.tv_earningsv);
            img_mondayrv = itemView.findViewById(R.id.img_mondayrv);
            img_starmondayrv = itemView.findViewById(R.id.img_starmondayrv);
            img_tuesdayrv = itemView.findViewById(R.id.img_tuesdayrv);
            img_startuesdayrv = itemView.findViewById(R.id.img_startuesdayrv);
            img_wednesdayrv = itemView.findViewById(R.id.img_wednesdayrv);
            img_starwednesdayrv = itemView.findViewById(R.id.img_starwednesdayrv);
            img_thursdayrv = itemView.findViewById(R.id.img_thursdayrv);
            img_starthursdayrv = itemView.findViewById(R.id.img_starthursdayrv);
            img_fridayrv = itemView.findViewById(R.id.img_fridayrv);
            img_starfridayrv = itemView.findViewById(R.id.img_starfridayrv);
            img_saturdayrv = itemView.findViewById(R.id.img_saturdayrv);
            img_starsaturdayrv = itemView.findViewById(R.id.img_starsaturdayrv);
            img_sundayrv = itemView.findViewById(R.id.img_sundayrv);
            img_starsundayrv = itemView.findViewById(R.id.img_starsundayrv);
            img_beansv = itemView.findViewById(R.id.img_beansv);

            dayViews = new ImageView[]{img_mondayrv, img_starmondayrv, img_tuesdayrv, img_startuesdayrv,
                    img_wednesdayrv, img_starwednesdayrv, img_thursdayrv, img_starthursdayrv, img_fridayrv,
                    img_starfridayrv, img_saturdayrv, img_starsaturdayrv, img_sundayrv, img_starsundayrv};
            defaultDrawables = new Drawable[dayViews.length];
            for (int i = 0; i < dayViews.length; i++) {
                // Read in the constructor, before any bind changes the images, so these are the
                // layout's own drawables.
                defaultDrawables[i] = dayViews[i].getDrawable();
            }

        }
    }

    /**
     * s picks how many days, counted from Monday, get their icon and star check. "monday" covers
     * one day, "wednesday" covers Monday to Wednesday, and "sunday" covers all seven. The
     * days-left label is 7 minus the day's position in the week: Monday gives 6, Saturday gives 1,
     * Sunday gives 0. Days after s keep the layout's default icon and star.
     */
    private void setUpDays(FreeTargetAllWeekAdapter.ViewHolder holder, String s, int position) {

        // Writes the same reward value that onBindViewHolder put in the days-left label, and does
        // so for every day name, including the default case.
        holder.tv_earningsv.setText(String.valueOf(list.get(position).getReward()));

        // Holders are reused, so without this reset a row first bound as a full week would keep
        // its later icons and stars when rebound as, for example, a Tuesday row.
        for (int i = 0; i < holder.dayViews.length; i++) {
            holder.dayViews[i].setImageDrawable(holder.defaultDrawables[i]);
        }

        // The match is exact and case-sensitive, so "Sunday" or "SUNDAY" falls to default; a null
        // s throws NullPointerException, as any string switch does in Java.
        switch (s) {
            // Sets all seven icons; the letter drawables are shared, so Tuesday and Thursday use
            // one image and Saturday and Sunday use another.
            case "sunday":

                holder.tv_daysleftrv.setText("0 Days Left");

                holder.img_mondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.m));
                holder.img_tuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_wednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.w));
                holder.img_thursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_fridayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.f));
                holder.img_saturdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.s));
                holder.img_sundayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.s));

                // This is the star rule every case uses: a day whose value is at or above
                // getPerDayTotalTime counts as complete. With a target of 60, a Monday value of 60
                // sets the star, while 59 leaves the default star drawn by the reset.
                if (list.get(position).getMonday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starmondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getTuesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_startuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getWednesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starwednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getThursday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starthursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getFriday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starfridayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getSaturday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starsaturdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getSunday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starsundayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }

                break;

            // Each of the following cases repeats this pattern for one more day, up to Saturday,
            // so any change to the star rule or the icons must be made in every case.
            case "monday":

                // Monday is day 1 of 7, which leaves 6.
                holder.tv_daysleftrv.setText("6 Days Left");
                holder.img_mondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.m));
                if (list.get(position).getMonday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starmondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                break;

            case "tuesday":

                holder.tv_daysleftrv.setText("5 Days Left");
                holder.img_mondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.m));
                holder.img_tuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));

                if (list.get(position).getMonday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starmondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getTuesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_startuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));

                }

                break;

            case "wednesday":

                holder.tv_daysleftrv.setText("4 Days Left");
                holder.img_mondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.m));
                holder.img_tuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_wednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.w));

                if (list.get(position).getMonday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starmondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getTuesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_startuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getWednesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starwednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }

                break;

            case "thursday":

                holder.tv_daysleftrv.setText("3 Days Left");
                holder.img_mondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.m));
                holder.img_tuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_wednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.w));
                holder.img_thursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));

                if (list.get(position).getMonday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starmondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getTuesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_startuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getWednesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starwednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getThursday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starthursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }

                break;

            case "friday":

                // Friday is day 5 of 7, so five icons are set, five stars are checked, and the
                // label reads 2.
                holder.tv_daysleftrv.setText("2 Days Left");

                holder.img_mondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.m));
                holder.img_tuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_wednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.w));
                holder.img_thursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_fridayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.f));

                if (list.get(position).getMonday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starmondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getTuesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_startuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getWednesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starwednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getThursday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starthursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getFriday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starfridayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                break;

            case "saturday":

                holder.tv_daysleftrv.setText("1 Days Left");
                holder.img_mondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.m));
                holder.img_tuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_wednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.w));
                holder.img_thursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.t));
                holder.img_fridayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.f));
                holder.img_saturdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.s));


                if (list.get(position).getMonday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starmondayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getTuesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_startuesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getWednesday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starwednesdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getThursday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starthursdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getFriday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starfridayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }
                if (list.get(position).getSaturday() >= list.get(position).getPerDayTotalTime()) {
                    holder.img_starsaturdayrv.setImageDrawable(context.getResources().getDrawable(R.drawable.completd_star));
                }


                break;
            // An unrecognised day sets nothing beyond the earnings text and the default icons set above.
            default:
                break;
        }
    }
}
