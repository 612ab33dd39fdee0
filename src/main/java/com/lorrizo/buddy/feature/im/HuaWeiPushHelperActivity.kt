/*
 * Opens MainActivity from a push deep link. onCreate shows the binding layout and then calls
 * handleIntent. handleIntent needs three things: a "rong" scheme URI with isFromPush set to
 * "true", and an "options" extra whose JSON holds an "rc" string, and that string must parse to
 * JSON with a targetId. When all are present, it stores true under "open_cobuddy_page" in the
 * default MMKV store and starts MainActivity in a new task. Any missing piece throws, and the
 * catch ends the method quietly.
 */
package com.lorrizo.buddy.feature.im

import android.content.Intent
import android.os.Bundle
import com.lorrizo.buddy.databinding.HuaweiPushActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.view.MainActivity
import com.tencent.mmkv.MMKV
import org.json.JSONObject

class HuaWeiPushHelperActivity:BaseActivity(){

    private val binding:HuaweiPushActivityBinding by lazy {
        HuaweiPushActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        handleIntent()
    }

    private fun handleIntent(){
        try {
            // When the activity starts without a URI, intent.data!! throws, so nothing below runs.
            if (intent.data!!.scheme == "rong" &&  intent.data!!.getQueryParameter("isFromPush")!=null
                    && intent.data!!.getQueryParameter("isFromPush") == "true"){
                val data = intent.getStringExtra("options")!!
                val obj = JSONObject(data)
                if(obj.has("rc")){
                    val dataContent: String = obj.getString("rc")
                    val dataObj = JSONObject(dataContent)
                    // Read only to make sure the push payload carries a target id
                    val targetId: String = dataObj.getString("targetId")
                    // The flag is written only after every payload field has parsed, so a
                    // malformed payload leaves the stored flag unchanged.
                    MMKV.defaultMMKV().encode("open_cobuddy_page", true)
                    this.startActivity(
                            Intent(this,MainActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                    )
                }
            }
        }catch (e:Exception){

        }
    }
}
