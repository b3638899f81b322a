/*
 * Security settings screen with a toolbar holding back and save/edit icons. It starts in view mode
 * with every control under cvSecurity disabled, and uses the parsed user_info to preset the
 * Google-auth switch. If a stored user_name exists, it requests auth data and routes the reply to
 * SecurityResponseHandler index 1. The back, save/edit, submit and copy controls share
 * SecurityClickListener with indices 0, 1, 2 and 3.
 */
package com.britetor.user_profile

import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import app.api.HttpUtils
import androidx.appcompat.app.AppCompatActivity
import app.binding.SecurityBinding
import app.booking.CheckChangeListener
import com.bumptech.glide.d_2
import com.britetor.R
import com.britetor.models.AuthData
import com.britetor.models.UserData
import androidx.databinding.DataBindingUtil
import app.form.PressHighlightListener
import com.google.gson.Gson
import app.profile.SecurityClickListener
import app.profile.SecurityResponseHandler
import app.network.ApiRequestHelper
import com.google.android.material.color.MaterialColors
class SecurityActivity : AppCompatActivity() {

    @JvmField
    var userData: UserData? = null
    @JvmField
    var authData: AuthData? = null
    lateinit var binding: SecurityBinding
    lateinit var clipboardManager: ClipboardManager
    var userInfo: String = ""

    // 0 = View Mode, 1 = Edit Mode
    @JvmField
    var editMode = 0

    lateinit var imgSaveEdit: ImageView
    lateinit var imgBack: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security)

        val tvTitle = binding.toolbar.findViewById<TextView>(R.id.tvTitle)
        // Both icons are looked up from the toolbar's root view, so they are found anywhere in the
        // window's hierarchy, not only inside the toolbar.
        imgBack = binding.toolbar.rootView.findViewById(R.id.imgBack)
        imgSaveEdit = binding.toolbar.rootView.findViewById(R.id.imgSaveEdit)
        imgSaveEdit.visibility = View.VISIBLE
        tvTitle.text = getString(R.string.security)

        com.google.android.material.datepicker.i.x(imgBack)
        imgSaveEdit.setOnTouchListener(PressHighlightListener())

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        userInfo = d_2.e0(this, "user_info").toString()
        userData = Gson().fromJson(userInfo, UserData::class.java)

        if (!TextUtils.isEmpty(d_2.e0(this@SecurityActivity, "user_name"))) {
            val userName = d_2.e0(this@SecurityActivity, "user_name")
            userName?.let {
                val apiCall = HttpUtils.createApiService(this).getAuthData(it)
                ApiRequestHelper.request(apiCall, SecurityResponseHandler(this, 1), this, false, true)
            }
        }

        imgBack.setOnClickListener(SecurityClickListener(this, 0))
        // This must run after both lateinit icon lookups, because setEditMode dereferences them;
        // passing false disables the whole cvSecurity tree and hides layoutAuthDetails.
        setEditMode(false)
        binding.swDefaultAuth.isChecked = true
        // Unchecked if user_info did not parse into UserData or if isGoogleAuth is null.
        binding.swGoogleAuth.isChecked = userData?.isGoogleAuth == true
        imgSaveEdit.setOnClickListener(SecurityClickListener(this, 1))
        // The listener is attached after the switch is preset, so the initial isChecked assignment
        // does not fire CheckChangeListener index 7.
        binding.swGoogleAuth.setOnCheckedChangeListener(CheckChangeListener(this, 7))

        binding.btnCopy.setOnClickListener(SecurityClickListener(this, 3))
        binding.btnSubmit.setOnClickListener(SecurityClickListener(this, 2))
    }



    /**
     * Builds a two-key map from the current switch states, sends it via updateSecuritySettings and
     * routes the reply to SecurityResponseHandler index 0; for example, reset off and Google auth
     * on sends {isResetMobile=false, isGoogleAuth=true}.
     */
    fun saveSecuritySettings() {
        val data = HashMap<String, Any>()
        data["isResetMobile"] = binding.swResetMobile.isChecked
        data["isGoogleAuth"] = binding.swGoogleAuth.isChecked

        val apiCall = HttpUtils.createApiService(this).updateSecuritySettings(data)
        ApiRequestHelper.request(apiCall, SecurityResponseHandler(this, 0), this, true, true)
    }

    /** saveSecuritySettings under the name its callers use. */
    fun saveChanges() = saveSecuritySettings()

    /**
     * Sets editMode to 1 or 0 and restyles to match: both tint views take colorButtonPrimary or
     * colorOnSurface, the cvSecurity tree is enabled or disabled, and both toolbar icons swap
     * drawables. Only the view-mode branch hides layoutAuthDetails, and enabling edit mode leaves
     * its visibility as it was.
     */
    fun setEditMode(enable: Boolean) {
        if (enable) {
            editMode = 1
            val color = MaterialColors.getColor(binding.viewTintPrimary, R.attr.colorButtonPrimary)
            binding.viewTintPrimary.background.setTint(color)
            binding.viewTintSecondary.background.setTint(color)
            setEnabledRecursively(binding.cvSecurity, true)
            imgSaveEdit.setImageResource(R.drawable.ic_edit_mode)

            imgBack.setImageResource(R.drawable.ic_back_black)
        } else {
            editMode = 0
            val color = MaterialColors.getColor(binding.viewTintPrimary, R.attr.colorOnSurface)
            binding.viewTintPrimary.background.setTint(color)
            binding.viewTintSecondary.background.setTint(color)
            binding.layoutAuthDetails.visibility = View.GONE
            setEnabledRecursively(binding.cvSecurity, false)
            imgSaveEdit.setImageResource(R.drawable.ic_edit_white)

            imgBack.setImageResource(R.drawable.ic_back_white)
        }
    }

    companion object {
        /**
         * Sets enabled on the view and then, depth first, on every descendant; a non-group view
         * ends the recursion, so nested layouts are reached at any depth.
         */
        fun setEnabledRecursively(view: View, enabled: Boolean) {
            view.isEnabled = enabled

            if (view is ViewGroup) {
                for (child in view.children) {
                    setEnabledRecursively(child, enabled)
                }
            }
        }
    }

}
