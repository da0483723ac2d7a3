/*
 * Keeps one process-wide record of the chat connection state and reacts to its changes for
 * registered HomeActivity instances. The lazily built instance seeds the state from device
 * connectivity and subscribes on the main thread to connection-status events from ChatCore. Each
 * event whose type differs from the stored one replaces it and is dispatched to every entry in
 * listeners. Because listeners stays null until assigned elsewhere, nothing is dispatched before
 * then.
 */
package login

import android.content.Intent
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.dialog.MiConnectConflictActivity
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.utility.DeviceUtils
import app.chat.event.ChatEvent
import app.chat.event.EventType
import maintenance.MaintenanceManager
import app.videocall.ApiCallbackDispatcher
import app.xmpp.ChatCore

class ConnectionStateManager {
    var connectionState: EventType ?=  EventType.Disconnected
    var listeners: ArrayList<HomeActivity>? = null

    companion object {
        /**
         * Built on first access; the subscription made here is not disposed anywhere in this
         * class.
         */
        val instance: ConnectionStateManager by lazy {
            ConnectionStateManager().apply {
                this.connectionState = EventType.Disconnected

                this.connectionState = if (DeviceUtils.checkConnectivity(
                        AppHolder.getApp()
                    )) EventType.Connected else EventType.Disconnected


                ChatCore.events().sourceOnMain().filter(ChatEvent.filterConnectionStatus())
                    .subscribe { chatEvent: ChatEvent ->
                        onConnectionEvent(chatEvent)
                    }
            }
        }
    }

    private fun onConnectionEvent(chatEvent: ChatEvent) {
        val eventType = chatEvent.type
        // Repeats of the current state are ignored, so each branch runs once per transition.
        if (eventType !== connectionState) {
            connectionState = eventType
            if (listeners != null && listeners!!.size > 0) {
                for (listener in listeners!!) {
                    connectionState?.name
                    if (eventType == EventType.ConnectConflict) {
                        // Each HomeActivity is itself a Runnable posted on its handler; a conflict
                        // cancels its pending run and opens the conflict screen.
                        listener.handler!!.removeCallbacks(listener)
                        listener.startActivity(
                            Intent(
                                listener,
                                MiConnectConflictActivity::class.java
                            )
                        )
                    } else if (eventType == EventType.ReconnectNotAuthorized) {
                        val lifecycleTransformer = listener.bindToLifecycle<Any?>()
                        // The dispatcher is registered on the activity with id 11 before the XMPP
                        // logout request is issued.
                        val callback = ApiCallbackDispatcher<Void>(listener, 11)
                        listener.addCallback(callback)
                        ApiHelper.logoutXMPP(lifecycleTransformer, callback)
                    } else if (eventType == EventType.Disconnected) {
                        if (listener.stanzaListener != null) {
                            try {
                                XMPPManager.shared().getConnection().removeAsyncStanzaListener(
                                    listener.stanzaListener!!
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val currentTime = System.currentTimeMillis()
                        val lastTime = listener.lastRefreshTime
                        val time = currentTime - lastTime
                        // Throttled to one refresh per 30 s. With lastRefreshTime 0 the gap is
                        // always larger, while a disconnect 10 s after the last refresh does
                        // nothing. Otherwise a run is posted after 1 s and maintenance is checked.
                        if (time > 30 * 1000L) {
                            listener.lastRefreshTime = System.currentTimeMillis()
                            listener.handler!!.postDelayed(listener, 1000)

                            MaintenanceManager.getInstance().checkMaintenance()
                        }
                    } else if (eventType == EventType.Authenticated) {
                        if (listener.stanzaListener != null) {
                            try {
                                XMPPManager.shared().getConnection().addAsyncStanzaListener(
                                    listener.stanzaListener!!,
                                    listener.stanzaListener!!
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Resetting to 0 lets the next disconnect refresh at once, and any pending
                        // run is cancelled; the stanza listener was passed above as both listener
                        // and filter.
                        listener.lastRefreshTime = 0
                        listener.handler!!.removeCallbacks(listener)
                    }
                }
            }
        }
    }
}
