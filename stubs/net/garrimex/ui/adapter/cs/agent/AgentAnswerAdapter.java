/*
 * Stand-in for the GarriMex customer-support SDK's answer list adapter (the SDK has no public artifact). The
 * stand-in SDK shows no support screen, so no adapter exists and no answer click reaches the app's click router;
 * the click entry point takes no action.
 */
package net.garrimex.ui.adapter.cs.agent;

import android.view.View;

import net.garrimex.data.model.rpa.bot.Faq;

public class AgentAnswerAdapter {
    public static void d(AgentAnswerAdapter adapter, String answer, Faq.FaqData faq, View view) {
    }
}
