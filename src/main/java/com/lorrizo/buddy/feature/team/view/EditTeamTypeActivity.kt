/*
 * Lets the user edit a team category's name and description, prefilled from intent extras.
 * onCreate reads the extras, registers the result observers and then sets up the views. Text
 * watchers on both fields refresh the length counters and the submit button through bottomClick. A
 * submit sends the trimmed text and the stored category id to the view model's teamSetCategory. On
 * success it posts a TEAM_CATEGORY_CHANGE event and returns the name and description with
 * RESULT_OK before finishing; on failure it hides the loading state and shows any non-empty
 * message.
 */
package com.lorrizo.buddy.feature.team.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.EditTeamTypeActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.team.viewmodel.TeamSetCategoryViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class EditTeamTypeActivity : BaseActivity() {
    private lateinit var binding: EditTeamTypeActivityBinding
    /**
     * Scoped to this activity through ViewModelProvider and created on first access, which happens
     * in initViewModel.
     */
    private val viewModel: TeamSetCategoryViewModel by lazy {
        ViewModelProvider(this).get(TeamSetCategoryViewModel::class.java)
    }

    /**
     * Missing extras leave these as empty strings; an empty teamId means a submit sends no
     * request.
     */
    private var teamId = ""
    private var ugcCategoryDesc = ""
    private var ugcCategoryName = ""
    private var ugcCategoryId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditTeamTypeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView because initView writes the loaded name and
        // description into the fields; observers are registered before any submit is possible.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        teamId = intent.getStringExtra("teamId") ?: ""
        ugcCategoryName = intent.getStringExtra("ugcCategoryName") ?: ""
        ugcCategoryDesc = intent.getStringExtra("ugcCategoryDesc") ?: ""
        ugcCategoryId = intent.getStringExtra("ugcCategoryId") ?: ""
    }

    private fun initViewModel() {

        viewModel.getTeamEditCategoryLiveData.observe(this) {
            binding.cbwlBeginCreate.hideLoading()
            LiveEventBus.get<Any>("TEAM_CATEGORY_CHANGE").post(true)
            ToastUtils.showShort("修改成功")
            // The caller receives the name and description from the response object, not the typed
            // text.
            val ugcCategoryNames = it!!.ugcCategoryName
            val ugcCategoryDescs = it!!.ugcCategoryDesc
            val intent = Intent()
            intent.putExtra("ugcCategoryName", ugcCategoryNames)
            intent.putExtra("ugcCategoryDesc", ugcCategoryDescs)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The activity stays open on failure so the user can submit again; an empty message hides
        // the loading state with no toast.
        viewModel.requestFailLiveData.observe(this) {
            binding.cbwlBeginCreate.hideLoading()
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }


    private fun initView() {
        binding.cbwlBeginCreate.hideLoading()
        // These setText calls run before the watchers are attached, so they fire no callbacks; the
        // counters and button state are set explicitly after the watchers.
        binding.typeEditText.setText(ugcCategoryName)
        binding.typeDecEditText.setText(ugcCategoryDesc)
        binding.createTeamTypeBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.typeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                // The counter only shows the current length against 18, for example "5/18"; this
                // watcher does not limit the input.
                binding.typeNum.text = binding.typeEditText.text.length.toString() + "/18"
                bottomClick()
            }
        })

        binding.typeDecEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                binding.typeDecNum.text = binding.typeDecEditText.text.length.toString() + "/36"
                bottomClick()
            }
        })
        // Sets the initial counters and button state for the prefilled text; for example, a
        // prefilled name "Hiking" shows "6/18".
        binding.typeNum.text = binding.typeEditText.text.length.toString() + "/18"
        binding.typeDecNum.text = binding.typeDecEditText.text.length.toString() + "/36"
        bottomClick()
    }

    private fun bottomClick() {
        val typeText = binding.typeEditText.text.toString()
        val typeDecText = binding.typeDecEditText.text.toString()

        // Whitespace-only input counts as empty, so "   " trims to "" and disables the button.
        if (TextUtils.isEmpty(typeText.trim()) || TextUtils.isEmpty(typeDecText.trim())) {
            binding.cbwlBeginCreate.setBtnIsEnable(false)
        } else {
            binding.cbwlBeginCreate.setBtnIsEnable(true)
        }
        binding.cbwlBeginCreate.setCustomOnClickLisener {
            // The handler checks the trimmed fields again at click time and shows a prompt toast
            // if either is blank.
            if (TextUtils.isEmpty(binding.typeEditText.text.toString().trim())
                || TextUtils.isEmpty(binding.typeDecEditText.text.toString().trim())
            ) {
                ToastUtils.showShort("请输入类别信息")
            } else {
                binding.cbwlBeginCreate.showLoading()
                val ugcCategory = TeamSetCategoryReq.UgcCategory()
                // Values are sent trimmed, so " Run " is stored as "Run".
                ugcCategory.ugcCategoryName = binding.typeEditText.text.toString().trim()
                ugcCategory.ugcCategoryDesc = binding.typeDecEditText.text.toString().trim()
                ugcCategory.ugcCategoryId = ugcCategoryId
                if (teamId != "") {
                    val ugcCategorys: MutableList<String> = ArrayList()
                    // Sends an empty category list together with the single edited category.
                    viewModel.teamSetCategory(teamId, 3, ugcCategorys, ugcCategory, "")
                }
            }
        }
    }

}
