/*
 * Screen that inflates the barcode-auth layout, parses the stored user_info string with Gson into
 * userData and keeps a clipboard manager for later use. When a stored user_name is present, it
 * issues the auth-data request, whose reply goes to ItemFactory index 27. The copy and submit
 * buttons share one listener class, told apart by indices 0 and 1.
 */
package com.britetor.two_step_auth

import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import app.api.HttpUtils
import androidx.appcompat.app.AppCompatActivity
import app.binding.FormBindingBase2
import app.callback2.ItemFactory
import app.clicks.BarcodeAuthClickListener
import com.bumptech.glide.d_2
import com.britetor.R
import com.britetor.models.AuthData
import com.britetor.models.UserData
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import app.network.ApiRequestHelper

class BarcodeAuthActivity : AppCompatActivity() {

    lateinit var binding: FormBindingBase2

    @JvmField
    var authData: AuthData? = null
    @JvmField
    var userData: UserData? = null

    lateinit var clipboardManager: ClipboardManager

    var userInfo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_auth)

        userInfo = d_2.e0(this, "user_info").toString()
        userData = Gson().fromJson(userInfo, UserData::class.java)
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // The stored user_name is read twice, and the request is made only when it is neither null
        // nor empty.
        if (!TextUtils.isEmpty(d_2.e0(this@BarcodeAuthActivity, "user_name"))) {
            val userName = d_2.e0(this@BarcodeAuthActivity, "user_name")
            userName?.let {
                val apiCall = HttpUtils.createApiService(this).getAuthData(it)
                ApiRequestHelper.request(apiCall, ItemFactory(this, 27), this, true, true)
            }
        }

        binding.btnCopy.setOnClickListener(BarcodeAuthClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(BarcodeAuthClickListener(this, 1))
    }

}
