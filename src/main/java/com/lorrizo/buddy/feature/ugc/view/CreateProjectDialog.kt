/*
 * Shows a full-screen DialogX dialog offering two choices, project or material. Each choice's icon
 * and text call the matching callback method and then dismiss. Taps on the background view or the
 * outer layout dismiss without any callback. A bottom spacer is sized to the navigation bar height
 * so the content sits above it.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R

object CreateProjectDialog {

    /**
     * Receives which option was chosen. Neither method is called when the dialog is closed by the
     * background, the outer layout or cancel.
     */
    interface CreateProjectCallback {
        fun project()
        fun material()
    }

    @JvmStatic
    fun show(createProjectCallback: CreateProjectCallback): CustomDialog {
        val dialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.ugc_create_project_dialog) {
                override fun onBind(boundDialog: CustomDialog, v: View) {

                    val ivCreateProject =
                        v.findViewById<ImageView>(R.id.ivCreateProject)

                    val tvCreateProject =
                        v.findViewById<TextView>(R.id.tvCreateProject)

                    val ivCreateMaterial =
                        v.findViewById<ImageView>(R.id.ivCreateMaterial)

                    val tvCreateMaterial =
                        v.findViewById<TextView>(R.id.tvCreateMaterial)

                    val tvCreateProjectBg =
                        v.findViewById<TextView>(R.id.tvCreateProjectBg)

                    val createProjectOutside =
                        v.findViewById<ConstraintLayout>(R.id.createProjectOutside)


                    // The callback runs before dismiss, so it can act while the dialog is still
                    // showing.
                    ivCreateProject.setOnClickListener {
                        createProjectCallback.project()
                        boundDialog.dismiss()
                    }

                    tvCreateProject.setOnClickListener {
                        createProjectCallback.project()
                        boundDialog.dismiss()
                    }

                    ivCreateMaterial.setOnClickListener {
                        createProjectCallback.material()
                        boundDialog.dismiss()
                    }

                    tvCreateMaterial.setOnClickListener {
                        createProjectCallback.material()
                        boundDialog.dismiss()
                    }

                    tvCreateProjectBg.setOnClickListener {
                        boundDialog.dismiss()
                    }

                    createProjectOutside.setOnClickListener {
                        boundDialog.dismiss()
                    }


                    val spMargin = v.findViewById<Space>(R.id.spMargin)

                    val navigationBarSize =
                        BarUtils.getNavBarHeight()


                    // If the spacer has no layout params yet, its height is left unchanged and
                    // requestLayout has nothing new to apply.
                    spMargin.layoutParams?.apply {
                        this.height = navigationBarSize
                    }
                    spMargin.requestLayout()

                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        // The dialog is shown before it is returned, so callers get a live dialog they can dismiss
        // themselves.
        dialog.show()

        return dialog
    }


}
