/*
 * Implements several callback interfaces on one object by casting a single untyped target to
 * whatever each callback needs. The target is a View for window insets, a Context for preference
 * clicks, a Store for the guarded block, and a b_2.a_2 for invoke. Nothing checks the type up
 * front, so a target of the wrong type fails with a ClassCastException only when that particular
 * callback fires.
 */
package com.applovin.exoplayer2.a

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.preference.Preference
import com.welnotix.wallpaper.forandroid.R
import data.Query
import premium.AnalyticsFacade
import premium.PremiumStatus
import storage.Store
import sync.Guard

class o0_2(val target: Any) :
    com.applovin.exoplayer2.l.p_2.a_2,
    Preference.OnPreferenceClickListener,
    Guard.Block,
    Query.Callback,
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomSheetView = target as View
        if (insets.hasInsets()) {
            // Apply the system bar inset only once
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView, null)
            val confirmExitText = bottomSheetView.findViewById<View>(R.id.confirm_exit_text)
            // The cast holds only while confirm_exit_text sits inside a LinearLayout; any other
            // parent makes this line throw.
            val params = confirmExitText.layoutParams as LinearLayout.LayoutParams
            // The text is lifted above the system bars, so with a 48 px navigation bar its bottom
            // margin becomes 48 px.
            params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            confirmExitText.layoutParams = params
        }
        return insets
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = target as Context
        PremiumStatus.instance()
        // If the context is not an AppCompatActivity, no dialog opens, yet the click still counts
        // as handled.
        val activity = context as? AppCompatActivity
        if (activity != null)
        {
            val supportFragmentManager = activity.supportFragmentManager
            AnalyticsFacade.instance().rateManager.showRateDialog(supportFragmentManager, -1, "preferences", null)
        }
        // Returning true tells the preference framework the click was consumed.
        return true
    }

    override fun execute(): Any? {
        val store = target as Store
        return store.load()
    }

    override fun invoke(listener: Any?) {
        // The cast shadows the property of the same name, so this method reads only the cast
        // value.
        val target = target as b_2.a_2
        a_2.m(target, listener as b_2)
    }

}
