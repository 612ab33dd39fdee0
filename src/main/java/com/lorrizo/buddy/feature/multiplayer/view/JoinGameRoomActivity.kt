/*
 * Screen where the user types or receives a room code and joins that game room. A roomCode intent
 * extra prefills the input. The join button checks the code with RoomUtils, shows loading and asks
 * the view model for map info. A result with map info launches the game through
 * GotoUnityGameHandle, and errors show as a toast.
 */
package com.lorrizo.buddy.feature.multiplayer.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.JoinGameRoomActivityBinding
import com.lorrizo.buddy.feature.multiplayer.base.RoomUtils
import com.lorrizo.buddy.feature.multiplayer.viewmodel.JoinGameRoomViewModel
import com.lorrizo.buddy.feature.ugc.utils.GotoUnityGameHandle
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.viewmodel.PeopleImageViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class JoinGameRoomActivity : BaseActivity() {
    private val binding by lazy { JoinGameRoomActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this)[JoinGameRoomViewModel::class.java]
    }
    private val viewModelPeopleImage by lazy {
        ViewModelProvider(this)[PeopleImageViewModel::class.java]
    }
    /**
     * Holds the intent's code until a typed code passes the check, then that code; it is passed to
     * the game launch together with the map info.
     */
    private var roomCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()

        viewModelPeopleImage.getMyImage()

        // Any UPDATE_UNITY_STATE event, whatever its string, clears the shared running flag on the
        // main thread.
        LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                UgcUnityIsRunningSingleton.isRunning = false
            }
        }
    }

    private fun initData() {
        roomCode = this.intent?.getStringExtra("roomCode")?: ""
    }

    private fun initView() {
        binding.cbwlJoinGameRoom.hideLoading()
        binding.cbwlJoinGameRoom.setBtnIsEnable(false)
        binding.ivJoinGameRoomBack.setOnCustomClickListener {
            finish()
        }

        binding.edtJoinGameRoomCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only emptiness enables the button here; the code format is checked on click.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.cbwlJoinGameRoom.setBtnIsEnable(true)
                } else {
                    binding.cbwlJoinGameRoom.setBtnIsEnable(false)
                }
            }

        })
        binding.cbwlJoinGameRoom.setCustomOnClickLisener {
            val txt = binding.edtJoinGameRoomCode.text.toString()
            if (txt.isNotEmpty()) {
                // roomCode changes only for codes that pass the check, so a rejected entry does
                // not replace the code used when a pending result arrives.
                if (RoomUtils.isRoomCodeOk(txt)) {
                    roomCode = txt
                    binding.cbwlJoinGameRoom.showLoading()
                    viewModel.getMapInfo(txt)

                } else {
                    ToastUtils.showShort("房间码不符合规则")
                }
            }
        }
        // setText fires the TextWatcher added above, so a prefilled code also enables the join
        // button; adding the watcher after this would leave it disabled.
        if (roomCode.isNotEmpty()) {
            binding.edtJoinGameRoomCode.setText(roomCode)
        }
    }



    private fun initViewModel() {
        // Any result stops the loading state. A null ugcMapInfo leaves the screen as it is.
        // A value already held before this activity observed was handled by an earlier instance.
        val replayed = viewModel.getMapInfoLiveData.value
        viewModel.getMapInfoLiveData.observe(this) {
            binding.cbwlJoinGameRoom.hideLoading()
            // The identity check skips only that exact replayed object; a new result with equal
            // content still passes.
            if (it === replayed) return@observe
            val isPrivate = it.isPrivate
            val data = it.ugcMapInfo
            data?.let { value->
                GotoUnityGameHandle.gotoUnityGame(this, value, 2, roomCode, isPrivate)
                try {
                    // Exceptions from setting up the event bus for this map are discarded; the
                    // game launch above has already been requested by then.
                    GotoUnityGameHandle.initLiveEventBus(this, value)
                } catch (e: Exception) {
                }
            }

        }

        // Null or empty messages only stop the loading state; other messages are shown as a short
        // toast.
        viewModel.errorLiveData.observe(this) {
            binding.cbwlJoinGameRoom.hideLoading()
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }

    }
}
