/*
 * Screen for creating an event from a name, a description, a selected map and a begin/end time
 * pair. Text watchers and the map-selection result call bottomClick, which enables the submit
 * button only when the trimmed name and description are non-blank and a map is chosen. Two date
 * dialogs edit the begin and end fields and the two calendars; the begin time defaults to the next
 * whole hour and the end to one hour later. Submitting sends an EventInfo with both calendars in
 * seconds to PostEventViewModel. Its observers hide the loading state, and on success they
 * broadcast a list refresh, open the event detail and close this screen.
 */
package com.lorrizo.buddy.feature.event.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.CreateEventActivityBinding
import com.lorrizo.buddy.feature.budneighborhood.view.SelectUgcProjectManageActivity
import com.lorrizo.buddy.feature.event.data.EventInfo
import com.lorrizo.buddy.feature.event.viewmodel.PostEventViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import java.util.Calendar

class CreateEventActivity : BaseActivity() {

    /**
     * Inflated in onCreate before initViewModel and initView run, because both touch its views.
     */
    private lateinit var binding: CreateEventActivityBinding
    /**
     * Stays null until the map picker returns OK with parseable JSON; bottomClick treats null as a
     * missing required input.
     */
    private var ugcMapInfoData: UgcMapInfoData? = null
    /**
     * Holds the id from the last post result; only a non-empty value leads to the detail screen.
     */
    private var actId: String = ""

