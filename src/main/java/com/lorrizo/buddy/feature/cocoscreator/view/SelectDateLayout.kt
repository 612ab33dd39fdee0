/*
 * Builds a date wheel from three epoch-second strings and reports the picked date back as seconds.
 * setSelectDateBean parses the default, minimum and maximum texts and turns each positive value
 * into a local calendar date. It then passes the range, default value and styling to the
 * DateWheelLayout that either constructor inflates. The wheel's selection listener stores the
 * picked day's local midnight, in seconds, in selectDateTimeStamp and restyles the confirm view,
 * whose click reads that field. setSelectDateBean sets both listeners again on each call and never
 * clears a stored selection.
 */
package com.lorrizo.buddy.feature.cocoscreator.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.cocosinteractive.data.ShowSelectorBean
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Date wheel whose range, default value and result are all epoch seconds. The confirm view reports
 * a date only after the wheel has picked one.
 */
class SelectDateLayout : ConstraintLayout {

    private val MAX_AGE = 120

    /**
     * Seconds of the last wheel selection. null means nothing has been picked yet, so the
     * confirm click does nothing.
     */
    private var selectDateTimeStamp: Long? = null

    /**
     * Inflating with this as root attaches the layout's children directly, which is what lets
     * setSelectDateBean find dwlSelectDay and tvSelectDate by id.
     */
    constructor(context: Context) : super(context) {
        val mInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.select_date_layout, this)
    }

    /**
     * Same inflation as the one-argument constructor; LayoutInflater calls this one when the view
     * is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val mInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.select_date_layout, this)
    }

    interface SelectDateCallback {
        fun onSelect (timeStamp: String)
    }

    /**
     * Each text is read as whole seconds. An empty, non-numeric or non-positive value leaves its
     * date at the fallback: today for the default and the maximum, 1 January 1900 for the minimum.
     */
    fun setSelectDateBean (showSelectorBean: ShowSelectorBean, selectDateCallback: SelectDateCallback) {

        var defaultText = showSelectorBean.defaultText
        var minText = showSelectorBean.minText
        var maxText = showSelectorBean.maxText
        var defaultTimeStamp = 0L
        // toLong throws on text such as "12.5" or "abc"; the empty catch keeps 0, which the > 0
        // checks below treat as no value.
        try {
            defaultTimeStamp = if (!StringUtils.isEmpty(defaultText)) {
                defaultText.toLong()
            } else {
                0
            }
        } catch (e: Exception) {

        }
        var minTimeStamp = 0L
        try {
            minTimeStamp = if (!StringUtils.isEmpty(minText)) {
                minText.toLong()
            } else {
                0
            }
        } catch (e: Exception) {

        }
        var maxTimeStamp = 0L
        try {
            maxTimeStamp = if (!StringUtils.isEmpty(maxText)) {
                maxText.toLong()
            } else {
                0
            }
        } catch (e: Exception) {

        }

        // Today in the device time zone; the month is shifted from Calendar's 0-based value to the
        // 1-based month that DateEntity.target takes.
        val calendar: Calendar = Calendar.getInstance()
        val c_year: Int = calendar.get(Calendar.YEAR)
        val c_month: Int = calendar.get(Calendar.MONTH) + 1
        val c_date: Int = calendar.get(Calendar.DATE)

        var startDateEntity: DateEntity? = DateEntity.target(c_year, c_month, c_date)
        if (defaultTimeStamp > 0) {
            try {
                val calendar = Calendar.getInstance()
                // Seconds become milliseconds: 946684800 becomes 946684800000, which is 1 January
                // 2000 in UTC. In a zone west of UTC that instant is still 31 December 1999, so
                // the wheel shows that local date.
                calendar.timeInMillis = defaultTimeStamp * 1000
                startDateEntity = DateEntity.target(
                    calendar.get(Calendar.YEAR), // 年份
                    calendar.get(Calendar.MONTH) + 1, // 月份，注意从0开始
                    calendar.get(Calendar.DAY_OF_MONTH) // 日期
                )
            }  catch (e: Exception) {

            }
        }
        var minDateEntity = DateEntity.target(1900, 1, 1)
        if (minTimeStamp > 0) {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = minTimeStamp * 1000
                minDateEntity = DateEntity.target(
                    calendar.get(Calendar.YEAR), // 年份
                    calendar.get(Calendar.MONTH) + 1, // 月份，注意从0开始
                    calendar.get(Calendar.DAY_OF_MONTH) // 日期
                )
            } catch (e: Exception) {

            }
        }
        // With no positive maxText, the upper bound is today, so no later date can be picked.
        var maxDateEntity = DateEntity.target(c_year, c_month, c_date)
        if (maxTimeStamp > 0) {
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = maxTimeStamp * 1000
                maxDateEntity = DateEntity.target(
                    calendar.get(Calendar.YEAR), // 年份
                    calendar.get(Calendar.MONTH) + 1, // 月份，注意从0开始
                    calendar.get(Calendar.DAY_OF_MONTH) // 日期
                )
            } catch (e: Exception) {

            }
        }

        // The wheel is looked up again for every setting, and the ?. silently skips each one if
        // the inflated layout has no dwlSelectDay.
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setRange(
            minDateEntity,
            maxDateEntity
        )
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setDefaultValue(
            startDateEntity
        )
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setDateMode(0)
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setDateFormatter(
            BirthdayFormatter()
        )
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setTextColor(Color.parseColor("#CDCDCD"))
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setTextSize(ConvertUtils.dp2px(16f).toFloat())
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setSelectedTextColor(Color.parseColor("#3C3C3C"))
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setIndicatorColor(Color.parseColor("#4E4E4E"))
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setIndicatorSize(ConvertUtils.dp2px(2f).toFloat())
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setDateLabel("   ","   ","   ")

        // The parts are joined as day-month-year, so day 5, month 3, year 2001 gives "5-3-2001".
        // That is parsed as 5 March 2001 at 00:00 local time, and the instant is stored in
        // seconds.
        findViewById<DateWheelLayout>(R.id.dwlSelectDay)?.setOnDateSelectedListener { year, month, day ->
            val selectTimeStr = "$day-$month-$year"
            // No locale or zone is passed, so the device defaults apply; when parsing, "dd" and
            // "MM" also accept the single-digit parts built above.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
            var mData = simpleDateFormat.parse(selectTimeStr)
            selectDateTimeStamp = mData.time / 1000
            // Once a date is picked, before 1970 too, the button gets the positive style and the
            // click reports it.
            if (selectDateTimeStamp != null) {
                findViewById<TextView>(R.id.tvSelectDate)?.setBackgroundResource(
                    R.drawable.new_coin_group_button_bg_positive)
                findViewById<TextView>(R.id.tvSelectDate)?.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                findViewById<TextView>(R.id.tvSelectDate)?.setBackgroundResource(R.drawable.select_birthday_negative_bg)
                findViewById<TextView>(R.id.tvSelectDate)?.setTextColor(Color.parseColor("#9E9E9E"))
            }
        }

        // The callback receives seconds as decimal text, and nothing before a date is picked.
        findViewById<TextView>(R.id.tvSelectDate)?.setOnCustomClickListener {
            if (selectDateTimeStamp != null) {
                // toString gives plain digits, with a minus sign for dates before 1970; 31
                // December 1969 at UTC midnight is sent as "-86400".
                selectDateCallback.onSelect(selectDateTimeStamp.toString())
            }
        }

    }

}
