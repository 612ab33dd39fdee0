/*
 * Create-room form in which the user picks public or private, types a name and taps start.
 * CreateRoomPresenter then sends the request and calls back into the loading, success and failure
 * methods here. Every form choice accumulates in createroomData, whose gameId comes from the
 * fragment arguments. Views are looked up with requireView on each use, not cached, so every
 * handler needs the fragment's view to exist. On success it opens GameWaitingActivity with the
 * room and game ids and asks the host to finish through fragmentConnectActivityCallback.
 */
package com.lorrizo.buddy.feature.gameroom

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CreateRoomFragment : MvpFragment<CreateRoomPresenter>(), CreateRoomView {
    /**
     * Set by the host activity before the commit. While it is null, the back icon and a successful
     * creation do not close the host.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    /**
     * Accumulates gameId, isPrivate and roomName. It starts as public, with gameId 0 and an empty
     * name.
     */
    private var createroomData = CreateRoomData()
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_create_room
    }

    override fun createPresenter(): CreateRoomPresenter {
        return CreateRoomPresenter(mContext, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reads the key "gameID", and with no arguments or no such key the id stays 0.
        createroomData.gameId = arguments?.getInt("gameID") ?: 0

        requireView().findViewById<TopBarLayout>(R.id.tbl_create_room)?.setOnLeftIconClickListener(
            object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    fragmentConnectActivityCallback?.onFinish()
                }
            })

        requireView().findViewById<TextView>(R.id.tv_create_room_public)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Choosing public gives the public button create_room_public_bg with #FFFFFF
                    // text and gives the private button the other style. The private handler below
                    // mirrors this.
                    createroomData.isPrivate = 0
                    requireView().findViewById<TextView>(R.id.tv_create_room_public)
                        ?.setBackgroundResource(R.drawable.create_room_public_bg)
                    requireView().findViewById<TextView>(R.id.tv_create_room_private)
                        ?.setBackgroundResource(R.drawable.create_room_private_bg)
                    requireView().findViewById<TextView>(R.id.tv_create_room_public)
                        ?.setTextColor(Color.parseColor("#FFFFFF"))
                    requireView().findViewById<TextView>(R.id.tv_create_room_private)
                        ?.setTextColor(Color.parseColor("#9E9E9E"))
                }
            })

        requireView().findViewById<TextView>(R.id.tv_create_room_private)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The drawables follow selection, not the button. In both handlers the
                    // selected button gets create_room_public_bg, so here the private button takes
                    // it.
                    createroomData.isPrivate = 1
                    requireView().findViewById<TextView>(R.id.tv_create_room_public)
                        ?.setBackgroundResource(R.drawable.create_room_private_bg)
                    requireView().findViewById<TextView>(R.id.tv_create_room_private)
                        ?.setBackgroundResource(R.drawable.create_room_public_bg)
                    requireView().findViewById<TextView>(R.id.tv_create_room_public)
                        ?.setTextColor(Color.parseColor("#9E9E9E"))
                    requireView().findViewById<TextView>(R.id.tv_create_room_private)
                        ?.setTextColor(Color.parseColor("#FFFFFF"))
                }
            })

        requireView().findViewById<EditText>(R.id.edt_create_room)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val roomName = requireView().findViewById<EditText>(R.id.edt_create_room)?.text.toString()
                // The start button looks active only while the name is non-empty. It stays
                // clickable either way, and its click handler makes its own empty check.
                if (roomName.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_create_room_start)
                        ?.setBackgroundResource(R.drawable.create_room_public_bg)
                    requireView().findViewById<TextView>(R.id.tv_create_room_start)
                        ?.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    requireView().findViewById<TextView>(R.id.tv_create_room_start)
                        ?.setBackgroundResource(R.drawable.create_room_private_bg)
                    requireView().findViewById<TextView>(R.id.tv_create_room_start)
                        ?.setTextColor(Color.parseColor("#9E9E9E"))
                }
                // Shows the live count, so a 5-character name gives "5/32". Nothing here stops
                // input past 32.
                requireView().findViewById<TextView>(R.id.tv_create_room_length)?.text =
                    roomName.length.toString() + "/32"
            }

        })

        requireView().findViewById<TextView>(R.id.tv_create_room_start)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val roomName =
                        requireView().findViewById<EditText>(R.id.edt_create_room)?.text.toString()
                    // An empty name only shows a toast, with no request sent and createroomData
                    // unchanged.
                    if (roomName.isEmpty()) {
                        ToastUtils.showShort("请输入房间名字")
                    } else {
                        createroomData.roomName = roomName
                        // The presenter copies these fields into a new request, so edits after
                        // this tap do not change the request already sent.
                        presenter.createRoom(createroomData)
                    }
                }
            })
    }


    override fun createRoomStart() {
        // Clears the start label and shows the rotating loading image in its place while the
        // request runs.
        requireView().findViewById<TextView>(R.id.tv_create_room_start)?.text = ""
        requireView().findViewById<ImageView>(R.id.iv_create_room_loading)?.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(requireView().findViewById<ImageView>(R.id.iv_create_room_loading))
    }

    override fun createRoomFinished() {
        requireView().findViewById<TextView>(R.id.tv_create_room_start)?.text = "开始创建"
        // The image is made INVISIBLE rather than GONE, so it keeps its layout space after the
        // rotation stops.
        requireView().findViewById<ImageView>(R.id.iv_create_room_loading)?.visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_create_room_loading)?.clearAnimation()

    }

    override fun requestDataFailed(msg: String?) {
        // finishRefresh runs only if the layout holds that SmartRefreshLayout, and the message is
        // then shown as a toast.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.finishRefresh()
        ToastUtils.showShort(msg)
    }

    override fun createRoomSuccess(roomId: String) {
        ToastUtils.showShort("创建房间成功")
        val bundle = Bundle()
        // GameWaitingActivity receives these in the "bundle" extra, the same key the host
        // activities here read their arguments from.
        bundle.putString("roomId", roomId)
        bundle.putInt("gameId", createroomData.gameId)

        // Navigation and closing happen only when mContext is non-null, and the host finishes
        // after the new activity starts.
        mContext?.apply {
            val intent = Intent(mContext, GameWaitingActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
            fragmentConnectActivityCallback?.onFinish()
        }
    }
}
