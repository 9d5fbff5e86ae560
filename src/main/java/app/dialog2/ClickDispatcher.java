package app.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.v_2;

import com.zipoapps.premiumhelper.util.k0_2;

import analytics.AnalyticsFacade;

import app.wallpaper.LayoutDimens;

import async.CoroutineLauncher;

import rate.RateBarDialog;

/**
 * Shared click handler. Kind 0 expects a FontColorDialog and only hides its keyboard. Any other
 * kind expects a RateBarDialog and records a positive rating; a wrong target type throws
 * ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        View.OnCreateContextMenuListener target = this.target;
        switch (kind) {
            case 0: {
                FontColorDialog dlg = (FontColorDialog) target;
                LayoutDimens.hideKeyboard(dlg.editor.getEditText(), dlg.getContext());
                return;
            }
            default: {
                // Positive answer in the rating dialog
                RateBarDialog rate = (RateBarDialog) target;
                v_2 activity = rate.P();
                Bundle arguments = rate.h;
                // With no arguments bundle, rate_source counts as false.
                boolean fromRateSource = arguments != null ? arguments.getBoolean("rate_source", false) : false;
                CoroutineLauncher.launch(com.google.gson.internal.d_2.f(activity), null, new k0_2(activity, null, fromRateSource), 3);
                AnalyticsFacade.AnalyticsEvents.getInstance().rating.saveResult("positive");
                // The positive button always reports 5 with "rate", and rated is set only after
                // the result and event are logged.
                rate.onRated(5, "rate");

                AnalyticsFacade facade = AnalyticsFacade.AnalyticsEvents.getInstance();
                facade.analytics.logEvent("Rate_us_positive", new Bundle[0]);
                rate.rated = true;
                rate.X();
                return;
            }
        }
    }
}
