package com.lorrizo.buddy.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base for the ViewBinding pages: the subclass inflates its binding in initBinding, the
 * binding's root becomes the fragment's view, and mContext holds the attached context until
 * detach.
 */
abstract class BaseVBFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    var mContext: Context? = null

    abstract fun initBinding(inflater: LayoutInflater): VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initBinding(inflater)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }
}
