/*
 * Lets the user pick a birth date on a wheel picker limited to the last 121 years, shows that date
 * with the computed age, and saves it through SelectBirthdayViewModel after a dialog. initData
 * must run before initView, because initView presets the picker from the seconds timestamp that
 * initData reads from the "birthday" extra. Each wheel change rewrites the shared
 * birthdayTimeStamp, year, month, day and age fields, and the confirm dialog later reads them. On
 * a successful save, initViewModel broadcasts a profile update, returns the emoji and timestamp as
 * the activity result, and closes the screen.
 */
package com.lorrizo.buddy.feature.birthday.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectBirthdayActivityBinding
import com.lorrizo.buddy.feature.birthday.data.ProfileResultCode
import com.lorrizo.buddy.feature.birthday.viewmodel.SelectBirthdayViewModel
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar

class SelectBirthdayActivity : BaseActivity() {

    private val binding by lazy { SelectBirthdayActivityBinding.inflate(layoutInflater) }

    val viewModel by lazy {
        ViewModelProvider(this).get(SelectBirthdayViewModel::class.java)
    }

    /**
     * Seconds since the epoch, not milliseconds; a value of zero or less means no usable date and
     * keeps the confirm button from acting.
     */
    var birthdayTimeStamp: Long = 0 //生日的时间戳
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Sets the earliest selectable date: with current year Y, the picker range starts at month 1,
     * day 1 of year Y minus 121.
     */
    private val MAX_AGE = 121
    private var age: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // A null intent or a missing extra yields 0, which skips the preset block in initView.
        birthdayTimeStamp = intent?.getLongExtra("birthday", 0L) ?: 0
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val currentDate = Calendar.getInstance()
        val currentYear = currentDate.get(Calendar.YEAR)
        val currentMonth = currentDate.get(Calendar.MONTH) + 1 // 月份从0开始，所以需要加1
        val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)


        // 设置当前日期为最大日期值
        val startDate: DateEntity = DateEntity.target(currentYear - MAX_AGE, 1, 1)
        val endDate: DateEntity = DateEntity.target(currentYear, currentMonth, currentDay)

        binding.dwlSelectBirthDay.setRange(startDate, endDate)
        binding.dwlSelectBirthDay.setDateMode(0)
        binding.dwlSelectBirthDay.setDateFormatter(BirthdayFormatter())
        binding.dwlSelectBirthDay.setTextColor(Color.parseColor("#CDCDCD"))
        binding.dwlSelectBirthDay.setTextSize(ConvertUtils.dp2px(16f).toFloat())
        binding.dwlSelectBirthDay.setSelectedTextColor(Color.parseColor("#3C3C3C"))
        binding.dwlSelectBirthDay.setIndicatorColor(Color.parseColor("#4E4E4E"))
        binding.dwlSelectBirthDay.indicatorSize = ConvertUtils.dp2px(2f).toFloat()
        binding.dwlSelectBirthDay.setDateLabel("   ", "   ", "   ")
        binding.dwlSelectBirthDay.setDefaultValue(
            DateEntity.target(
                2005,
                currentMonth,
                currentDay
            )
        )

        // 初始化生日
        if (birthdayTimeStamp > 0) {
            val calendar: Calendar = Calendar.getInstance()
            // The stored value is in seconds, so it is scaled to milliseconds before its fields
            // are read in the device time zone.
            calendar.timeInMillis = birthdayTimeStamp * 1000
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]

            // Overrides the fixed default set above, so the wheel opens on the saved date.
            binding.dwlSelectBirthDay.setDefaultValue(
                DateEntity.target(
                    year, month,
                    day
                )
            )
            binding.tvSelectDateContent.text = "${year}年${month}月${day}日"
            val age = getAge(year, month, day)
            this.year = year
            this.month = month
            this.day = day
            this.age = age
            binding.tvSelectDateAge.text = "${age}岁"
        }

        binding.dwlSelectBirthDay.setOnDateSelectedListener { year, month, day ->
            val dateString = "$day-$month-$year"
            // Parsing the day-month-year string yields local midnight of that date, and dividing
            // by 1000 keeps the timestamp in seconds, matching initData and the value given to
            // setPersonalBirthday.
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val date = sdf.parse(dateString)
            birthdayTimeStamp = date.time / 1000
            binding.tvSelectDateContent.text = "${year}年${month}月${day}日"
            val age = getAge(year, month, day)
            this.year = year
            this.month = month
            this.day = day
            this.age = age
            binding.tvSelectDateAge.text = "${age}岁"

            // A picked date before 1970 gives a zero or negative timestamp, which leaves the
            // confirm button grey and inactive.
            if (birthdayTimeStamp > 0) {
                binding.tvSelectConfirm.setBackgroundResource(R.drawable.new_coin_group_button_bg_positive)
                binding.tvSelectConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.tvSelectConfirm.setBackgroundResource(R.drawable.select_birthday_negative_bg)
                binding.tvSelectConfirm.setTextColor(Color.parseColor("#9E9E9E"))
            }
        }

        binding.ivSelectBack.setOnCustomClickListener {
            finish()
        }

        binding.tvSelectConfirm.setOnCustomClickListener {
            if (birthdayTimeStamp > 0) {
                // The title uses the fields last stored by the preset or the wheel listener, not a
                // fresh read of the picker.
                val title = "你输入的生日为${"\n"}${year}年${month}月${day}日${"\n"}你今年${age}岁"
                val info = BirthdayCommonDialog.CommonAskingInfo(
                    title,
                    "",
                    "取消",
                    "确定"
                )
                BirthdayCommonDialog.show(this, info, object :
                    BirthdayCommonDialog.CommonAskingDialogCallback {
                    override fun onCancel() {
                        if (birthdayTimeStamp > 0)
                            viewModel.setPersonalBirthday(birthdayTimeStamp)
                    }

                    override fun onConfirm() {
                    }
                })
            }
        }
    }

    /**
     * Returns whole years from the given month (1 to 12) and day up to today: the year difference
     * drops by one while this year's birthday is still ahead, so birth year Y in month 6, checked
     * in year Y+19 during month 5, gives 19 and then 18.
     */
    private fun getAge(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance() // 获取Calendar对象，用于存储目标日期

        // Calendar months are zero-based, so the 1-based month is shifted down by one.
        calendar.set(year, month - 1, day) // 设置目标日期的年、月、日

        val today = Calendar.getInstance() // 获取当前日期

        val todayYear = today.get(Calendar.YEAR)
        val birthYear = calendar.get(Calendar.YEAR)

        var age = todayYear - birthYear

        // One year is subtracted while this year's birthday is still ahead, judged by month and day.
        if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))
        ) {
            // 如果今天的日期在目标日期之前，年龄减1
            age--
        }

        return "$age"
    }

    private fun initViewModel() {
        viewModel.errorLiveData.observe(this) {
            // Empty messages are skipped, so no blank toast appears.
            if (it.isNotEmpty())
                BudToastUtils.showShort(it)
        }
        // On success, other screens are told through EventBus to refresh the profile, and the
        // emoji and the seconds timestamp go back with the setBirthDay result code before the
        // activity finishes.
        viewModel.setPersonalBirthdayLiveData.observe(this) {
            EventBus.getDefault().post(MessageEvent(null, EventbusUtils.UPDATE_PROFILE, null))
            val emoji = it.constellationEmoji
            val intent = Intent()
            intent.putExtra("birthdayEmoji", emoji)
            intent.putExtra("birthdayTimeStamp", birthdayTimeStamp)
            setResult(ProfileResultCode.setBirthDay.code, intent)
            finish()
        }
    }

}
