/*
 * A slide-up action panel lets the user follow, share, report or delete a friend, or cancel. The
 * two-argument constructor inflates the panel's rows and a backdrop into this layout.
 * setOnDeleteFriendCallback ties each row to a callback method and then to hide().
 * setDeleteFriendBean fills row labels and shows or hides the follow row by follow status. show()
 * and hide() animate the panel's translationY between 0 and minus its height plus 10dp, and toggle
 * the backdrop as the animation starts.
 */
package com.lorrizo.buddy.feature.deletefriend

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum

class DeleteFriendLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    /**
     * Passing this as the root attaches the inflated children directly to this ConstraintLayout,
     * which is why every later findViewById lookup searches this view; the one-argument
     * constructor inflates nothing, so its lookups find no rows.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_delete_friend,
            this as ViewGroup
        )
        // Tapping the backdrop only dismisses the panel and calls none of the callback methods.
        findViewById<View>(R.id.v_background)?.let {
            it.setOnCustomClickListener {
                hide()
            }
        }
    }

    /**
     * Each row runs its callback method before hide(), so the callback sees the panel still on
     * screen and the slide-down starts after it returns.
     */
    fun setOnDeleteFriendCallback(deleteFriendCallback: DeleteFriendCallback) {
        findViewById<TextView>(R.id.tv_share_friend_title)?.let {
            it.setOnCustomClickListener {
                deleteFriendCallback.onShareFriend()
                hide()
            }
        }
        findViewById<TextView>(R.id.tv_delete_friend_title)?.let {
            it.setOnCustomClickListener {
                deleteFriendCallback.onDeleteFriend()
                hide()
            }
        }
        findViewById<TextView>(R.id.tv_cancel)?.let {
            it.setOnCustomClickListener {
                deleteFriendCallback.onCancel()
                hide()
            }
        }
        findViewById<TextView>(R.id.tv_report_friend_title)?.let {
            it.setOnCustomClickListener {
                deleteFriendCallback.onReport()
                hide()
            }
        }
        findViewById<TextView>(R.id.tv_follow_friend_title)?.let {
            it.setOnCustomClickListener {
                deleteFriendCallback.onFollow()
                hide()
            }
        }
    }

    /**
     * Only the delete and follow labels come from the bean; a followStatus matching none of the
     * four enum values leaves the follow row's visibility as it was.
     */
    fun setDeleteFriendBean(deleteFriendBean: DeleteFriendBean) {
        findViewById<TextView>(R.id.tv_delete_friend_title)?.let {
            it.text = deleteFriendBean.friendTitle
        }
        findViewById<TextView>(R.id.tv_follow_friend_title)?.let {
            it.text = deleteFriendBean.followTitle
        }
        // For example, a status equal to Followed's value hides the follow row and its divider,
        // while EachFollowed's value shows both.
        when (deleteFriendBean.followStatus) {
            FollowStatusEnum.UnFollowed.followStatus, FollowStatusEnum.Followed.followStatus -> {
                findViewById<TextView>(R.id.tv_follow_friend_title)?.let {
                    it.visibility = View.GONE
                }
                findViewById<View>(R.id.v_divide_follow_line)?.let {
                    it.visibility = View.GONE
                }
            }

            FollowStatusEnum.Follow.followStatus, FollowStatusEnum.EachFollowed.followStatus -> {
                findViewById<TextView>(R.id.tv_follow_friend_title)?.let {
                    it.visibility = View.VISIBLE
                }
                findViewById<View>(R.id.v_divide_follow_line)?.let {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The delete row and its divider are hidden together, so no divider is left between rows on
     * its own.
     */
    fun hideDeleteFriendButton() {
        findViewById<TextView>(R.id.tv_delete_friend_title)?.let {
            it.visibility = View.GONE
        }
        findViewById<View>(R.id.v_divide_line)?.let {
            it.visibility = View.GONE
        }
    }

    fun showDeleteFriendButton() {
        findViewById<TextView>(R.id.tv_delete_friend_title)?.let {
            it.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.v_divide_line)?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The animation is posted to the panel so that measuredHeight is read after layout; read
     * before layout it could be 0 and the panel would move by only the 10dp margin.
     */
    fun show() {
        findViewById<View>(R.id.view_delete_friend)?.let { deleteFriendView ->
            deleteFriendView.post {
                val deleteFriendView = findViewById<View>(R.id.view_delete_friend)
                val friendViewHeight = deleteFriendView.measuredHeight
                // Example: a panel measured at 300px on a 3x screen gives 300 + 30 = 330, so
                // translationY animates from 0 to -330 over 200 ms.
                val distance = friendViewHeight + ConvertUtils.dp2px(10f)
                val translationY = ObjectAnimator.ofFloat(
                    findViewById<View>(R.id.view_delete_friend),
                    "translationY",
                    0f,
                    -1f * distance
                )
                translationY.duration = 200
                translationY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // The backdrop becomes visible as the slide starts, so a tap on it during
                        // the slide already triggers hide().
                        findViewById<View>(R.id.v_background).visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
                translationY.start()
            }
        }
    }

    /**
     * This reverses show(), sliding the panel from -distance back to 0, and falls back to a height
     * of 0 if the panel view is not found.
     */
    fun hide() {
        findViewById<View>(R.id.view_delete_friend)?.let {
            it.post {
                val deleteFriendView = findViewById<View>(R.id.view_delete_friend)
                val friendViewHeight = deleteFriendView?.measuredHeight ?: 0
                val distance = friendViewHeight + ConvertUtils.dp2px(10f)
                val translationY = ObjectAnimator.ofFloat(
                    findViewById<View>(R.id.view_delete_friend),
                    "translationY",
                    -1f * distance,
                    0f
                )
                translationY.duration = 200
                translationY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // INVISIBLE keeps the backdrop's layout space but stops it from being
                        // drawn as the panel slides away.
                        findViewById<View>(R.id.v_background).visibility = View.INVISIBLE
                    }

                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
                translationY.start()
            }
        }
    }

    /**
     * setOnDeleteFriendCallback calls each method from a row click and then calls hide().
     */
    interface DeleteFriendCallback {
        fun onFollow()
        fun onShareFriend()
        fun onDeleteFriend()
        fun onCancel()
        fun onReport()
    }

    /**
     * Holds the data setDeleteFriendBean reads: the two labels default to built-in text, and
     * followStatus defaults to 0.
     */
    class DeleteFriendBean {
        var friendTitle: String = "删除好友"

        var followTitle: String = "关心"

        var isShowFriend: Boolean = false

        /**
         * setDeleteFriendBean compares this against the followStatus values of FollowStatusEnum
         * entries.
         */
        var followStatus: Int = 0
    }
}
