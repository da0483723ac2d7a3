/*
 * Stand-in for the GarriMex customer-support SDK's FAQ list adapter (the SDK has no public artifact). The stand-in
 * SDK shows no support screen, so no adapter exists and no FAQ click reaches the app's click router; the click
 * entry point takes no action.
 */
package net.garrimex.ui.adapter.cs.agent;

import android.view.View;

import net.garrimex.data.model.rpa.bot.Faq;

public class AgentFaqAdapter {
    public static void a(AgentFaqAdapter adapter, Faq.FaqData faq, View view) {
    }
}
