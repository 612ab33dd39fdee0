/*
 * Lets the user name and describe a new team category, then moves on to map selection once the
 * category exists. onCreate reads the team id from the launching intent, wires the view model
 * observers, then sets up the two text fields. Every text change recounts characters and
 * re-evaluates the create button. Tapping the enabled button shows loading and sends the trimmed
 * name and description through TeamSetCategoryViewModel. Success forwards teamId and the returned
 * category id to TeamSelectMapActivity and closes this screen, while failure clears loading and
 * may show a toast.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.CreateTeamTypeActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.team.viewmodel.TeamSetCategoryViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import androidx.lifecycle.ViewModelProvider

class CreateTeamTypeActivity : BaseActivity() {

    private val viewModel: TeamSetCategoryViewModel by lazy {
        ViewModelProvider(this)[TeamSetCategoryViewModel::class.java]
    }
    /**
     * An empty string means no id came with the intent, and the click handler then skips the
     * request.
     */
    private var teamId = ""

    private lateinit var binding: CreateTeamTypeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CreateTeamTypeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData runs first so that teamId is set before any click handler can read it.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        teamId = intent.getStringExtra("teamId") ?: ""
    }

    private fun initViewModel() {
        // On success the new category id travels on with teamId, and finish() takes this screen
        // off the back stack.
        viewModel.getTeamAddCategoryLiveData.observe(this) {
            binding.cbwlBeginCreate.hideLoading()
            // Category created: continue to map selection for this team
            val startIntent = Intent(this, TeamSelectMapActivity::class.java)
            startIntent.putExtra("teamId", teamId)
            startIntent.putExtra("ugcCategoryId", it!!.ugcCategoryId)
            startActivity(startIntent)
            finish()
        }

        // A failure clears the spinner, and an empty message produces no toast.
        viewModel.requestFailLiveData.observe(this) {
            binding.cbwlBeginCreate.hideLoading()
            if (it.isNotEmpty()) BudToastUtils.showShort(it)
        }
    }

    private fun initView() {
        binding.cbwlBeginCreate.hideLoading()
        binding.createTeamTypeBack.setOnCustomClickListener {
            super.onBackPressed()
        }

        binding.typeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Counts untrimmed characters, so typing "Hike " shows 5/18.
                binding.typeNum.text = "${binding.typeEditText.text.length}/18"
                bottomClick()
            }

        })

        binding.typeDecEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.typeDecNum.text = "${binding.typeDecEditText.text.length}/36"
                bottomClick()
            }

        })
        // Called once at start so the button begins disabled while both fields are empty.
        bottomClick()
    }

    private fun bottomClick() {
        // Whitespace-only input counts as empty, so a name of three spaces keeps the button
        // disabled.
        if (TextUtils.isEmpty(binding.typeEditText.text.toString().trim()) || TextUtils.isEmpty(binding.typeDecEditText.text.toString().trim())) {
            binding.cbwlBeginCreate.setBtnIsEnable(false)
        } else {
            binding.cbwlBeginCreate.setBtnIsEnable(true)
        }
        // Each call installs the click handler anew; the handler re-checks both fields itself and
        // shows a prompt toast when either is blank.
        binding.cbwlBeginCreate.setCustomOnClickLisener {
            if (!TextUtils.isEmpty(binding.typeEditText.text.toString().trim()) && !TextUtils.isEmpty(
                    binding.typeDecEditText.text.toString().trim()
                )
            ) {

                binding.cbwlBeginCreate.showLoading()
                val bean = TeamSetCategoryReq.UgcCategory()
                bean.ugcCategoryName = binding.typeEditText.text.toString().trim()
                bean.ugcCategoryDesc = binding.typeDecEditText.text.toString().trim()
                // The request is sent only when a teamId was received.
                if (teamId != "") {
                    viewModel.teamSetCategory(
                        teamId,
                        0,
                        arrayListOf(),
                        bean,
                        "",
                    )
                }
            } else {
                BudToastUtils.showShort("请输入类别信息")
            }
        }
    }
}
