package com.rendavik.ghana;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutFlowTest extends AppTestSupport {
    static final String GUEST = "{\"campaignId\":7,\"title\":\"Official Draw\",\"pricePerShare\":5.0,\"shareCount\":2,\"isLoggedIn\":false}";

    @Test
    public void scratch() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        System.out.println(dump(activity.getWindow().getDecorView(), ""));
        EditText phone = find(activity.getWindow().getDecorView(), EditText.class).get(0);
        phone.setText("241234567");
        idle();
        System.out.println("LEADS " + backend.leads());
        idleFor(1000);
        System.out.println("LEADS2 " + backend.leads());
        app.checkout2.CheckoutViewModel vm = (app.checkout2.CheckoutViewModel) activity.viewModelLazy.getValue();
        vm.reportPhoneLead("241234567", true, "x");
        idle();
        System.out.println("LEADS3 " + backend.leads());
        System.out.println(dump(activity.getWindow().getDecorView(), ""));
    }

    static String dump(View v, String indent) {
        StringBuilder sb = new StringBuilder(indent + v.getClass().getSimpleName());
        if (v instanceof TextView) sb.append(" '").append(((TextView) v).getText()).append("' hint=").append(((TextView) v).getHint());
        if (v instanceof CheckBox) sb.append(" checked=" + ((CheckBox) v).isChecked());
        if (v instanceof WebView) sb.append(" url=" + shadowOf((WebView) v).getLastLoadedUrl());
        sb.append(v.isEnabled() ? "" : " [disabled]").append(v.isClickable() ? " [click]" : "").append(v.getVisibility() != 0 ? " [hidden]" : "").append("\n");
        if (v instanceof android.view.ViewGroup && !(v instanceof WebView)) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(dump(g.getChildAt(i), indent + "  "));
        }
        return sb.toString();
    }
}
