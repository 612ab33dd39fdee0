/*
 * Shows a full-screen dialog with four wheels (month, day, hour, minute) for picking a time within
 * about the next month in quarter-hour steps, and hands the choice to a callback. The object's
 * month, day, hour and min fields are the shared state. onBind seeds them from the clock and may
 * overwrite them from the origin arguments. Each wheel listener then updates its own field, and
 * the confirm click reads all four. Because the fields live on the singleton, every dialog opened
 * through it writes to the same values, and getMonthLastDay supplies the month lengths that decide
 * which day labels are offered.
 */
package com.lorrizo.buddy.feature.event.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import java.util.Calendar

object EventDateSelectDialog {
    /**
     * Month is 1-based and hour runs 0 to 23. These hold whatever the last default, restoration or
     * wheel selection set, and are passed unchanged on confirm.
     */
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var min: Int = 0

    /**
     * The earlier selection is restored only when all four origin values differ from -1; otherwise
     * every wheel starts from the current time. Returns the dialog after it has been shown.
     */
    @JvmStatic
    fun show(
        originMonth: Int = -1,
        originDay: Int = -1,
        originHour: Int = -1,
        originMin: Int = -1,
        eventSelectCallback: EventSelectCallback
    ): CustomDialog {
        val dialog: CustomDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.event_date_select_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val owlMonth = v.findViewById<OptionWheelLayout>(R.id.owlEventSelectMonth)
                    val owlDay = v.findViewById<OptionWheelLayout>(R.id.owlEventSelectDay)
                    val owlHour = v.findViewById<OptionWheelLayout>(R.id.owlEventSelectHour)
                    val owlMin = v.findViewById<OptionWheelLayout>(R.id.owlEventSelectMin)
                    val tvEventSelectDateCancel = v.findViewById<TextView>(R.id.tvEventSelectDateCancel)
                    val tvEventSelectDateConfirm = v.findViewById<TextView>(R.id.tvEventSelectDateConfirm)
                    val constraintLayout =
                        v.findViewById<ConstraintLayout>(R.id.outside)
                    // Tapping the full-screen outer container closes the dialog without invoking
                    // the callback.
                    constraintLayout.setOnClickListener { view: View? -> dialog.dismiss() }

                    val calendar = Calendar.getInstance()
                    val year = calendar[Calendar.YEAR]
                    val currentMonth = calendar[Calendar.MONTH] + 1 //默认从0开始
                    // Wraps December to January: 12 % 12 + 1 = 1, while 5 gives 6.
                    val nextMonth = currentMonth % 12 + 1
                    val currentDay = calendar[Calendar.DAY_OF_MONTH]
                    val currentHour = calendar[Calendar.HOUR_OF_DAY]
                    val currentMinute = calendar[Calendar.MINUTE]

                    // Seeds the shared fields with the present time; min is set later by the
                    // rounding block.
                    month = currentMonth
                    day = currentDay
                    hour = currentHour

                    //月份
                    owlMonth.setTextColor(Color.parseColor("#CDCDCD"))
                    // Text size is converted from dp to pixels, the same way for every wheel.
                    owlMonth.setTextSize(ConvertUtils.dp2px(16f).toFloat())
                    owlMonth.setSelectedTextColor(Color.parseColor("#3C3C3C"))
                    owlMonth.setIndicatorColor(Color.parseColor("#4E4E4E"))
                    owlMonth.setIndicatorSize(ConvertUtils.dp2px(2f).toFloat())
                    owlMonth.setData(arrayListOf(currentMonth.toString() + "月", nextMonth.toString() + "月"))

                    //日
                    owlDay.setTextColor(Color.parseColor("#CDCDCD"))
                    owlDay.setTextSize(ConvertUtils.dp2px(16f).toFloat())
                    owlDay.setSelectedTextColor(Color.parseColor("#3C3C3C"))
                    owlDay.setIndicatorColor(Color.parseColor("#4E4E4E"))
                    owlDay.setIndicatorSize(ConvertUtils.dp2px(2f).toFloat())


                    val currentMonthLastDay = getMonthLastDay(year, currentMonth)
                    val currentMonthLeftDay = currentMonthLastDay - currentDay //今天是10月30日，那么剩下的day就是10月是31天 -30 =  1天
                    val nextMonthLastDay = getMonthLastDay(year, currentMonth + 1)
                    // The next month offers just enough days for both lists to span one month. On
                    // the 30th of a 31-day month followed by a 30-day month, one day is left, so
                    // the next month offers 1 through 29.
                    val nextMonthDay = nextMonthLastDay - currentMonthLeftDay
                    val currentMonthDaysArray = ArrayList<String>()
                    val nextMonthDaysArray = ArrayList<String>()
                    // The current month list starts at today, so past days are never offered; on
                    // the 30th of a 31-day month it holds 30日 and 31日.
                    if (currentDay <= currentMonthLastDay) {
                        (currentDay..currentMonthLastDay).forEach {
                            currentMonthDaysArray.add("${it}日")
                        }
                    }
                    if (1 <= nextMonthDay) {
                        (1..nextMonthDay).forEach {
                            nextMonthDaysArray.add("${it}日")
                        }
                    }
                    // The day wheel starts on the current month's list; the month listener swaps
                    // lists later.
                    owlDay.setData(currentMonthDaysArray)


                    // The day is read back by stripping the 日 suffix and parsing the number, so
                    // labels must stay a number plus that suffix.
                    owlDay.setOnOptionSelectedListener { index, item ->
                        val str = item as String
                        if (str.isNotEmpty()) {
                            val day = str.replace("日", "").toInt()
                            this@EventDateSelectDialog.day = day
                        }
                    }
                    // This holds only on the 1st of a 31-day month, since no month exceeds 31
                    // days. In that case a single month is shown and no month listener is
                    // attached.
                    if (currentMonthLeftDay >= 30) {
                        //本月剩余天数已够30天，只显示本月
                        owlMonth.setData(arrayListOf(currentMonth.toString() + "月"))
                    } else {
                        //显示到下一个月的时候，应该将本月的天数加上总共不到30的天数。
                        owlMonth.setData(arrayListOf(currentMonth.toString() + "月", nextMonth.toString() + "月"))
                        // Switching months reloads the day wheel and resets day to the first entry
                        // of the new list: today for the current month, or 1 for the next.
                        owlMonth.setOnOptionSelectedListener { index, item ->
                            when(index) {
                                0 -> {
                                    month = currentMonth
                                    day = currentDay
                                    owlDay.setData(currentMonthDaysArray)
                                }
                                1 -> {
                                    month = nextMonth
                                    day = 1
                                    owlDay.setData(nextMonthDaysArray)
                                }
                            }
                        }
                    }


                    //小时
                    owlHour.setTextColor(Color.parseColor("#CDCDCD"))
                    owlHour.setTextSize(ConvertUtils.dp2px(16f).toFloat())
                    owlHour.setSelectedTextColor(Color.parseColor("#3C3C3C"))
                    owlHour.setIndicatorColor(Color.parseColor("#4E4E4E"))
                    owlHour.setIndicatorSize(ConvertUtils.dp2px(2f).toFloat())

                    val hourArray = ArrayList<String>()
                    (0..23).forEach {
                        hourArray.add("${it}时")
                    }
                    owlHour.setData(hourArray)
                    owlHour.setOnOptionSelectedListener { index, item ->
                        val str = item as String
                        if (str.isNotEmpty()) {
                            val hour = str.replace("时", "").toInt()
                            this@EventDateSelectDialog.hour = hour
                        }
                    }
                    if (currentHour >= 0) {
                        // Hour labels run 0 to 23, so the wheel position equals the hour itself.
                        owlHour.setDefaultPosition(currentHour)
                    }

                    //分钟
                    owlMin.setTextColor(Color.parseColor("#CDCDCD"))
                    owlMin.setTextSize(ConvertUtils.dp2px(16f).toFloat())
                    owlMin.setSelectedTextColor(Color.parseColor("#3C3C3C"))
                    owlMin.setIndicatorColor(Color.parseColor("#4E4E4E"))
                    owlMin.setIndicatorSize(ConvertUtils.dp2px(2f).toFloat())

                    val minArray = ArrayList<String>()
                    (0..59 step 15).forEach {
                        minArray.add("${it}分")
                    }
                    owlMin.setData(minArray)
                    owlMin.setOnOptionSelectedListener { index, item ->
                        val str = item as String
                        if (str.isNotEmpty()) {
                            val min = str.replace("分", "").toInt()
                            this@EventDateSelectDialog.min = min
                        }
                    }
                    //如果当前是在0-15分钟内，就选中为15分钟的选项
                    when(currentMinute) {
                        in 0..15 -> {
                            // Minutes round up to the next quarter: 7 becomes 15, 16 becomes 30
                            // and 31 becomes 45.
                            min = 15
                            owlMin.setDefaultPosition(1)
                        }
                        in 16..30 -> {
                            min = 30
                            owlMin.setDefaultPosition(2)
                        }
                        in 31..45 -> {
                            min = 45
                            owlMin.setDefaultPosition(3)
                        }
                        in 46..59 -> {
                            //其余时间，就直接默认加一个小时。
                            //但要考虑到，如果加上一个小时以后已经到来明天怎么办
                            //如果超过23就要重置
                            hour += 1
                            // Example: at 23:50 the hour becomes 24 and wraps to 0, so the date
                            // must move one day forward.
                            if (hour >= 24) {
                                hour = 0
                                // More than one entry means today is not the month's last day, so
                                // tomorrow sits at position 1 of the current list. Otherwise today
                                // is the last day, the month wheel offers two months, and the
                                // choice moves to the 1st of next month.
                                if (currentMonthDaysArray.size > 1) {
                                    day = currentDay + 1
                                    owlDay.setDefaultPosition(1)
                                } else {
                                    month = nextMonth
                                    day = 1
                                    owlMonth.setDefaultPosition(1)
                                    owlDay.setData(nextMonthDaysArray)
                                }
                            }
                            owlHour.setDefaultPosition(hour)
                            // The minute resets to 0, at position 0, in the following hour.
                            min = 0
                            owlMin.setDefaultPosition(0)
                        }
                    }


                    if (originMonth != -1 && originDay != -1 && originHour != -1 && originMin != -1) {
                        //有传参，就是更新的选项
                        //如果是本月，默认选中第一个
                        if (originMonth != 0 && originMonth >= 0) {
                            when(originMonth) {
                                currentMonth -> {
                                    owlMonth.setDefaultPosition(0)
                                    owlDay.setData(currentMonthDaysArray)
                                }
                                nextMonth -> {
                                    owlMonth.setDefaultPosition(1)
                                    // The next month's day list is loaded only when the month
                                    // wheel actually offers that month.
                                    if (currentMonthLeftDay < 30) owlDay.setData(nextMonthDaysArray)
                                }
                            }
                            month = originMonth
                        }

                        // originDay is bounded by the length of the month it belongs to.
                        if (originDay != 0 && originDay <= (if (originMonth == nextMonth) nextMonthLastDay else currentMonthLastDay) && originDay - 1 >= 0) {
                            //获取原来的天数选中
                            val thirdArr = when (originMonth) {
                                currentMonth -> {
                                    //如果原始的月份是本月
                                    currentMonthDaysArray
                                }
                                nextMonth -> {
                                    //如果原始的月份是下个月
                                    nextMonthDaysArray
                                }
                                else -> {
                                    null
                                }
                            }
                            //之所以要判断是否>0，因为可能已经被刷出去了，比方说上次设置的3月1日，这次查看的时候已经是2月份了。所以默认就给当前月的第一天
                            thirdArr?.apply {
                                // A day missing from the list, such as one earlier than today in
                                // the current month, falls back to position 0, while the day field
                                // still keeps originDay.
                                var index = indexOf("${originDay}日")
                                if (index < 0) index = 0
                                owlDay.setDefaultPosition(index)
                            }
                            day = originDay
                        }
                        //获取小时选中
                        hour = originHour
                        // The restored hour doubles as the wheel position because the labels run 0
                        // to 23.
                        owlHour.setDefaultPosition(originHour)
                        //获取分钟选中
                        min = originMin
                        // Stored minutes map to wheel slots by rounding up to the next quarter,
                        // with 0 and 46–59 both landing on position 0. The min field keeps the
                        // exact originMin until the minute wheel reports a selection.
                        when (originMin) {
                            0 -> {
                                owlMin.setDefaultPosition(0)
                            }
                            in 1..15 -> {
                                owlMin.setDefaultPosition(1)
                            }
                            in 16..30 -> {
                                owlMin.setDefaultPosition(2)
                            }
                            in 31..45 -> {
                                owlMin.setDefaultPosition(3)
                            }
                            in 46..59 -> {
                                owlMin.setDefaultPosition(0)
                            }
                        }
                    }


                    // Cancel closes the dialog without calling back.
                    tvEventSelectDateCancel.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                    tvEventSelectDateConfirm.setOnCustomClickListener {
                        //回调给到外部
                        eventSelectCallback.dateSelect(month, day, hour, min)
                        dialog.dismiss()
                    }

                    }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        // The dialog is shown before it is returned, so the caller gets a live handle it can
        // dismiss.
        dialog.show()
        return dialog
    }


    /**
     * Counts the days in a 1-based month by setting the date to the 1st and rolling DATE back by
     * one. Rolling wraps within the same month instead of moving into the previous one, so month 4
     * gives MONTH 3, and the roll from day 1 lands on 30.
     */
    fun getMonthLastDay(year: Int, month: Int): Int {
        val time = Calendar.getInstance()
        time[Calendar.YEAR] = year
        time[Calendar.MONTH] = month - 1
        time[Calendar.DAY_OF_MONTH] = 1
        time.roll(Calendar.DATE, -1)
        return time[Calendar.DATE]
    }


    interface EventSelectCallback {
        /**
         * Month is 1-based and hour runs 0 to 23. Min is one of the quarter values, unless a
         * restored minute was passed through unchanged.
         */
        fun dateSelect(month: Int, day: Int, hour: Int, min: Int)
    }
}
