/*
 * Lets the user type an event code and join that event's room in the Unity game. A code can arrive
 * as the "actId" intent extra, which prefills the input, and the join button stays disabled while
 * the input is empty. A click with a code that passes EventRoomUtils.isEventCodeOK stores it in
 * actId, shows the button's loading state and asks JoinEventRoomViewModel for the entry. A
 * map-info result launches the game through GotoUnityGameHandle, while an error result only clears
 * the loading state and shows a toast. On start the screen also requests the user's own image and
 * resets UgcUnityIsRunningSingleton.isRunning whenever an "UPDATE_UNITY_STATE" event is posted.
 */
package com.lorrizo.buddy.feature.event.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.JoinEventRoomActivityBinding
import com.lorrizo.buddy.feature.event.base.EventRoomUtils
import com.lorrizo.buddy.feature.event.data.ShareExtraBean
import com.lorrizo.buddy.feature.event.viewmodel.JoinEventRoomViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.utils.GotoUnityGameHandle
import com.lorrizo.buddy.feature.ugc.viewmodel.PeopleImageViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class JoinEventRoomActivity : BaseActivity() {
    private val binding by lazy {
        JoinEventRoomActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(
            JoinEventRoomViewModel::class.java
        )
    }
    /**
     * Holds the intent extra until a valid code is entered, then holds that code; it is passed on
     * as actId when the game is launched.
     */
    private var actId: String = ""

    //数据
    private val viewModelPeopleImage by lazy {
        ViewModelProvider(this).get(
            PeopleImageViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()

        initView()

        initViewModel()
        // Requested after the observers are set up; its result is not observed in this class.
        viewModelPeopleImage.getMyImage()

        // Observed with this activity as owner; the running flag is cleared on the UI thread.
        LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                UgcUnityIsRunningSingleton.isRunning = false
            }
        }
    }

    private fun initData() {
        val intent = intent

        // A missing intent and a missing extra both give an empty string, which leaves the input
        // blank.
        actId = if (intent == null) {
            ""
        } else {
            intent.getStringExtra("actId") ?: ""
        }
    }

    private fun initView() {
        // The button starts idle and disabled; afterTextChanged enables it once any character is
        // typed.
        binding.cbwlJoinEventRoom.hideLoading()
        binding.cbwlJoinEventRoom.setBtnIsEnable(false)
        binding.ivJoinEventRoomBack.setOnCustomClickListener {
            finish()
        }
        //edittext 的内容修改，改变按钮是否可用
        binding.edtJoinEventRoomCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.cbwlJoinEventRoom.setBtnIsEnable(true)

                } else {
                    binding.cbwlJoinEventRoom.setBtnIsEnable(false)
                }
            }

        })
        //点击按钮，判断活动码是否符合规范
        binding.cbwlJoinEventRoom.setCustomOnClickLisener {
            val eventCode = binding.edtJoinEventRoomCode.text.toString()
            // Empty input is ignored silently, while a non-empty code that fails the check shows a
            // toast.
            if (eventCode.isNotEmpty()) {
                if (EventRoomUtils.isEventCodeOK(eventCode)) {
                    // Overwrites any actId from the intent, so the launched game receives the code
                    // that was checked.
                    this.actId = eventCode
                    binding.cbwlJoinEventRoom.showLoading()

                    viewModel.getEntryEvent(eventCode)
                } else {
                    ToastUtils.showShort("活动码不符合规范")
                }
            }
        }

        // Runs after the TextWatcher is attached, so setting the text here also enables the
        // button.
        if (actId.isNotEmpty()) {
            //支持传入 actId 的值
            binding.edtJoinEventRoomCode.setText(actId)
        }
    }

    private fun initViewModel() {
        // Loading ends on any result; without ugcMapInfo nothing else happens and the user stays
        // on this screen.
        viewModel.getMapInfoLiveData.observe(this) {
            binding.cbwlJoinEventRoom.hideLoading()

            val ugcMapInfo = it!!.ugcMapInfo
            val eventBean = it!!.event
            // The room code comes from the event's entry code, not from the typed input, and is
            // empty when the event or its code is missing.
            val eventCode = it!!.event?.eventEntryCode ?: ""

            if (ugcMapInfo != null) {
                //活动的名称
                var shareExtra = ""
                if (eventBean != null) {

                    val shareExtraBean = ShareExtraBean()
                    shareExtraBean.eventName = eventBean.eventName

                    shareExtra = GsonUtils.toJson(shareExtraBean)
                }

                // Passes fixed roomMode and isPrivate values along with the entry code, actId and
                // the shareExtra built above.
                GotoUnityGameHandle.gotoUnityGame(
                    this, mapInfoData = ugcMapInfo, roomMode = 5,
                    roomCode = eventCode, isPrivate = 1, actId = actId,
                    shareExtra = shareExtra
                )

                // Any exception from setting up the bus for this map is caught and dropped, so the
                // game launch above still stands.
                try {
                    //创建livedata广播
                    GotoUnityGameHandle.initLiveEventBus(this, ugcMapInfo)

                } catch (e: Exception) {

                }


            }
        }
        viewModel.errorLiveData.observe(this) {
            // The loading state is cleared even for a null or empty message; such a message only
            // skips the toast.
            binding.cbwlJoinEventRoom.hideLoading()
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

}
