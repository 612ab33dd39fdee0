/*
 * Hosts UgcMyMapsFragment in the ugcMapsFragment container and makes the back button run the
 * default back behaviour. The fragment is attached through the inTransaction helper, which begins
 * a transaction, applies the given block to it and commits it.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcPublishmymapsActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class UgcPublishMyMapsActivity : BaseActivity() {
  
  private lateinit var binding: UgcPublishmymapsActivityBinding
  
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = UgcPublishmymapsActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initView()
  }
  
  private fun initView() {
    val ugcMyMapsFragment = UgcMyMapsFragment()
    // Adding only when the container is empty stops a second copy from being stacked on a fragment
    // that was restored when the activity was recreated.
    if (supportFragmentManager.findFragmentById(R.id.ugcMapsFragment) == null) supportFragmentManager.inTransaction { add(R.id.ugcMapsFragment, ugcMyMapsFragment) }//将个人ugc加载顶高一级目录
    binding.publishMyMapsBack.setOnCustomClickListener {
      super.onBackPressed()
    }
  }
  
  /* 处理跳转ugc挂载事务  */
  private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.func()
    transaction.commit()
  }
  
}
