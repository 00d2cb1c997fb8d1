package com.mivario.chat.utils

import android.app.DatePickerDialog
import android.content.Context
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Opens a date picker (no date after today) and hands the picked day on as "yyyy-MM-dd" with
 * its time in milliseconds. [initialDate] ("dd-MM-yyyy", or "" for today) is the first day shown.
 */
class Datepicker {

    fun selectDateFrom(context: Context, textView: TextView?, initialDate: String, onDatePicked: (String, Long) -> Unit) {
        val calendar = Calendar.getInstance()
        if (initialDate.isNotEmpty()) {
            try {
                SimpleDateFormat(DateFormatter.PROFILE_PATTERN, Locale.US).parse(initialDate)?.let { calendar.time = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(year, month, day)
            val date = SimpleDateFormat(DateFormatter.PICKED_PATTERN, Locale.US).format(picked.time)
            onDatePicked(date, picked.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = System.currentTimeMillis()
        textView?.let { dialog.setTitle(it.hint) }
        dialog.show()
    }
}