    /**
     * Order matters: binding must exist before the observers and listeners reference it. initData
     * is empty, so its position has no effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateEventActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    /**
     * Both observers hide the loading spinner that the submit click started. A null result or an
     * empty actId only hides it and leaves the user on this screen.
     */
    private fun initViewModel() {
        viewModel.getPostEventLiveData.observe(this) {
            binding.bottomBtnWithLoading.hideLoading()
            if (it != null) {
                actId = it.actId
                if (actId != "") {
                    //活动创建成功刷新列表
                    LiveEventBus
                        .get<Any>("REFRESH_MY_EVENT_LIST").post(true)
                    // The detail screen gets the new id under the "actId" extra, and finish()
                    // removes this form from the back stack.
                    val intent = Intent(this, EventDetailActivity::class.java)
                    intent.putExtra("actId", actId)
                    startActivity(intent)
                    finish()
                }
            }
        }

        // An empty failure message still stops the spinner but shows no toast.
        viewModel.requestFailLiveData.observe(this) {
            binding.bottomBtnWithLoading.hideLoading()
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * Each call recomputes the enabled state and installs a new click listener. The listener
     * checks the inputs again at click time, so it reads the current text and map rather than
     * values captured earlier.
     */
    private fun bottomClick() {
        val eventName = binding.eventNameEditText.text.toString()
        if (!TextUtils.isEmpty(eventName.trim())) {
            val eventDec = binding.eventDecEditText.text.toString()
            if (!TextUtils.isEmpty(eventDec.trim()) && ugcMapInfoData != null) {
                binding.bottomBtnWithLoading.setBtnIsEnable(true)
            } else {
                binding.bottomBtnWithLoading.setBtnIsEnable(false)
            }
        } else {
            binding.bottomBtnWithLoading.setBtnIsEnable(false)
        }
        binding.bottomBtnWithLoading.setCustomOnClickLisener {
            val eventName = binding.eventNameEditText.text.toString()
            if (!TextUtils.isEmpty(eventName.trim())) {
                val eventDec = binding.eventDecEditText.text.toString()
                if (!TextUtils.isEmpty(eventDec.trim()) && ugcMapInfoData != null) {
                    binding.bottomBtnWithLoading.showLoading()
                    val eventInfo = EventInfo()
                    // Milliseconds become whole seconds by integer division, for example
                    // 1,700,000,000,123 ms gives 1,700,000,000.
                    eventInfo.eventStartTime = beginCalendar.timeInMillis / 1000
                    eventInfo.eventEndTime = endCalendar.timeInMillis / 1000
                    // roomMode is fixed at 4 for every event posted from here.
                    eventInfo.roomMode = 4
                    // The counters count untrimmed text, but the posted name and description are
                    // trimmed.
                    eventInfo.eventName = binding.eventNameEditText.text.toString().trim()
                    eventInfo.eventDesc = binding.eventDecEditText.text.toString().trim()
                    // The map id comes from DIYMapId on the selected map; the null check above
                    // guarantees it is set.
                    ugcMapInfoData?.let { eventInfo.eventMapId = it.DIYMapId }
                    viewModel.postEvent(eventInfo)
                }
            }
        }
    }

    /**
     * Begin instant in epoch milliseconds, refreshed from beginCalendar whenever that calendar is
     * rebuilt or read for validation.
     */
    var beginTime: Long = 0

    //开始和结束时间
    var beginYearInt = 0
    /**
     * Month fields are 1-based (Calendar.MONTH + 1) and are passed back with -1 when a calendar is
     * set.
     */
    var beginMonthInt = 0
    var beginDayInt = 0
    var beginHourInt = 0
    var beginMinuteInt = 0


    var endYearInt = 0
    var endMonthInt = 0
    var endDayInt = 0
    var endHourInt = 0
    var endMinuteInt = 0


    /**
     * Zero-padded two-digit strings used only for the on-screen labels.
     */
    var beginMonthStr = ""
    var beginDayStr = ""
    var beginHourStr = ""
    var beginMinuteStr = ""


    var endMonthStr = ""
    var endDayStr = ""
    var endHourStr = ""
    var endMinuteStr = ""

    /**
     * These two calendars, not the Int or String fields, are what the submit click sends.
     */
    val beginCalendar = Calendar.getInstance()
    val endCalendar = Calendar.getInstance()

    /**
     * Created on first access, which is in initViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PostEventViewModel::class.java)
    }

    private fun initData() {

    }

    private fun initView() {
        binding.bottomBtnWithLoading.hideLoading()

        // Defaults: begin is now rounded up to the next whole hour, and end is begin plus one
        // hour.
        beginTime = System.currentTimeMillis()
        // clear() followed by setting timeInMillis keeps the calendar's own time zone while
        // dropping any stale field state.
        beginCalendar.clear()
        beginCalendar.timeInMillis = beginTime

        beginYearInt = beginCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January reads 0 and is stored as 1.
        beginMonthInt = beginCalendar.get(Calendar.MONTH) + 1
        beginDayInt = beginCalendar.get(Calendar.DAY_OF_MONTH)
        beginHourInt = beginCalendar.get(Calendar.HOUR_OF_DAY)
        beginMinuteInt = beginCalendar.get(Calendar.MINUTE)
        beginMinuteStr = "00"
        // Any minutes past the hour round up. For example, 14:25 moves to 15:25, and the minutes
        // are zeroed below to give 15:00. At exactly 14:00 the hour is kept, even if some seconds
        // have passed.
        if (beginMinuteInt > 0) {
            beginCalendar.add(Calendar.HOUR_OF_DAY, 1)
            beginYearInt = beginCalendar.get(Calendar.YEAR)
            beginMonthInt = beginCalendar.get(Calendar.MONTH) + 1
            beginDayInt = beginCalendar.get(Calendar.DAY_OF_MONTH)
            beginHourInt = beginCalendar.get(Calendar.HOUR_OF_DAY)
            beginMinuteStr = "00"
        }

        // Padding example: month 3 becomes "03", while month 11 stays "11".
        if (beginMonthInt < 10) {
            beginMonthStr = "0$beginMonthInt"
        } else {
            beginMonthStr = "" + beginMonthInt
        }

        if (beginDayInt < 10) {
            beginDayStr = "0$beginDayInt"
        } else {
            beginDayStr = "" + beginDayInt
        }

        if (beginHourInt < 10) {
            beginHourStr = "0$beginHourInt"
        } else {
            beginHourStr = "" + beginHourInt
        }

        // Zeroing the minutes makes the calendar rebuilt below land on the start of the hour.
        beginMinuteInt = 0

        // The hour was added through Calendar, so rounding past 23:00 already carried into the
        // next day, month and year.
        beginCalendar.clear()
        // clear() beforehand also resets milliseconds, so beginTime is an exact hour boundary.
        beginCalendar.set(beginYearInt,(beginMonthInt-1),beginDayInt,
            beginHourInt,beginMinuteInt,0)
        beginTime=beginCalendar.timeInMillis


        // Label format is year年MM月DD日, three spaces, then HH:mm.
        binding.beginTimeRight.text =
            "${beginYearInt}年${beginMonthStr}月${beginDayStr}日   $beginHourStr:$beginMinuteStr"

        //默认结束时间是开始时间+1小时
        endYearInt = beginCalendar.get(Calendar.YEAR)
        endMonthInt = beginCalendar.get(Calendar.MONTH) + 1
        endDayInt = beginCalendar.get(Calendar.DAY_OF_MONTH)
        endHourInt = beginCalendar.get(Calendar.HOUR_OF_DAY)
        // The minute is read here but replaced by 0 just below, so the end always starts on the
        // hour.
        endMinuteInt = beginCalendar.get(Calendar.MINUTE)

        endMinuteStr = "00"

        endMinuteInt = 0

        endCalendar.clear()
        endCalendar.set(endYearInt,(endMonthInt-1), endDayInt, endHourInt,
            endMinuteInt,0)

        // Adding through Calendar carries across days. For example, a begin of 23:00 on the 31st
        // gives an end of 00:00 on the next month's 1st.
        endCalendar.add(Calendar.HOUR_OF_DAY, 1)

        endYearInt = endCalendar.get(Calendar.YEAR)
        endMonthInt = endCalendar.get(Calendar.MONTH) + 1
        endDayInt = endCalendar.get(Calendar.DAY_OF_MONTH)
        endHourInt = endCalendar.get(Calendar.HOUR_OF_DAY)
        endMinuteInt = endCalendar.get(Calendar.MINUTE)

        endMinuteStr = "00"

        endMinuteInt = 0

        if (endMonthInt < 10) {
            endMonthStr = "0$endMonthInt"
        } else {
            endMonthStr = "" + endMonthInt
        }

        if (endDayInt < 10) {
            endDayStr = "0$endDayInt"
        } else {
            endDayStr = "" + endDayInt
        }

        if (endHourInt < 10) {
            endHourStr = "0$endHourInt"
        } else {
            endHourStr = "" + endHourInt
        }

        binding.endTimeRight.text =
            "${endYearInt}年${endMonthStr}月${endDayStr}日   $endHourStr:$endMinuteStr"
        // The dialog opens on the current begin values, and the keyboard is hidden first. Any
        // exception from hiding the keyboard is swallowed so the dialog still opens.
        setOnCustomClickListener(binding.beginTimeLayout) {
            try {
                KeyboardUtils.hideSoftInput(this)
            } catch (ex: Exception) {
            }
            EventDateSelectDialog.show(
                beginMonthInt,
                beginDayInt, beginHourInt, beginMinuteInt, object : EventDateSelectDialog.EventSelectCallback {
                    // The pick is validated first, then all begin fields, the label and
                    // beginCalendar are updated. The end is then reset to one hour after the
                    // begin, which discards any end chosen earlier.
                    override fun dateSelect(month: Int, day: Int, hour: Int, min: Int) {
                        val calendar = Calendar.getInstance()
                        // The dialog returns no year; it offers this month and the next, so a month
                        // before this one is in next year. This calendar is not cleared, so its
                        // milliseconds are current; comparing in whole seconds drops them.
                        val year = calendar[Calendar.YEAR] + if (month < calendar[Calendar.MONTH] + 1) 1 else 0
                        calendar.set(year,(month-1),day,hour, min,0)
                        // Example: at 10:30:20, picking 10:30 gives 10:30:00, which is earlier, so
                        // it is rejected with a toast and nothing changes.
                        if ((calendar.timeInMillis / 1000) < (System.currentTimeMillis() / 1000)) {
                            ToastUtils.showShort("开始时间无法早于当前时间")
                            return
                        }
                        // State changes only after the validation above passes.
                        beginYearInt = year
                        beginMonthInt = month
                        beginDayInt = day
                        beginHourInt = hour
                        beginMinuteInt = min

                        // Unlike the default, a picked begin can have non-zero minutes, so the
                        // minute string is padded here.
                        if (beginMinuteInt < 10) {
                            beginMinuteStr = "0$beginMinuteInt"
                        } else {
                            beginMinuteStr = "" + beginMinuteInt
                        }

                        if (beginMonthInt < 10) {
                            beginMonthStr = "0$beginMonthInt"
                        } else {
                            beginMonthStr = "" + beginMonthInt
                        }

                        if (beginDayInt < 10) {
                            beginDayStr = "0$beginDayInt"
                        } else {
                            beginDayStr = "" + beginDayInt
                        }

                        if (beginHourInt < 10) {
                            beginHourStr = "0$beginHourInt"
                        } else {
                            beginHourStr = "" + beginHourInt
                        }
                        binding.beginTimeRight.text =
                            "${beginYearInt}年${beginMonthStr}月${beginDayStr}日   $beginHourStr:$beginMinuteStr"


                        // beginCalendar is what the submit click reads, so it must be rebuilt
                        // whenever the begin changes.
                        beginCalendar.clear()
                        beginCalendar.set(beginYearInt,(beginMonthInt-1),beginDayInt, beginHourInt,beginMinuteInt,0)
                        beginTime=beginCalendar.timeInMillis

                        // The end copies the begin's date and hour but zeroes the minutes before
                        // adding an hour. For example, a begin of 10:30 gives an end of 11:00.
                        endYearInt = beginCalendar.get(Calendar.YEAR)
                        endMonthInt = beginCalendar.get(Calendar.MONTH) + 1
                        endDayInt = beginCalendar.get(Calendar.DAY_OF_MONTH)
                        endHourInt = beginCalendar.get(Calendar.HOUR_OF_DAY)
                        endMinuteInt = beginCalendar.get(Calendar.MINUTE)

                        endMinuteStr = "00"

                        endMinuteInt = 0

                        endCalendar.clear()
                        endCalendar.set(endYearInt,(endMonthInt-1), endDayInt, endHourInt,
                            endMinuteInt,0)

                        //保证END比begin时间多1小时！
                        endCalendar.add(Calendar.HOUR_OF_DAY, 1)

                        endYearInt = endCalendar.get(Calendar.YEAR)
                        endMonthInt = endCalendar.get(Calendar.MONTH) + 1
                        endDayInt = endCalendar.get(Calendar.DAY_OF_MONTH)
                        endHourInt = endCalendar.get(Calendar.HOUR_OF_DAY)
                        endMinuteInt = endCalendar.get(Calendar.MINUTE)

                        endMinuteStr = "00"

                        endMinuteInt = 0

                        if (endMonthInt < 10) {
                            endMonthStr = "0$endMonthInt"
                        } else {
                            endMonthStr = "" + endMonthInt
                        }

                        if (endDayInt < 10) {
                            endDayStr = "0$endDayInt"
                        } else {
                            endDayStr = "" + endDayInt
                        }

                        if (endHourInt < 10) {
                            endHourStr = "0$endHourInt"
                        } else {
                            endHourStr = "" + endHourInt
                        }
                        binding.endTimeRight.text =
                            "${endYearInt}年${endMonthStr}月${endDayStr}日   $endHourStr:$endMinuteStr"
                    }

                })
        }
        // The end must be strictly after the begin and at most 3600 seconds later. For a begin of
        // 15:00, an end of 16:00 is accepted, while 15:00 and 16:01 are rejected.
        setOnCustomClickListener(binding.endTimeLayout) {
            try {
                KeyboardUtils.hideSoftInput(this)
            } catch (ex: Exception) {
            }
            EventDateSelectDialog.show(
                endMonthInt,
                endDayInt, endHourInt, endMinuteInt, object : EventDateSelectDialog.EventSelectCallback {
                    override fun dateSelect(month: Int, day: Int, hour: Int, min: Int) {
                        val calendar = Calendar.getInstance()
                        // Same year rule as the begin dialog: a month earlier than the current one
                        // is placed in next year.
                        val year = calendar[Calendar.YEAR] + if (month < calendar[Calendar.MONTH] + 1) 1 else 0
                        calendar.set(year,month-1,day,hour, min,0)
                        // beginTime is reloaded from beginCalendar so the comparison uses the
                        // begin actually stored.
                        beginTime = beginCalendar.timeInMillis
                        // Using <= rejects an end equal to the begin, not just one before it.
                        if ((calendar.timeInMillis / 1000) <= (beginTime / 1000)) {
                            ToastUtils.showShort("结束时间无法早于开始时间")
                            return
                        }
                        if ((calendar.timeInMillis / 1000) - (beginTime / 1000) > 3600) {
                            ToastUtils.showShort("活动时长不能超过1小时哦")
                            return
                        }
                        // The end dialog updates only end state; the begin is left as is.
                        endYearInt = year
                        endMonthInt = month
                        endDayInt = day
                        endHourInt = hour
                        endMinuteInt = min

                        if (endMinuteInt < 10) {
                            endMinuteStr = "0$endMinuteInt"
                        } else {
                            endMinuteStr = "" + endMinuteInt
                        }

                        if (endMonthInt < 10) {
                            endMonthStr = "0$endMonthInt"
                        } else {
                            endMonthStr = "" + endMonthInt
                        }

                        if (endDayInt < 10) {
                            endDayStr = "0$endDayInt"
                        } else {
                            endDayStr = "" + endDayInt
                        }

                        if (endHourInt < 10) {
                            endHourStr = "0$endHourInt"
                        } else {
                            endHourStr = "" + endHourInt
                        }
                        binding.endTimeRight.text =
                            "${endYearInt}年${endMonthStr}月${endDayStr}日   $endHourStr:$endMinuteStr"


                        // endCalendar is rebuilt after the label, and this calendar is what gets
                        // submitted.
                        endCalendar.clear()
                        endCalendar.set(endYearInt,(endMonthInt-1), endDayInt, endHourInt,
                            endMinuteInt,0)

                    }

                })
        }
        // The tip stays visible until a map result hides it.
        binding.clickSelectMapTips.visibility = View.VISIBLE
        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        // The counter shows 18 as its limit, but this watcher only displays the length and
        // re-evaluates the button; it does not cut input.
        binding.eventNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.eventNameNum.text =
                    "" + binding.eventNameEditText.text.length + "/" + 18
                // Every edit re-runs bottomClick, so the button's enabled state tracks the current
                // text.
                bottomClick()
            }
        })

        binding.eventDecEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The same pattern as the name field, with 40 shown as the limit.
                binding.eventDecNum.text =
                    "" + binding.eventDecEditText.text.length + "/" + 40
                bottomClick()
            }
        })

        //click select map
        setOnCustomClickListener(binding.selectMapLayout) {
            try {
                KeyboardUtils.hideSoftInput(this)
            } catch (ex: Exception) {
            }
            // The picker is opened with selectType 2 and a "from" extra naming this screen. Its
            // result arrives in mySelectMapActivityLauncher, which is registered while the
            // activity is constructed, as registerForActivityResult requires.
            val intent = Intent(this, SelectUgcProjectManageActivity::class.java)
            intent.putExtra("selectType", 2)
            intent.putExtra("from", "CreateEventActivity")
            mySelectMapActivityLauncher.launch(intent)
        }
    }

    /**
     * 定义一启动activity回调，获取返回的status值
     */
    private val mySelectMapActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled; a cancelled picker leaves the previous map in place.
                val data: Intent? = result.data
                // The map arrives as a JSON string extra and is parsed with Gson. If the extra is
                // missing, ugcMapInfoData becomes null, which disables submit.
                val bundle = data?.getStringExtra("ugcMapInfoData")
                ugcMapInfoData =
                    bundle?.let { GsonUtils.fromJson(it, UgcMapInfoData::class.java) }
                ugcMapInfoData?.let {
                    // The chosen map's pngUrl is shown as a preview, and the tip is hidden.
                    Glide
                        .with(this)
                        .load(it.pngUrl)
                        .into(binding.selectMapImg)
                    binding.clickSelectMapTips.visibility = View.GONE
                }
                // Re-evaluated after every OK result, so a newly chosen map can enable the button
                // without any text edit.
                bottomClick()
            }
        }
}
