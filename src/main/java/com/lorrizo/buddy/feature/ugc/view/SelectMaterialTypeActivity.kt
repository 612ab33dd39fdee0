/*
 * Lets the user pick one of three visibility options and returns the choice to the caller; the
 * third option needs a friend list chosen in another screen. selectType and uids start from the
 * launch intent, and tapping a row updates selectType and the check icons. The friend row also
 * opens a friend picker, and its result replaces uids. The confirm button returns both values as
 * an activity result, but does nothing while the friend option is chosen with no friends picked.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.SelectMaterialTypeActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class SelectMaterialTypeActivity : BaseActivity() {

    private val binding: SelectMaterialTypeActivityBinding by lazy {
        SelectMaterialTypeActivityBinding.inflate(layoutInflater)
    }

    /**
     * The values 0, 1 and 2 match the publish, private and friend rows in the when block and in
     * the click handlers.
     */
    private var selectType = 0
    /**
     * Friend ids held as one string, taken from the intent or the picker. Empty means none chosen,
     * and both the confirm check and the button styling test for that.
     */
    private var uids = ""
    /**
     * Registered as a field initializer, so registration happens when the activity is constructed,
     * before it starts, as the result API requires. A cancelled pick leaves uids and the button
     * style unchanged, while an OK result without the extra clears uids.
     */
    private val mSelectFriendActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                uids = result.data?.getStringExtra("uids") ?: ""
                refreshSelectFriendState()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run first because initView reads selectType and uids when it draws the
        // initial state.
        initData()
        initView()
    }

    private fun initData() {
        selectType = intent.getIntExtra("selectType", 0)
        uids = intent.getStringExtra("uids") ?: ""
    }

    private fun initView() {
        binding.tblSelectProject.setOnLeftIconClickEvent {
            finish()
        }

        // Restores the preselected row. Only the friend case restyles the confirm button, since
        // only that case depends on uids.
        when (selectType) {
            0 -> {
                binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_s0)
                binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_n0)
                binding.ivSelectProjectFriend.setImageResource(R.mipmap.choose_n0)
            }
            1 -> {
                binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_n0)
                binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_s0)
                binding.ivSelectProjectFriend.setImageResource(R.mipmap.choose_n0)
            }
            2 -> {
                binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_n0)
                binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_n0)
                binding.ivSelectProjectFriend.setImageResource(R.mipmap.choose_s0)

                refreshSelectFriendState()
            }
        }

        // Choosing this row always puts the confirm button in its enabled style, because this
        // option never needs friends.
        binding.vSelectProject.setOnClickListener {
            selectType = 0
            binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_s0)
            binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_n0)
            binding.ivSelectProjectFriend.setImageResource(R.mipmap.choose_n0)
            binding.tvSelectProjectBg.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvSelectProjectBg.setBackgroundResource(R.drawable.select_project_type_confirm_bg)
        }

        binding.vSelectProjectPrivate.setOnClickListener {
            selectType = 1
            binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_n0)
            binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_s0)
            binding.ivSelectProjectFriend.setImageResource(R.mipmap.choose_n0)
            binding.tvSelectProjectBg.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvSelectProjectBg.setBackgroundResource(R.drawable.select_project_type_confirm_bg)
        }

        binding.vSelectProjectFriend.setOnClickListener {
            selectType = 2
            binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_n0)
            binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_n0)
            binding.ivSelectProjectFriend.setImageResource(R.mipmap.choose_s0)

            // Styles the button from the current uids before the picker opens, so coming back
            // without a result keeps that style.
            refreshSelectFriendState()

            // The current uids are sent along, together with a from value naming this screen.
            val intent = Intent(this@SelectMaterialTypeActivity, UgcNewShareFriendActivity::class.java)
            intent.putExtra("from", "SelectMaterialTypeActivity")
            intent.putExtra("uids", uids)
            mSelectFriendActivityLauncher.launch(intent)
        }


        binding.tvSelectProjectBg.setOnClickListener {
            // Example: with selectType 2 and uids "", a tap does nothing. With selectType 0 or 1,
            // the result is returned even when uids is non-empty, so friend ids from an earlier
            // pick are sent back too.
            if (selectType != 2 || uids != ""){
                val intent = Intent()
                intent.putExtra("selectType", selectType)
                intent.putExtra("uids", uids)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Shows the enabled look when friends are picked and the disabled look otherwise. This only
     * changes styling; the real gate is the check in the confirm handler.
     */
    private fun refreshSelectFriendState(){
        if (uids.isNotEmpty()) {
            binding.tvSelectProjectBg.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvSelectProjectBg.setBackgroundResource(R.drawable.select_project_type_confirm_bg)
        } else {
            binding.tvSelectProjectBg.setTextColor(Color.parseColor("#3C3C3C"))
            binding.tvSelectProjectBg.setBackgroundResource(R.drawable.report_unable_bg)
        }
    }
}
